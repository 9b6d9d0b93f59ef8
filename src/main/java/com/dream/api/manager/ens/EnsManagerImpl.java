/*
 * Lazily creates each sub-manager the first time it is asked for and returns that same instance
 * afterwards. It uses double-checked locking: a volatile field is read without a lock, then
 * checked again inside a synchronized block. Each getter locks on its own interface's Class
 * object, so different managers never wait on each other, but that lock is shared by every
 * EnsManagerImpl instance. The getters only construct the managers; none of them calls
 * initManager.
 */
package com.dream.api.manager.ens;

public class EnsManagerImpl implements EnsManager {

    /**
     * Volatile, so a thread that skips the lock sees a fully constructed manager once the field is
     * non-null.
     */
    private volatile EnsCommonManager mEnsCommonManager = null;
    private volatile RoamCManager mRoamCManager = null;
    private volatile RegistrationTManager mRegistrationTManager = null;
    private volatile SmsCManager mSmsCManager = null;
    private volatile SmsTManager mSmsTManager = null;
    private volatile ChannelCManager mChannelCManager = null;

    public EnsCommonManager getEnsCommonManager() {
        if (mEnsCommonManager == null) {
            // The second null check inside the lock means that when two threads both pass the
            // first check, only one manager is built.
            synchronized (EnsCommonManager.class) {
                if (mEnsCommonManager == null) {
                    mEnsCommonManager = new EnsCommonManagerImpl();
                }
            }
        }
        return mEnsCommonManager;
    }

    public RoamCManager getRoamCManager() {
        if (mRoamCManager == null) {
            synchronized (RoamCManager.class) {
                if (mRoamCManager == null) {
                    mRoamCManager = new RoamCManagerImpl();
                }
            }
        }
        return mRoamCManager;
    }

    public RegistrationTManager getRegistrationTManager() {
        if (mRegistrationTManager == null) {
            synchronized (RegistrationTManager.class) {
                if (mRegistrationTManager == null) {
                    mRegistrationTManager = new RegistrationTManagerImpl();
                }
            }
        }
        return mRegistrationTManager;
    }

    public SmsCManager getSmsCManager() {
        if (mSmsCManager == null) {
            synchronized (SmsCManager.class) {
                if (mSmsCManager == null) {
                    mSmsCManager = new SmsCManagerImpl();
                }
            }
        }
        return mSmsCManager;
    }

    public SmsTManager getSmsTManager() {
        if (mSmsTManager == null) {
            synchronized (SmsTManager.class) {
                if (mSmsTManager == null) {
                    mSmsTManager = new SmsTManagerImpl();
                }
            }
        }
        return mSmsTManager;
    }

    @Override
    public ChannelCManager getChannelCManager() {
        if (mChannelCManager == null) {
            synchronized (ChannelCManager.class) {
                if (mChannelCManager == null) {
                    mChannelCManager = new ChannelCManagerImpl();
                }
            }
        }
        return mChannelCManager;
    }

}

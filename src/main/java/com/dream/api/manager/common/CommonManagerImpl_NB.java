/*
 * NB variant of the common manager. Every getter except the man-down one is overridden to build
 * its NB implementation, wrap it through ProxyFactory, and cache it in the matching protected
 * field from CommonManagerImpl_Default. All getters follow one double-checked pattern: an unlocked
 * null check, then a lock on a class object and a second check, so concurrent first calls still
 * create a single instance. The battery manager is inherited unchanged, and getMandownManager
 * still returns the parent's empty-hook object.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.AccessoryManager;
import com.dream.api.infc.DeviceManager;
import com.dream.api.infc.LedVibrationManager;
import com.dream.api.infc.MdmManger;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.SettingManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.infc.TFCardManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_NB extends CommonManagerImpl_Default {

    @Override
    public SideKeyManager getSideKeyManager() {
        if (mSideKeyManager == null) {
            synchronized (SideKeyManager.class) {
                if (mSideKeyManager == null) {
                    // The lock is taken only while the field is still null; after the first build,
                    // the call is a plain field read.
                    mSideKeyManager = ProxyFactory.newInstance().getProxyManager(new SideKeyManagerImpl_NB(), SideKeyManager.class);
                }
            }
        }
        return mSideKeyManager;
    }

    @Override
    public DeviceManager getDeviceManager() {
        if (mDeviceManager == null) {
            synchronized (DeviceManager.class) {
                if (mDeviceManager == null) {
                    // Replaces the default device manager with one whose getDeviceType asks the
                    // dsp_service system service.
                    mDeviceManager = ProxyFactory.newInstance().getProxyManager(new DeviceManagerImpl_NB(), DeviceManager.class);
                }
            }
        }
        return mDeviceManager;
    }

    @Override
    public LedVibrationManager getLedVibrationManager() {
        if (mLedVibrationManager == null) {
            synchronized (LedVibrationManager.class) {
                if (mLedVibrationManager == null) {
                    // Constructing LedVibrationManagerImpl_NB reads the dsp_service system service
                    // and its common manager in field initialisers.
                    mLedVibrationManager = ProxyFactory.newInstance().getProxyManager(new LedVibrationManagerImpl_NB(), LedVibrationManager.class);
                }
            }
        }
        return mLedVibrationManager;
    }

    @Override
    public AccessoryManager getAccessoryManager() {
        if (mAccessoryManager == null) {
            synchronized (AccessoryManager.class) {
                if (mAccessoryManager == null) {
                    // Caching matters here because AccessoryManagerImpl_NB keeps its listener list
                    // in the instance; a fresh object per call would start with no listeners and
                    // refuse every request.
                    mAccessoryManager = ProxyFactory.newInstance().getProxyManager(new AccessoryManagerImpl_NB(), AccessoryManager.class);
                }
            }
        }
        return mAccessoryManager;
    }

    @Override
    public SettingManager getSettingManager() {
        if (mSettingManager == null) {
            synchronized (SettingManager.class) {
                if (mSettingManager == null) {
                    mSettingManager = ProxyFactory.newInstance().getProxyManager(new SettingManagerImpl_NB(), SettingManager.class);
                }
            }
        }
        return mSettingManager;
    }

    @Override
    public TFCardManager getTFCardManager() {
        if (mTFCardManager == null) {
            synchronized (TFCardManager.class) {
                if (mTFCardManager == null) {
                    mTFCardManager = ProxyFactory.newInstance().getProxyManager(new TFCardManagerImpl_NB(), TFCardManager.class);
                }
            }
        }
        return mTFCardManager;
    }

    @Override
    public com.dream.api.infc.SecurityManager getSecurityManager() {
        if (mSecurityManager == null) {
            synchronized (com.dream.api.infc.SecurityManager.class) {
                if (mSecurityManager == null) {
                    // The fully qualified name keeps com.dream.api.infc.SecurityManager apart from
                    // java.lang.SecurityManager.
                    mSecurityManager = ProxyFactory.newInstance().getProxyManager(new SecurityManagerImpl_NB(), com.dream.api.infc.SecurityManager.class);
                }
            }
        }
        return mSecurityManager;
    }

    @Override
    public RadioManager getRadioManager() {
        if (mRadioManager == null) {
            synchronized (RadioManager.class) {
                if (mRadioManager == null) {
                    mRadioManager = ProxyFactory.newInstance().getProxyManager(new RadioManagerImpl_NB(), RadioManager.class);
                }
            }
        }
        return mRadioManager;
    }

    @Override
    public MdmManger getMdmManger() {
        if (mMdmManger == null) {
            // The lock taken here is RadioManager.class, the same one getRadioManager uses, so the
            // two first builds wait for each other; the double null check still yields one
            // instance.
            synchronized (RadioManager.class) {
                if (mMdmManger == null) {
                    mMdmManger = ProxyFactory.newInstance().getProxyManager(new MdmMangerImpl_NB(), MdmManger.class);
                }
            }
        }
        return mMdmManger;
    }
}

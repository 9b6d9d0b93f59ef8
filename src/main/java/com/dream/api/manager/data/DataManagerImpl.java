/*
 * Hands out SMS and short data managers as proxies that ProxyFactory builds from the
 * implementation class name ClassUtil reports. One of each is cached in static fields shared by
 * all instances. Each getter rebuilds its proxy when ClassUtil.getNbMode() differs from the mode
 * recorded when the proxy was created, so a mode switch takes effect on the next call.
 */
package com.dream.api.manager.data;

import com.dream.api.infc.DataManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.ProxyFactory;

public class DataManagerImpl implements DataManager {
    private String mCurrentNbMode;
    /**
     * Static and volatile so the double-checked creation in the getters publishes a fully built
     * proxy to other threads; the paired mode field records which NB mode it was built for.
     */
    private volatile static SmsManager mSmsManager;
    private volatile static ShortDataManager mShortDataManager;
    private volatile static String mSmsNbMode;
    private volatile static String mShortDataNbMode;

    public DataManagerImpl() {
        mCurrentNbMode = ClassUtil.getNbMode();
    }


    @Override
    public SmsManager getSmsManager() {
        String tempNbMode = ClassUtil.getNbMode();
        // Unsynchronized fast path. The check repeats under the class lock so that two threads
        // seeing a stale mode build only one replacement.
        if (mSmsManager == null || !tempNbMode.equals(mSmsNbMode)) {
            synchronized (SmsManager.class) {
                mCurrentNbMode = tempNbMode;
                if (mSmsManager == null || !tempNbMode.equals(mSmsNbMode)) {
                    String className = ClassUtil.getSmsManagerImplName();
                    mSmsManager = ProxyFactory.newInstance().getProxyManager(className, SmsManager.class);
                    mSmsNbMode = tempNbMode;
                }
            }
        }
        return mSmsManager;
    }


    @Override
    public ShortDataManager getShortDataManager() {
        String tempNbMode = ClassUtil.getNbMode();
        if (mShortDataManager == null || !tempNbMode.equals(mShortDataNbMode)) {
            synchronized (ShortDataManager.class) {
                mCurrentNbMode = tempNbMode;
                if (mShortDataManager == null || !tempNbMode.equals(mShortDataNbMode)) {
                    String className = ClassUtil.getShortDataManagerImplName();
                    mShortDataManager = ProxyFactory.newInstance().getProxyManager(className, ShortDataManager.class);
                    mShortDataNbMode = tempNbMode;
                }
            }
        }
        return mShortDataManager;
    }
}

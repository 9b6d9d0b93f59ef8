package com.dream.api.manager.data;

import com.dream.api.infc.DataManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.ProxyFactory;

public class DataManagerImpl implements DataManager {
    private String mCurrentNbMode;
    private volatile static SmsManager mSmsManager;
    private volatile static ShortDataManager mShortDataManager;

    public DataManagerImpl() {
        mCurrentNbMode = ClassUtil.getNbMode();
    }


    @Override
    public SmsManager getSmsManager() {
        String tempNbMode = ClassUtil.getNbMode();
        if (mSmsManager == null || !mCurrentNbMode.equals(tempNbMode)) {
            synchronized (SmsManager.class) {
                mCurrentNbMode = tempNbMode;
                if (mSmsManager == null) {
                    String className = ClassUtil.getSmsManagerImplName();
                    mSmsManager = ProxyFactory.newInstance().getProxyManager(className, SmsManager.class);
                }
            }
        }
        return mSmsManager;
    }


    @Override
    public ShortDataManager getShortDataManager() {
        String tempNbMode = ClassUtil.getNbMode();
        if (mShortDataManager == null || !mCurrentNbMode.equals(tempNbMode)) {
            synchronized (ShortDataManager.class) {
                mCurrentNbMode = tempNbMode;
                if (mShortDataManager == null) {
                    String className = ClassUtil.getShortDataManagerImplName();
                    mShortDataManager = ProxyFactory.newInstance().getProxyManager(className, ShortDataManager.class);
                }
            }
        }
        return mShortDataManager;
    }
}

/*
 * Lazily builds one DeviceManager, given a LovUtility, from the application context and hands it
 * out through getDeviceManager. release frees that manager and clears the singleton, so the next
 * getInstance builds a fresh one.
 */
package com.galdetia.pocstar.base;

import com.galdetia.pocstar.base.base.BaseApplication;

public class ApiManager {
    private static final String TAG = "P2ApiManager";

    private DeviceManager mDeviceManager;

    private static ApiManager instance;

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    private ApiManager() {
        LovUtility lovUtility = new LovUtility(BaseApplication.context());
        mDeviceManager = new DeviceManager(BaseApplication.context(), lovUtility);
    }

    public void release() {
        //析构设备连接
        if (mDeviceManager != null) {
            mDeviceManager.release();
            // After release, getDeviceManager on this old instance returns null.
            mDeviceManager = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    public DeviceManager getDeviceManager() {
        return mDeviceManager;
    }

}

/*
 * Drives a secondary display through the platform "sublcd" system service. registerEvent fetches
 * the SublcdManager and registers the app context, and it must run first. Until it does,
 * setGroupName and setUsername only log, because every drawing call is guarded by a null check on
 * the manager.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.SublcdManager;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;

/**
 * <b>Description:</b> 第二屏点亮管理者<br>
 */
public class SublcdWrapper {

    /**
     * volatile lets the double-checked locking in instance() publish a fully built object to other
     * threads.
     */
    private volatile static SublcdWrapper instance;

    private final String SERVICE_SUBLCD = "sublcd";//第二屏

    private final String KEYCODE_FORWARD_NEW_ACTION = "com.android.action.KEYCODE_FORWARD_NEW";
    private final String KEYCODE_BACKWARD_ACTION = "com.android.action.KEYCODE_BACKWARD";
    private final String KEYCODE_DOUBLE_SURE_ACTION = "com.android.action.KEYCODE_DOUBLE_SURE";
    private final String KEYCODE_SURE_ACTION = "com.android.action.KEYCODE_SURE";
    private final String KEYCODE_BACK_ACTION = "com.android.action.KEYCODE_BACK";
    private final String EXTRA_PACKAGE_NAME = "pkgname";

    private SublcdManager mSublcdManager;

    public static SublcdWrapper instance() {
        // The unlocked check skips synchronization once the instance exists, and the check inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SublcdWrapper.class) {
                if (instance == null) {
                    instance = new SublcdWrapper();
                }
            }
        }
        return instance;
    }

    private SublcdWrapper() {

    }

    /**
     * 注册第二屏
     */
    public void registerEvent() {
        // getSystemService returns null when no service has this name, which leaves the wrapper
        // doing nothing but logging.
        mSublcdManager = (SublcdManager) BaseApplication.context().getSystemService(SERVICE_SUBLCD);
        if (mSublcdManager != null) {
            mSublcdManager.registerEvent(BaseApplication.context());
        }
    }

    /**
     * 取消注册第二屏
     */
    public void unregisterEvent() {
        // mSublcdManager is kept after unregistering, so later draw calls still reach the manager.
        if (mSublcdManager != null) {
            mSublcdManager.unregisterEvent(BaseApplication.context());
        }
    }

    /**
     * 设置群组名
     */
    public void setGroupName(String groupName) {
        LogManger.debug("SublcdWrapper setGroupName:" + groupName);
        if (mSublcdManager != null) {
            mSublcdManager.drawText(BaseApplication.context(), 0, 15, 128, 20, 15, groupName, 0xFFFFFF, 1, 0);
        }
    }

    /**
     * 设置名称
     */
    public void setUsername(String username) {
        LogManger.debug("SublcdWrapper setUsername:" + username);
        if (mSublcdManager != null) {
            // Clears the content area before drawing the name, whereas setGroupName draws without
            // clearing first.
            mSublcdManager.clearContentArea(BaseApplication.context(), true);
            mSublcdManager.drawText(BaseApplication.context(), 0, 35, 128, 20, 15, username, 0xFFFFFF, 1, 0);
        }
    }
}

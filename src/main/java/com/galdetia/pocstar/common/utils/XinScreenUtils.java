package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.os.PowerManager;

import com.galdetia.pocstar.base.base.BaseApplication;

/**
 * 小欣设备的亮屏：按配置的时长点亮屏幕，并发出配置的亮屏 Intent
 */
public class XinScreenUtils {

    private static volatile XinScreenUtils instance;

    private PowerManager.WakeLock wakeLock;

    public static XinScreenUtils getInstance() {
        if (instance == null) {
            synchronized (XinScreenUtils.class) {
                if (instance == null) instance = new XinScreenUtils();
            }
        }
        return instance;
    }

    private XinScreenUtils() {
    }

    /**
     * 点亮屏幕，xin.light_info.delay 毫秒后自动释放
     */
    @SuppressWarnings("deprecation")
    public synchronized void lightUpScreen() {
        PowerManager pm = (PowerManager) BaseApplication.context().getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            if (wakeLock == null) {
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE, "pocstar:XinScreenUtils-lightUp");
                wakeLock.setReferenceCounted(false);
            }
            wakeLock.acquire(ClientAssetsUtils.getInstance().getLockDelay());
        }
        ClientAssetsUtils.getInstance().customLightIntent();
    }

    /**
     * 释放亮屏
     */
    public synchronized void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}

package com.galdetia.pocstar.common.utils;

import android.provider.Settings;

import com.galdetia.pocstar.base.base.BaseApplication;

/**
 * 悬浮窗
 */
public class FloatWindowUtils {

    private static final FloatWindowUtils INSTANCE = new FloatWindowUtils();

    public static FloatWindowUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 是否有悬浮窗权限
     */
    public boolean checkPermission() {
        return Settings.canDrawOverlays(BaseApplication.context());
    }
}

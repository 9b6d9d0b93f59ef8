/*
 * Routes SDK logging through a single SDKLogConfig before anything reaches android.util.Log or
 * printStackTrace. The config comes from save or is created lazily with every flag on.
 * isPrintAllLog gates every output path, and the support, no-support and exception flags narrow it
 * further.
 */
package com.dream.api.utils;

import android.util.Log;

import com.dream.api.bean.SDKLogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * function: log 统一管理类
 */
public class LogUtil {
    private static final String DEBUG_TAG = "DreamSDK_Debug";
    private static final String ERROR_TAG = "DreamSDK_Error";
    /**
     * Holds at most one config, always read at index 0; save replaces it.
     */
    private static List<SDKLogConfig> mSDKLogConfigs = new ArrayList<>();

    /**
     * If save was never called, installs an all-enabled default on first read so logging works
     * without setup.
     */
    private static SDKLogConfig getConfig() {
        if (mSDKLogConfigs.size() == 0) {
            mSDKLogConfigs.clear();
            SDKLogConfig build = new SDKLogConfig.Builder()
                    .setPrintAllLog(true)
                    .setPrintTryCatchExceptionLog(true)
                    .setPrintSupportLog(true)
                    .setPrintNoSupportLog(true)
                    .build();
            mSDKLogConfigs.add(build);
        }
        return mSDKLogConfigs.get(0);
    }

    public static void save(SDKLogConfig config) {
        mSDKLogConfigs.clear();
        mSDKLogConfigs.add(config);
    }

    public static void supportLog(String msg) {
        if (!getConfig().isPrintSupportLog) {
            return;
        }
        d(msg);
    }

    public static void noSupportLog(String msg) {
        if (!getConfig().isPrintNoSupportLog) {
            return;
        }
        e(msg);
    }

    public static void e(String msg) {
        if (!getConfig().isPrintAllLog) {
            return;
        }
        Log.e(ERROR_TAG, msg);
    }

    public static void d(String msg) {
        if (!getConfig().isPrintAllLog) {
            return;
        }
        Log.d(DEBUG_TAG, msg);
    }

    /**
     * Prints only when both the all-log and the try-catch flags are set.
     */
    public static void printException(Throwable e) {
        if (!getConfig().isPrintAllLog) {
            return;
        }
        if (!getConfig().isPrintTryCatchExceptionLog) {
            return;
        }
        e.printStackTrace();
    }
}

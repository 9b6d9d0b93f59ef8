package com.galdetia.pocstar.network;

import android.util.Log;

/**
 * 网络模块的日志：调试时输出到 logcat，并交给 HttpSdkOption.printLog
 */
public class LogManger {
    private static HttpSdkOption option;

    static void init(HttpSdkOption option) {
        LogManger.option = option;
    }

    public static void print(int level, String tag, String info) {
        if (option == null) {
            return;
        }
        if (option.debug()) {
            Log.println(level, tag, info);
        }
        option.printLog(level, tag, info);
    }
}

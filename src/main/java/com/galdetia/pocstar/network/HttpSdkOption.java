package com.galdetia.pocstar.network;

import android.app.Application;

/**
 * 网络模块的配置：应用、服务器地址、调试开关、日志输出
 */
public interface HttpSdkOption {
    Application app();

    ServerOption server();

    boolean debug();

    void printLog(int level, String tag, String info);
}

package com.galdetia.pocstar.db;

import android.app.Application;

/**
 * 数据库模块的配置：应用、调试开关（打印 SQL）、日志输出
 */
public interface DbSdkOption {
    Application app();

    boolean debug();

    void printLog(int level, String tag, String info);
}

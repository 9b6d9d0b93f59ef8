package com.galdetia.pocstar.common.helper;

import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 全局异常处理：订阅方已无法接收的 RxJava 异常（如界面销毁后请求才失败）只记录，不使进程退出
 */
public class GlobalHandlerHelper {

    public static void init() {
        RxJavaPlugins.setErrorHandler(throwable -> LogManger.print(Log.ERROR, "LOG_TAG_COMM", "RxJava undeliverable: " + throwable));
    }
}

package com.galdetia.pocstar.base.utils;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * EventBus 的统一入口。register 对没有 @Subscribe 方法的类、以及重复注册都不抛异常
 */
public class EventBusUtil {
    private static final String TAG = "EventBusUtil";

    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // 该类及其父类没有 @Subscribe 方法
            Log.d(TAG, "register " + subscriber.getClass().getName() + ": " + e.getMessage());
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 在主线程发送
     */
    public static void postMainThread(Object event) {
        ThreadUtils.runOnUiThread(() -> post(event));
    }

    /**
     * 在主线程发送粘性事件
     */
    public static void postStickyMainThread(Object event) {
        ThreadUtils.runOnUiThread(() -> postSticky(event));
    }
}

/*
 * Keeps one background HandlerThread per key, created on first use and reused after that, so work
 * posted under the same key runs in order on that key's thread. Posting first clears anything
 * still queued for the key, so only the latest runnable survives, a debounce.
 */
package com.obsatra.xin.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XinHandlerUtils {

    /**
     * Volatile together with the double check in getInstance, so other threads never see a
     * half-built instance.
     */
    private static volatile XinHandlerUtils instance;
    private final Map<String, Handler> handlerMap = new ConcurrentHashMap<>();

    public static XinHandlerUtils getInstance() {
        if (instance == null) {
            synchronized (XinHandlerUtils.class) {
                if (instance == null) {
                    instance = new XinHandlerUtils();
                }
            }
        }
        return instance;
    }


    private XinHandlerUtils() {

    }

    public Handler getHan(String key) {
        String name = getHanName(key);
        Handler tmp = handlerMap.get(name);
        if (tmp == null) {
            synchronized (this) {
                // The second lookup inside the lock stops two threads from each starting a thread
                // for the same name.
                tmp = handlerMap.get(name);
                if (tmp == null) {
                    HandlerThread handlerThread = new HandlerThread(name);
                    handlerThread.start();
                    tmp = new Handler(handlerThread.getLooper());
                    handlerMap.put(name, tmp);
                }
            }
        }
        return tmp;
    }

    /**
     * Keys are mapped to an HMAC-SHA224 hex string, which also becomes the thread name.
     */
    private String getHanName(String key) {
        try {
            return EncryptUtils.encryptHmacSHA224ToString(key, "40796");
        } catch (Exception e) {
            return "";
        }
    }

    public void postDelay(String key, Runnable runnable, long time) {
        removeHan(key);
        getHan(key).postDelayed(runnable, time);
    }

    public void post(String key, Runnable runnable) {
        removeHan(key);
        getHan(key).post(runnable);
    }

    public void removeHan(String key) {
        String name = getHanName(key);
        Handler tmp = handlerMap.get(name);
        if (tmp != null) {
            // Passing null drops every pending runnable and message on this handler; the thread
            // itself keeps running.
            tmp.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Keeps one background Handler per key, each bound to its own started HandlerThread, created on
 * first use and cached in a concurrent map held by a single lazily built instance. By default a
 * key is first turned into an HMAC-SHA224 string, so the map entries and thread names use that
 * hashed form. postDelay clears pending work under a key before scheduling, so earlier runnables
 * still waiting for that key are dropped.
 */
package com.obsatra.ptt.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HandlerUtils {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile HandlerUtils instance;

    private final Map<String, Handler> handlerMap = new ConcurrentHashMap<>();

    public static HandlerUtils getInstance() {
        if (instance == null) {
            synchronized (HandlerUtils.class) {
                if (instance == null) {
                    instance = new HandlerUtils();
                }
            }
        }
        return instance;
    }

    private HandlerUtils() {
    }

    public Handler getHan(String key) {
        return getHan(key, true);
    }

    /**
     * With needDecode false the key is used as given, so a raw key and its hashed form map to
     * different handlers.
     */
    public Handler getHan(String key, boolean needDecode) {
        if (needDecode) {
            key = EncryptUtils.encryptHmacSHA224ToString(key, "40796");
        }
        Handler han = handlerMap.get(key);
        if (han == null) {
            // The second lookup under the lock stops two threads that both missed from each
            // starting a thread for the same key.
            synchronized (this) {
                han = handlerMap.get(key);
                if (han == null) {
                    HandlerThread handlerThread = new HandlerThread(key);
                    handlerThread.start();
                    han = new Handler(handlerThread.getLooper());
                    handlerMap.put(key, han);
                }
            }
        }
        return han;
    }

    public void postDelay(String key, Runnable runnable, long delay) {
        removeHan(key);
        getHan(key).postDelayed(runnable, delay);
    }

    /**
     * Goes through getHan, so a key with no handler gets one created, cleared and then removed
     * from the map.
     */
    public void removeHan(String key) {
        getHan(key).removeCallbacksAndMessages(null);
        handlerMap.remove(key);
    }
}

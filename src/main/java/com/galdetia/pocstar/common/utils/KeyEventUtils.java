package com.galdetia.pocstar.common.utils;

import android.app.Instrumentation;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * 模拟按键
 */
public class KeyEventUtils {

    /**
     * 向当前界面发送按键（不能在主线程同步注入，放到后台线程）
     */
    public static void simulateKeyPress(KeyEvent event) {
        ThreadUtils.getSinglePool().execute(() -> {
            try {
                new Instrumentation().sendKeySync(event);
            } catch (Exception ignored) {
            }
        });
    }
}

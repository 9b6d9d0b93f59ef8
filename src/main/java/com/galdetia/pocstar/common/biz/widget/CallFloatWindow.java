package com.galdetia.pocstar.common.biz.widget;

/**
 * 通话悬浮窗（widget_float_window）。
 * 本程序里没有打开悬浮窗的地方，通话结束时 CallManager.reset() 调用 removeFloatWindow()，此时没有要移除的窗口。
 */
public class CallFloatWindow {
    private static volatile CallFloatWindow instance;

    public static CallFloatWindow getInstance() {
        if (instance == null) {
            synchronized (CallFloatWindow.class) {
                if (instance == null) {
                    instance = new CallFloatWindow();
                }
            }
        }
        return instance;
    }

    public void removeFloatWindow() {
    }
}

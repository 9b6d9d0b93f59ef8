/*
 * Click listener that forwards to onNoDoubleClick only when more than delay ms have passed since
 * the last forwarded click. With delay 1000, clicks at 0, 800 and 1200 ms fire, skip and fire,
 * because skipped clicks do not move lastClickTime; a gap of exactly 1000 is skipped.
 */
package com.galdetia.pocstar.common.biz.listener;

import android.view.View;

public abstract class OnNoDoubleClickListener implements View.OnClickListener {


    // 两次点击按钮之间的点击间隔不能少于该时间(可以修改)
    public int delay = 1000;
    // 记录上一次点击的时间
    private long lastClickTime = 0;

    public OnNoDoubleClickListener() {
    }

    public OnNoDoubleClickListener(int delay) {
        this.delay = delay;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) > delay) {
            lastClickTime = currentTimeMillis;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}

package com.obsatra.xin.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表项的根布局（x_recycler_view_item）：内容 swipe_content 与左右菜单 swipe_left / swipe_right
 */
public class SwipeMenuLayout extends FrameLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

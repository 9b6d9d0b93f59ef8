package com.galdetia.pocstar.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 一直滚动的单行跑马灯文本
 */
public class MarqueeTextView extends AutoFocusMarqueeTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoFocused(true);
    }
}

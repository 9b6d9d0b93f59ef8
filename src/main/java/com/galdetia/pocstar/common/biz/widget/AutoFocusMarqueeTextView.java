package com.galdetia.pocstar.common.biz.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文本：setAutoFocused(true) 时不需要获得焦点也会滚动
 */
public class AutoFocusMarqueeTextView extends AppCompatTextView {
    private boolean autoFocused = false;

    public AutoFocusMarqueeTextView(Context context) {
        this(context, null);
    }

    public AutoFocusMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoFocusMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setAutoFocused(boolean autoFocused) {
        this.autoFocused = autoFocused;
    }

    @Override
    public boolean isFocused() {
        return autoFocused || super.isFocused();
    }
}

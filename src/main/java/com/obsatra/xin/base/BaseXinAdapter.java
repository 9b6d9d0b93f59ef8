/*
 * Base list adapter that sizes rows and icons from a single-row height and sets focus behaviour by
 * the list-touch mode. Both values are read once at construction. Subclasses call resetViewSize to
 * make each row full screen width and linesCount rows tall, with square back views sized from the
 * text height. resetTouchMode lets marquee text views take focus in touch mode. resetTextSize
 * applies the small text size and installs a focus listener on the row. That listener selects the
 * text views, highlights the back view, and reports focus to the listeners inherited from
 * CommAdapter.
 */
package com.obsatra.xin.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.base.biz.adapter.CommAdapter;
import com.galdetia.pocstar.common.biz.widget.AutoFocusMarqueeTextView;
import com.galdetia.pocstar.common.utils.SmallToastUtil;

import java.util.List;

public abstract class BaseXinAdapter<T, V extends ViewBinding> extends CommAdapter<T, V> {

    /**
     * Height of one row in pixels; fixed for the adapter's lifetime, so later changes to the
     * source value need a new adapter.
     */
    protected final int viewHeight;
    /**
     * When true the row itself is not focusable and its marquee text views take focus instead.
     */
    protected final boolean listTouch;

    public BaseXinAdapter(Context context, List<T> list) {
        super(context, list);
        this.viewHeight = XinCommonUtils.getSingleHeight();
        this.listTouch = XinCommandWrapper.getListTouchMode();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * 重置一些View的大小等
     */
    protected void resetViewSize(View parentView, float textSize, View... backViews) {
        resetViewSize(parentView, 1, textSize, backViews);
    }

    /**
     * The side of each back view is one glyph's height plus d5 padding on each side, capped at
     * viewHeight minus d5. For example, a 30 px glyph with d5 at 5 px gives 40; with viewHeight 36
     * it is capped to 31.
     */
    protected void resetViewSize(View parentView, int linesCount, float textSize, View... backViews) {
        if (ObjectUtils.isNotEmpty(backViews)) {
            int textHeight = SmallToastUtil.getTextViewHeight(textSize, "摁");
            int padding5 = XinCommonUtils.getDimen(R.dimen.d5);
            textHeight = textHeight + padding5 * 2;
            textHeight = Math.min(textHeight, viewHeight - padding5);
            for (View backView : backViews) {
                ViewGroup.LayoutParams vlp = backView.getLayoutParams();
                // Only LinearLayout children get the d5 left margin; other layout params keep
                // their margins.
                if (vlp instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vlp;
                    lp.width = textHeight;
                    lp.height = textHeight;
                    lp.setMargins(XinCommonUtils.getDimen(R.dimen.d5), 0, 0, 0);
                    backView.setLayoutParams(lp);
                } else {
                    vlp.width = textHeight;
                    vlp.height = textHeight;
                    backView.setLayoutParams(vlp);
                }
            }
        }
        // A two-line item with viewHeight 60 becomes 120 px tall. Focusability is the inverse of
        // listTouch, so key navigation focuses rows only when touch mode is off.
        if (parentView != null) {
            ViewGroup.LayoutParams vlp = parentView.getLayoutParams();
            vlp.width = ScreenUtils.getAppScreenWidth();
            vlp.height = linesCount * viewHeight;
            parentView.setLayoutParams(vlp);
            parentView.setFocusable(!listTouch);
            parentView.setFocusableInTouchMode(!listTouch);
        }
    }

    protected void resetTouchMode(View parentView, AutoFocusMarqueeTextView... backViews) {
        if (ObjectUtils.isNotEmpty(backViews) && parentView != null) {
            // Runs 100 ms later, which is after the current layout pass, so requestFocus acts on
            // views already attached.
            parentView.postDelayed(() -> {
                for (AutoFocusMarqueeTextView textView : backViews) {
                    textView.setAutoFocused(listTouch);
                    textView.setFocusable(listTouch);
                    textView.setFocusableInTouchMode(listTouch);
                    if (listTouch) {
                        textView.requestFocus();
                    }
                }
            }, 100);
        }
    }

    /**
     * 重置一些View的大小等
     */
    protected void resetTextSize(View parentView, int position, View... textViews) {
        resetTextSize(parentView, null, position, textViews);
    }

    /**
     * parentView must be non-null whenever textViews is non-empty, since the listener is set on it
     * directly. Installing it replaces any earlier focus listener on that view.
     */
    protected void resetTextSize(View parentView, View backView, int position, View... textViews) {
        if (ObjectUtils.isNotEmpty(textViews)) {
            for (View textView : textViews) {
                if (textView instanceof TextView) {
                    ((TextView) textView).setTextSize(TypedValue.COMPLEX_UNIT_PX, XinCommandWrapper.getSmallTextSize());
                }
            }
            parentView.setOnFocusChangeListener((v, hasFocus) -> {
                onMainFocusChange(v, hasFocus);
                // Selecting the text views is what drives their marquee scrolling while the row is
                // focused.
                for (View textView : textViews) {
                    textView.setSelected(hasFocus);
                }
                if (hasFocus && onStdKeyFocusListener != null) {
                    // position is captured when the listener is installed, so rebinding must call
                    // this again to report the current position.
                    onStdKeyFocusListener.onHasFocus(position);
                }
                if (backView != null) {
                    if (hasFocus) {
                        XinCommonUtils.setViewBackColorByName(backView, "xin_small_theme_text", Color.WHITE);
                    } else {
                        backView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                if (onItemFocusListener != null) {
                    onItemFocusListener.onFocusChange(hasFocus, getItem(position));
                }
            });
        }
    }


    /**
     * Called first on every focus change, before the text views, back view and listeners are
     * updated.
     */
    protected void onMainFocusChange(View v, Boolean hasFocus) {
    }

    public void onGlobalLayout() {

    }
}

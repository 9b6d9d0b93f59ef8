/*
 * Shows a centered toast built from the small_view_toast layout instead of the system toast. The
 * message goes into the layout's text view. Its glyph height is measured with a Paint and becomes
 * the corner radius of the colored rectangle set as the layout's background. The getTextViewHeight
 * overloads all funnel into the String version that does the measuring.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;

public class SmallToastUtil {
    public static void showToast(int resId) {
        showToast(StringUtils.getString(resId));
    }

    public static void showToast(String msg) {
        // Gravity and the custom-view mode are applied to the default maker on every call, before
        // showing.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0).setNotUseSystemToast();//不使用系统的
        ToastUtils.getDefaultMaker().show(getNormalToastView(msg));
    }

    //取消当前Toast
    private static void cancel() {
        ToastUtils.cancel();
    }

    private static View getNormalToastView(String msg) {
        View toastView = ((LayoutInflater) BaseApplication.context().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.small_view_toast, null);
        TextView txt = (TextView) toastView.findViewById(R.id.toast_text);

        //小屏幕要让字居中
        if (ConfigWrapper.instance().isScreenSmallXin()) {
            txt.setGravity(Gravity.CENTER);
        }

        txt.setText(msg);
        // Measured after setText so the corner radius follows this message's text at the view's
        // current pixel size.
        int height = getTextViewHeight(txt);

        LinearLayout toastLay = toastView.findViewById(R.id.toast_lay);
        toastLay.setBackground(getToastBack(height));

        return toastView;
    }

    /**
     * 获取TextView 的高度，若textView 没有初始化，则返回0.
     */
    public static int getTextViewHeight(TextView textView) {
        if (textView != null) {
            return getTextViewHeight(textView.getTextSize(), textView.getText());
        } else {
            return 0;
        }
    }

    /**
     * Null or empty text is measured as "". Otherwise toString() has static type String, so the
     * call resolves to the String overload instead of recursing here.
     */
    public static int getTextViewHeight(float textSize, CharSequence text) {
        if (ObjectUtils.isEmpty(text)) {
            return getTextViewHeight(textSize, "");
        } else {
            return getTextViewHeight(textSize, text.toString());
        }
    }

    public static int getTextViewHeight(float textSize, String text) {
        // Returns the height of the tight glyph bounds at the given pixel size, ignoring wrapping,
        // padding and line spacing.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private static GradientDrawable getToastBack(int height) {
        GradientDrawable toastBack = new GradientDrawable();
        toastBack.setShape(GradientDrawable.RECTANGLE);
        toastBack.setCornerRadius(height);
        toastBack.setColor(ColorUtils.getColor(R.color.pocstar_small_toast_bg));
        return toastBack;
    }
}

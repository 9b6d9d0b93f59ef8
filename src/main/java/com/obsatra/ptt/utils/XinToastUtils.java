/*
 * Shows centered toasts built from a small inflated layout whose text width and background are
 * sized by hand. The text is measured with the view's own paint and its padding is added. The
 * width is capped at the app screen width minus the d30 dimension. The measured glyph height of
 * the text becomes the corner radius of a rounded background. Colors come from named lookups with
 * white text and dark grey background as fallbacks. The height and width helpers are public and
 * usable for any TextView.
 */
package com.obsatra.ptt.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.databinding.SmallXinToastBinding;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.base.base.BaseApplication;

public class XinToastUtils {

    public static void showToast(int stringId) {
        showToast(StringUtils.getString(stringId));
    }

    /**
     * Sets the shared default maker's gravity on every call, so later toasts from that maker also
     * appear centered unless another caller resets it.
     */
    public static void showToast(String content) {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        ToastUtils.getDefaultMaker().show(getNormalToastView(content));
    }

    private static View getNormalToastView(String content) {
        SmallXinToastBinding smallXinToastBinding = SmallXinToastBinding.inflate((LayoutInflater) BaseApplication.context().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        smallXinToastBinding.xinToastText.setText(content);
        XinCommonUtils.setTextColorByName(smallXinToastBinding.xinToastText, "xin_small_toast_text", Color.WHITE);
        int padding30 = XinCommonUtils.getDimen(R.dimen.d30);
        // Measured as one line. For example, 200 px of text with 20 px padding on each side gives
        // realWidth 240. On a 720 px screen with d30 at 30 px, the cap is 690, so 240 is used.
        int maxWidth = (int) getTextViewWidth(smallXinToastBinding.xinToastText);
        int realWidth = maxWidth + smallXinToastBinding.xinToastText.getPaddingLeft() + smallXinToastBinding.xinToastText.getPaddingRight();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) smallXinToastBinding.xinToastText.getLayoutParams();
        linearParams.width = Math.min(realWidth, ScreenUtils.getAppScreenWidth() - padding30);
        smallXinToastBinding.xinToastText.setLayoutParams(linearParams);
        // Height comes from the text's glyph bounds on a single line, so wrapped text still yields
        // the one-line height here.
        int realHeight = getTextViewHeight(smallXinToastBinding.xinToastText);
        // Using the text height as corner radius rounds the ends of the background by that amount.
        smallXinToastBinding.xinToastLay.setBackground(getToastBack(realHeight));
        return smallXinToastBinding.getRoot();
    }

    /**
     * 获取textView文字的高度
     */
    public static int getTextViewHeight(TextView textView) {
        if (textView != null) {
            return getTextViewHeight(textView.getTextSize(), textView.getText());
        }
        return 0;
    }

    /**
     * Null or empty text is measured as "", giving a height of 0.
     */
    public static int getTextViewHeight(float textSize, CharSequence inputMsg) {
        if (ObjectUtils.isEmpty(inputMsg)) {
            return getTextViewHeight(textSize, "");
        }
        return getTextViewHeight(textSize, inputMsg.toString());
    }

    /**
     * Returns the height of the tight glyph bounds at the given size, not the font's line height,
     * so it varies with which characters appear.
     */
    public static int getTextViewHeight(float textSize, String inputMsg) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(inputMsg, 0, inputMsg.length(), bounds);
        return bounds.height();
    }

    /**
     * 获取textView文字的宽度
     */
    public static float getTextViewWidth(TextView textView) {
        // Stays 0 when the view, its text or its paint is null.
        float measureText = 0.0f;
        if (textView != null) {
            CharSequence mText = textView.getText();
            if (mText != null) {
                TextPaint paint = textView.getPaint();
                if (paint != null) {
                    measureText = paint.measureText(mText.toString());
                }
            }
        }
        return measureText;
    }

    /**
     * The radius argument is applied as given, in pixels.
     */
    private static GradientDrawable getToastBack(int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        int backColor = XinCommonUtils.getColorByName("xin_small_toast_back", Color.rgb(51, 51, 51));
        gradientDrawable.setColor(backColor);
        return gradientDrawable;
    }
}

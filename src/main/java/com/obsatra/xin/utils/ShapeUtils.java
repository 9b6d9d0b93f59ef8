/*
 * Builds GradientDrawable rounded rectangles from per-corner radii, a fill and a stroke, plus
 * helpers that add a linear gradient or tint an existing drawable. Every corner and stroke size
 * goes through XinCommonUtils.getDimen before use. All convenience overloads funnel into the
 * seven-argument builder, zeroing some corners or leaving the fill transparent.
 */
package com.obsatra.xin.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;

public class ShapeUtils {
    /**
     * The parameters run top-right, top-left, bottom-left, bottom-right. setCornerRadii expects
     * x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so each corner fills
     * two slots in that order.
     */
    public static GradientDrawable getRoundRectDrawable(int topRightCorner, int topLeftCorner, int bottomLeftCorner, int bottomRightCorner, int interiorColor, int stroke, int strokeColor) {
        float radii[] = new float[8];
        radii[0] = XinCommonUtils.getDimen(topLeftCorner, true);
        radii[1] = XinCommonUtils.getDimen(topLeftCorner, true);
        radii[2] = XinCommonUtils.getDimen(topRightCorner, true);
        radii[3] = XinCommonUtils.getDimen(topRightCorner, true);
        radii[4] = XinCommonUtils.getDimen(bottomRightCorner, true);
        radii[5] = XinCommonUtils.getDimen(bottomRightCorner, true);
        radii[6] = XinCommonUtils.getDimen(bottomLeftCorner, true);
        radii[7] = XinCommonUtils.getDimen(bottomLeftCorner, true);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        // An interiorColor of 0 gives a transparent fill. The fill-only overloads pass a stroke of
        // 0 with color 0 when no border is wanted.
        drawable.setColor(interiorColor == 0 ? Color.TRANSPARENT : interiorColor);
        drawable.setStroke(XinCommonUtils.getDimen(stroke), strokeColor);
        return drawable;
    }

    public static GradientDrawable getRoundRectDrawable(int radius, int interiorColor, int stroke, int strokeColor) {
        return getRoundRectDrawable(radius, radius, radius, radius, interiorColor, stroke, strokeColor);
    }

    public static GradientDrawable getTopRoundRectDrawable(int radius, int interiorColor) {
        return getRoundRectDrawable(radius, radius, 0, 0, interiorColor, 0, 0);
    }

    /**
     * The three-int stroke variants take strokeColor as a color resource id, resolved through
     * ColorUtils.getColor, and leave the fill transparent. The two-int fill variants instead take
     * a color value.
     */
    public static GradientDrawable getTopRoundRectDrawable(int radius, int strokeColor, int stroke) {
        return getRoundRectDrawable(radius, radius, 0, 0, Color.TRANSPARENT, stroke, ColorUtils.getColor(strokeColor));
    }

    public static GradientDrawable getBottomRoundRectDrawable(int radius, int interiorColor) {
        return getRoundRectDrawable(0, 0, radius, radius, interiorColor, 0, 0);
    }

    public static GradientDrawable getRoundRectDrawable(int radius, int interiorColor) {
        return getRoundRectDrawable(radius, radius, radius, radius, interiorColor, 0, 0);
    }

    public static GradientDrawable getRoundRectDrawable(int radius, String interiorColor) {
        // The string overloads resolve interiorColor by name through
        // XinCommonUtils.getColorByName, together with a default color, here rgb(70, 149, 237).
        return getRoundRectDrawable(radius, interiorColor, Color.rgb(70, 149, 237));
    }

    public static GradientDrawable getRoundRectDrawable(int radius, String interiorColor, int defaultInteriorColor) {
        return getRoundRectDrawable(radius, radius, radius, radius, XinCommonUtils.getColorByName(interiorColor, defaultInteriorColor), 0, 0);
    }

    public static GradientDrawable getBottomRoundRectDrawable(int radius, int strokeColor, int stroke) {
        return getRoundRectDrawable(0, 0, radius, radius, Color.TRANSPARENT, stroke, ColorUtils.getColor(strokeColor));
    }

    public static GradientDrawable getRoundRectDrawable(int radius, int strokeColor, int stroke) {
        return getRoundRectDrawable(radius, radius, radius, radius, Color.TRANSPARENT, stroke, ColorUtils.getColor(strokeColor));
    }

    /**
     * 设置渐变色，左右排列
     */
    public static GradientDrawable setGradientColor(GradientDrawable drawable, int[] colors) {
        return setGradientColor(drawable, GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    public static GradientDrawable setGradientColor(GradientDrawable drawable, GradientDrawable.Orientation orientation, int[] colors) {
        // A null drawable or color array returns the input untouched, possibly null, instead of
        // throwing.
        if (drawable == null || colors == null) {
            return drawable;
        }
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static Drawable tintDrawable(int drawableRes, int colorRes) {
        Drawable drawable = ResourceUtils.getDrawable(drawableRes);
        return tintDrawable(drawable, colorRes);
    }

    public static Drawable tintDrawable(Drawable drawable, int colorRes) {
        // mutate() keeps the tint from spreading to other drawables that share this resource's
        // constant state. Wrapping lets DrawableCompat apply the tint list across API levels.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(colorRes));
        return wrappedDrawable;
    }
}

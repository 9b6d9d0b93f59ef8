/*
 * Rescales display density so layouts sized in dp span a fixed 375 dp across the screen's width
 * (portrait) or height (otherwise), and sets absolute text sizes in a view tree from the screen's
 * short side. setCustomDensity stores the device's original density once in static fields. It then
 * writes the derived density, scaled density and densityDpi into both the application's and the
 * activity's DisplayMetrics. The FONT_SCALE preference it reads for large screens is the same one
 * isZoomScale checks.
 */
package com.galdetia.pocstar.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;

public class ScreenUtil {
    /**
     * Original density and scaledDensity from the first setCustomDensity call; zero means not yet
     * stored. Their ratio carries the system font scale into the overridden metrics.
     */
    private static float sNonCompatDensity;
    private static float sNonCompatScaledDensity;

    public static void setCustomDensity(Activity activity, final Application application) {

        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Stored only once, because later calls see application metrics already overwritten below;
        // this also registers the callback a single time.
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appDisplayMetrics.density;
            sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Refreshes the stored scaled density after a system font change so later
                        // setCustomDensity calls use the new ratio.
                        sNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        //目标dpi
        float targetDensity;
        // Only an explicit portrait request divides the width; any other requested orientation,
        // including unspecified, divides the height. Example: 1080 px wide in portrait gives 1080
        // / 375 = 2.88 density and (int)(160 * 2.88) = 460 densityDpi.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //竖屏
            targetDensity = appDisplayMetrics.widthPixels / 375.0f;
        } else {
            //横屏
            targetDensity = appDisplayMetrics.heightPixels / 375.0f;
        }

        //整体一起修改
        float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        //dpi = 160 * density
        int targetDensityDpi = (int) (160 * targetDensity);

        // With original density 3.0 and scaledDensity 3.3 the ratio is 1.1, so 2.88 becomes 3.168
        // before this multiplier. Middle is tested first, so it wins if several screen classes
        // report true.
        if (ConfigWrapper.instance().isScreenMiddle()) {
            //中屏
            targetScaledDensity *= ConfigWrapper.instance().middleScreenFontScale();
        } else if (ConfigWrapper.instance().isScreenSmall()
                || ConfigWrapper.instance().isScreenSmallXin()) {
            //小屏
            targetScaledDensity *= ConfigWrapper.instance().smallScreenFontScale();
        } else if (ConfigWrapper.instance().isScreenLarge()) {
            //大屏
            targetScaledDensity *= SPStaticUtils.getFloat("FONT_SCALE", 1f);
        } else {
            //其他
            targetScaledDensity *= 1.0f;
        }

        //将targetDensity,targetScaledDensity,targetDensityDpi赋值给app
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        //将targetDensity,targetScaledDensity,targetDensityDpi赋值给activity

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        // The activity's resources hold their own metrics, so they are overwritten too.
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * A missing preference reads as 1, which gives false.
     */
    public static boolean isZoomScale() {
        //判断当前设置的缩放大小
        //1.0f 表示默认系统设置的放大倍数，只有大于1.0才表示放大
        float currentScale = SPStaticUtils.getFloat("FONT_SCALE", 1f);
        LogManger.print("LOG_TAG_COMM", "当前设置字体大小的放大倍数 currentScale=" + currentScale);
        return currentScale > 1f;
    }

    /**
     * Resolves the platform dimension by name and converts it to whole pixels; 0 when the resource
     * id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    public static void enlargeFont(ViewGroup rootView) {
        changeViewSize(rootView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    /**
     * Button is tested before TextView because Button extends TextView, so buttons get the size
     * plus 2; setTextSize treats the value as sp.
     */
    public static void changeViewSize(ViewGroup viewTree, int screenWidth, int screenHeight) {
        int fontsize = adjustFontSize(screenWidth, screenHeight);
        for (int i = 0; i < viewTree.getChildCount(); i++) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeViewSize((ViewGroup) child, screenWidth, screenHeight);
            } else if (child instanceof Button) {
                ((Button) child).setTextSize(fontsize + 2);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextSize(fontsize);
            }
        }
    }

    /**
     * Example: 1080 x 2340 gives 1080 * 5 / 320 = 16.875, truncated to 16; a 720 short side gives
     * 11.25, so the floor of 15 applies.
     */
    public static int adjustFontSize(int screenWidth, int screenHeight) {
        screenWidth = Math.min(screenWidth, screenHeight);
        /**
         * 按屏幕短边计算字号，并使用一个最小字号，小于这个字号也不合适
         */
        return (int) Math.max(screenWidth * 5 / 320f, 15);
    }
}

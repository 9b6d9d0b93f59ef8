/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not served here): scales
 * the density of the given Resources so that the screen's width is the design width in dp of
 * AutoSizeConfig (leaves it alone when none is set). Written from the callers in this tree.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidthInDp;
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}

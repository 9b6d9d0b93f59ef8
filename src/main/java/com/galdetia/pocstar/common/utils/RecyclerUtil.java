/*
 * Builds DividerViewItemLine dividers for lists. Every overload funnels into the four-argument
 * method, filling in the common divider colour, the d1 height, no side padding and drawing after
 * the last item.
 */
package com.galdetia.pocstar.common.utils;

import com.blankj.utilcode.util.ColorUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.biz.adapter.DividerViewItemLine;
import com.galdetia.pocstar.common.R;

public class RecyclerUtil {
    public static DividerViewItemLine getDefaultLine() {
        return getDefaultPaddingLine(0);
    }

    public static DividerViewItemLine getDefaultPaddingLine(int paddingH) {
        return getDefaultPaddingLine(R.color.pocstar_common_divide, R.dimen.d1, paddingH,true);
    }

    public static DividerViewItemLine getColorLine(int color) {
        return getDefaultPaddingLine(color, R.dimen.d1, 0,true);
    }

    public static DividerViewItemLine getColorLine(int color,boolean drawLastItem) {
        return getDefaultPaddingLine(color, R.dimen.d1, 0,drawLastItem);
    }

    /**
     * color, height and paddingH are resource ids, not pixel values. getDefaultLine passes 0 for
     * paddingH, which is not a valid resource, so the lookup throws and the caught exception
     * leaves left at 0. The right inset always mirrors the left.
     */
    public static DividerViewItemLine getDefaultPaddingLine(int color, int height, int paddingH,boolean drawLastItem) {
        int left = 0;
        try {
            left = BaseApplication.context().getResources().getDimensionPixelSize(paddingH);
        } catch (Exception e) {
        }
        int right = left;
        int realHeight = BaseApplication.context().getResources().getDimensionPixelSize(height);
        DividerViewItemLine divide = new DividerViewItemLine(ColorUtils.getColor(color), realHeight, left, right);
        divide.setDrawLastItem(drawLastItem);
        return divide;
    }
}

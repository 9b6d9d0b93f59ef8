/*
 * Builds list-item state visuals, a background drawable and a text color list, each choosing a
 * "select" or a "normal" named color through XinCommonUtils.getColorByName.
 */
package com.obsatra.xin.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class XinDrawableUtils {
    public static StateListDrawable getStateDrawable() {
        StateListDrawable s = new StateListDrawable();

        // Both types use the first entry whose states match, so these positive entries win; a
        // selected, focused or pressed item gets the select background.
        s.addState(new int[]{android.R.attr.state_selected}, getColorDrawable("xin_small_list_select_bg", Color.WHITE));
        s.addState(new int[]{android.R.attr.state_focused}, getColorDrawable("xin_small_list_select_bg", Color.WHITE));
        s.addState(new int[]{android.R.attr.state_pressed}, getColorDrawable("xin_small_list_select_bg", Color.WHITE));


        // Reached only when none of the three states holds.
        s.addState(new int[]{-android.R.attr.state_selected}, getColorDrawable("xin_small_list_normal_bg", Color.BLACK));
        s.addState(new int[]{-android.R.attr.state_focused}, getColorDrawable("xin_small_list_normal_bg", Color.BLACK));
        s.addState(new int[]{-android.R.attr.state_pressed}, getColorDrawable("xin_small_list_normal_bg", Color.BLACK));
        return s;
    }

    public static ColorStateList getStateColor(){
        // Focus alone is not listed, so a focused, unselected, unpressed item takes the third
        // entry and the normal text color.
        int[][] state = new int[][]{new int[]{android.R.attr.state_selected},// item 选中 或 获得焦点 或按下
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_selected},
                new int[]{-android.R.attr.state_pressed},
        };
        // Colors pair by index with the state rows above.
        int[] color = new int[]{XinCommonUtils.getColorByName("xin_small_list_select_tx",Color.BLACK),
                XinCommonUtils.getColorByName("xin_small_list_select_tx",Color.BLACK)
                , XinCommonUtils.getColorByName("xin_small_list_normal_tx",Color.WHITE)
                ,XinCommonUtils.getColorByName("xin_small_list_normal_tx",Color.WHITE)};
        return new ColorStateList(state, color);
    }

    /**
     * Any exception from the lookup yields the default color instead.
     */
    private static ColorDrawable getColorDrawable(String colorName ,int defaultColor){
        try {
            return new ColorDrawable(XinCommonUtils.getColorByName(colorName,defaultColor));
        } catch (Exception e) {
            return  new ColorDrawable(defaultColor);
        }
    }
}

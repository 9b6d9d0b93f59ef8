/*
 * Renders option rows, each with a title and a check icon, and marks the row whose value matches a
 * stored setting. The item's page type picks which setting it is compared with: 1 is the power
 * model, 2 is the accessibility check and 3 is the text-to-speech flag. convert also records the
 * matching item in selectPower, which getSelectPower hands back. Below Lollipop the icon is an SVG
 * tinted at load time, and its name is kept in the view tag so that onMainFocusChange can reload
 * it with a focus-dependent tint.
 */
package com.obsatra.ptt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.bean.PowerInfo;
import com.obsatra.ptt.databinding.SmallXinViewListSelectorBinding;
import com.obsatra.xin.base.BaseXinAdapter;
import com.obsatra.xin.utils.AccessibilityUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinDrawableUtils;
import com.obsatra.xin.utils.XinImgUtils;
import com.obsatra.xin.utils.XinSpUtils;

import java.util.ArrayList;

public class ListSelectorAdapter extends BaseXinAdapter<PowerInfo, SmallXinViewListSelectorBinding> {

    /**
     * Holds the last bound item whose value matched its setting. It stays null until such a row
     * has been bound, and nothing here clears it, so it can keep an older match.
     */
    protected PowerInfo selectPower;

    public ListSelectorAdapter(Context context) {
        super(context, new ArrayList<PowerInfo>());
    }

    @Override
    public SmallXinViewListSelectorBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return SmallXinViewListSelectorBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void convert(SmallXinViewListSelectorBinding viewBinding, PowerInfo item, int position) {
        resetTextSize(viewBinding.modelLay, position, new View[]{viewBinding.modelText, viewBinding.modelState});
        resetViewSize(viewBinding.modelLay, viewBinding.modelText.getTextSize(), viewBinding.modelState);
        viewBinding.modelLay.setBackground(XinDrawableUtils.getStateDrawable());
        XinCommonUtils.setViewBackColorByName(viewBinding.modelLine, "xin_small_theme_text", Color.WHITE);
        // This default stays for any page type other than 1, 2 or 3, so those rows never show as
        // selected.
        String iconName = "small_xin_vector_check_normal";
        // For example, an item of type 2 shows as checked when the stored power model is also 2.
        if (item.getPageType() == 1) {
            if (item.getType() == XinSpUtils.getPowerModel()) {
                iconName = "small_xin_vector_check_select";
                selectPower = item;
            } else {
                iconName = "small_xin_vector_check_normal";
            }
        } else if (item.getPageType() == 2) {
            // ObjectUtils.equals accepts null on either side, so an item with a null boolean never
            // matches true or false.
            if (ObjectUtils.equals(item.getTypeBoolean(), AccessibilityUtils.checkAccessibility())) {
                iconName = "small_xin_vector_check_select";
                selectPower = item;
            } else {
                iconName = "small_xin_vector_check_normal";
            }
        } else if (item.getPageType() == 3) {
            if (ObjectUtils.equals(item.getTypeBoolean(), XinSpUtils.getTtsEnable())) {
                iconName = "small_xin_vector_check_select";
                selectPower = item;
            } else {
                iconName = "small_xin_vector_check_normal";
            }
        }
        // From Lollipop on, the tint is a state list that follows focus by itself. Older versions
        // load the SVG with the normal tint and rely on onMainFocusChange for the focused one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.modelState.setImageTintList(XinDrawableUtils.getStateColor());
            XinCommonUtils.setImgIconByName(viewBinding.modelState, iconName);
        } else {
            XinImgUtils.loadSvgTint(mContext, viewBinding.modelState, iconName, "xin_small_list_normal_tx");
            // Stores the icon name so a later focus change can reload the same icon with a
            // different tint.
            viewBinding.modelState.setTag(iconName);
        }
        XinCommonUtils.setTextByName(viewBinding.modelText, item.getTittle());
        viewBinding.modelText.setTextColor(XinDrawableUtils.getStateColor());
    }

    /**
     * Returns null if no row has matched yet, so callers must bind the list before reading it.
     */
    public PowerInfo getSelectPower() {
        return selectPower;
    }

    @Override
    protected void onMainFocusChange(View v, Boolean hasFocus) {
        // Only pre-Lollipop rows need this, because newer ones already carry a state-driven tint
        // list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Any exception, such as a null view from findViewById, is caught and leaves the icon
            // unchanged.
            try {
                ImageView modelState = v.findViewById(R.id.modelState);
                Object obj = modelState.getTag();
                // Rows whose tag is not a String, including rows bound on newer versions, are left
                // alone.
                if (obj instanceof String) {
                    XinImgUtils.loadSvgTint(mContext, modelState, (String) obj, hasFocus ? "xin_small_list_select_tx" : "xin_small_list_normal_tx");
                }
            } catch (Exception e) {
            }
        }
    }
}

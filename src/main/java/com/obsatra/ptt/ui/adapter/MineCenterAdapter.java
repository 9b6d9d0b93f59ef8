/*
 * Renders account-detail rows, each a title plus a value shown either beside the title or on a
 * second line. isDouble makes that choice, and convert passes its result as the line count to
 * resetViewSize. convert then shows exactly one of the two value views, showing the second divider
 * only in two-line mode.
 */
package com.obsatra.ptt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.bean.MineCenterItem;
import com.obsatra.ptt.databinding.SmallXinViewAccountBinding;
import com.obsatra.xin.base.BaseXinAdapter;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinDrawableUtils;

import java.util.ArrayList;

public class MineCenterAdapter extends BaseXinAdapter<MineCenterItem, SmallXinViewAccountBinding> {

    public MineCenterAdapter(Context context) {
        super(context, new ArrayList<MineCenterItem>());
    }

    @Override
    public SmallXinViewAccountBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return SmallXinViewAccountBinding.inflate(layoutInflater, viewGroup, b);
    }

    /**
     * Needs both the double flag and a non-empty subtitle. A flagged item with an empty subtitle
     * falls back to one line, and a null item counts as single.
     */
    protected boolean isDouble(MineCenterItem item) {
        return item != null && item.isDouble() && ObjectUtils.isNotEmpty(item.getSubTitle());
    }

    @Override
    public void convert(SmallXinViewAccountBinding viewBinding, MineCenterItem item, int position) {
        resetTextSize(viewBinding.accountLay, viewBinding.accountLineSecond, position, new View[]{viewBinding.accountTittle, viewBinding.accountValueFirst, viewBinding.accountValueSecond});
        // For example, a flagged item with subtitle "abc" passes 2, while an unflagged item passes
        // 1.
        resetViewSize(viewBinding.accountLay, isDouble(item) ? 2 : 1, viewBinding.accountValueFirst.getTextSize());
        viewBinding.accountLay.setBackground(XinDrawableUtils.getStateDrawable());
        XinCommonUtils.setViewBackColorByName(viewBinding.accountLine, "xin_small_theme_text", Color.WHITE);
        viewBinding.accountTittle.setTextColor(XinDrawableUtils.getStateColor());
        viewBinding.accountValueFirst.setTextColor(XinDrawableUtils.getStateColor());
        viewBinding.accountValueSecond.setTextColor(XinDrawableUtils.getStateColor());
        // When isNeedPoint is set, a title of "Name" is shown as "Name: ".
        if (item.isNeedPoint()) {
            viewBinding.accountTittle.setText(String.format("%s: ", item.getTitle()));
        } else {
            viewBinding.accountTittle.setText(item.getTitle());
        }
        resetTouchMode(viewBinding.accountLay, viewBinding.accountValueFirst, viewBinding.accountValueSecond);
        if (isDouble(item)) {
            viewBinding.accountValueFirst.setVisibility(View.GONE);
            viewBinding.accountValueSecond.setVisibility(View.VISIBLE);
            viewBinding.accountLineSecond.setVisibility(View.VISIBLE);
            // The hidden value view is emptied, so a reused row keeps no text from its previous
            // item.
            viewBinding.accountValueFirst.setText("");
            viewBinding.accountValueSecond.setText(item.getSubTitle());
        } else {
            viewBinding.accountValueFirst.setVisibility(View.VISIBLE);
            viewBinding.accountValueSecond.setVisibility(View.GONE);
            viewBinding.accountLineSecond.setVisibility(View.GONE);
            // In single-line mode the subtitle goes in the first value view, and the second
            // divider stays hidden.
            viewBinding.accountValueFirst.setText(item.getSubTitle());
            viewBinding.accountValueSecond.setText("");
        }
    }

}

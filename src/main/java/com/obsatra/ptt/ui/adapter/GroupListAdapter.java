/*
 * Binds group records into list rows, each showing a type icon, the group name, a divider and
 * state-dependent background and text colours. The base adapter inflates the row through
 * createViewBinding and fills it through convert, which applies the shared sizing and touch
 * helpers before setting content.
 */
package com.obsatra.ptt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsatra.ptt.databinding.SmallXinViewGroupBinding;
import com.obsatra.xin.base.BaseXinAdapter;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinDrawableUtils;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;

/**
 * Starts with an empty list, so rows appear only once data is added through the base adapter.
 */
public class GroupListAdapter extends BaseXinAdapter<Types.Group, SmallXinViewGroupBinding> {

    public GroupListAdapter(Context context) {
        super(context, new ArrayList<Types.Group>());
    }

    @Override
    public SmallXinViewGroupBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return SmallXinViewGroupBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void convert(SmallXinViewGroupBinding viewBinding, Types.Group item, int position) {
        // A null entry keeps its slot but collapses the row with GONE, so it takes no space.
        if (item == null) {
            viewBinding.groupLay.setVisibility(View.GONE);
        } else {
            resetTextSize(viewBinding.groupLay, position, new View[]{viewBinding.groupName});
            resetTouchMode(viewBinding.groupLay, viewBinding.groupName);
            viewBinding.groupLay.setVisibility(View.VISIBLE);
            // The icon is sized from groupName's text size as read here, after resetTextSize has
            // already run for this row.
            resetViewSize(viewBinding.groupLay, viewBinding.groupName.getTextSize(), viewBinding.groupIcon);
            viewBinding.groupLay.setBackground(XinDrawableUtils.getStateDrawable());
            XinCommonUtils.setViewBackColorByName(viewBinding.groupLine, "xin_small_theme_text", Color.WHITE);
            // Any positive creator value selects the created-group icon; zero or a negative value
            // gets the normal one.
            XinCommonUtils.setImgIconByName(viewBinding.groupIcon, item.creator > 0 ? "small_xin_vector_group_create" : "small_xin_vector_group_normal");
            viewBinding.groupName.setText(item.name);
            viewBinding.groupName.setTextColor(XinDrawableUtils.getStateColor());
        }
    }
}

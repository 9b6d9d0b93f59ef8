/*
 * Shows members with a presence icon, a name and an optional selection marker, which lets the list
 * serve as a multi-select. pageType is fixed at construction and picks the marker style: 0 is a
 * plain checkbox icon, 1 is a tinted checkbox and 2 is a tinted sell marker. Each item's check
 * field drives the marker, and getSelectMember and clearSelect read and reset that same field.
 * refreshByModel swaps a row's data while keeping the check value already stored for it.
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
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.databinding.SmallXinViewMemberBinding;
import com.obsatra.xin.base.BaseXinAdapter;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinDrawableUtils;
import com.obsatra.xin.utils.XinImgUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseXinAdapter<MyMember, SmallXinViewMemberBinding> {

    /**
     * Values other than 0, 1 and 2 make the marker visible, but this class sets no image for it.
     */
    protected final int pageType;

    /**
     * Defaults to page type 0, which uses plain checkbox icons.
     */
    public MemberListAdapter(Context context) {
        super(context, new ArrayList<MyMember>());
        pageType = 0;
    }

    public MemberListAdapter(Context context, int type) {
        super(context, new ArrayList<MyMember>());
        pageType = type;
    }

    @Override
    public SmallXinViewMemberBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return SmallXinViewMemberBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    protected void onMainFocusChange(View v, Boolean hasFocus) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                ImageView memberState = v.findViewById(R.id.memberState);
                memberState.getTag();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void convert(SmallXinViewMemberBinding viewBinding, MyMember item, int position) {
        // A row needs both an item and its user. If either is null, the whole row is hidden in the
        // else branch.
        if (item != null && item.user != null) {
            resetTextSize(viewBinding.memberLay, position, new View[]{viewBinding.memberName});
            resetTouchMode(viewBinding.memberLay, viewBinding.memberName);
            viewBinding.memberLay.setVisibility(View.VISIBLE);
            resetViewSize(viewBinding.memberLay, viewBinding.memberName.getTextSize(), viewBinding.memberIcon, viewBinding.memberState);
            viewBinding.memberLay.setBackground(XinDrawableUtils.getStateDrawable());
            XinCommonUtils.setViewBackColorByName(viewBinding.memberLine, "xin_small_theme_text", Color.WHITE);
            // An offline user always gets the offline icon. An online user gets the in-group icon
            // only when ingroup is set.
            if (item.user != null && item.user.online) {
                if (item.ingroup) {
                    XinCommonUtils.setImgIconByName(viewBinding.memberIcon, "small_xin_ic_member_ingroup");
                } else {
                    XinCommonUtils.setImgIconByName(viewBinding.memberIcon, "small_xin_ic_member_online");
                }
            } else {
                XinCommonUtils.setImgIconByName(viewBinding.memberIcon, "small_xin_ic_member_offline");
            }
            viewBinding.memberName.setText(item.user.name);
            viewBinding.memberName.setTextColor(XinDrawableUtils.getStateColor());
            // 0：不显示，1：未选中，2：选中
            if (item.check == 0) {
                viewBinding.memberState.setVisibility(View.GONE);
            } else {
                viewBinding.memberState.setVisibility(View.VISIBLE);
                // Any nonzero check other than 2 falls through to the unselected marker.
                if (item.check == 2) {
                    if (pageType == 0) {
                        XinCommonUtils.setImgIconByName(viewBinding.memberState, "small_xin_ic_checkbox_check");
                    } else if (pageType == 1) {
                        viewBinding.memberState.setImageDrawable(XinCommonUtils.getDrawableTint("small_xin_ic_checkbox_check", "xin_small_group_bottom"));
                    } else if (pageType == 2) {
                        // The tag set below records which SVG was loaded on older versions,
                        // matching how the other adapters keep the icon name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            viewBinding.memberState.setImageDrawable(XinCommonUtils.getDrawableTint("small_xin_group_sell_select", "xin_small_group_bottom"));
                        } else {
                            XinImgUtils.loadSvgTint(mContext, viewBinding.memberState, "small_xin_group_sell_select", "xin_small_group_bottom");
                            viewBinding.memberState.setTag("small_xin_group_sell_select");
                        }
                    }
                } else {
                    if (pageType == 0) {
                        XinCommonUtils.setImgIconByName(viewBinding.memberState, "small_xin_ic_checkbox_normal");
                    } else if (pageType == 1) {
                        viewBinding.memberState.setImageDrawable(XinCommonUtils.getDrawableTint("small_xin_ic_checkbox_normal", "xin_small_group_bottom"));
                    } else if (pageType == 2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            viewBinding.memberState.setImageDrawable(XinCommonUtils.getDrawableTint("small_xin_group_sell_normal", "xin_small_group_bottom"));
                        } else {
                            XinImgUtils.loadSvgTint(mContext, viewBinding.memberState, "small_xin_group_sell_normal", "xin_small_group_bottom");
                            viewBinding.memberState.setTag("small_xin_group_sell_normal");
                        }
                    }
                }
            }
        } else {
            viewBinding.memberLay.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the stored entry with List.indexOf, which compares by equals and takes the first hit.
     * An item not in the list is ignored.
     */
    @Override
    public void refreshByModel(MyMember item) {
        if (item != null) {
            List<MyMember> ldata = getAllData();
            int index = ldata.indexOf(item);
            if (index != -1) {
                // Copies the stored check value onto the incoming object, so replacing a member's
                // data does not drop its selection. When clearSelect passes the stored object
                // itself, this reads back the 1 it has just set.
                item.check = getItem(index).check;
                super.refreshByModel(index, item);
            }
        }
    }

    /**
     * Returns a new list that is empty when nothing is selected, and never null. Null entries and
     * unselected items are skipped.
     */
    public List<MyMember> getSelectMember() {
        List<MyMember> list = new ArrayList<>();
        List<MyMember> ldata = new ArrayList<>(getAllData());
        if (ObjectUtils.isNotEmpty(ldata)) {
            for (MyMember item : ldata) {
                if (item != null && item.check == 2) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Loops over a copy of the data so that the refreshByModel calls inside the loop do not update
     * the list being iterated.
     */
    public void clearSelect() {
        List<MyMember> ldata = new ArrayList<>(getAllData());
        if (ObjectUtils.isNotEmpty(ldata)) {
            for (MyMember item : ldata) {
                if (item != null && item.check == 2) {
                    // Sets selected items back to the unselected state (2 becomes 1) rather than
                    // 0, so their checkboxes stay visible, and each row is rebound at once.
                    item.check = 1;
                    refreshByModel(item);
                }
            }
        }
    }
}

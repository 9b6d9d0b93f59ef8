/*
 * Builds menu rows from CustomizeItem entries, each holding an icon name, a title name and a
 * target. The adapter fills its own data in onGlobalLayout, so entries appear only when the base
 * adapter fires that hook. Type 0 builds the main menu. Type 1 builds the group menu, whose
 * entries depend on the current group and on whether this account created it. convert resolves
 * each icon and title by resource name, and the method that adds entries never clears earlier ones
 * first.
 */
package com.obsatra.ptt.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsatra.ptt.bean.CustomizeItem;
import com.obsatra.ptt.databinding.SmallXinViewMenuBinding;
import com.obsatra.ptt.ui.activity.XinAccountActivity;
import com.obsatra.ptt.ui.activity.XinAudioRecordActivity;
import com.obsatra.ptt.ui.activity.XinGroupActivity;
import com.obsatra.ptt.ui.activity.XinGroupCreateActivity;
import com.obsatra.ptt.ui.activity.XinGroupExitActivity;
import com.obsatra.ptt.ui.activity.XinGroupJoinActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinGroupRemoveActivity;
import com.obsatra.ptt.ui.activity.XinGroupSellActivity;
import com.obsatra.ptt.ui.activity.XinGroupShareActivity;
import com.obsatra.ptt.ui.activity.XinMemberActivity;
import com.obsatra.xin.base.BaseXinAdapter;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinDrawableUtils;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;

public class MenuAdapter extends BaseXinAdapter<CustomizeItem, SmallXinViewMenuBinding> {

    /**
     * 0 selects the main menu and 1 the group menu. Any other value adds no entries.
     */
    protected final int type;

    /**
     * Delegates with type 0, the main menu.
     */
    public MenuAdapter(Context context) {
        this(context, 0);
    }

    public MenuAdapter(Context context, int type) {
        super(context, new ArrayList<CustomizeItem>());
        this.type = type;
    }

    @Override
    public SmallXinViewMenuBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return SmallXinViewMenuBinding.inflate(layoutInflater, viewGroup, b);
    }

    @Override
    public void convert(SmallXinViewMenuBinding viewBinding, CustomizeItem item, int position) {
        // Text is sized first, so the icon is sized from the text size that results.
        resetTextSize(viewBinding.menuLay, position, new View[]{viewBinding.menuText});
        resetViewSize(viewBinding.menuLay, viewBinding.menuText.getTextSize(), viewBinding.menuIcon);
        resetTouchMode(viewBinding.menuLay, viewBinding.menuText);
        viewBinding.menuLay.setBackground(XinDrawableUtils.getStateDrawable());
        XinCommonUtils.setViewBackColorByName(viewBinding.menuLine, "xin_small_theme_text", Color.WHITE);
        // Icon and title are looked up by resource name at bind time, not by resource id.
        XinCommonUtils.setImgIconByName(viewBinding.menuIcon, item.getIconResName());
        XinCommonUtils.setTextByName(viewBinding.menuText, item.getTittleResName());
        viewBinding.menuText.setTextColor(XinDrawableUtils.getStateColor());
    }

    @Override
    public void onGlobalLayout() {
        if (type == 0) {
            // The group entry opens the group menu when the account may build groups, and
            // otherwise goes straight to the group list.
            addData(new CustomizeItem("small_xin_vector_group", "xin_menu_group", XinHttpUtils.getInstance().canBuildGroup() ? XinGroupMenuActivity.class : XinGroupActivity.class));
            addData(new CustomizeItem("small_xin_vector_user", "xin_menu_member", XinMemberActivity.class));
            // The recording entry is added only when the client assets ask for it, so the main
            // menu has four or five rows.
            if (ClientAssetsUtils.getInstance().needAudioRecord()) {
                addData(new CustomizeItem("small_xin_vector_menu_record", "xin_set_menu_record", XinAudioRecordActivity.class));
            }
            addData(new CustomizeItem("small_xin_vector_mine", "xin_menu_account", XinAccountActivity.class));
            // The settings target comes from CommUtils.getSystemSetting and is not an activity
            // class in this file.
            addData(new CustomizeItem("small_xin_vector_setting", "xin_menu_set", CommUtils.getSystemSetting()));
        } else if (type == 1) {
            Types.Group group = GroupWrapper.instance().getCurrentGroup();
            // With no current group, or a group whose creator is 0, only list, create and join are
            // offered.
            if (group != null && group.creator != 0) {
                // The creator gets seven entries, adding remove, sell and dismiss. Other members
                // get five, ending in exit. Dismiss and exit open the same activity and differ
                // only by title.
                if (group.creator == AccountWrapper.instance().getMyselfUid()) {
                    addData(new CustomizeItem("small_xin_group_num_1", "xin_group_share", XinGroupShareActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_2", "xin_group_list", XinGroupActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_3", "xin_group_create", XinGroupCreateActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_4", "xin_group_join", XinGroupJoinActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_5", "xin_group_remove", XinGroupRemoveActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_6", "xin_group_sell", XinGroupSellActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_7", "xin_group_dismiss", XinGroupExitActivity.class));
                } else {
                    addData(new CustomizeItem("small_xin_group_num_1", "xin_group_share", XinGroupShareActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_2", "xin_group_list", XinGroupActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_3", "xin_group_create", XinGroupCreateActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_4", "xin_group_join", XinGroupJoinActivity.class));
                    addData(new CustomizeItem("small_xin_group_num_5", "xin_group_exit", XinGroupExitActivity.class));
                }
            } else {
                // Icon names follow position rather than action. For example, the list entry uses
                // num_1 here but num_2 when a group is current, so the numbers stay consecutive.
                addData(new CustomizeItem("small_xin_group_num_1", "xin_group_list", XinGroupActivity.class));
                addData(new CustomizeItem("small_xin_group_num_2", "xin_group_create", XinGroupCreateActivity.class));
                addData(new CustomizeItem("small_xin_group_num_3", "xin_group_join", XinGroupJoinActivity.class));
            }
        }
    }
}

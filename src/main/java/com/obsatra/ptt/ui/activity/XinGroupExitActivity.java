/*
 * Shows a confirmation screen for leaving or dissolving the current group. initView reads the
 * current group once. It decides from the group's creator id whether the user leaves it or, as
 * creator, dissolves it, and keeps both the group and that choice in fields. The confirm button or
 * the device's sure key then passes the group id and the choice to the presenter, while the cancel
 * button or cancel key closes the screen.
 */
package com.obsatra.ptt.ui.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupExitBinding;
import com.obsatra.ptt.ui.contract.XinGroupExitContract;
import com.obsatra.ptt.ui.presenter.XinGroupExitPresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.Types;

/**
 * 退出、解散
 */
public class XinGroupExitActivity extends XinSmallBaseActivity<XinGroupExitPresenter, SmallXinActivityGroupExitBinding> implements XinGroupExitContract.View {

    /**
     * True when the current user is not the group's creator, so the action is a plain exit; false
     * means the creator dissolves the group. Set in initView and read when confirm is pressed.
     */
    private boolean isExit = false;
    /**
     * Group captured in initView; its gid is what the presenter receives on confirm.
     */
    private Types.Group exitDisGroup;

    @Override
    public SmallXinActivityGroupExitBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupExitBinding.inflate(inflater);
    }

    @Override
    public XinGroupExitPresenter createPresenter() {
        return new XinGroupExitPresenter(this);
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        viewBinding.groupExitValue.setAutoFocused(true);
        viewBinding.groupExitName.setAutoFocused(true);
        resetTextSize(1.2f, viewBinding.groupExitName);
        resetTextSize(XinRwWrapper.getBuildTextValue(), viewBinding.groupExitValue);
        resetTextSize(XinRwWrapper.getBuildTextBtn(), viewBinding.groupExitClose, viewBinding.groupExitSure);

        XinCommonUtils.setTextColorByName(viewBinding.groupExitName, "xin_small_theme_text", Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.groupExitValue, "xin_small_theme_text", Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.groupExitSure, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setTextColorByName(viewBinding.groupExitClose, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setViewBackColorByName(viewBinding.groupExitLine, "xin_small_theme_text", Color.rgb(255, 255, 255));

        Types.Group group = GroupWrapper.instance().getCurrentGroup();
        // With no current group there is nothing to leave, so the screen closes at once and both
        // fields keep their defaults.
        if (group == null) {
            ActivityUtils.finishActivity(this);
            return;
        }
        this.exitDisGroup = group;
        // Example: if the group's creator uid equals the signed-in uid, isExit is false and the
        // dissolve tip is shown; any other creator gives the exit tip.
        this.isExit = group.creator != AccountWrapper.instance().getMyselfUid();
        XinCommonUtils.setTextByName(viewBinding.groupExitValue, isExit ? "xin_group_exit_tip" : "xin_group_dismiss_tip");
        viewBinding.groupExitName.setText(GroupWrapper.instance().getCurrentGroupName(true));


        XinCommonUtils.setTextByName(viewBinding.groupExitSure, "confirm");
        XinCommonUtils.setTextByName(viewBinding.groupExitClose, "cancel");
        addSingleScaleClick(viewBinding.groupExitSure);
        addSingleScaleClick(viewBinding.groupExitClose);
    }


    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        if (v.getId() == R.id.groupExitSure) {
            mPresenter.exitDisGroup(exitDisGroup.gid, isExit);
        } else if (v.getId() == R.id.groupExitClose) {
            ActivityUtils.finishActivity(this);
        }
    }



    /**
     * Hardware keys mirror the two buttons. A key-down matching the group cancel key acts as
     * Cancel, and one accepted by checkGroupSureKey acts as Confirm; both are consumed. Every
     * other event, including key-ups, goes to the default handling.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (event.getKeyCode() == XinCommandWrapper.getGroupCancelKey()) {
                onViewClicked(viewBinding.groupExitClose);
                return true;
            }
            if (XinCommandWrapper.getInstance().checkGroupSureKey(event.getKeyCode())
            ) {
                onViewClicked(viewBinding.groupExitSure);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Shows a group's share code and name on a small screen, with a close control. Callers start it
 * through showOnlyCode with the code under "invite_id" and the group name under "data". If no code
 * was passed, initView asks the presenter to fetch one and leaves the value line blank. onGetCode,
 * the View-contract callback, then fills that line. The close control and the device's
 * group-cancel key both finish the activity.
 */
package com.obsatra.ptt.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupShareBinding;
import com.obsatra.ptt.ui.contract.XinGroupShareContract;
import com.obsatra.ptt.ui.presenter.XinGroupSharePresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;

public class XinGroupShareActivity extends XinSmallBaseActivity<XinGroupSharePresenter, SmallXinActivityGroupShareBinding>
        implements XinGroupShareContract.View {
    /**
     * A null or empty code is allowed: initView then queries the presenter for it instead.
     */
    public static void showOnlyCode(String code, String groupName) {
        Bundle bundle = new Bundle();
        bundle.putString("invite_id", code);
        bundle.putString("data", groupName);
        ActivityUtils.startActivity(bundle, XinGroupShareActivity.class);
    }

    @Override
    public SmallXinActivityGroupShareBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityGroupShareBinding.inflate(layoutInflater);
    }

    @Override
    public XinGroupSharePresenter createPresenter() {
        return new XinGroupSharePresenter(this);
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        resetTextSize(1.2f, viewBinding.groupShareName);
        resetTextSize(viewBinding.groupShareValue, viewBinding.groupShareClose);

        String code = getStringExtra("invite_id");

        // No code in the extras means the presenter must supply one through onGetCode. Otherwise
        // the direct onGetCode call at the end of initView fills the value.
        if (ObjectUtils.isEmpty(code)) {
            mPresenter.queryGroupCode();
        }

        XinCommonUtils.setTextColorByName(viewBinding.groupShareName, "xin_small_theme_text", Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.groupShareValue, "xin_small_theme_text", Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.groupShareClose, "xin_small_group_bottom", Color.rgb(38, 80, 242));

        XinCommonUtils.setViewBackColorByName(viewBinding.groupShareLine, "xin_small_theme_text", Color.rgb(255, 255, 255));

        viewBinding.groupShareValue.setAutoFocused(true);
        viewBinding.groupShareName.setAutoFocused(true);
        String groupName = getStringExtra("data");
        // An empty name extra falls back to the current group's name, so the title is never left
        // blank by the caller.
        if (ObjectUtils.isEmpty(groupName)) {
            viewBinding.groupShareName.setText(GroupWrapper.instance().getCurrentGroupName(true));
        } else {
            viewBinding.groupShareName.setText(groupName);
        }
        XinCommonUtils.setTextByName(viewBinding.groupShareClose, "xin_set_access_close");

        addSingleScaleClick(viewBinding.groupShareClose);
        onGetCode(code);
    }

    @Override
    public void onGetCode(String code) {
        if (viewBinding != null && ObjectUtils.isNotEmpty(code)) {
            // Looks up the "xin_group_code" string by name and uses it as a format with the code
            // as its argument. A null binding or an empty code leaves the text unchanged.
            viewBinding.groupShareValue.setText(StringUtils.getString(ResourceUtils.getStringIdByName("xin_group_code"), code));
        }
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        if (v.getId() == R.id.groupShareClose) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The group-cancel key is handled like a tap on the close control and returns true, so the
        // base class never sees that key.
        if (keyCode == XinCommandWrapper.getGroupCancelKey()) {
            onViewClicked(viewBinding.groupShareClose);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

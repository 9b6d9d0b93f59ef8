/*
 * Shows the idle home screen: status rows with the account name, the current group name and the
 * operator name, above date and time labels styled from theme and size settings.
 * XinSmallBaseActivity drives it through initViewBinding, createPresenter, initView and initData.
 * initData fills the status rows and runs again when group or self events arrive on the event bus.
 * Tapping the root view opens XinMenuActivity, and leaving either goes to the launcher home or
 * sends a broadcast.
 */
package com.obsatra.ptt.ui.activity;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityMainBinding;
import com.obsatra.ptt.ui.contract.XinMainContract;
import com.obsatra.ptt.ui.presenter.XinMainPresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.utils.CommUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XinMainActivity extends XinSmallBaseActivity<XinMainPresenter, SmallXinActivityMainBinding> implements XinMainContract.View {

    @Override
    public SmallXinActivityMainBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public XinMainPresenter createPresenter() {
        return new XinMainPresenter(this);
    }

    @Override
    public void initView() {
        setRecyclerInfo(true, false, false);
        setTextColorByName(viewBinding.mainYMD, "xin_small_theme_text");
        setTextColorByName(viewBinding.mainEE, "xin_small_theme_text");
        setViewBackColorByName(viewBinding.mainLine, "xin_small_theme_text");
        viewBinding.mainStatus.bindToHelper();
        // onMenuClick ignores its reason, so an empty string is passed and any tap on the root
        // opens the menu.
        viewBinding.getRoot().setOnClickListener((v) -> this.onMenuClick(""));
        setTextColorByName(viewBinding.mainYMD, "xin_small_theme_text");
        setTextColorByName(viewBinding.mainEE, "xin_small_theme_text");
        // Scales both date-line labels by one ratio from XinRwWrapper so they keep the same size
        // relation.
        resetTextSize(XinRwWrapper.getMainTimeTextRatio(), new TextView[]{viewBinding.mainYMD, viewBinding.mainEE});
        // When centring is configured, mainYMD drops its weight and takes a -2 (WRAP_CONTENT)
        // width, so it sizes to its text instead of stretching across the row.
        if (XinRwWrapper.getMainTimeCenter()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewBinding.mainYMD.getLayoutParams();
            params.weight = 0.0F;
            params.width = -2;
            viewBinding.mainYMD.setLayoutParams(params);
        }
    }

    @Override
    public void initData() {
        // Names are read fresh from the wrappers on each call, so running it again after an event
        // is enough to update the screen.
        viewBinding.mainAccount.setStatesText(AccountWrapper.instance().getMyselfName());
        viewBinding.mainGroup.setStatesText(GroupWrapper.instance().getCurrentGroupName(true));
        viewBinding.mainOperator.setStatesText(XinCommonUtils.getOperatorName());
    }

    @Override
    protected void onMenuClick(String reason) {
        ActivityUtils.startActivity(XinMenuActivity.class);
    }

    @Override
    public void onReturnFinishActivity() {
        // Both command flags lead to the launcher home; only when neither is set does it send the
        // back broadcast through CommUtils instead.
        if (XinCommandWrapper.needBackHomeTwo()) {
            ActivityUtils.startHomeActivity();
        } else if (XinCommandWrapper.needBackHome()) {
            ActivityUtils.startHomeActivity();
        } else {
            CommUtils.smallMainBackSendBroadcast(this);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void groupEvent(GroupEvent event) {
        // Only the four listed group event ids refresh the rows and any other id is ignored; the
        // refresh runs at once because the subscriber is on the main thread.
        switch (event.slEvent().id()) {
            case 35:
            case 37:
            case 61:
            case 34:
                this.initData();
                break;
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void loginEvent(SelfEvent event) {
        switch (event.slEvent().id()) {
            case 26:
            case 27:
            case 28:
            case 29:
            case 32:
                // For these self events the refresh waits 500 ms and then runs on the UI thread,
                // so the rows are read half a second after the event rather than immediately;
                // other ids are ignored.
                this.getDefaultHan().postDelayed(() -> {
                    this.runOnUiThread(this::initData);
                }, 500L);
                break;
        }

    }
}

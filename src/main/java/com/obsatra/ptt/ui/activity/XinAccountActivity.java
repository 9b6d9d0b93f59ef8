/*
 * Shows account entries supplied by the presenter and routes taps by each item's action code to
 * other screens or list selectors. EventBus events on the main thread refresh single rows in
 * place: self events update the account name and group events update the current group. After the
 * selector for action 257 has been opened, onResume refreshes the model row.
 */
package com.obsatra.ptt.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityAccountBinding;
import com.obsatra.ptt.ui.adapter.MineCenterAdapter;
import com.obsatra.ptt.ui.contract.XinAccountContract;
import com.obsatra.ptt.ui.presenter.XinAccountPresenter;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.ui.activity.PlatformListActivity;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 当前账号信息
 */
public class XinAccountActivity extends XinSmallBaseActivity<XinAccountPresenter, SmallXinActivityAccountBinding>
    implements XinAccountContract.View {

    protected MineCenterAdapter accountAdapter;
    protected boolean needRefreshModel = false;

    @Override
    public SmallXinActivityAccountBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityAccountBinding.inflate(inflater);
    }

    @Override
    public XinAccountPresenter createPresenter() {
        return new XinAccountPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        // The full item list is loaded only when the list's global layout fires, through
        // addOnGlobalLayoutListener at the end of initView.
        accountAdapter = new MineCenterAdapter(this) {
            @Override
            public void onGlobalLayout() {
                accountAdapter.addAllData(mPresenter.getWholeItem());
            }
        };
        viewBinding.accountList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.accountList.setAdapter(accountAdapter);
        setRecyclerInfo(true, true, true, viewBinding.accountList, accountAdapter);
        // Action codes 257 to 261 each open one screen. Codes 257 and 261 open the list selector
        // with modes 4097 and 4098. A null item or any other code is ignored.
        accountAdapter.setOnItemClickListener((position, mineCenterItem) -> {
            if (mineCenterItem != null) {
                if (mineCenterItem.getAction() == 257) {
                    XinListSelectorActivity.showListActivity(4097);
                    // The flag is set only here and never cleared. After the first 257 tap, every
                    // later onResume refreshes the model row.
                    needRefreshModel = true;
                } else if (mineCenterItem.getAction() == 258) {
                    ActivityUtils.startActivity(PlatformListActivity.class);
                } else if (mineCenterItem.getAction() == 259) {
                    ActivityUtils.startActivity(XinCustomActivity.class);
                } else if (mineCenterItem.getAction() == 260) {
                    ActivityUtils.startActivity(XinAccessibilityActivity.class);
                } else if (mineCenterItem.getAction() == 261) {
                    XinListSelectorActivity.showListActivity(4098);
                }
            }
        });
        addOnGlobalLayoutListener(viewBinding.accountList, accountAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SelfEvent event) {
        SlEvent slEvent = event.slEvent();
        // The guards drop events that arrive while the adapter or presenter is null. Only event
        // ids 32 and 27 refresh the account name row; every other id is ignored.
        if (slEvent != null && accountAdapter != null && mPresenter != null) {
            switch (slEvent.id()) {
                case 32:
                case 27:
                    accountAdapter.refreshByModel(mPresenter.getAccountName());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        // Any GroupEvent refreshes the current group row; the event's contents are not read.
        if (accountAdapter != null && mPresenter != null) {
            // 刷新当前组
            accountAdapter.refreshByModel(mPresenter.getCurrentGroup());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refresh runs only after the 257 selector has been opened, so returning from other
        // screens leaves the model row as it is.
        if (accountAdapter != null && needRefreshModel && mPresenter != null){
            accountAdapter.refreshByModel(mPresenter.getCurrentModel());
        }
    }
}

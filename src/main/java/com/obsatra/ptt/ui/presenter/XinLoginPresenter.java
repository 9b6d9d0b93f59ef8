/*
 * Drives the login screen. The constructor runs init, which sets up config, the receiver, the
 * audio channel, the alarm managers and the group-build hosts. Two event-bus handlers then react
 * to SDK events: session event id 1 tells the view that init succeeded, and notify event id 5
 * refreshes the noise info and may move on. goToMain switches to the main screen only when the
 * account reports it is logged in.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.ptt.ui.contract.XinLoginContract;
import com.obsatra.xin.helper.XinExtraSpeakHelper;
import com.obsatra.xin.manager.FenceAlarmManager;
import com.obsatra.xin.manager.SosWarnManager;
import com.obsatra.xin.network.XinHttpUtils;
import com.obsatra.xin.utils.XinConfigType;
import com.poc.build.GroupBuildWrapper;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.AppConfig;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SessionEvent;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ReceiverWrapper;
import com.galdetia.pocstar.network.HttpSdk;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XinLoginPresenter extends XinLoginContract.Presenter {

    public XinLoginPresenter(XinLoginContract.View rootView) {
        super(rootView);
        // Runs before the constructor returns, so all setup is done before the view can use the
        // presenter.
        init();
    }

    private void init() {
        // Config is initialised before the group host is read from the profile config further
        // down.
        AppConfig.lazyInitConfig(BaseApplication.context());
        AppConfig.lazyInitServerConfig();
        ReceiverWrapper.instance().registerReceiver();
        AudioChannelManager.getInstance().init();
        SosWarnManager.getInstance().init();
        FenceAlarmManager.getInstance().init();
        XinExtraSpeakHelper.getInstance().init();
        // The group host is read from the "profile" section under the key "group_host"; the two
        // boolean flags are passed as given.
        GroupBuildWrapper.getInstance().setGroupHost(
                RWWrapper.getConfigString("profile",
                        "group_host", true, false));
        GroupBuildWrapper.getInstance().setUpgradeHost(HttpSdk.instance().getUpgrade());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sessionEvent(SessionEvent sessionEvent) {
        SlEvent slEvent = sessionEvent.slEvent();
        if (slEvent.id() == 1) {//登录初始化完成
            mRootView.initSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent notifyEvent) {
        SlEvent slEvent = notifyEvent.slEvent();
        if (slEvent.id() == 5) {
            XinHttpUtils.getInstance().setRnNoiseInfo();
            // While the view reports silence, the login screen stays; otherwise goToMain runs, and
            // it still does nothing if the account is not logged in.
            if (!mRootView.isSilence()){
                goToMain();
            }
            // On G6 watch builds the home activity is also started, whether or not the view is
            // silent.
            if(XinConfigType.isG6Watch()){
                ActivityUtils.startHomeActivity();
            }
        }
    }

    /**
     * Returns true only after the main screen has been started and the login screen finished;
     * false leaves the login screen in place.
     */
    public boolean goToMain() {
        if (AccountWrapper.instance().isLogined(false)) {
            ActivityUtils.startActivity(XinMainActivity.class);
            ActivityUtils.finishActivity(XinLoginActivity.class);
            return true;
        }
        return false;
    }

}

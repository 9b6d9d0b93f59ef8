/*
 * Shows the current login mode and switches to another. The new mode is saved under the
 * "loginMode" preference (the key SettingPresenter also uses) and set on LoginWrapper. The session
 * is then logged out and the view opens the login screen with that mode.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.contract.SwitchLoginModeContract;
import com.galdetia.pocstar.common.utils.CommUtils;

public class SwitchLoginModePresenter extends SwitchLoginModeContract.Presenter {

    public SwitchLoginModePresenter(SwitchLoginModeContract.View view) {
        super(view);
    }

    @Override
    public void loadSwitchLoginMode() {
        mRootView.refreshSwitchLoginMode(LoginWrapper.instance().getLoginMode());
    }

    @Override
    public void switchLoginMode(String loginMode) {
        LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "switchLoginMode 登录" + loginMode);
        SPStaticUtils.put("loginMode", loginMode);
        LoginWrapper.instance().setLoginMode(loginMode);
        CommUtils.loginOut();
        mRootView.startLoginActivity(loginMode);
    }
}

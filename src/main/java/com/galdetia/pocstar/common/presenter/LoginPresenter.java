/*
 * Drives the login screen for account, ICCID and serial (IMEI) login. initDefData fills the form
 * from the saved mode, the credentials and the launch intent. Each login method saves the chosen
 * mode in preferences, checks its preconditions, then shows progress, starts a 30-second timeout
 * and calls LoginWrapper. The outcome arrives through notifyEvent, or through the timer's onFinish
 * if no event comes in time. Whichever reports first cancels or clears the timer, and the
 * activity's destruction also cancels it.
 */
package com.galdetia.pocstar.common.presenter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.contract.LoginContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.SimCardUtils;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initDefData(Intent intent) {
        CommUtils.isLoginOutByUser = false;
        // Uses the saved mode, or RWWrapper's mode if none is saved. A non-empty "type" extra in
        // the intent overrides both and is saved for next time.
        String defType = SPStaticUtils.getString("loginMode", RWWrapper.getLoginModel());
        boolean iccid_imeiAutoLogin = true;
        if (intent != null) {
            // An intent without a "states" extra keeps the default of true.
            iccid_imeiAutoLogin = intent.getBooleanExtra("states", true);
            String type = intent.getStringExtra("type");
            if (!TextUtils.isEmpty(type)) {
                SPStaticUtils.put("loginMode", type);
                defType = type;
            }
        }
        String account = LoginWrapper.instance().getAccount();
        String pwd = LoginWrapper.instance().getPassword();
        boolean autoLogin = SPStaticUtils.getBoolean("autoLogin", false);
        LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "初始化登录数据状态 loginMode:" + defType + ",account:" + account + ",autoLogin:"
                + autoLogin + ",iccidAndimeiAutoLogin:" + iccid_imeiAutoLogin);
        mRootView.setDefData(account, pwd, defType, autoLogin, iccid_imeiAutoLogin);
    }

    @Override
    public void loginWithAccount(String account, String pwd, boolean autoLogin) {
        // The mode and the auto-login flag are saved before validation, so a rejected attempt
        // still changes them.
        SPStaticUtils.put("loginMode", "account");
        SPStaticUtils.put("autoLogin", autoLogin);
        if (accountLoginCheck(account, pwd)) {
            // The credentials are stored before the network check, so they are kept even when the
            // device is offline.
            LoginWrapper.instance().setAccount(account, pwd);
            if (NetworkUtils.isConnected()) {
                mRootView.showLoginProgressDialog();
                LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "开始登录");
                // The timer starts before the login call, so the 30-second limit covers the whole
                // attempt.
                startLoginTimeCount();
                LoginWrapper.instance().accountLogin(account, pwd, autoLogin);
            } else {
                LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "未开始登录，没有网络");
                mRootView.showToastById(R.string.network_state_view_tip);
            }
        } else {
            LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "未开始登录，登录参数验证失败");
        }
    }

    @Override
    public void iccidLogin() {
        LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "点击 iccid 登录");
        SPStaticUtils.put("loginMode", "iccid");
        // The SIM card is checked before the network. Each early failure sends loginResult(false)
        // so the view receives a result even though no login was attempted.
        if (!SimCardUtils.hasSIMCard()) {
            mRootView.showToastById(R.string.insert_sim_card);
            mRootView.loginResult(false);
        } else if (!NetworkUtils.isConnected()) {
            mRootView.showToastById(R.string.network_state_view_tip);
            mRootView.loginResult(false);
        } else {
            mRootView.showLoginProgressDialog();
            startLoginTimeCount();
            LoginWrapper.instance().iccidLogin();
        }
    }

    @Override
    public void imeiLogin() {
        LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "点击 imie 登录");
        // IMEI login is recorded under the mode name "serial".
        SPStaticUtils.put("loginMode", "serial");
        if (!NetworkUtils.isConnected()) {
            mRootView.showToastById(R.string.network_state_view_tip);
            mRootView.loginResult(false);
        } else {
            mRootView.showLoginProgressDialog();
            startLoginTimeCount();
            LoginWrapper.instance().imeiLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent event) {
        SlEvent slEvent = event.slEvent();
        // 5: SESSION_CONNECTED, 7: SESSION_FATAL
        if (slEvent.id() == 5) {
            LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "收到事件->登录成功 SESSION_CONNECTED 登录账号:" + AccountWrapper.instance().getMyself(true));
            // The timer is cancelled before reporting, so onFinish cannot later report a second,
            // conflicting result.
            cancelTimer();
            mRootView.loginResult(true);
        } else if (slEvent.id() == 7) {
            LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "收到事件->登录失败 SESSION_FATAL：" + BizUtil.convertSLEventJson(slEvent));
            cancelTimer();
            mRootView.loginResult(false);
        }
    }

    /**
     * Checks run in order: blank account, then blank password (whitespace counts as blank), then
     * account length. For example, "abc" fails with the length toast and "abcd" passes. The
     * password length is not checked.
     */
    protected boolean accountLoginCheck(String account, String pwd) {
        if (StringUtils.isTrimEmpty(account)) {
            mRootView.showToastById(R.string.login_account_empty);
            return false;
        } else if (StringUtils.isTrimEmpty(pwd)) {
            mRootView.showToastById(R.string.login_password_empty);
            return false;
        } else if (StringUtils.length(account) < 4) {
            mRootView.showToastById(R.string.login_account_length_failure);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds at most one pending login timeout; it is null when none is running.
     */
    private CountDownTimer timer;

    private void startLoginTimeCount() {
        // cancelTimer always nulls the field, so the null check below is true every time and each
        // attempt gets a new timer.
        cancelTimer();
        if (timer == null) {
            int count = 30 * 1000;
            // Runs for 30000 ms with one tick per second, but onTick does nothing; only onFinish
            // matters.
            timer = new CountDownTimer(count, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Logout runs on the single-thread pool, not on the main thread. The failure
                    // is reported right away without waiting for logout to finish.
                    ThreadUtils.getSinglePool().execute(() -> LoginWrapper.instance().logout(true));
                    mRootView.showToastById(R.string.tts_status_logging_timeout);
                    mRootView.loginResult(false);
                    LogManger.print(Log.WARN, "LOG_TAG_LOGIN", "登录超时 " + count);
                }
            };
        }
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onActivityDestroy() {
        // The timer is cancelled before the base teardown so it cannot report to a view that has
        // been destroyed.
        cancelTimer();
        super.onActivityDestroy();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}

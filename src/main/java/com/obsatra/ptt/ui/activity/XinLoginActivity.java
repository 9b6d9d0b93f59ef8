/*
 * Runs the startup/login screen. It shows the device IMEI as text and as a QR code, speaks a
 * welcome tip, or shows why the account was kicked out. initView either jumps straight to
 * XinMainActivity when the SDK service is running and already logged in, or clears other
 * activities and runs initSuccess once. The intent extras "silence", "states", "reason" and "code"
 * control the mode. In silent mode the content shrinks to 1x1 on a transparent background, and the
 * home screen is started after a second. resetBack switches between silent and visible modes.
 * onResume leaves silent mode when the screen returns from a pause and the presenter's goToMain
 * returns false. setQrCode keeps retrying every 500 ms until an IMEI is available.
 */
package com.obsatra.ptt.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.databinding.SmallXinActivityLoginBinding;
import com.obsatra.ptt.ui.contract.XinLoginContract;
import com.obsatra.ptt.ui.presenter.XinLoginPresenter;
import com.obsatra.xin.base.XinAdapterBaseActivity;
import com.obsatra.xin.helper.XinStatusHelper;
import com.obsatra.xin.receiver.DefaultTtsReceiver;
import com.obsatra.xin.receiver.TestBroadcastReceiver;
import com.obsatra.xin.utils.ImeiUtils;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinConfigType;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.TtsManager;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.qrcode.QRCodeUtil;
import com.ixlanex.slclient.SLPocService;

public class XinLoginActivity extends XinAdapterBaseActivity<XinLoginPresenter, SmallXinActivityLoginBinding>
        implements XinLoginContract.View {
    @Override
    public SmallXinActivityLoginBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityLoginBinding.inflate(layoutInflater);
    }

    @Override
    public XinLoginPresenter createPresenter() {
        return new XinLoginPresenter(this);
    }

    /**
     * Set only through resetBack. setQrCode reads it to skip QR work while silent, and isSilence
     * exposes it to the contract.
     */
    protected boolean isSilence = false;
    /**
     * Marks that onPause ran since the last onResume. onResume uses it to tell a return to the
     * screen from the first resume.
     */
    private boolean hasPause = false;

    /**
     * Makes sure the welcome tip and welcome speech run at most once per instance.
     */
    protected boolean hasWelcome = false;

    @Override
    public void initView() {
        LogManger.info("LOG_TAG_LOGIN", "开始初始化 " + viewBinding);
        // Must run before initSuccess, because initSuccess reads isSilence to decide whether to
        // schedule the home screen.
        resetBack(isAutoSilence());
        setTextColorByName(viewBinding.welcomeImei, "xin_small_login_account");
        resetTextSize(0.8f, viewBinding.welcomeImei);

        TestBroadcastReceiver.initTestReceiver();
        DefaultTtsReceiver.initTtsReceiver();
        if (XinConfigType.isG6Watch()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.welcomeQR.getLayoutParams();
            layoutParams.setMargins(0, XinCommonUtils.getDimen(R.dimen.d20), 0, 0);
            viewBinding.welcomeQR.setLayoutParams(layoutParams);
        }
        // Builds the QR once the view is laid out, because getQrSize relies on measured screen and
        // text heights.
        addOnGlobalLayoutListener(viewBinding.welcomeQR, null, this::setQrCode);
        // Already logged in at the SDK level: skip straight to the main screen
        if (ServiceUtils.isServiceRunning(SLPocService.class) &&
                AccountWrapper.instance().getMyself() != null &&
                AccountWrapper.instance().isLogined(false)) {
            LogManger.info("LOG_TAG_LOGIN", "进入登录UI时，发现底层sdk已经处于登录状态，直接进入 主UI");
            ActivityUtils.startActivity(XinMainActivity.class);
            ActivityUtils.finishActivity(this);
        } else {
            // Only on the not-logged-in path: other activities are cleared so this screen is the
            // only one left.
            ActivityUtils.finishOtherActivities(XinLoginActivity.class);
            initSuccess();
        }
    }

    @Override
    public void initSuccess() {
        LogManger.info("LOG_TAG_LOGIN", "初始化成功，加载数据\n" + viewBinding + "\n" + mPresenter);
        // The welcomeTip tag acts as a run-once flag. The first call finds it empty and sets it to
        // true, and later calls fall through to the duplicate-load error log.
        if (viewBinding != null && mPresenter != null && !ObjectUtils.isNotEmpty(viewBinding.welcomeTip.getTag())) {
            if (isSilence) {
                XinHandlerUtils.getInstance().postDelay("SilenceHome", ActivityUtils::startHomeActivity, 1000);
            }
            viewBinding.welcomeTip.setTag(true);
            setRecyclerInfo(true, false, false);
            if (isKickOut()) {
                String kickingStr = getKickOutReason();
                long code = getKickOutCode();
                // A reason of exactly "true" shows no message and goes on to the goToMain check
                // like a normal start.
                if (!ObjectUtils.equals(kickingStr, "true")) {
                    // Code 605 replaces the reason with the "account disabled" string. Any other
                    // code has its digits removed from the reason text, for example reason "error
                    // 401" with code 401 becomes "error ".
                    if (code == 605) {
                        kickingStr = XinCommonUtils.getStringByName("xin_account_disabled");
                    } else {
                        kickingStr = kickingStr.replaceAll("" + code, "");
                    }
                    ActivityUtils.finishOtherActivities(XinLoginActivity.class);
                    viewBinding.welcomeTip.setStatesText(kickingStr);
                    // A kick-out with a message stops here, so goToMain is never called and the
                    // user stays on this screen.
                    return;
                }
            } else {
                if (hasWelcome) {
                    return;
                }
                hasWelcome = true;
                // Syncs the TTS volume with the current music-stream volume before any welcome
                // speech plays.
                CommandSetWrapper.setTtsVolume(((AudioManager) getSystemService(AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
                String welcome = XinRwWrapper.getWelcomeTip();
                // saveBundle present means the activity is being recreated: it shows the tip saved
                // in onSaveInstanceState under "login_re", falling back to the welcome tip, and
                // plays no speech.
                if (saveBundle != null) {
                    String re = saveBundle.getString("login_re", welcome);
                    welcome = re;
                } else {
                    TtsManager.stopTts(true);
                    // Stops any speech, plays a single-space utterance, and then speaks the
                    // welcome tip after the configured delay under the "WELCOME_TTS" key.
                    TtsManager.playNormalTts(" ", true);
                    XinHandlerUtils.getInstance().postDelay("WELCOME_TTS",
                            () -> TtsManager.playNormalTts(XinRwWrapper.getWelcomeTip(), true),
                            ClientAssetsUtils.getInstance().getWelcomeDelay());
                }
                viewBinding.welcomeTip.setStatesText(welcome);
                // After one second the tip is bound to XinStatusHelper and XinMemberActivity is
                // registered as its member screen.
                viewBinding.welcomeTip.postDelayed(() -> {
                    viewBinding.welcomeTip.bindToHelper();
                    XinStatusHelper.getInstance().setMemberCls(XinMemberActivity.class);
                }, 1000);
            }
            if (mPresenter != null) {
                // The presenter's result is only logged here.
                if (mPresenter.goToMain()) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "启动-登录完成");
                } else {
                    LogManger.print(Log.DEBUG, "LOG_TAG_LOGIN", "启动-还没有登录完成");
                }
            }
        } else {
            LogManger.error("LOG_TAG_LOGIN", "初始化成功，加载数据重复");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogManger.info("LOG_TAG_LOGIN", "onResume " + hasPause + "/" + isSilence + "/" + mPresenter);
        // Restores the visible UI only when all of these hold: the screen is silent, it was
        // paused, and goToMain returns false.
        if (mPresenter != null && !mPresenter.goToMain() && isSilence && hasPause) {
            resetBack(false);
        }
        hasPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasPause = true;
    }

    /**
     * Stores the mode first, so a call before the binding exists still records it. A silent screen
     * gets a 1x1 content area and a fully transparent background, and a visible one fills the
     * parent with the theme login background. It ends by calling setQrCode, which does nothing
     * while silent.
     */
    protected void resetBack(boolean isSilence) {
        this.isSilence = isSilence;
        if (viewBinding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = viewBinding.welcomeContent.getLayoutParams();
        layoutParams.height = isSilence ? 1 : ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = isSilence ? 1 : ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.welcomeContent.setLayoutParams(layoutParams);
        if (!isSilence) {
            setViewBackColorByName(viewBinding.welcomeMain, "xin_small_login_bg");
        } else {
            viewBinding.welcomeMain.setBackgroundColor(Color.parseColor("#00FF0000"));
        }
        setQrCode();
    }

    /**
     * Retry task for a missing IMEI. It may run off the UI thread, so it hops back through
     * runOnUiThread before touching views.
     */
    final Runnable reQrCode = () -> runOnUiThread(this::setQrCode);

    protected void setQrCode() {
        // Drops any queued retry so that repeated calls never stack more than one pending retry.
        getDefaultHan().removeCallbacksAndMessages(reQrCode);
        if (isSilence) {
            return;
        }
        String v = "";
        if (viewBinding != null) {
            v = ImeiUtils.getInstance().getImei();
            viewBinding.welcomeImei.setAutoFocused(true);
            viewBinding.welcomeImei.setText(v);
            // The margin is computed once, with -1 as the not-yet-set marker. It is the
            // asset-configured margin count times the d10 dimension: a count of 2 with d10 at 10
            // px gives a 20 px margin on each side.
            if (qrMargin == -1) {
                qrMargin = ClientAssetsUtils.getInstance().getLoginQrMargin();
                qrMargin *= getXinDimen(R.dimen.d10);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.welcomeQR.getLayoutParams();
                layoutParams.setMargins(qrMargin, qrMargin, qrMargin, qrMargin);
                viewBinding.welcomeQR.setLayoutParams(layoutParams);
            }
            viewBinding.welcomeQR.setImageBitmap(QRCodeUtil.createQRCodeBitmap(v, getQrSize()));
        }
        // IMEI not available yet: retry shortly
        if (ObjectUtils.isEmpty(v)) {
            getDefaultHan().postDelayed(reQrCode, 500);
        }
    }

    protected int qrMargin = -1;

    private int getQrSize() {
        // Takes the larger of two values: 4/5 of the screen height (divided before multiplying)
        // minus the status bar and the IMEI text height, or the screen width. Example: height 240,
        // width 240, status bar 20, text 20 gives 192 - 40 = 152, so the size is 240.
        return Math.max(ScreenUtils.getAppScreenHeight() / 5 * 4 - BarUtils.getStatusBarHeight() - XinCommonUtils.getTextViewHeight(viewBinding.welcomeImei)
                , ScreenUtils.getAppScreenWidth());
    }

    protected boolean isKickOut() {
        // The "states", "reason" and "code" extras describe a kick-out. The code defaults to -1
        // when absent.
        return getIntent().getBooleanExtra("states", false);
    }

    protected String getKickOutReason() {
        return getIntent().getStringExtra("reason");
    }

    protected long getKickOutCode() {
        return getIntent().getLongExtra("code", -1);
    }

    protected boolean isAutoSilence() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getBooleanExtra("silence", false);
        }
        return false;
    }

    @Override
    public boolean isSilence() {
        return isSilence;
    }

    @Override
    public void onReturnFinishActivity() {
        // Both back-home flags lead to the home screen. Only when neither is set is the back
        // broadcast sent.
        if (XinCommandWrapper.needBackHomeTwo()) {
            ActivityUtils.startHomeActivity();
        } else if (XinCommandWrapper.needBackHome()) {
            ActivityUtils.startHomeActivity();
        } else {
            CommUtils.smallMainBackSendBroadcast(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogManger.info("LOG_TAG_LOGIN", "onNewIntent");
    }

    @Override
    protected boolean needPlatform() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current tip text so that a recreated instance shows the same message in
        // initSuccess rather than the default welcome.
        outState.putString("login_re", viewBinding.welcomeTip.getStateText());
        super.onSaveInstanceState(outState);
    }
}

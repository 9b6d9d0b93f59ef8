/*
 * Keeps one shared status line and AES lock icon in step with the push-to-talk client's login,
 * upgrade, group and speaking state, and drives automatic login. Client events arrive through
 * EventBus subscribers on the main thread; most of them end in refreshStatus, which chooses one of
 * three paths: logging in, running the one-time upgrade check, or showing the group and speaking
 * state. Views are held weakly and re-bound through bindToStates, so state lives in the singleton,
 * not in the views. The flags needLogin, upgradeChecked, upgradeChecking, isFirstLogin and
 * mGroupFlag gate that flow, so their order of change decides what the status line shows. The
 * helper also mirrors the user and group names into Android system settings and holds a screen
 * wake lock until the first group event.
 */
package com.galdetia.pocstar.common.biz.status;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.bean.entity.FatalEntity;
import com.galdetia.pocstar.common.bean.event.UpgradeEvent;
import com.galdetia.pocstar.common.bean.event.forward.AccountTransferEvent;
import com.galdetia.pocstar.common.bean.event.forward.BatteryEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.bean.event.forward.KickOutEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.bean.event.forward.SwitchGroupEvent;
import com.galdetia.pocstar.common.bean.response.VersionUpgradeBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.TtsManager;
import com.galdetia.pocstar.common.biz.wrapper.AES256Wrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CloudControlWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.FatalWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SignalStrengthWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SublcdWrapper;
import com.galdetia.pocstar.common.biz.wrapper.UpgradeWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.helper.BroadcastHelper;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.InstallUtils;
import com.galdetia.pocstar.common.utils.NetworkUtil;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.galdetia.pocstar.common.utils.XinScreenUtils;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PocStatusHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static PocStatusHelper singleton;
    /**
     * Weak so this long-lived singleton does not keep a destroyed screen's TextView alive; every
     * access goes through getStatusView and may yield null.
     */
    private WeakReference<TextView> statusViewWeakReference;
    // 第一次登陆
    private boolean isFirstLogin = true;
    // 标示是否已经进行了升级包检测 避免重复检测
    private boolean upgradeChecked = false;
    // 是否已经进入升级包检测流程
    private boolean upgradeChecking = false;
    /**
     * Gate for automatic login in refreshStatus and switchOnlineCheck: kick-out and missing
     * credentials clear it, and an account-transfer event sets it again.
     */
    private boolean needLogin = true;
    /**
     * Stays false until VariableWrapper.setAppVersion reports success, so the battery and
     * group-audio variables are pushed again on each refresh until then.
     */
    private boolean hasSetVariable = false;
    private WeakReference<ImageView> aes256ViewWeakReference;
    /**
     * Non-null only between wakeUpAcquire and wakeUpRelease, so at most one lock is created and
     * held at a time.
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Delayed task that shows the session-error text; a successful login cancels it and sets it
     * back to null.
     */
    private ThreadUtils.SimpleTask<Integer> reconnectTask;    //回话异常延迟提示的task
    /**
     * Three states: -1 before any group event, 0 for no group, 1 for has group; isNoGroups counts
     * both -1 and 0 as having no group.
     */
    private int mGroupFlag = -1;    //组标记，用于记录当前是否有组

    /**
     * Registers with EventBus first so events are caught from construction on, clears any stale
     * names in system settings, then may take the wake lock for the first login.
     */
    private PocStatusHelper() {
        EventBusUtil.register(this);
        // 重置系统设置
        resetSystemSettings();

        loginBeforeWakeUp();
    }

    public Context getContext() {
        return BaseApplication.context();
    }

    /**
     * Double-checked locking: the inner null test stops two threads that both passed the outer
     * test from building two instances, and with them two EventBus registrations.
     */
    public static PocStatusHelper getInstance() {
        if (singleton == null) {
            synchronized (PocStatusHelper.class) {
                if (singleton == null) {
                    singleton = new PocStatusHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 绑定上层View
     *
     * @param aesView
     * @param statusView
     */
    public void bindToStates(ImageView aesView, TextView statusView) {
        // A null status view unbinds only the status reference; the lock-icon reference stays and
        // no refresh happens.
        if (statusView == null) {
            statusViewWeakReference = null;
            return;
        }

        // Carries the text of the view being replaced over to the new one, so a rebuilt screen
        // does not start blank.
        TextView oldView = getStatusView();
        if (oldView != null) {
            statusView.setText(oldView.getText());
        }

        ImageView oldAes256View = getAes256LockView();
        // The lock icon's visibility is copied only when the old icon was VISIBLE; with a null
        // aesView the earlier lock reference is left in place.
        if (aesView != null) {
            if (oldAes256View != null) {
                if (oldAes256View.getVisibility() == View.VISIBLE) {
                    aesView.setVisibility(oldAes256View.getVisibility());
                }
            }

            aes256ViewWeakReference = new WeakReference<>(aesView);
        }
        statusViewWeakReference = new WeakReference<>(statusView);

        //刷新当前的界面状态
        refreshStatus(true);
    }

    /**
     * 根据当前系统状态设置显示
     *
     * @param playTts
     */
    private void refreshStatus(boolean playTts) {
        // Without a bound status view nothing happens at all, including automatic login.
        if (getStatusView() == null) {
            return;
        }

        // The battery level from getBattery can be -1 when no battery intent is available, and
        // that value is passed on unchanged.
        if (!hasSetVariable) {
            // 电量
            VariableWrapper.setTtsBattery(getBattery());
            // 设置App版本号
            hasSetVariable = VariableWrapper.setAppVersion();

            VariableWrapper.setIsGroupAudioEnable(AccountPermissionWrapper.instance().isGroupAudioEnable());
        }

        // Whether this is the logged-in branch decides everything below; playTts is passed through
        // to the online check.
        boolean isMeOnline = MemberWrapper.instance().isMeOnline(playTts);

        if (isMeOnline) {   // 登录成功
            // Network errors leave the last status text shown instead of overwriting it.
            if (isNetError()) {
                //当前网络异常 不做状态界面的更新
                return;
            }

            if (!NetworkUtils.isConnected()) {
                //未连接上网络时 不做状态更新
                return;
            }

            // The upgrade check runs once per session: upgradeChecking stops it from starting
            // again while in flight, and only upgradeFinish sets upgradeChecked, which opens the
            // normal status display.
            if (!upgradeChecked) { // 未升级检测 --- 开启升级流程
                if (!upgradeChecking) {
                    upgradeChecking = true;
                    checkUpgrade();
                }
            } else {// 升级流程完成后
                // Group and speaking state is shown only after the upgrade flow has finished; when
                // audio is disabled, passing null info makes updateStatusText show the
                // audio-disabled text.
                if (isAudioEnable(playTts)) {// 未摇闭
                    if (isNoGroups()) {//无组
                        updateStatusText(StringUtils.getString(R.string.status_group_none), false);
                    } else { //有组 当前对讲状态下的对讲组名称
                        updateSpeakState();
                    }
                } else { // 摇闭状态
                    updateStatusText(null,false);
                }
            }
        } else {// 未登录状态
            // While offline, the user and group names in system settings are cleared on every
            // refresh, before any login attempt.
            resetSystemSettings();

            if (needLogin) {
                switchOnlineCheck();   // 按保存的登录模式登录
            }
        }
    }

    /**
     * 立即更新状态
     *
     * @param info
     * @param playTts
     */
    private void updateStatusTextTimely(String info, boolean playTts) {
        TextView statusView = getStatusView();
        if (statusView == null) {
            return;
        }

        // isAudioEnable is queried with doUpdate true, so the colour scheme follows the account's
        // current enabled state, not a cached value.
        if (isAudioEnable(true)) { //在线 未摇闭
            statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_common_text));
            statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_login));

            // Empty or null info changes only the colours and keeps the old text, and text equal
            // to what is already shown is neither set nor spoken again.
            if (ObjectUtils.isNotEmpty(info)) {
                // 避免重复播报
                if (!ObjectUtils.equals(info, statusView.getText())) {
                    setText(info, false);
                    if (playTts) {
                        TtsManager.playNormalTts(info, true);
                    }
                }
            }
        } else {//摇闭
            statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_received_sos_text));
            statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_audio_disable));
            // Audio disabled always overrides info and hides the lock icon.
            setText(R.string.status_audio_disable, false);
        }

    }

    /**
     * 更新统一状态界面显示
     *
     * @param info    显示的内容
     * @param playTts 是否播报语音
     */
    private void updateStatusText(String info, boolean playTts) {
        // Posted to the UI thread because callers include download and upgrade callbacks; the view
        // is looked up inside the lambda since it may be unbound by the time the lambda runs.
        ThreadUtils.runOnUiThread(() -> {
            TextView statusView = getStatusView();
            if (statusView == null) {
                return;
            }

            if (isAudioEnable(true)) { //在线 未摇闭
                statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_common_text));
                statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_login));

                if (ObjectUtils.isNotEmpty(info)) {
                    // 避免重复播报
                    if (!ObjectUtils.equals(info, statusView.getText())) {
                        setText(info, false);
                        if (playTts) {
                            TtsManager.playNormalTts(info, true);
                        }
                    }
                }
            } else {//摇闭
                statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_received_sos_text));
                statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_audio_disable));
                setText(R.string.status_audio_disable, false);
            }
        });
    }

    /**
     * 发送广播通知
     *
     * @param nameInfo
     */
    private void sendLedShowBroadcast(String nameInfo) {
        LogManger.print(Log.INFO, "LOG_TAG_GROUP", "sendLedShowBroadcast: ");
        if (ConfigWrapper.instance().isScreenNone()
                && !TextUtils.isEmpty(Build.MODEL)
                && Build.MODEL.equalsIgnoreCase("PL06")
                && StringUtil.isNumeric(nameInfo)) {
            LogManger.print(Log.INFO, "LOG_TAG_GROUP", "sendLedShowBroadcast: " + nameInfo);
            //发送广播 当前对讲组名称：PL06型号
            Intent intent = new Intent("unipro.tube.set");
            // 当前组的数字名称
            intent.putExtra("number", nameInfo);
            BaseApplication.context().sendBroadcast(intent);
        }
    }

    /**
     * 统一状态界面显示
     *
     * @param info    显示的内容
     * @param playTts 是否播报语音
     */
    private void updateStatusTextWhenSpeaking(String info, boolean playTts, boolean isEncrypt) {
        ThreadUtils.runOnUiThread(() -> {
            TextView statusView = getStatusView();
            if (statusView == null) {
                return;
            }

            if (isAudioEnable(true)) { //在线 未摇闭
                statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_state_view_when_speaking_text));
                statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_login));

                if (ObjectUtils.isNotEmpty(info)) {
                    // 避免重复播报
                    if (!ObjectUtils.equals(info, statusView.getText())) {
                        // This is the only place that shows the lock icon; every other setText
                        // call passes false and hides it.
                        if (isEncrypt) {
                            setText(info, true);
                        } else {
                            setText(info, false);
                        }

                        if (playTts) {
                            TtsManager.playNormalTts(info, true);
                        }
                    }
                }
            } else { //摇闭
                statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_received_sos_text));
                statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_audio_disable));
                setText(R.string.status_audio_disable, false);
            }
        });
    }

    /**
     * 显示被踢下线的消息
     *
     * @param info
     * @param playTts
     */
    private void updateKickoutMsgText(String info, boolean playTts) {
        ThreadUtils.runOnUiThread(() -> {
            TextView statusView = getStatusView();
            if (statusView == null) {
                return;
            }

            if (isAudioEnable(true)) { //在线 未摇闭
                statusView.setTextColor(ColorUtils.getColor(R.color.pocstar_small_common_text));
                statusView.setBackgroundColor(ColorUtils.getColor(R.color.pocstar_small_state_view_bg_login));

                if (ObjectUtils.isNotEmpty(info)) {
                    // 避免重复播报
                    if (!ObjectUtils.equals(info, statusView.getText())) {
                        setText(info, false);
                        if (playTts) {
                            TtsManager.playNormalTts(info, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 播放文字转语音信息
     */
    private void playTtsStatusViewContent() {
        TextView statusView = getStatusView();
        if (statusView == null) {
            return;
        }

        CharSequence chars = statusView.getText();
        if (chars != null && chars.length() > 0) {
            TtsManager.playNormalTts(chars.toString(), false);
        }
    }

    // ------------------------------------ 页面相关代码 END ------------------------------------

    /**
     * 重试检测升级
     */
    public void reTryCheckUpgrade() {
        if (upgradeChecked) {
            upgradeChecked = false;
            upgradeChecking = false;
        }
        refreshStatus(true);
    }

    // 检测app升级
    private void checkUpgrade() {
        if (isSmallNetInvalid()) {
            // 小机网络异常时直接结束升级流程
            upgradeFinish();
            return;
        }

        updateStatusText(StringUtils.getString(R.string.upgrade_checking), true);
        // The callback runs when the version request completes; result false, for no update or a
        // failed request, ends the flow.
        UpgradeWrapper.requestVersionUpdate((result, data) -> {
            if (result) {
                if (isSmallNetInvalid()) {
                    // 小机网络异常时直接结束升级流程
                    upgradeFinish();
                } else {
                    // Devices without a screen, and forced updates, download straight away; the
                    // rest open the upgrade page, and the flow stays in progress until an
                    // UpgradeEvent arrives.
                    if (ConfigWrapper.instance().isScreenNone() || data.isForceUpdate()) {
                        startDownload(data);
                    } else {
                        // 跳转升级包界面
                        ARouter.getInstance()
                                .build(ConfigWrapper.instance().upgradeARouterUrl())
                                .withInt("type", 19)
                                .withParcelable("data", data)
                                .navigation();
                    }
                }
            } else {
                upgradeFinish();
            }
        });
    }

    /**
     * 下载
     *
     * @param data
     */
    private void startDownload(VersionUpgradeBean.Data data) {
        updateStatusText(StringUtils.getString(R.string.upgrade_tip_downloading), true);
        UpgradeWrapper.download(data, new UpgradeWrapper.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                // Devices without a screen only get spoken feedback, so TTS is tied to that config
                // here.
                boolean needTTS = ConfigWrapper.instance().isScreenNone();
                LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "升级包下载成功, 路径: " + filePath + " needTTS: " + needTTS);
                updateStatusText(StringUtils.getString(R.string.upgrade_installing), needTTS);
                InstallUtils.installApk(filePath);
                // 计时一段时间内未安装完成 提示升级失败
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    LogManger.print(Log.ERROR, "LOG_TAG_UPGRADE", "超时未安装成功");
                    updateStatusText(StringUtils.getString(R.string.upgrade_install_failed), needTTS);
                    if (needTTS) {
                        upgradeFinish();
                    } else {
                        ThreadUtils.runOnUiThreadDelayed(() -> upgradeFinish(), 1000);
                    }
                }, 30 * 1000 * 3);
            }

            @Override
            public void onDownloading(int progress) {
                LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "升级包下载中... " + progress);
            }

            @Override
            public void onDownloadFailed(String reason) {
                LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "升级包下载失败： " + reason);
                updateStatusText(StringUtils.getString(R.string.upgrade_tip_download_failed),
                        ConfigWrapper.instance().isScreenNone());
                // 下载失败 结束升级流程
                upgradeFinish();
            }
        });
    }

    /**
     * Clearing upgradeChecking and setting upgradeChecked lets refreshStatus go on to the group
     * and speaking display.
     */
    private void upgradeFinish() {
        upgradeChecked = true;
        upgradeChecking = false;
        refreshStatus(true);
    }

    /**
     * 切换为自动登录
     */
    private void switchOnlineCheck() {
        // needLogin is checked again here, so a kick-out processed between the two checks still
        // prevents the login.
        if (needLogin) {
            loginWithSaved();
        }
    }

    // 根据登录的模式 选择登录的方式
    private void loginWithSaved() {
        // Synchronous update with TTS, so the user sees and hears the logging message before the
        // chosen login starts.
        updateStatusTextTimely(StringUtils.getString(R.string.tts_status_logging), true);

        // 强制Serial登录
        if (Switcher.forceIMEILogin) {
            LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "loginWithSaved forceIMEILogin");
            imeiLogin();
            return;
        }

        String loginMode = LoginWrapper.instance().getLoginMode();
        LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "loginWithSaved loginMode:" + loginMode);
        // Saved modes "account", "serial" and "iccid" map to their login methods; any other value,
        // including an unset one, falls back by the service-desk setting: 3 selects serial login,
        // anything else selects card login.
        switch (loginMode) {
            case "account":
                loginWithDefault();
                break;
            case "serial":
                imeiLogin();
                break;
            case "iccid":
                iccidLogin();
                break;
            default:
                if (ConfigWrapper.getServiceDesk() == 3) {
                    imeiLogin();
                } else {
                    iccidLogin();

                }
                break;
        }
    }

    // 账号密码登陆
    private boolean loginWithDefault() {
        String account = LoginWrapper.instance().getAccount();
        String password = LoginWrapper.instance().getPassword();
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
            needLogin = false;
            wakeUpRelease();
            updateStatusTextTimely(StringUtils.getString(R.string.error_configure_account_information), true);
            return false;
        }

        // Each login method stores its mode under the "loginMode" key before calling LoginWrapper.
        SPStaticUtils.put("loginMode", "account");
        LoginWrapper.instance().accountLogin(account, password);

        return true;
    }

    // 终端序列号登陆
    private boolean imeiLogin() {
        SPStaticUtils.put("loginMode", "serial");
        LoginWrapper.instance().imeiLogin();
        return true;
    }

    // 卡号登陆
    private boolean iccidLogin() {
        SPStaticUtils.put("loginMode", "iccid");
        LoginWrapper.instance().iccidLogin();
        return true;
    }

    // 获取当前电量值
    private int getBattery() {
        Intent batteryIntent = BroadcastHelper.registerReceiver(null, new
                IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return batteryIntent == null ? -1 : batteryIntent.getIntExtra(BatteryManager
                .EXTRA_LEVEL, -1);
    }

    /**
     * 重置系统绑定
     */
    public void resetSystemSettings() {
        // Each value is cleared only when one is present, which avoids a settings write when
        // nothing is stored.
        if (getSystemSettingUserName() != null) {
            SetSystemSettingUserName(null);
        }

        if (getSystemSettingGroupName() != null) {
            SetSystemSettingGroupName(null);
        }
    }

    /**
     * Writes the own user name, or null when there is no self user, to both system settings and
     * the sublcd wrapper; after a kick-out this removes the stored name if getMyself returns null.
     */
    public void updateSystemSettingUserName() {
        Types.User myself = AccountWrapper.instance().getMyself(true);
        SetSystemSettingUserName(myself != null ? myself.name : null);

        SublcdWrapper.instance().setUsername(myself != null ? myself.name : null);
    }

    public void updateSystemSettingUserCurrentGroupName() {
        // The system-setting group name is written only when a group key is configured, and null
        // is written when there is no self user; the sublcd group name is always updated.
        if (!ObjectUtils.isEmpty(CloudControlWrapper.getSettingGroupName())) {
            Types.User myself = AccountWrapper.instance().getMyself(true);
            SetSystemSettingGroupName(myself == null ? null : GroupWrapper.instance().getCurrentGroupName(true));
        }

        SublcdWrapper.instance().setGroupName(GroupWrapper.instance().getCurrentGroupName(true));
    }

    // 获取系统设置用户名
    public static String getSystemSettingUserName() {
        try {
            String key = CloudControlWrapper.getSettingUserName();
            if (!ObjectUtils.isEmpty(key)) {
                return Settings.System.getString(BaseApplication.context().getContentResolver(), key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system user name get exception");
        }
        return null;
    }

    // 设置系统设置用户名
    public static void SetSystemSettingUserName(String name) {
        try {
            String key = CloudControlWrapper.getSettingUserName();
            if (!ObjectUtils.isEmpty(key)) {
                String value = Settings.System.getString(BaseApplication.context().getContentResolver(), key);
                if (ObjectUtils.equals(value, name)) {
                    LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system user name(" + value + ") already exist");
                    return;
                }

                // putString can throw, for example without permission to write system settings;
                // the catch below logs it and leaves the old value in place.
                boolean result = Settings.System.putString(BaseApplication.context().getContentResolver(), key, name);
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system user name key:" + key + ",userName:" + name + (result ? " success" : " failed") + " oldValue:" + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system user name set exception");
        }
    }

    // 获取系统设置组名
    public static String getSystemSettingGroupName() {
        try {
            String key = CloudControlWrapper.getSettingGroupName();
            if (!ObjectUtils.isEmpty(key)) {
                return Settings.System.getString(BaseApplication.context().getContentResolver(), key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system group name get exception");
        }
        return null;
    }

    // 设置系统设置组名
    public static void SetSystemSettingGroupName(String name) {
        try {
            String key = CloudControlWrapper.getSettingGroupName();
            if (!ObjectUtils.isEmpty(key)) {
                String value = Settings.System.getString(BaseApplication.context().getContentResolver(), key);
                if (ObjectUtils.equals(value, name)) {
                    LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system group name(" + value + ") already exist");
                    return;
                }

                boolean result = Settings.System.putString(BaseApplication.context().getContentResolver(), key, name);
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system group key:" + key + ",groupName:" + name + (result ? " success" : " failed") + " oldValue:" + value);

            } else {
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system group key is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "Setting system group name set exception");
        }
    }

    /**
     * The wake lock is taken only on small-screen devices and only before the first login
     * succeeds.
     */
    private void loginBeforeWakeUp() {
        if (isFirstLogin && ConfigWrapper.instance().isScreenSmall()) {
            wakeUpAcquire();
        }
    }

    private void wakeUpAcquire() {
        if (wakeLock == null) {
            try {
                PowerManager pm = (PowerManager) BaseApplication.context().getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    // The flags switch the screen on, dimmed, as soon as the lock is acquired;
                    // acquire has no timeout, so the lock is held until wakeUpRelease is called,
                    // on group event 34, kick-out or missing credentials.
                    wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE | PowerManager.ACQUIRE_CAUSES_WAKEUP, "pocstar:PocStatusHelper-wakeUpAcquire");
                    wakeLock.acquire();
                    LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock acquire");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock acquire exception");
            }
        }
    }

    /**
     * The finally block clears the reference even when release throws, so a later wakeUpAcquire
     * can create a new lock.
     */
    private void wakeUpRelease() {
        if (wakeLock != null) {
            try {
                wakeLock.release();
                wakeLock = null;
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock release");
            } catch (Exception e) {
                e.printStackTrace();
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock release exception");
            } finally {
                wakeLock = null;
            }
        }
    }

    /**
     * True only while a lock object exists and is still held.
     */
    private boolean isWakeUp() {
        return wakeLock != null && wakeLock.isHeld();
    }

    /**
     * 小机网络校验
     *
     * @return
     */
    private boolean isSmallNetInvalid() {
        if (ConfigWrapper.instance().isScreenSmall()) {//小机
            int networkState = NetworkUtil.getNetworkState(BaseApplication.context());
            //当前网络异常
            return networkState == 0 || networkState == 2 || networkState == 5;
        }
        return false;
    }

    // ------------------------------------- 私有工具方法 START --------------------------------------

    /**
     * 判断网络是否异常
     */
    private boolean isNetError() {
        // True when there is no network connection or airplane mode is on.
        return !NetworkUtil.isNetConnected(getContext()) || SignalStrengthWrapper.isAirPlaneOn();
    }

    /**
     * 播报异常情况
     */
    private void playNetErrorTts() {
        TtsManager.playBroadcastTts(SignalStrengthWrapper.getNetErrDetails());
    }

    /**
     * 设置文本
     */
    private void setText(int msgId, boolean showLock) {
        setText(StringUtils.getString(msgId), showLock);
    }

    /**
     * 设置文本
     */
    private void setText(String text, boolean showLock) {
        TextView statusView = getStatusView();
        if (statusView != null) {
            statusView.setText(text);
        }

        ImageView aesView = getAes256LockView();
        if (aesView != null) {
            aesView.setVisibility(showLock ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 获取状态栏View
     */
    private TextView getStatusView() {
        return statusViewWeakReference != null ? statusViewWeakReference.get() : null;
    }

    private ImageView getAes256LockView() {
        return aes256ViewWeakReference != null ? aes256ViewWeakReference.get() : null;
    }

    /**
     * 账号摇闭状态
     *
     * @param doUpdate
     * @return true 解闭; false 摇闭
     */
    public boolean isAudioEnable(boolean doUpdate) {
        return AccountWrapper.instance().isAudioEnable(doUpdate);
    }

    // ------------------------------------- 私有工具方法 END --------------------------------------

    // ------------------------------------- 业务相关方法 START --------------------------------------

    /**
     * 刷新当前对讲状态
     */
    private void updateSpeakState() {
        // The top-level speaking entry is read first and used without a null check; the statuses
        // shown are: idle shows the current group, self speaking shows the speaking text, and
        // otherwise the speaker's name is shown.
        SpeakingStatusWrapper.SpeakingStatusEntity topLevelInfo = SpeakingStatusWrapper.instance().topLevelSpeaking();
        TextView statusView = getStatusView();
        if (statusView == null) {
            return;
        }

        // 空闲显示当前组;
        if (topLevelInfo.idle) {
            Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
            if (currentGroup != null) {
                if (ObjectUtils.isEmpty(currentGroup.name)) {
                    LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "current speaking group name is null ");
                    updateStatusText(StringUtils.getString(R.string.status_group_current_none), false);
                } else {
                    updateStatusText(StringUtils.getString(R.string.status_group_current) + currentGroup.name, false);

                    sendLedShowBroadcast(currentGroup.name);
                }

            } else {
                updateStatusText(StringUtils.getString(R.string.status_group_current_none), false);
            }

            // Runs on every idle update, whether or not a group exists.
            XinScreenUtils.getInstance().release();

        } else if (topLevelInfo.meSpeaking) {// 自己说话
            // The lock icon follows whether AES256 is enabled, so an encrypted talk shows the lock
            // while it lasts.
            updateStatusTextWhenSpeaking(StringUtils.getString(R.string.status_speaking), false, AES256Wrapper.INSTANCE.isEnable());

            LogManger.print(Log.WARN, "LOG_TAG_COMM", "updateSpeakState:getSendLightEnable" + CloudControlWrapper.getSendLightEnable());
            // 亮屏
            if (CloudControlWrapper.getSendLightEnable()) {
                AppUtils.wakeUpAndUnlock();
            }
        } else {  // 他人说话

            updateStatusTextWhenSpeaking(topLevelInfo.speakingName, false, AES256Wrapper.INSTANCE.isEnable());

            // 亮屏
            if (CloudControlWrapper.getReceiverLightEnable()) {
                AppUtils.wakeUpAndUnlock();
            }

        }

    }

    // ------------------------------------- 业务相关方法 END --------------------------------------

    // -------------------------------- EventCallback Methods --------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent event) {
        SlEvent slEvent = event.slEvent();
        // Only event id 36 is handled; all other member events are ignored.
        switch (slEvent.id()) {
            case 36://更新讲话
                updateSpeakState();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speakEvent(SpeakEvent event) {
        SlEvent slEvent = event.slEvent();
        // Only the listed ids go on; any other id returns at once.
        switch (slEvent.id()) {
            case 47:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 60:
                break;
            default:
                return;
        }

        //网络设置等通知
        if (isFirstLogin || !MemberWrapper.instance().isMeOnline(true)) {
            //第一次进入或者未登录成功的情况下
            return;
        }

        // 更新对讲状态
        if (isAudioEnable(false)) { //解闭
            // A network error keeps the current text instead of showing stale speaking state.
            if (isNetError()) {
                LogManger.print("LOG_TAG_COMM", "网络错误...");
                return;
            }

            //更新讲话
            updateSpeakState();
        } else {//摇闭
            LogManger.print("LOG_TAG_COMM", "摇闭...");
            //更新讲话
            updateStatusText(null,false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStdEvent(InputJsonEvent event) {
        SlEvent slEvent = event.event;
        if (slEvent == null) {
            return;
        }

        // Matched by a substring of the event name; on PTT press the user hears why they cannot
        // talk, either the network error or the current status text.
        if (slEvent.name() != null && slEvent.name().contains("ptt_down")) {
            // Devices without a screen test online state; small devices test logged-in state and
            // speak the status text whenever they are not logged in.
            if (ConfigWrapper.instance().isScreenNone()) {//Watch
                if (isNetError()) {
                    playNetErrorTts();
                } else if (!MemberWrapper.instance().isMeOnline(false)) {  // 未登陆 播报当前状态UI
                    //播报当前状态提示
                    playTtsStatusViewContent();
                }
            } else {//Small
                if (AccountWrapper.instance().isLogined(false)) { // 已登陆
                    if (isNetError()) {
                        playNetErrorTts();
                    }
                } else {
                    // 未登陆 播报当前状态提示
                    playTtsStatusViewContent();
                }
            }

        } else if (slEvent.name() != null && slEvent.name().contains("ptt_up")) {
            // On PTT release, devices without a screen play the fence prompt while the account is
            // over its limit.
            if (AccountWrapper.instance().isOverStep() && ConfigWrapper.instance().isScreenNone()) {
                TtsManager.playFenceTts();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kickOutChangedEvent(KickOutEvent event) {
        SlEvent slEvent = event.slEvent();
        // Kick-out clears needLogin so refreshStatus does not log in again by itself, and releases
        // the wake lock.
        if (slEvent.id() == 7) {
            needLogin = false;
            wakeUpRelease();
            String errInfo = slEvent.what();
            if (ObjectUtils.isNotEmpty(errInfo)) {
                int error = (int) slEvent.error();
                // Strips a leading "<error> " prefix from the message: error 1003 with text "1003
                // Logged in elsewhere" becomes "Logged in elsewhere"; text without that prefix is
                // kept as is.
                if (errInfo.startsWith(error + " ")) {
                    errInfo = errInfo.replaceFirst(error + " ", "");
                }
            }
            updateKickoutMsgText(errInfo, false);

            // 移除系统设置中的userName
            updateSystemSettingUserName();
            updateSystemSettingUserCurrentGroupName();
        }
    }

    /**
     * 账号转移
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAccountTransfer(AccountTransferEvent event) {
        // Enables automatic login again, so the next refreshStatus while offline starts a login.
        needLogin = true;
        String errInfo = StringUtils.getString(R.string.account_tranfer_tip);
        updateKickoutMsgText(errInfo,false);

        // 移除系统设置中的userName
        updateSystemSettingUserName();
        updateSystemSettingUserCurrentGroupName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callChangedEvent(CallEvent event) {
        //目前只有视频请求被拒绝
        SlEvent slEvent = event.slEvent();
        // Only event id 66 produces a toast.
        if (slEvent.id() == 66) {
            SmallToastUtil.showToast(R.string.video_call_request_declined);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batteryChangedEvent(BatteryEvent event) {
        // 电量
        SlEvent slEvent = event.slEvent();
        // Event id 12 carries the battery level in valueint, narrowed to int for the TTS variable.
        if (slEvent.id() == 12) {
            VariableWrapper.setTtsBattery((int) slEvent.valueint());
            return;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            // Event 34 is the only place the initial wake lock is released after a successful
            // start; names are updated and the status refreshed.
            case 34:
                // 释放唤醒锁 并更新系统设置中的用户名和组名
                wakeUpRelease();
                updateSystemSettingUserName();
                updateSystemSettingUserCurrentGroupName();
                refreshStatus(true);
                break;
            case 35:
                // When a current group exists, setHasGroup refreshes only if the flag changes;
                // otherwise a full refresh runs.
                if (GroupWrapper.instance().getCurrentGroup(true) != null) {
                    setHasGroup(true);
                } else {
                    refreshStatus(true);
                }
                break;
            case 37:
                // 有更新的组 或者有当前组 或者组列表不为空 都算有组
                if (slEvent.update_id_list().size() > 0) {
                    setHasGroup(true);
                } else if (GroupWrapper.instance().getCurrentGroup(true) != null) {
                    setHasGroup(true);
                } else {
                    setHasGroup(GroupWrapper.instance().getGroupList(true).size() > 0);
                }
                break;
            case 61:
                refreshStatus(true);
                break;

        }

    }

    /**
     * 登录后的回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(SelfEvent event) {
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            // Event 32 updates the user name; when audio is disabled and the current group is a
            // temporary one, that group is left before refreshing.
            case 32:
                //刷新当前界面状态
                updateSystemSettingUserName();
                // 摇闭状态下处于临时组时离开
                Types.User myself = AccountWrapper.instance().getMyself(true);
                Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup(true);
                // 离开当前组
                if (myself != null && currentGroup != null) {
                    if (!isAudioEnable(true) && GroupWrapper.instance().isTempGroup(currentGroup)) {
                        GroupWrapper.instance().leaveGroup();
                    }
                }

                refreshStatus(true);
                break;
        }
    }

    //升级
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(UpgradeEvent event) {
        if (event == null) {
            return;
        }
        // true starts the download with the event's version data; false ends the flow, whose
        // refresh with TTS is followed by a second one without TTS.
        if (event.isStatus()) {
            //开启下载
            startDownload(event.getVersionData());
        } else {
            //取消升级下载 以及其他操作
            upgradeFinish();
            refreshStatus(false);
        }
    }

    /**
     * 登录重试等业务相关
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent event) {
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            // Event 6 creates a fatal entity; type 2 shows its message and, unless the network is
            // unavailable, schedules the session-error text after 3 s.
            case 6:
                LogManger.warn("收到回话异常事件:" + BizUtil.convertSLEventJson(slEvent));
                FatalEntity fatalEntity = FatalWrapper.instance().createFatal(slEvent);
                if (fatalEntity.type == 2) {//异常类型
                    //显示异常的状态
                    updateStatusText(fatalEntity.msg, false);
                    if (fatalEntity.isNetworkNotAvailable()) {
                        //网络问题导致,不处理
                    } else {
                        // A pending task is reused rather than replaced, so repeated events within
                        // the delay share one task.
                        if (reconnectTask == null) {
                            // 没有就创建
                            reconnectTask = new ThreadUtils.SimpleTask<Integer>() {
                                @Override
                                public void onSuccess(Integer result) {
                                    //显示回话异常
                                    updateStatusText(StringUtils.getString(R.string.error_code_21), false);
                                    // Cleared after it fires, so the next event creates a new
                                    // task.
                                    reconnectTask = null;
                                }

                                @Override
                                public Integer doInBackground() throws Throwable {
                                    // The background step does nothing; only the 3 s delay and the
                                    // success callback matter.
                                    return null;
                                }
                            };
                        }

                        //3秒后提示回话异常
                        ThreadUtils.executeBySingleWithDelay(reconnectTask, 3, TimeUnit.SECONDS);

                    }
                }
                break;
            case 22:
                // Shown without TTS; clearing isFirstLogin here is what lets speakEvent start
                // handling events.
                updateStatusTextTimely(StringUtils.getString(R.string.tts_status_logging_success), false);
                if (isFirstLogin) {
                    isFirstLogin = false;
                    LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "登录成功 UID  " + slEvent.uid());
                } else {
                    LogManger.print(Log.INFO, "LOG_TAG_UPGRADE", "重新登录成功 UID  " + slEvent.uid());
                }

                updateSystemSettingUserName();

                // 重试任务取消
                ThreadUtils.cancel(reconnectTask);
                reconnectTask = null;
                break;
            case 7:
                // 显示异常信息
                FatalEntity fatalEntity1 = FatalWrapper.instance().createFatal(slEvent);
                updateStatusText(fatalEntity1.msg, false);
                break;
        }
    }

    private boolean isNoGroups() {
        return mGroupFlag != 1;
    }

    private void setHasGroup(boolean has) {
        // Repeated values are ignored: -1 then true sets 1 and refreshes, and a second true
        // returns at once, which avoids repeated refreshes and settings writes.
        if (mGroupFlag == (has ? 1 : 0)) {
            return;
        }

        mGroupFlag = has ? 1 : 0;
        LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "更新有组标记:" + mGroupFlag);
        refreshStatus(true);
        updateSystemSettingUserCurrentGroupName();
    }

    /** 媒体键上一组/下一组（MediaButtonReceiver） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchGroupEvent(SwitchGroupEvent event) {
        if (event.isNext()) {
            GroupWrapper.instance().joinNextGroup(true);
        } else {
            GroupWrapper.instance().joinPrevGroup(true);
        }
    }
}

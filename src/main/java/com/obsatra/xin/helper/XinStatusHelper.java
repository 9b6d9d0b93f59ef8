package com.obsatra.xin.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.PowerManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinConstants;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.KickOutEvent;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.bean.event.forward.SessionEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.biz.status.PocStatusHelper;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小欣界面的状态栏：未登录时按保存的登录方式登录并显示登录中，摇闭时显示禁止讲话，
 * 有人讲话时显示自己在讲话或讲话人，空闲时显示当前组；被拉入临时组时打开成员界面；
 * 被踢下线或登录失败时回到登录界面显示原因
 */
public class XinStatusHelper {

    private volatile static XinStatusHelper singleton;

    private WeakReference<TextView> statusViewWeakReference;
    private WeakReference<ImageView> iconViewWeakReference;
    /** 正常状态的文字颜色（颜色资源名） */
    private String normalColor = "xin_small_theme_text";
    /** 状态栏类型 {@link XinConstants.StatusView} */
    private int viewType = XinConstants.StatusView.TYPE_NORMAL;
    /** 临时组中显示的成员界面 */
    private Class<? extends Activity> memberCls;
    private PowerManager.WakeLock wakeLock = null;
    /** 本次未登录期间是否已发起登录 */
    private boolean loginRequested = false;

    private XinStatusHelper() {
        EventBusUtil.register(this);
    }

    public static XinStatusHelper getInstance() {
        if (singleton == null) {
            synchronized (XinStatusHelper.class) {
                if (singleton == null) {
                    singleton = new XinStatusHelper();
                }
            }
        }
        return singleton;
    }

    /**
     * 绑定显示状态的View
     *
     * @param statusView 状态文字
     * @param iconView   状态图标，可为空
     */
    public void bindToStates(TextView statusView, ImageView iconView) {
        if (statusView == null) {
            statusViewWeakReference = null;
            return;
        }
        TextView oldView = getStatusView();
        if (oldView != null && oldView != statusView) {
            statusView.setText(oldView.getText());
        }
        statusViewWeakReference = new WeakReference<>(statusView);
        iconViewWeakReference = iconView == null ? null : new WeakReference<>(iconView);
        refreshStatus();
        if (AccountWrapper.instance().isLogined(false)) {
            // 登录后的状态栏也交给 PocStatusHelper，由它做升级检测
            PocStatusHelper.getInstance().bindToStates(null, statusView);
        }
    }

    public void setNormalColor(String normalColor) {
        if (ObjectUtils.isNotEmpty(normalColor)) {
            this.normalColor = normalColor;
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setMemberCls(Class<? extends Activity> memberCls) {
        this.memberCls = memberCls;
    }

    public void wakeUpAcquire() {
        if (wakeLock == null) {
            try {
                PowerManager pm = (PowerManager) BaseApplication.context().getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE | PowerManager.ACQUIRE_CAUSES_WAKEUP, "pocstar:XinStatusHelper-wakeUpAcquire");
                    wakeLock.acquire();
                    LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock acquire");
                }
            } catch (Exception e) {
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock acquire exception");
            }
        }
    }

    public void wakeUpRelease() {
        if (wakeLock != null) {
            try {
                wakeLock.release();
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock release");
            } catch (Exception e) {
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "WakeLock release exception");
            } finally {
                wakeLock = null;
            }
        }
    }

    private TextView getStatusView() {
        return statusViewWeakReference != null ? statusViewWeakReference.get() : null;
    }

    private ImageView getIconView() {
        return iconViewWeakReference != null ? iconViewWeakReference.get() : null;
    }

    /**
     * 按当前状态刷新显示
     */
    private void refreshStatus() {
        TextView statusView = getStatusView();
        if (statusView == null) {
            return;
        }
        if (!AccountWrapper.instance().isLogined(false)) {
            showStatus(StringUtils.getString(R.string.tts_status_logging), false, null);
            loginWithSaved();
            return;
        }
        loginRequested = false;
        if (!AccountWrapper.instance().isAudioEnable(false)) {
            showStatus(StringUtils.getString(R.string.status_audio_disable), true, null);
            return;
        }
        SpeakingStatusWrapper.SpeakingStatusEntity topLevel = SpeakingStatusWrapper.instance().topLevelSpeaking();
        if (topLevel == null || topLevel.idle) {
            Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
            if (currentGroup == null || ObjectUtils.isEmpty(currentGroup.name)) {
                showStatus(StringUtils.getString(R.string.status_group_current_none), false, "small_xin_vector_group");
            } else {
                showStatus(StringUtils.getString(R.string.status_group_current) + currentGroup.name, false, "small_xin_vector_group");
            }
        } else if (topLevel.meSpeaking) {
            showStatus(StringUtils.getString(R.string.status_speaking), false, "small_xin_vector_user");
        } else {
            showStatus(topLevel.speakingName, false, "small_xin_vector_user");
        }
    }

    /**
     * @param text     状态文字
     * @param disabled 是否为禁止讲话的醒目样式
     * @param iconName 图标资源名，为空时不改图标
     */
    private void showStatus(String text, boolean disabled, String iconName) {
        TextView statusView = getStatusView();
        if (statusView == null) {
            return;
        }
        if (disabled) {
            XinCommonUtils.setTextColorByName(statusView, "xin_small_status_disable_tv", Color.WHITE);
            XinCommonUtils.setViewBackColorByName(statusView, "xin_small_status_disable_bg", Color.RED);
        } else {
            XinCommonUtils.setTextColorByName(statusView, normalColor, Color.WHITE);
            statusView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (ObjectUtils.isNotEmpty(text) && !ObjectUtils.equals(text, statusView.getText())) {
            statusView.setText(text);
        }
        ImageView iconView = getIconView();
        if (iconView != null && iconName != null && viewType != XinConstants.StatusView.TYPE_WELCOME) {
            XinCommonUtils.setImgIconByName(iconView, iconName);
        }
    }

    /**
     * 按保存的登录方式登录，用户主动退出后不再自动登录
     */
    private void loginWithSaved() {
        if (loginRequested || CommUtils.isLoginOutByUser || SLPocWrapper.instance().client() == null) {
            return;
        }
        loginRequested = true;
        String loginMode = LoginWrapper.instance().getLoginMode();
        LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "loginWithSaved loginMode:" + loginMode);
        switch (loginMode) {
            case "account":
                String account = LoginWrapper.instance().getAccount();
                String password = LoginWrapper.instance().getPassword();
                if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
                    showStatus(StringUtils.getString(R.string.error_configure_account_information), false, null);
                } else {
                    LoginWrapper.instance().accountLogin(account, password);
                }
                break;
            case "serial":
                LoginWrapper.instance().imeiLogin();
                break;
            case "iccid":
                LoginWrapper.instance().iccidLogin();
                break;
            default:
                if (ConfigWrapper.getServiceDesk() == 3) {
                    LoginWrapper.instance().imeiLogin();
                } else {
                    LoginWrapper.instance().iccidLogin();
                }
                break;
        }
    }

    /**
     * 被踢下线或登录失败：回到登录界面显示原因
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kickOutEvent(KickOutEvent event) {
        SlEvent slEvent = event.slEvent();
        ARouter.getInstance().build(ConfigWrapper.instance().loginARouterUrl())
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withBoolean("states", true)
                .withString("reason", slEvent.what())
                .withLong("code", slEvent.error())
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speakEvent(SpeakEvent event) {
        refreshStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SelfEvent event) {
        refreshStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyEvent(NotifyEvent event) {
        if (event.slEvent().id() == 7) {
            // 登录失败或被踢下线：不再自动登录
            loginRequested = true;
        }
        refreshStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sessionEvent(SessionEvent event) {
        refreshStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        if (event.slEvent().id() == 34 && memberCls != null && GroupWrapper.instance().isCurrentTempGroup(true)) {
            Activity top = ActivityUtils.getTopActivity();
            if (top == null || !memberCls.isInstance(top)) {
                ActivityUtils.startActivity(memberCls);
            }
        }
        refreshStatus();
    }
}

/*
 * Caches the logged-in account and fronts the SLPoc client for account queries. Every query first
 * checks SLPocWrapper.instance().client(). If the client is absent, it returns an empty, -1, 0,
 * false or null value, and caught exceptions are logged under LOG_TAG_ACCOUNT instead of being
 * thrown. The current user is fetched once through getMyself, and the role, name, uid and audio
 * helpers reuse it until setMyself(null) clears it. accountTransfer tears the session down when
 * the account is taken over, then either routes to login or flags an open recorder screen.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.bean.event.forward.AccountTransferEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.contract.RecorderAudioContract;
import com.galdetia.pocstar.common.contract.RecorderCameraContract;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.ConvertUtil;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

/**
 * 说明：账户相关业务处理
 */
public class AccountWrapper {
    /**
     * Volatile so the double-checked locking in instance() never publishes a reference before the
     * constructor has finished.
     */
    private static volatile AccountWrapper instance;
    private boolean onlyLogin = false; // 是否是仅仅登录使用
    private boolean isOverStep = false; // 是否跳级升级

    /**
     * Cached current user. Null means it has not been fetched or the fetch failed, so the next
     * getMyself call asks the client again.
     */
    private Types.User myself = null; // 用户信息

    private AccountWrapper() {
    }

    public static AccountWrapper instance() {
        // The outer check skips locking once the instance exists. The inner check, under the lock,
        // stops two threads that both saw null from each building an instance.
        if (null == instance) {
            synchronized (AccountWrapper.class) {
                if (null == instance) {
                    instance = new AccountWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * 设置用户信息，为空时重新请求
     */
    public void setMyself(Types.User user) {
        myself = user;

        // Passing null both clears the cache and immediately re-queries the client with the sync
        // flag set to true, so the cache may already be filled again when this returns.
        if (user == null) {
            getMyself(true);
        }
    }

    public boolean isOnlyLogin() {
        return onlyLogin;
    }

    public void setOnlyLogin(boolean onlyLogin) {
        this.onlyLogin = onlyLogin;
    }

    /**
     * 是否登录成功
     */
    public boolean isLogined(boolean isSync) {
        if (SLPocWrapper.instance().client() == null) {
            return false;
        }

        boolean ret = false;
        try {
            // On any exception ret stays false, so callers cannot tell a failed query from a
            // logged-out state.
            ret = SLPocWrapper.instance().client().isLogined(isSync);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }

        return ret;
    }

    /**
     * 请求用户信息
     */
    public Types.User getMyself() {
        return getMyself(false);
    }

    /**
     * 请求用户信息，已缓存时直接返回
     */
    public Types.User getMyself(boolean isSync) {
        if (SLPocWrapper.instance().client() == null) {
            return null;
        }

        // Only an empty cache triggers a client query. A cached user is returned as is, so later
        // server-side changes to name or role are not seen until setMyself(null).
        if (myself == null) {
            try {
                myself = SLPocWrapper.instance().client().getMyself(isSync);
                LogManger.print(Log.VERBOSE, "LOG_TAG_ACCOUNT", "getMyself is " + (
                        myself == null ? "null" :
                                "name=" + myself.name + "/"
                                        + "role=" + myself.role + "/"
                                        + "uid=" + myself.uid + "/"
                                        + "online=" + myself.online + "/"
                                        + "audio_enable=" + myself.audio_enabled + "/"
                                        + "location_enable=" + myself.location_enabled + "/"
                                        + "department=" + myself.department + "/"
                                        + "group=" + myself.current_group
                ));
            } catch (Exception e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
            }
        }

        return myself;
    }

    /**
     * 用户是否可说话
     */
    public boolean isAudioEnable(boolean isSync) {
        Types.User user = getMyself(isSync);
        // When no user can be obtained this returns true, so speaking is allowed by default.
        return user == null || user.audio_enabled;
    }

    public String getAccount() {
        return getAccount(false);
    }

    public String getAccount(boolean isSync) {
        if (SLPocWrapper.instance().client() == null) {
            return "";
        }

        String ret = "";
        try {
            ret = SLPocWrapper.instance().client().getAccount(isSync);
            LogManger.print("LOG_TAG_ACCOUNT", "getAccount=" + ret);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }
        return ret;
    }

    public long getAccountExpiredTime() {
        if (SLPocWrapper.instance().client() == null) {
            return 0;
        }

        long ret = 0;
        try {
            // Always passes false as the sync flag; unlike the other getters there is no overload
            // to choose it.
            ret = SLPocWrapper.instance().client().getAccountExpiredTime(false);
            LogManger.print("LOG_TAG_ACCOUNT", "getAccountExpiredTime=" + ret);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }
        return ret;
    }

    public int getRole() {
        // -1 marks an unavailable user. It never equals 3, so isDispatcher returns false in that
        // case.
        int ret = -1;

        Types.User user = getMyself();
        if (user != null) {
            ret = user.role;
        }

        return ret;
    }

    /**
     * 是否调度员
     */
    public boolean isDispatcher() {
        return (getRole() == 3);
    }

    public String getMyselfName() {
        return getMyselfName(false);
    }

    public String getMyselfName(boolean isSync) {
        String name = "";

        Types.User user = getMyself(isSync);
        if (user != null) {
            name = user.name;
        }

        LogManger.print("LOG_TAG_ACCOUNT", "getName=" + name);

        return name;
    }

    public String getMyselfUidString() {
        return getMyselfUidString(false);
    }

    public String getMyselfUidString(boolean isSync) {
        // An unavailable user yields the string "-1".
        return String.valueOf(getMyselfUid(isSync));
    }

    public long getMyselfUid() {
        return getMyselfUid(false);
    }

    /**
     * 成员是否是自己
     */
    public boolean isMySelf(Types.Member member) {
        // Uses the non-sync uid lookup, which reads the cached user when one is present.
        return member != null && member.user != null && member.user.uid == getMyselfUid();
    }

    public long getMyselfUid(boolean isSync) {
        long uid = -1;

        Types.User user = getMyself(isSync);
        if (user != null) {
            uid = user.uid;
        }

        return uid;
    }

    public Types.User getUser(long uid) {
        return getUser(uid, false);
    }

    public Types.User getUser(long uid, boolean isSync) {
        if (SLPocWrapper.instance().client() == null) {
            return null;
        }

        Types.User ret = null;
        try {
            ret = SLPocWrapper.instance().client().getUser(uid, isSync);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }
        return ret;
    }

    /**
     * 获取用户姓名
     */
    public String getUserName(long uid) {
        return ConvertUtil.userName(getUser(uid));
    }

    /**
     * 修改个人名称
     */
    public void changeName(String text) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        boolean ret = false;
        try {
            // The result is only logged and nothing is returned, so callers cannot learn whether
            // the rename succeeded.
            ret = SLPocWrapper.instance().client().changeName(text, false);
            LogManger.print("LOG_TAG_ACCOUNT", "changeName /" + "ret=" + ret + "/name=" + text);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldText, String newText) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        boolean ret = false;
        try {
            // Only the result flag is logged, never the old or new password text.
            ret = SLPocWrapper.instance().client().changePassword(oldText, newText, false);
            LogManger.print("LOG_TAG_ACCOUNT", "changePassword /" + "ret=" + ret);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_ACCOUNT", e.getMessage());
        }
    }

    public boolean isOverStep() {
        return isOverStep;
    }

    /**
     * 如果自己为派接收状态、语音通话、强插、强拆中，跳级升级
     */
    public void setOverStep(boolean isOverStep) {
        this.isOverStep = isOverStep;
    }

    /**
     * 接收到挤占
     */
    public void accountTransfer() {
        // Small screens show the same message through SmallToastUtil instead of the long system
        // toast.
        if (ConfigWrapper.instance().isScreenSmall()) {
            SmallToastUtil.showToast(R.string.account_tranfer_tip);
        } else {
            ToastUtils.showLong(R.string.account_tranfer_tip);
        }

        //清除数据
        MediaWrapper.instance().clearUserMsg();

        // User messages are cleared first, then logout and the group, user and over-step resets
        // run. AccountTransferEvent is posted only after all of them, so subscribers see an
        // already cleared session.
        CommUtils.loginOut();
        GroupWrapper.instance().setCurrentGroup(null);
        // Because null is passed, setMyself also triggers a re-fetch through getMyself(true).
        instance().setMyself(null);
        setOverStep(false);

        EventBusUtil.post(new AccountTransferEvent());

        // getTopActivity may give null. Both instanceof checks are then false, so the login
        // navigation runs.
        Activity activity = ActivityUtils.getTopActivity();
        boolean isRecorderPic = activity instanceof RecorderCameraContract.View;
        boolean isRecorderVideo = activity instanceof RecorderAudioContract.View;
        // On a recorder build with a camera or audio recorder screen on top, this only sets
        // Switcher.tag_is_recorder_exception_offline and does not navigate. Otherwise the login
        // route opens 200 ms later on the main handler, with an account_transfer=true extra and
        // FLAG_ACTIVITY_NEW_TASK, since no Activity is passed to navigation().
        if (RWWrapper.getIsRecorderVersion() && (isRecorderPic || isRecorderVideo)) {
            Switcher.tag_is_recorder_exception_offline = true;
        } else {
            //跳转登录页面
            ThreadUtils.getMainHandler().postDelayed(() -> ARouter.getInstance()
                    .build(ConfigWrapper.instance().loginARouterUrl())
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withBoolean("account_transfer", true)
                    .navigation(), 200);
        }
    }
}

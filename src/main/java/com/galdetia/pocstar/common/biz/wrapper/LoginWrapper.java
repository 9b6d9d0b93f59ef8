/*
 * Wraps the remote client from SLPocWrapper for login, logout, auto-login and login-mode changes.
 * Every remote call catches and logs RemoteException, so failures return quietly or fall back to
 * false or an empty string. Account name and encrypted password are kept in shared preferences.
 * The "loginMode" preference takes precedence over the client's value in getLoginMode.
 * resetLoginType picks the app's login mode from "loginModePocstars" and pushes it to the client
 * and config, then records it in "loginMode".
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.EncryptUtils;

public class LoginWrapper {

    private LoginWrapper() {
    }

    public static LoginWrapper instance() {
        // The holder class is loaded only on first access, which gives lazy, thread-safe creation
        // without locking.
        return LoginWrapper.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static LoginWrapper instance = new LoginWrapper();
    }

    public void setAutoLogin(boolean autoLogin) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        try {
            if (autoLogin) {
                SLPocWrapper.instance().client().setAutoLogin(false);
            } else {
                SLPocWrapper.instance().client().clearAutoLogin(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * Returns false both when the client is absent and when the remote call fails, so callers
     * cannot tell those cases from auto-login being off.
     */
    public boolean isAutoLogin() {
        if (SLPocWrapper.instance().client() == null) {
            LogManger.print("LOG_TAG_CLIENT", "isAutoLogin client null");
            return false;
        }

        try {
            return SLPocWrapper.instance().client().isAutoLogin(false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return false;
    }

    /**
     * 注销
     */
    public void logout(boolean show) {
        LogManger.print("LOG_TAG_CLIENT", "logout");
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        try {
            // Local state variables are reset only when the client reports a successful logout.
            if (SLPocWrapper.instance().client().logout(show)) {
                //状态变量注销
                VariableWrapper.resetVariables();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    public void setAccount(String account, String password) {
        LogManger.print("LOG_TAG_CLIENT", "set account ");
        SPStaticUtils.put("loginName", account);
        // Only the encrypted form is stored. getPassword decrypts it on read.
        SPStaticUtils.put("loginPwd", EncryptUtils.encrypt(password));
    }

    public String getAccount() {
        return SPStaticUtils.getString("loginName", "");
    }

    /**
     * 获取用户密码
     *
     * @return java.lang.String
     */
    public String getPassword() {
        return EncryptUtils.decrypt(SPStaticUtils.getString("loginPwd", ""));
    }

    /**
     * 清楚账号密码等各种记录缓存
     *
     * @param rememberPwd 为 true 时同时清除账号
     */
    public void cleanAccount(boolean rememberPwd) {
        LogManger.print("LOG_TAG_CLIENT", "clean account");
        // The password is always removed, and the account name is removed too only when the flag
        // is true.
        if (rememberPwd) {
            SPStaticUtils.remove("loginName");
        }
        SPStaticUtils.remove("loginPwd");
    }

    public void accountLogin(String userName, String password) {
        accountLogin(userName, password, false);
    }

    public void accountLogin(String userName, String password, boolean isAutoLogin) {
        LogManger.print("LOG_TAG_CLIENT", "accountLogin userName=" + userName);
        if (SLPocWrapper.instance().client() == null) {
            LogManger.print("LOG_TAG_CLIENT", "login failed as client is null");
            return;
        }

        try {
            // Mode, credentials and the auto-login flag are all set before login(), so the login
            // call runs with the values just configured.
            SLPocWrapper.instance().client().setLoginMode("account", false);
            SLPocWrapper.instance().client().setAccount(userName, password, 0, false);
            if (isAutoLogin) {
                SLPocWrapper.instance().client().setAutoLogin(false);
            } else {
                SLPocWrapper.instance().client().clearAutoLogin(false);
            }
            SLPocWrapper.instance().client().login(false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    public void iccidLogin() {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        try {
            SLPocWrapper.instance().client().setLoginMode("iccid", false);
            // ICCID mode first replaces the stored account with empty credentials.
            SLPocWrapper.instance().client().setAccount("", "", 0, false);
            SLPocWrapper.instance().client().login(false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 判断当前登陆模式是否是imei登陆方式
     *
     * @return boolean
     */
    public boolean currentLoginModeIsImei() {
        return "serial".equalsIgnoreCase(getLoginMode());
    }

    /**
     * 判断当前登陆模式是否是ICCID登陆方式
     *
     * @return boolean
     */
    public boolean currentLoginModeIsIccid() {
        return "iccid".equalsIgnoreCase(getLoginMode());
    }

    public void imeiLogin() {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        try {
            // Serial mode leaves the stored account untouched. currentLoginModeIsImei checks for
            // this same "serial" value.
            SLPocWrapper.instance().client().setLoginMode("serial", false);
            SLPocWrapper.instance().client().login(false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 设置登录方式(终端命令)
     *
     * @param loginMode 登录方式
     */
    public void setLoginMode(String loginMode) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        LogManger.print("LOG_TAG_CLIENT", "setLoginMode loginMode=" + loginMode);
        try {
            SLPocWrapper.instance().client().setLoginMode(loginMode, false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 获取当前终端的登录模式 (终端命令)
     *
     * @return java.lang.String
     */
    public String getLoginMode() {
        // Without a client, the cached preference is returned as stored, without the space and
        // case normalization below.
        String spLoginMode = SPStaticUtils.getString("loginMode", "");
        if (SLPocWrapper.instance().client() == null) {
            return spLoginMode;
        }
        String loginMode = "";
        try {
            loginMode = SLPocWrapper.instance().client().getLoginMode(false);
            if (ObjectUtils.isEmpty(loginMode)) {
                loginMode = "";
            }
            // A non-empty cache that differs from the client value wins. For example, cache
            // "Serial " and client "iccid" yield "serial".
            if (!TextUtils.isEmpty(spLoginMode) && !TextUtils.equals(loginMode, spLoginMode)) {
                //与SP缓存不一致时以SP缓存为准
                LogManger.print("LOG_TAG_CLIENT", "getLoginMode 与 SP中缓存 不一致, 同步为SP缓存");
                loginMode = spLoginMode.replaceAll(" ", "").toLowerCase();
            }
            LogManger.print("LOG_TAG_CLIENT", "getLoginMode=" + loginMode);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }

        // Spaces are stripped and the result lower-cased. A RemoteException leaves the value as it
        // was before the failing step, so an early failure gives "".
        return loginMode.replaceAll(" ", "").toLowerCase();
    }

    /**
     * 主进程重置登录方式,统一使用 POCStars登录方式TAG
     */
    public void resetLoginType() {
        // On the first run, the login mode from ConfigWrapper is stored and reused on later runs.
        String loginModePocstars = SPStaticUtils.getString("loginModePocstars");
        if (TextUtils.isEmpty(loginModePocstars)) {
            //初次启动 POCStars
            loginModePocstars = ConfigWrapper.instance().getLoginMode();
            SPStaticUtils.put("loginModePocstars", loginModePocstars);
        }
        // Small screens push the stored mode to the client. Small-Xin screens always use "account"
        // without saving it to the stored mode.
        if (ConfigWrapper.instance().isScreenSmall()) {
            //手持登录恢复
            setLoginMode(loginModePocstars);
        } else if (ConfigWrapper.instance().isScreenSmallXin()) {
            //固定账号登录
            loginModePocstars = "account";
        }
        //对比上次登录模式
        if (ObjectUtils.isNotEmpty(loginModePocstars) && !ObjectUtils.equals(loginModePocstars, SPStaticUtils.getString("loginMode", ""))) {
            try {
                // Runs only when the chosen mode differs from "loginMode". For example, chosen
                // "iccid" and stored "account" write iccid to the profile config and clear
                // auto-login. The broad catch also covers a missing client, and then "loginMode"
                // is not updated, so the next call tries again.
                RWWrapper.setConfigString("profile", "login_mode", loginModePocstars, true, false);
                if (ObjectUtils.equals(loginModePocstars, "account")) {
                    SLPocWrapper.instance().client().setAutoLogin(false);
                } else{
                    SLPocWrapper.instance().client().clearAutoLogin(false);
                }
                // Recording the mode last makes later calls with the same mode skip this block.
                SPStaticUtils.put("loginMode", loginModePocstars);
            } catch (Exception e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_CLIENT", "resetLoginType failed: " + e.getMessage());
            }
        }
    }
}

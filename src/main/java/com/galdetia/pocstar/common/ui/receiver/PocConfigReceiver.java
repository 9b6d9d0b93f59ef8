/*
 * Handles debug broadcasts, which its own comments say come over adb, and sends each action to a
 * handler. The handlers can change login settings, server endpoints, slclient.json values and log
 * switches, copy the database or config to external storage, overwrite config files, or start and
 * stop talking. registerConfig builds one filter holding all twelve actions and registers a new
 * instance through BroadcastHelper, and onReceive switches on the action. Handlers write both
 * through wrapper singletons and SPStaticUtils preferences. Those that replace server settings or
 * config files end with a toast and AppUtils.rebootAPPForLate.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.TtsManager;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.helper.BroadcastHelper;
import com.galdetia.pocstar.network.ServerOption;

import java.io.File;

/**
 * 用于POC调试配置
 */
public class PocConfigReceiver extends BroadcastReceiver {
    //account 
    private static final String ACTION_ACCOUNT = "ixlanex.config.account";
    private static final String ACTION_OTHERS = "ixlanex.config.others";
    /**
     * Shares its handler with ACTION_ACCOUNT, so either action runs configAccount with the same
     * extras.
     */
    private static final String ACTION_CONFIG = "com.echat" + ".config";
    private static final String ACTION_APP_DB = "ixlanex.config.app.db";
    private static final String ACTION_APP_LOG = "ixlanex.config.app.log";
    private static final String ACTION_SDK_LOG = "ixlanex.config.sdk.log";
    private static final String ACTION_APP_CONFIG = "ixlanex.config.app.sl_config";
    //以文件覆盖方式，加载Assets资源中的配置文件（包括slclient.json等）
    private static final String ACTION_ADB_ASSETS_OVERRIDE_APP_CONFIG = "ixlanex.adb_override.config.assets";
    //以文件覆盖方式，加载PC提供的文件
    private static final String ACTION_ADB_OVERRIDE_APP_CONFIG_SLCLIENT_JSON_FROM_PC = "ixlanex.adb_override.config.files.from_pc";

    /**
     * These three actions take no extras: one enables the POC setting, and the other two start or
     * stop speaking.
     */
    private static final String ACTION_POC_SETTING_ENABLE = "ixlanex.poc_setting.enable";
    private static final String ACTION_POC_START = "ixlanex.poc_setting.poc_start";
    private static final String ACTION_POC_STOP = "ixlanex.poc_setting.poc_stop";

    /**
     * Each action handled in onReceive must also be added to this filter, or the receiver never
     * gets it.
     */
    public static void registerConfig() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ACCOUNT);
        filter.addAction(ACTION_OTHERS);
        filter.addAction(ACTION_CONFIG);
        filter.addAction(ACTION_SDK_LOG);
        filter.addAction(ACTION_APP_LOG);
        filter.addAction(ACTION_APP_DB);
        filter.addAction(ACTION_APP_CONFIG);
        filter.addAction(ACTION_ADB_ASSETS_OVERRIDE_APP_CONFIG);
        filter.addAction(ACTION_ADB_OVERRIDE_APP_CONFIG_SLCLIENT_JSON_FROM_PC);

        filter.addAction(ACTION_POC_SETTING_ENABLE);
        filter.addAction(ACTION_POC_START);
        filter.addAction(ACTION_POC_STOP);
        BroadcastHelper.registerReceiver(new PocConfigReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent that is null or has no action is ignored, and an unknown action is only
        // logged.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_POC_SETTING_ENABLE:
                    RWWrapper.enablePOCSetting();
                    ToastUtils.showShort("已打开POC设置");
                    break;
                case ACTION_POC_START:
                    startPoc();
                    break;
                case ACTION_POC_STOP:
                    stopPoc();
                    break;
                case ACTION_ACCOUNT:
                case ACTION_CONFIG:
                    configAccount(intent);
                    break;
                case ACTION_OTHERS:
                    configOthers(intent);
                    break;
                case ACTION_SDK_LOG:
                    configSDKLog(intent);
                    break;
                case ACTION_APP_LOG:
                    configAppLog(intent);
                    break;
                case ACTION_APP_DB:
                    copyDBToSDCard();
                    break;
                case ACTION_APP_CONFIG:
                    copySlConfigToSdcard();
                    break;
                case ACTION_ADB_ASSETS_OVERRIDE_APP_CONFIG:
                    overrideConfigFromAssets(context, intent);
                    break;
                case ACTION_ADB_OVERRIDE_APP_CONFIG_SLCLIENT_JSON_FROM_PC:
                    overrideConfigSLClientFromPC(intent);
                    break;
                default:
                    LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "Intent:" + intent.toString());
            }
        }
    }

    private void startPoc() {
        // Uses the "appSpeak" tag, which stopPoc also uses, so a start and its stop refer to the
        // same speaker tag.
        TalkWrapper.instance().startSpeak("appSpeak");
    }

    private void stopPoc() {
        TalkWrapper.instance().stopSpeak("appSpeak");
    }


    /**
     * Reads extras in a fixed order: clear account, login mode, new account, server endpoints,
     * then APN. The endpoint update, the APN step and the app restart run on every call, even when
     * none of the earlier extras are present.
     */
    private void configAccount(Intent intent) {
        // Only the presence of clear_Account matters; its value is ignored. The login mode saved
        // as LAST_LOGIN_MODE when an account was pushed is restored, for example serial again
        // after an account push had switched it to account.
        if (intent.hasExtra("clear_Account")) {
            LoginWrapper.instance().cleanAccount(true);
            String lastLoginMode = SPStaticUtils.getString("LAST_LOGIN_MODE");
            if (!TextUtils.isEmpty(lastLoginMode)) {
                LoginWrapper.instance().setLoginMode(lastLoginMode);
                SPStaticUtils.put("loginMode", lastLoginMode);
                SPStaticUtils.put("loginModePocstars", lastLoginMode);
            }
            LogManger.print("LOG_TAG_CONFIG", "清空帐号,并恢复登录方式" + lastLoginMode);
            // Devices with a small screen or no screen hear the message as speech; the rest see it
            // as a long toast.
            if (ConfigWrapper.instance().isScreenSmall() || ConfigWrapper.instance().isScreenNone()) {
                TtsManager.playNormalTts(R.string.tts_account_clean, false);
            } else {
                ToastUtils.showLong(R.string.tts_account_clean);
            }
        }
        if (intent.hasExtra("model")) {
            String loginModel = intent.getStringExtra("model");
            // Only account, serial and iccid are accepted. For example, model=iccid sets the mode
            // and may set autologin, while model=phone only logs an error, and its autologin extra
            // is then skipped.
            if (StringUtil.isEmpty(loginModel) || !("account".equals(loginModel) || "serial".equals(loginModel) || "iccid".equals(loginModel))) {
                LogManger.print(Log.ERROR, "LOG_TAG_CONFIG", "无效的登录方式，设置失败");
            } else {
                LoginWrapper.instance().setLoginMode(loginModel);
                SPStaticUtils.put("loginMode", loginModel);
                if (intent.hasExtra("autologin")) {
                    // Only the string "1" turns auto-login on; any other value stores false.
                    boolean auto = intent.getStringExtra("autologin").equals("1");
                    SPStaticUtils.put("autoLogin", auto);
                    LoginWrapper.instance().setAutoLogin(auto);
                }
                LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "登录环境:" + loginModel);
            }
        }
        // Both extras must be present. The account is cleared and the earlier saved mode restored
        // first, so the mode saved on the next lines is the one in force before this push.
        if (intent.hasExtra("account") && intent.hasExtra("pwd")) {
            LoginWrapper.instance().cleanAccount(true);
            String lastLoginMode = SPStaticUtils.getString("LAST_LOGIN_MODE");
            if (!TextUtils.isEmpty(lastLoginMode)) {
                LoginWrapper.instance().setLoginMode(lastLoginMode);
                SPStaticUtils.put("loginMode", lastLoginMode);
            }
            String Account = intent.getStringExtra("account");
            String pwd = intent.getStringExtra("pwd");
            // Example: mode serial, then account and pwd pushed. LAST_LOGIN_MODE becomes serial
            // and the mode becomes account, and a later clear_Account switches back to serial.
            if (!ObjectUtils.isEmpty(Account) && !ObjectUtils.isEmpty(pwd)) {
                LoginWrapper.instance().setAccount(Account, pwd);
                SPStaticUtils.put("LAST_LOGIN_MODE", LoginWrapper.instance().getLoginMode());
                LoginWrapper.instance().setLoginMode("account");
                SPStaticUtils.put("loginMode", "account");

                if (ConfigWrapper.instance().isScreenNone() || ConfigWrapper.instance().isScreenSmall()) {
                    TtsManager.playNormalTts(R.string.tts_account_new, false);
                } else {
                    ToastUtils.showLong(R.string.tts_account_new);
                }
                LogManger.print("LOG_TAG_CONFIG", "写入新账号:" + Account);
            }
        }
        // Starts from a new ServerOption. Fields not set below keep whatever its constructor gives
        // them.
        ServerOption option = new ServerOption();
        // Only clear_IP equal to "0" reloads the defaults from the "profile" section of the
        // bundled slclient.json. The single-endpoint extras below run afterwards, so clear_IP=0
        // with dns=x yields the asset defaults except dns=x.
        if (intent.hasExtra("clear_IP") && ObjectUtils.equals(intent.getStringExtra("clear_IP"), "0")) {
            //读取slclient.json
            String slclientJsonStr = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
            option.brand = StringUtil.getStringValue(slclientJsonStr, "context", "profile");
            option.dns = StringUtil.getStringArrayValue(slclientJsonStr, "dns", "profile");
            option.upgrade = StringUtil.getStringValue(slclientJsonStr, "upgrade_url", "profile");
            option.media = StringUtil.getStringValue(slclientJsonStr, "media", "profile");
            option.sos = StringUtil.getStringValue(slclientJsonStr, "sos", "profile");
            option.gps = StringUtil.getStringValue(slclientJsonStr, "gps", "profile");
            option.nettest = StringUtil.getStringValue(slclientJsonStr, "nettest", "profile");
            LogManger.print("LOG_TAG_CONFIG", "恢复默认环境");
        }
        if (intent.hasExtra("context")) {
            option.brand = intent.getStringExtra("context");
            LogManger.print("LOG_TAG_CONFIG", "设置 Context:" + option.brand);
        }
        if (intent.hasExtra("dns")) {
            option.dns = intent.getStringExtra("dns");
            LogManger.print("LOG_TAG_CONFIG", "设置 Dns:" + option.dns);
        }
        if (intent.hasExtra("Upgrade_IP")) {
            option.upgrade = intent.getStringExtra("Upgrade_IP");
            LogManger.print("LOG_TAG_CONFIG", "设置 Upgrade:" + option.upgrade);
        }
        if (intent.hasExtra("Media_IP")) {
            option.media = intent.getStringExtra("Media_IP");
            LogManger.print("LOG_TAG_CONFIG", "设置 Media:" + option.media);
        }
        if (intent.hasExtra("SOS_IP")) {
            option.sos = intent.getStringExtra("SOS_IP");
            LogManger.print("LOG_TAG_CONFIG", "设置 SOS:" + option.sos);
        }
        if (intent.hasExtra("GPS_IP")) {
            option.gps = intent.getStringExtra("GPS_IP");
            LogManger.print("LOG_TAG_CONFIG", "设置 GPS:" + option.gps);
        }
        if (intent.hasExtra("NET_TEST_IP")) {
            option.nettest = intent.getStringExtra("NET_TEST_IP");
            LogManger.print("LOG_TAG_CONFIG", "设置 NET TEST:" + option.nettest);
        }
        // The option is handed over even when no endpoint extra was given.
        RWWrapper.updateServiceConfigOption(option);

        // The APN result is not used; the restart below happens either way.
        configAPN(intent);

        ToastUtils.showShort("修改配置重启中");
        AppUtils.rebootAPPForLate();
    }

    /**
     * Writes one slclient.json value chosen by section and key, both required. type "1" (the
     * default) is a string, "2" is a long and "3" is a boolean, and any other type writes nothing.
     * The global extra, default false, is passed through as the override flag.
     */
    private void configOthers(Intent intent) {
        String section = intent.getStringExtra("section");
        String key = intent.getStringExtra("key");
        String type = intent.getStringExtra("type");
        boolean override = intent.getBooleanExtra("global", false);

        if (!TextUtils.isEmpty(section) && !TextUtils.isEmpty(key)) {
            if (StringUtils.isEmpty(type)) type = "1";
            String value = intent.getStringExtra("value");
            // An empty or missing value writes nothing for any type.
            if (!StringUtils.isEmpty(value)) {
                if (StringUtils.equalsIgnoreCase("1", type)) {//String
                    RWWrapper.setConfigString(section, key, value, override, false);
                    LogManger.print("LOG_TAG_CONFIG", "设置 string -- slclient.json:" + "\nsection:" + section + "\nkey:" + key + "\nvalue:" + value + "\ntype:" + type);
                } else if (StringUtils.equalsIgnoreCase("2", type)) {//Long
                    long lValue = 0;
                    try {
                        // A value that is not a whole number, such as "12a", makes the method
                        // return without writing anything.
                        lValue = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    RWWrapper.setConfigNumber(section, key, lValue, override, false);
                    LogManger.print("LOG_TAG_CONFIG", "设置 long -- slclient.json:" + "\nsection:" + section + "\nkey:" + key + "\nvalue:" + value + "\ntype:" + type);
                } else if (StringUtils.equalsIgnoreCase("3", type)) {//Boolean
                    boolean bValue = false;
                    try {
                        // Only "true", in any letter case, gives true. Any other text, such as "1"
                        // or "yes", is stored as false.
                        bValue = Boolean.parseBoolean(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RWWrapper.setConfigBoolean(section, key, bValue, override, false);
                    LogManger.print("LOG_TAG_CONFIG", "设置 boolean -- slclient.json:" + "\nsection:" + section + "\nkey:" + key + "\nvalue:" + value + "\ntype:" + type);
                }
            }
        }
    }

    /**
     * save_log "1" sets the upload and log preferences and app_log_enable to true. "0" removes
     * both preferences and sets app_log_enable to false. A missing value or any other value
     * changes nothing.
     */
    private void configAppLog(Intent intent) {
        String logState = intent.getStringExtra("save_log");
        LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "configAppLog intent: " + logState);
        if ("1".equals(logState)) {
            SPStaticUtils.put("uploadEnable", true);
            SPStaticUtils.put("logEnable", 1);
            RWWrapper.setConfigBoolean("log", "app_log_enable", true, false, false);
        } else if ("0".equals(logState)) {
            SPStaticUtils.remove("logEnable");
            SPStaticUtils.remove("uploadEnable");
            RWWrapper.setConfigBoolean("log", "app_log_enable", false, false, false);
        }
    }

    /**
     * sdk_log "1" or "0" sets the enabled key in the "log" section. Any other value, or no extra
     * at all, leaves it unchanged.
     */
    private void configSDKLog(Intent intent) {
        String logState = intent.getStringExtra("sdk_log");
        LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "configSDKLog intent: " + logState);
        if ("1".equals(logState)) {
            RWWrapper.setConfigBoolean("log", "enabled", true, false, false);
        } else if ("0".equals(logState)) {
            RWWrapper.setConfigBoolean("log", "enabled", false, false, false);
        }
    }

    /**
     * Delegates entirely to CommUtils; this action needs no extras.
     */
    public void copyDBToSDCard() {
        CommUtils.copyDBToSDCard();
    }

    /**
     * Delegates entirely to CommUtils; this action needs no extras.
     */
    public void copySlConfigToSdcard() {
        CommUtils.copySlConfigToSdcard();
    }

    /**
     * 通过ADB强制拿Assets资源覆写本机的所有的Config，包含slclient.json等
     * @param context 传递所得上下文，避免使用和adb广播不匹配的BaseApplication.context()
     * @param intent  adb广播的数据
     */
    public void overrideConfigFromAssets(Context context, Intent intent) {
        LogManger.print("LOG_TAG_CONFIG", "通过ADB强制拿Assets资源覆写本机的所有的Config，包含slclient.json等");

        // The packageName extra is optional here. When present, it must equal the package of the
        // receiving context, or nothing is copied and the app does not restart.
        if (intent.hasExtra("packageName")) {
            String packageNameOfASSETCONFIGFILES = intent.getStringExtra("packageName");
            if (!StringUtils.equals(packageNameOfASSETCONFIGFILES, context.getPackageName()))
                return;
        }

        // The true flag is passed to SLPocWrapper.copyConfig; the restart follows unconditionally
        // after the copy.
        SLPocWrapper.copyConfig(BaseApplication.context(), true);

        ToastUtils.showShort("修改配置重启中");
        AppUtils.rebootAPPForLate();
    }

    /**
     * 以文件覆盖方式，加载PC提供的文件，slclient.json单独处理，其他文件按文件名覆盖
     *
     * @param intent adb 传入的数据包，tempPath为文件路径，package为目标包名
     */
    public void overrideConfigSLClientFromPC(Intent intent) {
        LogManger.print("LOG_TAG_CONFIG", "通过ADB强制拿PC的slclient.json资源覆写本机的slclient.json");
        String packageName = intent.getStringExtra("package");
        // Unlike overrideConfigFromAssets, the package extra is required here: when it is absent
        // or names another package, the method returns at once.
        if (!StringUtils.equals(packageName, BaseApplication.context().getPackageName()))
            return;//包不同，则过滤
        String tempPathOfPCFiles = intent.getStringExtra("tempPath");
        File file = new File(tempPathOfPCFiles);
        boolean result = false;
        String fileName = file.getName();
        // The file name alone chooses the copy routine. A file named exactly slclient.json goes to
        // copySLClient, and any other name goes to copyToSLFile.
        if (fileName.equals("slclient.json")) {
            result = SLPocWrapper.copySLClient(BaseApplication.context(), file);
        } else {
            result = SLPocWrapper.copyToSLFile(BaseApplication.context(), file);
        }

        // The app restarts only when the copy reports success; otherwise a failure toast is shown.
        if (result) {
            ToastUtils.showShort("修改配置重启中");
            AppUtils.rebootAPPForLate();
        } else {
            ToastUtils.showShort("修改配置失败");
        }
    }

    /**
     * 判断是否系统应用，可以检验是否拥有系统权限
     */
    public static boolean isSystemApp(Context context, Intent intent) {
        // Checks the package the given intent targets, taken from its explicit component or else
        // from the best matching default activity. It returns true when that package has
        // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP, and false when no package resolves or the
        // package is not installed.
        PackageManager pm = context.getPackageManager();
        ComponentName cn = intent.getComponent();
        String packageName = null;
        if (cn == null) {
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if ((info != null) && (info.activityInfo != null)) {
                packageName = info.activityInfo.packageName;
            }
        } else {
            packageName = cn.getPackageName();
        }
        if (packageName != null) {
            try {
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                return (info != null) && (info.applicationInfo != null) &&
                        (((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
                                ((info.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
            } catch (PackageManager.NameNotFoundException ignored) {

            }
        }
        return false;
    }

    /**
     * 检查APN表中是否存在 dlums.ln
     */
    public boolean checkAPN(Uri URL) {
        // Scans every row under the given URI for an apn column exactly equal to the literal. The
        // cursor is closed both on the early match and after the loop.
        Cursor mCursor = BaseApplication.context().getContentResolver().query(URL, null, null, null, null);
        while (mCursor != null && mCursor.moveToNext()) {
            String apn = mCursor.getString(mCursor.getColumnIndex("apn"));
            if (apn.equals("dlums.ln")) {
                if (mCursor != null) {
                    mCursor.close();
                }
                return true;
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return false;
    }


    /**
     * 增加APN
     **/
    private boolean configAPN(Intent intent) {
        // All four extras must be present; otherwise it returns false and inserts nothing. The
        // system-app check below only logs, so the insert is still attempted.
        if (intent.hasExtra("apn") && intent.hasExtra("name") && intent.hasExtra("mcc") && intent.hasExtra("mnc")) {

            String apn = intent.getStringExtra("apn");
            String name = intent.getStringExtra("name");
            String mcc = intent.getStringExtra("mcc");
            String mnc = intent.getStringExtra("mnc");

            LogManger.print("LOG_TAG_CONFIG", "设置apn=" + apn + ", name=" + name + ", mcc=" + mcc + "mnc=" + mnc);
            boolean isSystemAPP = isSystemApp(BaseApplication.context(), intent);
            if (!isSystemAPP) {
                LogManger.print("LOG_TAG_CONFIG", "设置apn 需要系统权限");
            }

            TelephonyManager telManager = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telManager.getSimOperator();
            // With no SIM operator, it returns true without inserting a row.
            if (TextUtils.isEmpty(operator)) {
                LogManger.print("LOG_TAG_CONFIG", "设置apn 无SIM卡");
                return true;
            }
            Uri PREFERRED_APN_URI = Uri.parse(
                    "content://telephony/carriers");
            ContentResolver resolver = BaseApplication.context().getContentResolver();
            if (resolver != null) {
                ContentValues values = new ContentValues();
                values.put("name", name);
                values.put("apn", apn);
                values.put("mcc", mcc);
                values.put("mnc", mnc);

                // Stays -1 when the insert returns no URI or the new row cannot be queried, so the
                // log below reports failure.
                short shNewId = -1;
                Uri newRow = resolver.insert(PREFERRED_APN_URI, values);
                Cursor cursor;
                // The inserted row is queried back to read its _id, which is kept as a short.
                if (newRow != null && (cursor = resolver.query(newRow, null, null, null, null)) != null) {
                    int idIndex = cursor.getColumnIndex("_id");
                    cursor.moveToFirst();
                    shNewId = cursor.getShort(idIndex);
                    cursor.close();
                }

                LogManger.print("LOG_TAG_CONFIG", "设置apn id：" + shNewId + (shNewId >= 0 ? " 成功" : " 失败"));
                // Rescans the whole carriers table as a check after the insert; a miss is only
                // logged.
                if (!checkAPN(PREFERRED_APN_URI)) {
                    LogManger.print("LOG_TAG_CONFIG", "设置apn checkAPN 失败");
                }
            } else {
                LogManger.print("LOG_TAG_CONFIG", "设置apn 不可用");
            }
            // Returns true whenever the four extras were present, whatever the insert produced.
            return true;
        }
        return false;
    }
}

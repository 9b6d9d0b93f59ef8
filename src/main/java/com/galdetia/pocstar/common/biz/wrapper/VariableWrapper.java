/*
 * Pushes runtime variables, such as the app version, battery text, group name and feature flags,
 * into the SLPoc client obtained from SLPocWrapper, and reads them back. setVariable and
 * getVariable are the only methods that reach the client; the other setters build a value and call
 * setVariable. Three static fields cache the last value set successfully, so setTtsBattery,
 * setIsGroupAudioEnable and setCustomFocusGroupName skip the call when nothing changed.
 * resetVariables clears that cache.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.NumberUtils;
import com.ixlanex.slclient.SLPoc;

/**
 * 运行变量封装
 */
public class VariableWrapper {

    /**
     * Last battery percent sent successfully, or -1 when none has been sent.
     */
    static volatile int ttsBattery = -1;
    /**
     * Last flag sent successfully as 1 or 0, or -1 when none has been sent.
     */
    static volatile int is_group_audio_enable = -1;
    /**
     * Last group name sent successfully; null means none, and while it is null the next name is
     * always sent.
     */
    static String customFocusGroupName;

    /**
     * After this, each cached setter sends its next value even if it equals the one sent before.
     */
    public static void resetVariables() {
        ttsBattery = -1;
        is_group_audio_enable = -1;
        customFocusGroupName = null;
    }

    /**
     * The value is the localized version label followed by the version name.
     */
    public static boolean setAppVersion() {
        String version = StringUtils.getString(R.string.account_item_version) + AppUtils.getVersionName();
        return setVariable("app_version", version, true, true);
    }



    /**
     * A failed set leaves the cache unchanged, so the same percent is sent again on the next call.
     */
    public static void setTtsBattery(int percent) {
        if (percent == ttsBattery) {
            return;
        }
        String key = "tts_battery";
        if (setVariable(key, getBatteryInfo(percent), true,  true)) {
            ttsBattery = percent;
        } else {
            LogManger.print("LOG_TAG_CLIENT", "设置运行变量-电池电量 失败");
        }
    }

    /**
     * Above 10 percent the normal battery string is used, at 10 or below the low-battery string;
     * on the two screen modes checked here the number is passed as English words from NumberUtils
     * instead of as an integer.
     */
    public static String getBatteryInfo(int percent) {
        if (percent > 10) {//正常电量
            String battery;
            if (ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenXinDis()) {
                battery = StringUtils.getString(R.string.battery_current, NumberUtils.numberToEnglish(percent));
            } else {
                battery = StringUtils.getString(R.string.battery_current, percent);
            }
            return battery;
        }

        //电量不高于10%
        String ttsBattery;
        if (ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenXinDis()) {
            ttsBattery = StringUtils.getString(R.string.tts_battery_x, NumberUtils.numberToEnglish(percent));
        } else {
            ttsBattery = StringUtils.getString(R.string.tts_battery_x, percent);
        }
        return ttsBattery;
    }

    /**
     * The value sent is always 0; the flag only decides the reset argument passed to setVariable.
     */
    public static void setTtsFocusMemberClose(boolean close) {
        String key = "tts_focus";
        String value = "0";//变量"成员专注键"为"0",关闭成员专注键功能
        setVariable(key, value, true, close);
    }

    /**
     * Type 1 prefixes the current-group label and type 2 the group-list label; any other type or
     * an empty name gives null, which setVariable sends as a single space.
     */
    public static void setCustomFocusGroupName(long groupType, String groupName) {
        String newGroupName = null;
        if (ObjectUtils.isNotEmpty(groupName)) {
            if (groupType == 1L) {
                String name = StringUtils.getString(R.string.account_current_group);
                newGroupName = name + groupName;
            } else if (groupType == 2L) {
                String name = StringUtils.getString(R.string.group_list);
                newGroupName = name + groupName;
            }
        }
        // Sends when nothing is cached yet or the name changed; a repeated null name is sent each
        // time because the cache stays null.
        if (customFocusGroupName == null || !customFocusGroupName.equals(newGroupName)) {
            String key = "cus_focus_group_name";
            if (setVariable(key, newGroupName, true,  false)) {
                customFocusGroupName = newGroupName;
            } else {
                LogManger.print("LOG_TAG_CLIENT", "设置运行变量-群组名称 失败");
            }
        }
    }

    public static boolean setVariable(String variableName, String value, boolean isSystemVar, boolean isReset) {
        boolean result = false;
        try {
            SLPoc slPoc = SLPocWrapper.instance().client();
            if (slPoc != null) {
                // A null or empty value is sent as a single space; a missing client yields false
                // without any error.
                result = slPoc.setVariable(variableName, ObjectUtils.isEmpty(value) ? " " : value, isSystemVar, isReset);
            }
        } catch (RemoteException e) {
            result = false;
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return result;
    }

    /**
     * Returns an empty string for an empty name, a missing client or a remote failure, so callers
     * cannot tell these apart from an empty variable.
     */
    public static String getVariable(String name, boolean systemVar) {
        try {
            if (ObjectUtils.isNotEmpty(name)) {
                SLPoc SLPoc = SLPocWrapper.instance().client();
                if (SLPoc != null) {
                    return SLPoc.getVariable(name, systemVar);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return "";
    }

    public static void setIsGroupAudioEnable(boolean isEnable) {
        LogManger.print("LOG_TAG_CLIENT", "is_group_audio_enable=" + isEnable);
        String value = isEnable ? "1" : "0";
        // The flag is compared with the cache as 1 or 0; a failed set is retried on the next call
        // with the same flag.
        if ((isEnable ? 1 : 0) == is_group_audio_enable) {
            return;
        }
        String key = "is_group_audio_enable";
        if (setVariable(key, value, true, true)) {
            is_group_audio_enable = isEnable ? 1 : 0;
        } else {
            LogManger.print("LOG_TAG_CLIENT", "设置运行变量-固定群组是否可以发言 失败");
        }
    }

    /**
     * Any of the three screen modes sets is_xin to 1 and turns off the SOS-list query in
     * RWWrapper; otherwise it sets 0 and turns the query on. The return value reflects the mode,
     * not whether setVariable succeeded.
     */
    public static boolean setIsXin(){
        boolean smallXinOrAndroidTV = ConfigWrapper.instance().isScreenSmallXin()
                || ConfigWrapper.instance().isScreenXinDis()
                || ConfigWrapper.instance().isScreenXinNone();
        boolean is_xin;
        is_xin = smallXinOrAndroidTV;
        if (is_xin) {
            RWWrapper.setQuerySosList(false);
        }else{
            RWWrapper.setQuerySosList(true);
        }
        String key = "is_xin";
        String value = is_xin ? "1" : "0";
        setVariable(key, value, true,  true);
        return ObjectUtils.equals(value, "1");
    }

    /**
     * Sends 1 or 0 with reset on; the result of setVariable is ignored.
     */
    public static void setIsXinSos(boolean on) {
        String key = "is_xin_sos";
        String value = on ? "1" : "0";
        setVariable(key, value, true,  true);
    }
}

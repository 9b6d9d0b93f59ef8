/*
 * Reads app settings through RWWrapper, mostly from Xin.section, and turns them into typed values
 * with fixed defaults. Numbers stored as strings are parsed here and fall back to a default when
 * missing or malformed, while booleans and longs come from RWWrapper's typed getters; the flag
 * arguments differ per call and are passed through as given. The project checks compare the
 * configured "project" string with the Project constants, and setRnNoise is the only write.
 */
package com.obsatra.xin.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.xin.R;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

import java.util.ArrayList;
import java.util.List;

public class XinRwWrapper {
    public static boolean isWuRui(){
        return ObjectUtils.equals(XinConstants.Project.WuRui, RWWrapper.getConfigString(XinConstants.Xin.section, "project", true, false));
    }

    public static boolean needAutoLogin() {
        // Read with a different third flag than isWuRui; true for either "WuRui" or "MINI_2".
        String project = RWWrapper.getConfigString(XinConstants.Xin.section, "project", false, false);
        return ObjectUtils.equals(XinConstants.Project.WuRui, project) || ObjectUtils.equals(XinConstants.Project.YiDeLong, project);
    }

    public static String getWelcomeTip() {
        // An empty cloud welcome text falls back to the app name; the result is the
        // xin_welcome_name string, a space, then that text.
        String welcome = RWWrapper.getConfigString("cloud", "welcome_tts", true, true);
        if (ObjectUtils.isEmpty(welcome)) {
            welcome = StringUtils.getString(R.string.xin_app_name);
        }

        return XinCommonUtils.getStringByName("xin_welcome_name") + " " + welcome;
    }

    public static String getVersionTip() {
        return RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.version_tip, true, true);
    }

    public static long getLoginDelay() {
        return RWWrapper.getConfigNumber(XinConstants.Xin.section, XinConstants.Xin.login_delay, 100L, true, true);
    }

    public static boolean getMainTimeCenter() {
        return RWWrapper.getConfigBool(XinConstants.Xin.section, XinConstants.Xin.main_time_center, false, true, true);
    }

    public static float getMainTimeTextRatio() {
        try {
            String value = RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.main_time_text, true, false);
            // Float.parseFloat throws on null, empty or non-numeric text, so each of those returns
            // 0.9; "1.2" gives 1.2f.
            return Float.parseFloat(value);
        } catch (Exception ignore) {
            return 0.9f;
        }
    }

    public static float getBuildTextValue() {
        try {
            String value = RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.build_text_value, true, false);
            return Float.parseFloat(value);
        } catch (Exception ignore) {
            return 0.9f;
        }
    }

    public static float getBuildTextBtn() {
        try {
            String value = RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.build_text_btn, true, false);
            return Float.parseFloat(value);
        } catch (Exception ignore) {
            return 0.9f;
        }
    }

    public static List<Integer> getExtraCustom() {
        List<Integer> list = new ArrayList<>();
        String custom = RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.extra_custom, true, false);
        if (ObjectUtils.isNotEmpty(custom)) {
            // Trims the ends and splits on commas with any whitespace around them: " 1, 2 ,x,3"
            // yields [1, 2, 3], because entries that Integer.valueOf rejects are skipped.
            String[] arr = custom.trim().split("\\s*,\\s*");
            for (String s : arr) {
                try {
                    list.add(Integer.valueOf(s));
                } catch (Exception ignore) {
                }
            }
        }
        return list;
    }

    public static int getDisPageType() {
        try {
            // The number is turned into a string and parsed as an int, so a value outside the int
            // range throws and returns the default 1.
            return Integer.parseInt("" + RWWrapper.getConfigNumber(XinConstants.Xin.section, XinConstants.Xin.dis_main_page, 1L, true, true));
        } catch (Exception ignore) {
            return 1;
        }
    }

    public static boolean getDisModifyPass() {
        // The fallback matches the default passed to the getter, so an exception gives the same
        // result as an unset key; the two getters below do the same.
        boolean disModifyPass = true;
        try {
            disModifyPass = RWWrapper.getConfigBool(XinConstants.Xin.section, XinConstants.Xin.dis_modify_pass, true, true, true);
        } catch (Exception ignore) {
        }
        return disModifyPass;
    }

    public static boolean getSosEnable(){
        boolean sosEnable = false;
        try {
            sosEnable = RWWrapper.getConfigBool(XinConstants.Xin.section, XinConstants.Xin.sos_enable, false, true, true);
        }catch (Exception ignore){
        }
        return sosEnable;
    }

    public static boolean getDisLogoEnable(){
        boolean dis_login_logo = true;
        try {
            dis_login_logo = RWWrapper.getConfigBool(XinConstants.Xin.section,XinConstants.Xin.dis_login_logo,true,true,true);
        }catch (Exception ignore){
        }
        return dis_login_logo;
    }

    public static float getCusPttSize(){
        try {
            String value = RWWrapper.getConfigString(XinConstants.Xin.section, XinConstants.Xin.cus_ptt_size, true, false);
            return Float.parseFloat(value);
        } catch (Exception ignore) {
            // Falls back to 0.8, unlike the other float getters, which use 0.9.
            return 0.8f;
        }
    }
    
    public static void setRnNoise(boolean open){
        RWWrapper.setConfigBoolean(XinConstants.dsp.session, XinConstants.dsp.record_rnnoise_enable, open, true, false);
    }
}

package com.galdetia.pocstar.common.biz.wrapper;

/**
 * 云端下发的开关（引擎配置 cloud 段）
 */
public class CloudControlWrapper {

    private static final String SECTION = "cloud";

    private CloudControlWrapper() {
    }

    private static boolean get(String key) {
        return RWWrapper.getConfigBool(SECTION, key, true, true, false);
    }

    private static void set(String key, boolean value) {
        RWWrapper.setConfigBoolean(SECTION, key, value, true, false);
    }

    public static boolean getNewMessageEnable() {
        return get("new_message_tone");
    }

    public static void setNewMessageEnable(boolean enable) {
        set("new_message_tone", enable);
    }

    public static boolean getSingeCallComeEnable() {
        return get("single_call_come_tone");
    }

    public static boolean getSingeCallSendEnable() {
        return get("single_call_send_tone");
    }

    public static boolean getSosSendSuccessEnable() {
        return get("sos_send_success_tone");
    }

    public static boolean getNotSpeakToneEnable() {
        return get("not_speak_tone");
    }

    public static boolean getSendLightEnable() {
        return get("send_light");
    }

    public static boolean getReceiverLightEnable() {
        return get("receiver_light");
    }

    public static boolean getVibrateEnable() {
        return get("vibrate");
    }

    public static boolean getSosOperateEnable() {
        return get("sos_operate");
    }

    public static void setSosOperateEnable(boolean enable) {
        set("sos_operate", enable);
    }

    /**
     * 待机灯效的循环值（LED_THEME 的 valueint）
     */
    public static long getLedThemeLoop(boolean background) {
        return RWWrapper.getConfigNumber(SECTION, "led_theme_loop", 0, background, false);
    }

    /**
     * 写入系统设置的用户名所用的 key，空时不写
     */
    public static String getSettingUserName() {
        return RWWrapper.getConfigString(SECTION, "setting_user_name", true, false);
    }

    public static String getSettingGroupName() {
        return RWWrapper.getConfigString(SECTION, "setting_group_name", true, false);
    }
}

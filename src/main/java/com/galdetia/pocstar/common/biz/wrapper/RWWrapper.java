package com.galdetia.pocstar.common.biz.wrapper;

import android.os.Build;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.MapConfigEntity;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.network.ServerOption;
import com.ixlanex.slclient.SlCommand;

import java.util.Arrays;
import java.util.List;

/**
 * 引擎的读写配置（section/key）
 * 读：GET_CONFIG -> CONFIG_ITEM，引擎没有的值取 assets/slclient.json 中同一 section/key 的值
 * 写：SET_CONFIG_BOOL / SET_CONFIG_NUMBER / SET_CONFIG_STRING（dns 列表用 SET_CONFIG_STRING_LIST）
 */
public class RWWrapper {

    private static final String SLCLIENT_JSON = "slclient.json";

    private RWWrapper() {
    }

    // ------------------------------------- 通用读写 --------------------------------------

    /**
     * 读配置，引擎没有该值时返回 null
     */
    private static SlCommand getConfig(String section, String key, boolean background, boolean verbose) {
        SlCommand command = new SlCommand(SlCommand.GET_CONFIG);
        command.setSection("%s", section);
        command.setKey("%s", key);
        command.setBackground(background ? 1 : 0);
        command.setVerbose(verbose ? 1 : 0);
        SlCommand reply = CommandSetWrapper.doCommand(command);
        return reply != null && reply.id() == SlCommand.CONFIG_ITEM ? reply : null;
    }

    private static String assetJson() {
        return AssetUtils.loadFromAssets(BaseApplication.context(), SLCLIENT_JSON);
    }

    public static boolean getConfigBool(String section, String key, boolean def, boolean background, boolean verbose) {
        SlCommand reply = getConfig(section, key, background, verbose);
        if (reply != null) {
            return reply.valueint() != 0;
        }
        return StringUtil.getBooleanValue(assetJson(), key, def, section);
    }

    public static long getConfigNumber(String section, String key, long def, boolean background, boolean verbose) {
        SlCommand reply = getConfig(section, key, background, verbose);
        if (reply != null) {
            return reply.valueint8();
        }
        return StringUtil.getLongValue(def, assetJson(), key, section);
    }

    /**
     * 字符串配置；列表值以 "," 连接；都没有时返回 ""
     */
    public static String getConfigString(String section, String key, boolean background, boolean verbose) {
        SlCommand reply = getConfig(section, key, background, verbose);
        if (reply != null) {
            if (!StringUtils.isEmpty(reply.content())) {
                return reply.content();
            }
            if (reply.items() != null && !reply.items().isEmpty()) {
                return StringUtil.join(reply.items(), ",");
            }
        }
        return StringUtil.getStringArrayValue(assetJson(), key, section);
    }

    private static void setConfig(SlCommand command, String section, String key, boolean global, boolean background) {
        command.setSection("%s", section);
        command.setKey("%s", key);
        command.setGlobal(global ? 1 : 0);
        command.setBackground(background ? 1 : 0);
        SlCommand reply = CommandSetWrapper.doCommand(command);
        LogManger.print("LOG_TAG_CONFIG", "setConfig " + section + "." + key + " ret=" + (reply == null ? null : reply.id()));
    }

    public static void setConfigBoolean(String section, String key, boolean value, boolean global, boolean background) {
        SlCommand command = new SlCommand(SlCommand.SET_CONFIG_BOOL);
        command.setValueint(value ? 1 : 0);
        setConfig(command, section, key, global, background);
    }

    public static void setConfigNumber(String section, String key, long value, boolean global, boolean background) {
        SlCommand command = new SlCommand(SlCommand.SET_CONFIG_NUMBER);
        command.setValueint(value);
        setConfig(command, section, key, global, background);
    }

    public static void setConfigString(String section, String key, String value, boolean global, boolean background) {
        SlCommand command = new SlCommand(SlCommand.SET_CONFIG_STRING);
        command.setContent("%s", value == null ? "" : value);
        setConfig(command, section, key, global, background);
    }

    private static void setConfigStringList(String section, String key, List<String> value, boolean global, boolean background) {
        SlCommand command = new SlCommand(SlCommand.SET_CONFIG_STRING_LIST);
        command.setItems(value);
        setConfig(command, section, key, global, background);
    }

    private static boolean getBool(String section, String key, boolean def) {
        return getConfigBool(section, key, def, true, false);
    }

    private static long getNumber(String section, String key, long def) {
        return getConfigNumber(section, key, def, true, false);
    }

    private static String getString(String section, String key, String def) {
        String value = getConfigString(section, key, true, false);
        return StringUtils.isEmpty(value) ? def : value;
    }

    // ------------------------------------- 服务器 (profile) --------------------------------------

    public static String getLoginModel() {
        return getString("profile", "login_mode", "account");
    }

    public static String getServiceContext() {
        return getString("profile", "context", "");
    }

    public static String getServiceDns() {
        return getString("profile", "dns", "");
    }

    public static String getUpgradeUrl() {
        return getString("profile", "upgrade_url", "");
    }

    public static String getNewPatrol() {
        return getString("profile", "newpatrol", "");
    }

    public static long getServiceDesk() {
        return getNumber("profile", "service_desk", 0);
    }

    /**
     * 本地配置的各服务器地址
     */
    public static ServerOption getServiceConfigOption() {
        ServerOption option = new ServerOption();
        option.brand = getServiceContext();
        option.dns = getServiceDns();
        option.upgrade = getUpgradeUrl();
        option.media = getString("profile", "media", "");
        option.sos = getString("profile", "sos", "");
        option.gps = getString("profile", "gps", "");
        option.nettest = getString("profile", "nettest", "");
        option.video = getString("profile", "video", "");
        option.sgw = getString("profile", "sgw", "");
        option.session = getString("profile", "session", "");
        option.newpatrol = getNewPatrol();
        return option;
    }

    /**
     * 写入服务器地址，只写有值的项
     */
    public static void updateServiceConfigOption(ServerOption option) {
        if (option == null) {
            return;
        }
        updateProfile("context", option.brand);
        if (!StringUtils.isEmpty(option.dns)) {
            setConfigStringList("profile", "dns", Arrays.asList(option.dns.split(",")), true, false);
        }
        updateProfile("upgrade_url", option.upgrade);
        updateProfile("media", option.media);
        updateProfile("sos", option.sos);
        updateProfile("gps", option.gps);
        updateProfile("nettest", option.nettest);
        updateProfile("video", option.video);
        updateProfile("sgw", option.sgw);
        updateProfile("session", option.session);
        updateProfile("newpatrol", option.newpatrol);
    }

    private static void updateProfile(String key, String value) {
        if (!StringUtils.isEmpty(value)) {
            setConfigString("profile", key, value, true, false);
        }
    }

    // ------------------------------------- 对讲 (poc) --------------------------------------

    public static boolean autoJoinDefaultGroup() {
        return getBool("poc", "auto_join_default_group", true);
    }

    public static void setAutoJoinDefaultGroup(boolean autoJoin) {
        setConfigBoolean("poc", "auto_join_default_group", autoJoin, true, false);
    }

    public static boolean getAutoAccept() {
        return getBool("poc", "autoanswer_enabled", true);
    }

    public static void setAutoAccept(boolean autoAccept, boolean global) {
        setConfigBoolean("poc", "autoanswer_enabled", autoAccept, global, false);
    }

    public static boolean getUnDisturbedMode() {
        return getBool("poc", "undisturbed_mode", false);
    }

    public static void setUnDisturbedMode(boolean undisturbed, boolean global) {
        setConfigBoolean("poc", "undisturbed_mode", undisturbed, global, false);
    }

    public static boolean getPTTToneToggle() {
        return getBool("poc", "ptt_tone_enabled", true);
    }

    public static void setPTTToneToggle(boolean enabled) {
        setConfigBoolean("poc", "ptt_tone_enabled", enabled, true, false);
    }

    public static boolean isFullDuplex() {
        return getBool("poc", "full_duplex", false);
    }

    public static void setFullDuplex(boolean fullDuplex) {
        setConfigBoolean("poc", "full_duplex", fullDuplex, true, false);
    }

    public static void setEnabledTts(boolean enabled, boolean global) {
        setConfigBoolean("poc", "tts_enabled", enabled, global, false);
    }

    public static boolean getEnabledNoSpeak() {
        return getBool("poc", "no_speak_enabled", false);
    }

    public static boolean isSavePttRecord() {
        return getBool("poc", "save_ptt_record", true);
    }

    public static boolean getHighFrequencyPTTMonitorEnable() {
        return getBool("poc", "high_frequency_ptt_monitor_enabled", false);
    }

    /**
     * 高频 PTT 监测间隔（毫秒）
     */
    public static long getHighFrequencyPTTMonitorInterval() {
        return getNumber("poc", "high_frequency_ptt_monitor_interval", 1000);
    }

    /**
     * 单呼模式：true 立即接通（不先发邀请），false 应答模式
     */
    public static void setSingleCallMode(boolean singleCallMode) {
        setConfigBoolean("poc", "whisper_invite_enabled", !singleCallMode, true, false);
    }

    public static void setCallInviteReminder(boolean reminder) {
        setConfigBoolean("poc", "call_invite_reminder", reminder, true, false);
    }

    public static void setTempGroupExpiredSec(long seconds) {
        setConfigNumber("poc", "tempgroup_expired_sec", seconds, true, false);
    }

    public static boolean getEnabledSos() {
        return getBool("poc", "sos_enabled", true);
    }

    public static boolean isSupportMiniServerSOS() {
        return getBool("poc", "mini_server_sos", false);
    }

    public static void setQuerySosList(boolean query) {
        setConfigBoolean("poc", "query_sos_list", query, true, false);
    }

    // ------------------------------------- 提示音优先级 (poc) --------------------------------------

    public static long getSpeakSndPriority() {
        return getNumber("poc", "speak_snd_priority", 10);
    }

    public static long getElectronicFenceAlarmPriority() {
        return getNumber("poc", "electronic_fence_alarm_priority", 10);
    }

    public static long getReceivedNewMessagePriority() {
        return getNumber("poc", "received_new_message_priority", 10);
    }

    public static long getReceivedVoiceInvitePriority() {
        return getNumber("poc", "received_voice_invite_priority", 10);
    }

    public static long getReceivedVideoInvitePriority() {
        return getNumber("poc", "received_video_invite_priority", 10);
    }

    public static long getReceivedPatrolNotifyPriority() {
        return getNumber("poc", "received_patrol_notify_priority", 10);
    }

    public static long getReceivedFireNotifyPriority() {
        return getNumber("poc", "received_fire_notify_priority", 10);
    }

    public static long getSendVoiceInvitePriority() {
        return getNumber("poc", "send_voice_invite_priority", 10);
    }

    public static long getSendVideoInvitePriority() {
        return getNumber("poc", "send_video_invite_priority", 10);
    }

    public static long getGenerateSingleGroupSuccessPriority() {
        return getNumber("poc", "generate_single_group_success_priority", 10);
    }

    public static long getSosReceivedPriority() {
        return getNumber("poc", "sos_received_priority", 200);
    }

    public static long getMsgVoicePriority() {
        return getNumber("poc", "msg_voice_priority", 10);
    }

    public static long getTtsAppVersionPriority() {
        return getNumber("poc", "tts_app_version_priority", 10);
    }

    public static long getSosSendPriority() {
        return getNumber("poc", "sos_send_priority", 200);
    }

    public static long getCallInviteReminderPriority() {
        return getNumber("poc", "call_invite_reminder_priority", 10);
    }

    // ------------------------------------- 界面 (ui) --------------------------------------

    public static void enablePOCSetting() {
        setConfigBoolean("ui", "poc_setting_enabled", true, true, false);
    }

    public static boolean getShowNotification() {
        return getBool("ui", "show_notification", true);
    }

    public static boolean getShowLockNotification() {
        return getBool("ui", "show_lock_notification", true);
    }

    public static boolean isWakeupUnlockScreen() {
        return getBool("ui", "wakeup_unlock_screen", false);
    }

    public static boolean getVolumeAdjustDevice() {
        return getBool("ui", "volume_adjust_device", false);
    }

    public static boolean isPtt360OldVersion() {
        return getBool("ui", "ptt360_old_version", false);
    }

    // ------------------------------------- 执法记录仪 (recorder) --------------------------------------

    public static boolean getIsRecorderVersion() {
        return getBool("recorder", "enabled", false);
    }

    public static long getRecorderFileLength() {
        return getNumber("recorder", "file_length", 10);
    }

    public static boolean getRecorderRingTips() {
        return getBool("recorder", "ring_tips", true);
    }

    public static boolean getRecorderVibratorTips() {
        return getBool("recorder", "vibrator_tips", true);
    }

    public static long getRecorderNightMode() {
        return getNumber("recorder", "night_mode", 0);
    }

    /**
     * 1：外置存储卡
     */
    public static long getStoragePathMode() {
        return getNumber("recorder", "storage_path_mode", 0);
    }

    // ------------------------------------- 设备 (device) --------------------------------------

    public static String getDeviceName() {
        return getString("device", "name", Build.MODEL);
    }

    public static String getDeviceModel() {
        return getString("device", "model", Build.PRODUCT);
    }

    public static String getDeviceBrand() {
        return getString("device", "brand", Build.BRAND);
    }

    public static String getDeviceManufacturer() {
        return getString("device", "manufacturer", Build.MANUFACTURER);
    }

    public static String getDeviceProvider() {
        return getString("device", "provider", Build.HARDWARE);
    }

    /**
     * 加载哪个设备的 SDK：PNC560 / H7 / 580 / PNC380
     */
    public static boolean isLoadHyteraSdk() {
        return getBool("cloud", "hytera", false);
    }

    public static boolean isLoadHyteraSdk2() {
        return getBool("cloud", "hytera2", false);
    }

    public static boolean isLoadHyteraSdk3() {
        return getBool("cloud", "hytera3", false);
    }

    public static boolean isLoadHyteraSdk4() {
        return getBool("cloud", "hytera4", false);
    }

    // ------------------------------------- 音频 (dsp) --------------------------------------

    public static String getDspPlayStream() {
        return getString("dsp", "play_stream", "default");
    }

    public static String getDspRecordStream() {
        return getString("dsp", "record_stream", "mic");
    }

    public static void setDspAudioTrackStream(String stream) {
        setConfigString("dsp", "play_stream", stream, true, false);
    }

    public static void setDspAudioRecordSource(String source) {
        setConfigString("dsp", "record_stream", source, true, false);
    }

    public static boolean switchCommunicationDeviceEnable() {
        return getBool("dsp", "switch_communication_device", false);
    }

    /**
     * normal / delay / queue_delay，未配置时为 null
     */
    public static String getDSPOEMRecordEngine() {
        return getString("dsp", "oem_record_engine", null);
    }

    public static long getDSPOEMRecordDelay() {
        return getNumber("dsp", "oem_record_delay", 0);
    }

    public static boolean getDSPOEMRecordSavePcm() {
        return getBool("dsp", "oem_record_save_pcm", false);
    }

    public static void setDSPOEMRecordEngine(String engine, long delay) {
        setConfigString("dsp", "oem_record_engine", engine, true, false);
        setConfigNumber("dsp", "oem_record_delay", delay, true, false);
    }

    public static String getDSPOEMBufferType() {
        return getString("dsp", "oem_buffer_type", "");
    }

    public static void setDSPOEMBufferType(String type) {
        setConfigString("dsp", "oem_buffer_type", type, true, false);
    }

    // ------------------------------------- 定位与地图 (lbs) --------------------------------------

    public static boolean mapTypeIsBaidu() {
        return "baidu".equalsIgnoreCase(getString("lbs", "map_type", ""));
    }

    public static String locateCoor() {
        return getString("lbs", "coor", "wgs84");
    }

    public static void updateMapConfig(MapConfigEntity map) {
        if (map == null) {
            return;
        }
        setConfigString("lbs", "map_type", map.map_type, true, false);
        setConfigString("lbs", "provider", map.provider, true, false);
        setConfigString("lbs", "coor", map.coor, true, false);
    }

    public static boolean offlineMapIsEnable() {
        return getBool("lbs", "offline_map", false);
    }

    public static boolean isGoogleRemoveBackgroundLocation() {
        return getBool("lbs", "google_remove_background_location", false);
    }

    /**
     * ExtraConstants.LOCATION_TYPE
     */
    public static long getLocationType() {
        return getNumber("lbs", "location_type", 2);
    }

    public static void setLocationType(long locationType) {
        setConfigNumber("lbs", "location_type", locationType, true, false);
    }

    // ------------------------------------- 倒地报警 (mandown) --------------------------------------

    public static boolean isManDownEnable() {
        return getBool("mandown", "enabled", true);
    }

    /**
     * 加速度阈值 (m/s²)
     */
    public static long getManDownHighThreshold() {
        return getNumber("mandown", "high_threshold", 20);
    }

    public static long getManDownLowThreshold() {
        return getNumber("mandown", "low_threshold", 5);
    }

    /**
     * 毫秒；等待时间为 0 时用服务下发的值
     */
    public static long getManDownDifferentTime() {
        return getNumber("mandown", "different_time", 1000);
    }

    public static long getManDownWaitTime() {
        return getNumber("mandown", "wait_time", 0);
    }

    public static boolean getManDownLog() {
        return getBool("mandown", "log", false);
    }
}

/*
 * Groups the app's fixed values as nested interfaces: integer record type codes, status view
 * kinds, string keys, press-feedback numbers, project identifiers, configuration keys and LED
 * event names. XinRwWrapper reads configuration under Xin.section with Xin.* constants as keys,
 * compares the configured "project" string against the Project constants, and writes one setting
 * under dsp.session. The @IntDef and @StringDef annotations have SOURCE retention, so lint uses
 * them to check arguments at build time and they leave nothing at runtime.
 */
package com.obsatra.xin.utils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface XinConstants {
    /**
     * Record type codes; each annotation below accepts only the codes it lists, so a new code must
     * be added to the right list or lint flags calls that pass it.
     */
    interface Type {
        //发起电子围栏
        int RECORD_FENCE = 4354;
        //当前围栏状态记录
        int RECORD_FENCE_CURRENT = 4385;
        //围栏历史记录
        int RECORD_FENCE_HISTORY = 4386;
        //发起SOS
        int RECORD_SOS = 4353;
        //处理SOS状态
        int RECORD_SOS_DONE = 4370;
        //当前SOS状态
        int RECORD_SOS_NULL = 4369;
        //手表最近一次定位
        int RECORD_TOP_LEFT = 4113;
        //查找手表
        int RECORD_TOP_RIGHT = 4114;

        @IntDef({RECORD_FENCE, RECORD_SOS})
        @Retention(RetentionPolicy.SOURCE)
        @interface RecordListType {
        }

        /**
         * Groups the three SOS codes, so lint flags fence and location codes passed to an
         * SOS-state parameter.
         */
        @IntDef({RECORD_SOS, RECORD_SOS_DONE, RECORD_SOS_NULL})
        @Retention(RetentionPolicy.SOURCE)
        @interface RecordSosType {
        }

        /**
         * Limits fence-record parameters to the current and history codes.
         */
        @IntDef({RECORD_FENCE_CURRENT, RECORD_FENCE_HISTORY})
        @Retention(RetentionPolicy.SOURCE)
        @interface RecordFenceType {
        }
    }

    interface StatusView {
        int TYPE_MAIN = 0x01;
        int TYPE_NORMAL = 0x02;
        /**
         * TYPE_WELCOME is zero, so an int field that was never assigned already equals the welcome
         * kind.
         */
        int TYPE_WELCOME = 0x00;

        @IntDef({TYPE_MAIN, TYPE_NORMAL, TYPE_WELCOME})
        @Retention(RetentionPolicy.SOURCE)
        @interface StatesType {
        }
    }

    interface Extra {
        String DATA = "data";
        String DATA_DIALOG = "data_dialog";
        String INVITE = "invite_id";
        String TIME = "time";
        String TYPE = "type";
        String LOGIN_RE = "login_re";
        String RE_LOGIN = "re_login";
        String MEMBER = "member";
        String WELCOME = "welcome";
        String SOS_MARKER_UID = "sos_marker_uid";
        String SOS_MARKER_STATE = "sos_marker_state";
    }

    interface Click {
        long DEBOUNCING_VALUE = 300;
        float PRESS_ALPHA = 0.6f;
        float PRESS_DARK = 0.8f;
        float PRESS_SCALE = -0.1f;
    }

    /**
     * XinRwWrapper compares these with exact, case-sensitive equality against the configured
     * "project" string; YiDeLong's value differs from its name, so the configuration must hold
     * "MINI_2" to select it.
     */
    interface Project {
        String YiDeLong = "MINI_2";
        String WuRui = "WuRui";
    }

    /**
     * Key names inside the section named by section; XinRwWrapper reads several of them, and
     * renaming a value makes entries stored under the old key unreachable.
     */
    interface Xin {
        String bleAutoSco = "ble_auto_sco";
        String audio_play = "audio_play";
        String audio_next = "audio_next";
        String audio_last = "audio_last";
        String touch_mode = "touch_mode";
        String tts_default = "tts_default";
        String ble_set = "ble_set";
        String bleSpp = "ble_spp";
        String bleSppUuid = "ble_spp_uuid";
        String section = "xin";
        String useDuplex = "use_duplex";
        String build_text_value = "build_text_value";
        String build_text_btn = "build_text_btn";
        String build_up = "build_up";
        String build_down = "build_down";
        String build_sure = "build_sure";
        String build_cancel = "build_cancel";
        String back_home = "back_home";
        String back_home_two = "back_home_two";
        String volume_list = "volume_list";
        String volume_add = "volume_add";
        String volume_reduce = "volume_reduce";
        String version_tip = "version_tip";
        String text_value = "text_value";
        String extra_custom = "extra_custom";
        String dualCard = "dual_card";
        String login_delay = "login_delay";
        String titleDirection = "title_direction";
        String needAccessibility = "need_accessibility";
        String dspPlay = "dsp_play";
        String dspRecord = "dsp_record";
        String checkTen = "check_ten";
        String audioEnable = "audio_enable";
        String audioIconEnable = "audio_icon_enable";
        String showSosToast = "show_sos_toast";
        String other_code_count = "other_code_count";
        String need_show_member = "need_show_member";
        String cus_ptt_size = "cus_ptt_size";
        String main_time_center = "main_time_center";
        String main_time_text = "main_time_text";
        String audioIconSize = "audio_icon_size";
        String audioIconPad = "audio_icon_pad";
        String light_notify = "light_notify";
        String sos_enable = "sos_enable";
        String disAutoLogin = "dis_auto_login";
        String dis_login_logo = "dis_login_logo";
        String wavTone = "wav_tone";
        String qr_margin = "qr_margin";
        String dis_modify_pass = "dis_modify_pass";
        String welcome_delay = "welcome_delay";
        String dis_main_page = "dis_main_page";
    }

    /**
     * session is the section name that goes with the keys below, as setRnNoise in XinRwWrapper
     * uses it with record_rnnoise_enable.
     */
    interface dsp {
        String session = "dsp";
        String play_agc_enabled = "play_agc_enabled";
        String play_denoise_enabled = "play_denoise_enabled";
        String play_denoise_dB = "play_denoise_dB";
        String play_process_enabled = "play_process_enabled";
        String record_agc_enabled = "record_agc_enabled";
        String record_denoise_enabled = "record_denoise_enabled";
        String record_denoise_dB = "record_denoise_dB";
        String record_process_enabled = "record_process_enabled";
        String record_rnnoise_enable = "record_rnnoise_enable";
    }

    interface Led {
        String standBy = "ON_STANDBY";
        String audioReceive = "WHEN_RECEIVING_VOICE";
        String disConnect = "WHEN_DISCONNECTED";
        String audioSend = "WHEN_SENDING_VOICE";
        String less15 = "BATTERY_LESS_15";
        String charging = "WHILE_CHARGING";
        String sosSuccess = "SOS_SEND_SUCCESSFULLY";
        String sosReceive = "SOS_RECEIVED";
        String sosFailed = "SOS_SEND_FAILED";


        /**
         * Lint limits String parameters marked LedType to these nine names; a new LED constant
         * must also be added to this list, or annotated calls that pass it get flagged.
         */
        @StringDef({standBy, audioReceive,disConnect, audioSend, less15, charging, sosSuccess, sosReceive, sosFailed})
        @Retention(RetentionPolicy.SOURCE)
        @interface LedType {
        }
    }
}

/*
 * Gathers the client's shared constants into nested interfaces: keys and request codes passed
 * between screens, call and video state codes, timer durations, keys and values for server
 * messages, settings switch ids, and map values. As interface fields, every member is implicitly
 * public, static and final. The primitive and String members are compile-time constants copied
 * into each caller, so a changed value takes effect only after callers are recompiled. Values
 * repeat across nested interfaces, so a code only has meaning together with the group it came
 * from.
 */
package com.galdetia.pocstar.common;

import com.galdetia.pocstar.common.bean.entity.MapConfigEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 扩展常量类
 */

public interface ExtraConstants {

    /**
     * 呼入呼出 标记
     */
    interface VoiceCallRecordState {
        /**
         * The hundreds digit gives the direction: 1 when this device placed the call, 2 when the
         * other side did. The units digit gives the outcome: 1 accepted, 2 missed, 3 refused. So
         * 203 reads as an incoming call that was refused.
         */
        int me_send_other_accept = 101;
        int me_send_other_refuse = 103;
        int me_send_other_miss = 102;
        int other_send_me_accept = 201;
        int other_send_me_refuse = 203;
        int other_send_me_miss = 202;
        /**
         * These two values belong to a separate call-type field, not to the record states, and use
         * the small values 0 and 1.
         */
        int voice_call_type_tmp_group = 0;
        int voice_call_type_single_call = 1;
    }
    //用户名屏蔽正则表达式,用户名不可包含单引号、逗号、尖括号、换行
    interface LimitLength {
        /**
         * A regex character class that matches one character: a single quote, comma, less-than,
         * greater-than or newline. With Matcher.find, a name such as "a,b" is caught at the comma.
         * String.matches would need the whole name to be one such character, so a name check must
         * search rather than match.
         */
        String USER_NAME_DENY = "[',<>\n]";
    }

    interface Role {
        int ROLE_DISPATCHER = 3;
    }

    /**
     * 登录模式
     */
    interface LOGIN_MODE {
        /**
         * The login mode is carried as one of these strings, so comparisons must use equals.
         * "serial" is the value for the IMEI mode.
         */
        String ACCOUNT = "account";
        String IMEI = "serial";
        String ICCID = "iccid";
    }

    /**
     * 音频输出类型
     */
    interface AUDIO_CHANNEL {
        /**
         * Consecutive values 0 to 2 for where audio is played.
         */
        int BLUETOOTH = 0;
        int EARPIECE = 1;
        int LOUDSPEAKER = 2;
    }

    /**
     * 定位类型
     */
    interface LOCATION_TYPE {
        int BAIDU = 1;
        int BAIDU_ABROAD = 4;
        /**
         * DEFAULT has the same value as GOOGLE, so a check against DEFAULT also matches a stored
         * GOOGLE type, and the two cannot be told apart once stored.
         */
        int DEFAULT = 2;
        int GOOGLE = 2;
        int GPS = 3;
    }


    //==================== TIME COUNT DOWN ====================
    //==================== 计时器相关配置 ====================
    interface TimeCountDown {

        //语音+被叫+离线返回
        int VOICE_CALL_WHEN_OFFLINE = 1000 * 10;

        //语音+邀请回复+超时未回复
        int VOICE_SEND_INVITATION_SECS = 1000 * 30;
        //语音+被叫+邀请回复+超时不回
        int VOICE_RECEIVED_INVITATION_SECS = 1000 * 30;
        //语音+被叫+火警回复+超时不回
        int VOICE_RECEIVED_FIRE_NOTIFY_SECS = 1000 * 30;
        //语音+被叫+巡更回复+超时不回
        int VOICE_RECEIVED_PATROL_NOTIFY_SECS = 1000 * 30;

        //视频+邀请回复+超时未回复
        int VIDEO_SEND_INVITATION_SECS = 1000 * 30;
        //视频+被叫+邀请回复+超时不回
        int VIDEO_RECEIVED_INVITATION_SECS = 1000 * 30;
        //视频+未通话等待被叫上线
        int VIDEO_CHATTING_WAIT_MEMBER_BACK_ONLINE = 1000 * 10;
        //视频+待命成员离线
        int VIDEO_WHEN_OFFLINE = 1000 * 10;

        //登录超时
        int LOGIN_TIMEOUT = 1000 * 30;

        /**
         * Every timer here is written as 1000 times a number of seconds, so 1000 * 30 gives 30000
         * and 1000 * 60 gives 60000. Passed to a millisecond timer, they wait 30 or 60 seconds.
         * The full-duplex invitation timers are twice the 30000 used for ordinary voice and video
         * invitations.
         */
        int VOICE_FULL_DUPLEX_SEND_INVITATION_SECS = 1000 * 60;

        int VOICE_FULL_DUPLEX_RECEIVED_INVITATION_SECS = 1000 * 60;

    }

    /**
     * NONE_OR_ERROR is 0, so an int field that was never set reads as no direction.
     */
    interface VideoChattingInviteDirection {
        int NONE_OR_ERROR = 0;
        int TO_ME = 1;
        int FROM_ME = 2;
        /**
         * Indexed by the direction value, so print[TO_ME] is "TO_ME". The array order must follow
         * the constants, and a value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        String[] print = new String[]{"NONE_OR_ERROR", "TO_ME", "FROM_ME"};
    }

    /**
     * Holds the same six values, 0 to 5, as VideoState, so the two groups give equal codes only
     * while their values stay equal.
     */
    interface VideoStateIndex {
        // 初始默认状态
        int INVITING = 0;
        // 收到邀请待接听
        int RECEIVE_INVITING = 1;
        // 通话中
        int CHATTING = 2;
        // 回传中
        int PASS_BACK_ING = 3;
        // 私密回传中
        int WHISPER_PASS_BACK_ING = 4;

        int RECORDER_CAPTURE_VIDEO = 5;
    }

    interface VideoState {
        // 初始默认状态
        int INVITING = 0;
        // 收到邀请待接听
        int RECEIVE_INVITING = 1;
        // 通话中
        int CHATTING = 2;
        // 回传中
        int PASS_BACK_ING = 3;
        // 私密回传中
        int WHISPER_PASS_BACK_ING = 4;

        int RECORDER_CAPTURE_VIDEO = 5;
    }

    /**
     * Sequential ids 1 to 8 for the kind of member or list entry.
     */
    interface MemberType {
        int COMM = 1;
        int VIDEO = 2;
        int SESSION = 3;
        int SESSION_AAD = 4;
        int SESSION_DELETE = 5;
        int VOICE_CALL_RECORD = 6;
        int CONTACTS = 7;
        int SESSION_MEMBER=8;
    }

    /**
     * 请求码
     */
    interface RequestCode {
        /**
         * MEMBER_ADD to MEMBER_MODIFY fill 7 to 9, while the chooser and record codes run from 16
         * to 21.
         */
        int COMM = 1;
        int MEMBER = 2;
        int GROUP = 3;
        int SOS = 4;
        int VIDEO_RECORD = 16;
        int CHOOSE_IMG = 16;
        int CHOOSE_VIDEO = 17;
        int CHOOSE_MAP = 18;
        int SOS_RECORD = 19;
        int UPGRADE_RECORD = 20;
        int CHOOSE_FILE = 21;
        int MEMBER_ADD = 7;
        int MEMBER_DEL = 8;
        int MEMBER_MODIFY = 9;

        /**
         * The result types are the single bits 1 and 2.
         */
        interface ResultType {
            int CHOOSE_CAMERA_IMAGE = 0x00000001;
            int CHOOSE_CAMERA_VIDEO = 0x00000002;
        }
    }

    /**
     * 目标页面
     */
    interface TARGET_PAGE {
        /**
         * KEY is the name under which one of VALUE_MAIN to VALUE_CAMERA, the page numbers 1 to 5,
         * is stored.
         */
        String KEY = "target_page";
        int VALUE_MAIN = 1;
        int VALUE_MESSAGE = 2;
        int VALUE_TASK = 3;
        int VALUE_SETTING = 4;
        int VALUE_CAMERA = 5;
    }

    /**
     * 事件码
     */
    interface EventCode {
        /**
         * MSG_NEW and MSG_STATUS use 1 and 2, as do MEMBER_SELECTED and MEMBER_SELECT_CLEAR. A
         * receiver must know which kind of event it holds before reading the code.
         */
        int MSG_NEW = 1;
        int MSG_STATUS = 2;
        //选择成员，跳转到群组成员，选择之后通过 EventBus通知群组
        int MEMBER_SELECTED =1;
        //清空成员选择
        int MEMBER_SELECT_CLEAR =2;
        //从群组成员发起单呼
        int MEMBER_SELECT_SINGLE_CALL=3;
    }

    /**
     * EXTRA 关键字
     */
    interface Extra {
        /**
         * Each key string must be identical where a value is written and where it is read.
         * Changing a key's text breaks every reader still using the old text.
         */
        String COMM = "comm";
        String MEMBER = "member";
        String TYPE = "type";
        String SILENCE = "silence";
        String STATES = "states";
        String PATH = "path";
        String REASON = "reason";
        String CODE = "code";
        String ID = "id";
        String DATA = "data";
        String MSG = "extra_msg";
        String ACCOUNT_TRANSFER = "account_transfer";
        String INVITE_MEMBER_ID="INVITE_MEMBER_ID";
        String VIDEO_WHISPER_PASS_BACK_DISPATCH_ID = "VIDEO_WHISPER_PASS_BACK_DISPATCH_ID";
        /**
         * The key text equals the constant name, unlike MSG, whose key is "extra_msg".
         */
        String isFullDuplexCall = "isFullDuplexCall";
    }

    /**
     * Menu, member, chat, record and recorder codes share this one interface, and values repeat
     * between these groups. For example, 2 is MAIN_MENU_MEMBER, MEMBER_ALL and SESSION_SINGLE_NUM.
     */
    interface Type {
        int MAIN_MENU_GROUP = 0x00000001;
        int MAIN_MENU_MEMBER = 2;
        int MAIN_MENU_VIDEO = 3;
        int MAIN_MENU_CHAT = 4;
        int MAIN_MENU_DISPATCHER = 5;
        int MAIN_MENU_MAP =6;
        int MAIN_MENU_MISCALL =7;
        int MAIN_MENU_SOS =8;
        int MAIN_MENU_PATROL = 9;
        int MAIN_MENU_CONTACTS=12;

        /**
         * 0x00000 is just 0, so MEMBER_CONTACT through MEMBER_ALL run 0 to 2.
         */
        int MEMBER_CONTACT = 0x00000;
        int MEMBER_CURRENT = 1;
        int MEMBER_ALL = 2;

        int CHAT_IMG = 3;
        int CHAT_CAMERA = 4;
        int CHAT_LOCATION = 5;
        int CHAT_VOICE = 6;
        int CHAT_VIDEO = 7;
        int CHAT_MENU_OWN = 6;
        int CHAT_MENU_OTHER = 7;
        int CHAT_FILE = 8;

        int SOS_RECORDS_RECEIVED = 100;
        int SOS_RECORDS_SEND = 101;

        int SESSION_SINGLE_NUM = 2;

        int PATROL_RECORDS_PROCESSING = 1;
        int PATROL_RECORDS_TODO = 2;
        int PATROL_RECORDS_HISTORY = 3;

        int MSG_RETENTION_TIME_TYPE_VIDEO = 0;
        int MSG_RETENTION_TIME_TYPE_COMMON = 1;
        int RECORDER_VIDEO_DEFAULT = 1;
        int RECORDER_VIDEO_CAPTURE = 2;
        int RECORDER_VIDEO_VIDEO = 3;
        int RECORDER_VIDEO_VIDEO_START = 4;
        int RECORDER_VIDEO_VIDEO_STOP = 5;
        int RECORDER_FILEHOME_AUDIO = 1;
        int RECORDER_FILEHOME_VIDEO = 2;
        int RECORDER_FILEHOME_IMG = 3;
        int RECORDER_HOME_TALK = 1;
        int RECORDER_HOME_VIDEO = 2;
        int RECORDER_HOME_MESSAGE = 3;
        int RECORDER_HOME_FILE = 4;
        int RECORDER_HOME_AUDIO = 5;
        int RECORDER_HOME_SETTING = 6;
        int RECORDER_HOME_TASK = 7;
        int RECORDER_SETTINGHOME_NET = 1;
        int RECORDER_SETTINGHOME_MEDIA = 2;
        int RECORDER_SETTINGHOME_PLATFORM = 3;
        int RECORDER_SETTINGHOME_SYSTEMSETTING = 4;

        /**
         * 0x101 and 0x102 are 257 and 258, well above the small codes in this interface.
         */
        public interface SmallMemberType {
            int TYPE_GROUP = 0x101;
            int TYPE_CALL = 0x102;
        }

    }

    /**
     * 消息相关
     */
    public interface Message {
        /**
         * Server message types are strings, so "2" must be compared with equals rather than as an
         * int.
         */
        String serverMsgTypeVoice = "2";
        String serverMsgTypeMiscall = "1";
        //视频照相类型
        String VIDEO_CAMERA_IMAGE_SUFFIX = ".jpg";
        String VIDEO_CAMERA_VIDEO_SUFFIX = ".mp4";

        /**
         * The suffixes include the leading dot, so they are appended directly to a base name.
         * VOICE_MAX_TIME_COUNT is 60, with no unit stated in the code.
         */
        String MSG_VOICE_SUFFIX = ".amr";
        String MSG_AES256_VOICE_SUFFIX = ".samr";
        int VOICE_MAX_TIME_COUNT = 60;

        // voice msg record priority
        int VOICE_RECORD_PRIORITY = 1;
        //视频照相拍摄时间(min)
        int VIDEO_CAMERA_TIME_MIN = 1000;
        /**
         * MIN and MAX bound a capture length from 1000 to 12000 in the same unit, and MIN must
         * stay below MAX.
         */
        int VIDEO_CAMERA_TIME_MAX = 12000;

    }

    /**
     * Each constant's name equals the JSON key text it stands for.
     */
    interface JsonKey {
        String timestamp = "timestamp";
        String response = "response";
        String list = "list";
        String items = "items";
        String size = "size";
    }

    /**
     * 视频通话RTC TYPE
     */
    interface VIDEO_RTC_TYPE {
        /**
         * RTC types are strings, mostly three-digit numbers grouped by hundreds: 100 and 101, 200
         * to 202, 300 to 304, 400 and 402, and 500.
         */
        String RTC_DPT_PULL_UP_TYPE = "100";
        String RTC_TML_UPLOAD_TYPE = "101";
        String RTC_CMD_ACCEPT_TYPE = "300";
        String RTC_CMD_REFUSE_TYPE = "301";
        String RTC_CMD_END_TYPE = "302";
        String RTC_CMD2_VIDEO_STREAMING = "402";
        String RTC_CMD2_CHANGE_RESOLUTION = "400";
        /**
         * The stream start and stop types are dotted names rather than numbers, so this set can
         * only be compared as strings. Parsing every type as an int would fail on these two.
         */
        String RTC_CMD_STREAM_START = "video.StreamStart";
        String RTC_CMD_STREAM_STOP = "video.StreamStop";
        String RTC_CMD_MISSED_TYPE = "303";
        String RTC_CMD_BUSY_TYPE = "304";
        String RTC_TML_PULL_DOWN_TYPE = "200";

        String RTC_TML_RETURN_TYPE = "201";
        String RTC_CMD2_CHANGE_SWITCH = "500";
        String RTC_TML_RETURN_TYPE_END = "202";

        /**
         * Field names inside a stream stop message.
         */
        interface StreamStop {
            String uid = "uid";
            String type = "type";
        }

        /**
         * 0x1201 and 0x1202 are 4609 and 4610. VIDEO.VideoCallType further down declares the same
         * two values.
         */
        interface VideoCallType {
            int TYPE_CALL = 0x1201;
            int TYPE_BACK = 0x1202;

            @Retention(RetentionPolicy.SOURCE)
            @interface VideoType {

            }
        }
    }

    /**
     * Group types are 1, 2 and 4; the value 3 is not assigned.
     */
    interface Group {
        int GROUP_NORMAL = 1;
        int GROUP_TEMP = 2;//临时组
        int GROUP_AREA = 4;//区域组
    }

    interface VIDEO {
        interface VideoCallType {
            int TYPE_CALL = 0x1201;
            int TYPE_BACK = 0x1202;

            @Retention(RetentionPolicy.SOURCE)
            @interface VideoType {

            }
        }
    }

    /**
     * Names the source that started a talk: the hardware key, an in-app button, a Bluetooth
     * device, a floating button or a hot key.
     */
    interface PttTalkType {
        String pttSpeak = "pttSpeak";      //PTT按键
        String appSpeak = "appSpeak";      //应用内按钮
        String bluetoothSpeak = "bluetoothSpeak";      //蓝牙
        String floatingBtnSpeak = "floatingBtnSpeak";      //浮动按钮
        String hotKeySpeak = "hotKeySpeak";      //热键
    }

    interface CallInviteResponse {
        /**
         * 来电话回复 未处理
         */
        String unprocess = "unprocess";
        /**
         * 主机状态
         */
        String accept = "accept";
        /**
         * accept and refuse describe the remote side's answer, while outgoing and incoming below
         * describe this device.
         */
        String refuse = "refuse";
        String self_cancel = "self_cancel";//本端取消
        String remote_cancel = "remote_cancel";//远端取消
        /**
         * Unlike the other replies, the single-call reminder is the string "0".
         */
        String singleCallReminder = "0";//单呼提醒
        /**
         * 本机状态
         */
        String outgoing = "outgoing";
        String incoming = "incoming";
    }

    /**
     * 标识接口
     */
    interface Transmit {
        /**
         * In an external service message, the field named by SERVICE_TYPE_KEY holds one of the
         * SERVICE_TYPE_VALUE strings or SERVICE_TYPE_PATROL. The remaining keys here name further
         * fields of such messages.
         */
        interface ExternalMsgServiceType {
            String SERVICE_TYPE_KEY = "serviceType";
            String SERVICE_TYPE_VALUE_MEDIA = "media_new";
            String SERVICE_TYPE_VALUE_ENCLOSURE = "enclosure";
            String SERVICE_TYPE_VALUE_REGION_GROUP = "region";
            String SERVICE_TYPE_VALUE_TERMINAL_TYPE = "terminalType";                    //服务权限
            String SERVICE_TYPE_VALUE_TERMINAL_DATA = "data";
            String SERVICE_TYPE_VALUE_NETTEST = "netTest";
            String SERVICE_TYPE_VALUE_FORCE_POC_ACTIVATION = "ForcePOCActivation";
            String SERVICE_TYPE_VALUE_ACCOUNT_TRANSFER = "AccountTransfer";
            String SERVICE_TYPE_VALUE_CANCEL_CALL = "CancelCall";
            String SERVICE_TYPE_VALUE_VIDEO = "rtcServiceType";
            String SERVICE_TYPE_PATROL = "patrolType";

            /**
             * REGION_TYPE_KEY, SERVICE_MSG_TYPE_KEY, TERMINAL_TYPE_KEY and RECEIVED_SOS_TYPE_KEY
             * all name the same "type" field. Its expected value set differs by service type.
             */
            int ENCLOSURE_TYPE_OVER_STEP = 0x00000001;
            String REGION_TYPE_KEY = "type";
            String REGION_TYPE_IN = "1";
            String REGION_TYPE_OUT = "2";
            String REGION_TYPE_LIST = "3";
            String REGION_TYPE_STATUS = "4";
            String SERVICE_MSG_TYPE_KEY = "type";

            String TERMINAL_TYPE_KEY = "type";                                //服务权限key
            /**
             * PATROL_ENABLE and AES256_ENCODE_VOICE_ENABLE are 30000 and 30002, the same ints as
             * TERMINAL_SERVICE_MENU_ID_30000 and _30002. An int on its own cannot show which of
             * these lists it belongs to.
             */
            int TERMINAL_SERVICE_ID_MULTI_MSG = 21000;
            int TERMINAL_SERVICE_ID_VIDEO = 22000;
            int TERMINAL_SERVICE_ID_AREA_GROUP = 23000;
            int TERMINAL_SERVICE_ID_HIERARCHY_SCHEDULE = 24000;
            int TERMINAL_SERVICE_ID_SOS_ENABLE = 25000;
            int TERMINAL_SERVICE_ID_MANDOWN_ENABLE = 26000;
            int TERMINAL_SERVICE_ID_PATROL_ENABLE = 30000;
            int TERMINAL_SERVICE_ID_AES256_ENCODE_VOICE_ENABLE = 30002;
            int TERMINAL_SERVICE_ID_SINGLE_CALL = 40000;
            int TERMINAL_SERVICE_ID_INVITE_REMIND = 50000;
            int TERMINAL_SERVICE_ID_PATROL_V2_ENABLE = 70000;
            int TERMINAL_SERVICE_ID_FULL_FULL_DUPLEX_ENABLE = 71000;
            int TERMINAL_SERVICE_ID_CONTACT_ENABLE = 72000;//联系人权限

            /**
             * Each menu id constant's name ends in its own value, so renumbering one means
             * renaming it too.
             */
            int TERMINAL_SERVICE_MENU_ID_20000 = 20000;
            int TERMINAL_SERVICE_MENU_ID_20001 = 20001;
            int TERMINAL_SERVICE_MENU_ID_20002 = 20002;
            int TERMINAL_SERVICE_MENU_ID_20004 = 20004;
            int TERMINAL_SERVICE_MENU_ID_30000 = 30000;
            int TERMINAL_SERVICE_MENU_ID_30001 = 30001;
            int TERMINAL_SERVICE_MENU_ID_30002 = 30002;
            int TERMINAL_SERVICE_MENU_ID_30003 = 30003;
            int TERMINAL_SERVICE_MENU_ID_30004 = 30004;
            int TERMINAL_SERVICE_MENU_ID_40000 = 40000;
            int TERMINAL_SERVICE_MENU_ID_40001 = 40001;
            int TERMINAL_SERVICE_MENU_ID_40002 = 40002;
            int TERMINAL_SERVICE_MENU_ID_50000 = 50000;
            int TERMINAL_SERVICE_MENU_ID_50001 = 50001;
            int TERMINAL_SERVICE_MENU_ID_50002 = 50002;
            //图像菜单
            int TERMINAL_SERVICE_MENU_ID_60000 = 60000;
            int TERMINAL_SERVICE_MENU_ID_60001 = 60001;
            int TERMINAL_SERVICE_MENU_ID_60002 = 60002;
            int TERMINAL_SERVICE_MENU_ID_60003 = 60003;
            int TERMINAL_SERVICE_MENU_ID_60004 = 60004;
            int TERMINAL_SERVICE_MENU_ID_60005 = 60005;
            int TERMINAL_SERVICE_MENU_ID_60006 = 60006;

            /**
             * The close-video types "1" and "2" are read from the field named "rtcData".
             * RESOLUTION_KEY names that same field.
             */
            String DISPATCH_CLOSE_VIDEO_TYPE_PASS_BACK = "1";
            String DISPATCH_CLOSE_VIDEO_TYPE_WHISPER_PASS_BACK = "2";
            String DISPATCH_CLOSE_VIDEO_TYPE_KEY = "rtcData";
            /**
             * This is the four-letter text "null", not a Java null. Calling equals on it with a
             * null reference returns false.
             */
            String DISPATCH_CLOSE_VIDEO_TYPE_CHAT = "null";
            String RECEIVED_SOS_TYPE_KEY = "type";
            String RECEIVED_SOS_TYPE_MSG = "0";
            String RECEIVED_SOS_CONTENT = "sosContent";
            String TERMINAL_TYPE_TOGGLE = "1";
            String TERMINAL_TYPE_VOICE_QUALITY_SETTINGS = "3";
            String TERMINAL_TYPE_PERMISSION = "5";

            String SERVICE_TYPE_VALUE_RECEIVED_SOS = "sosTranssparentType";
            String SERVICE_TYPE_VALUE_SOS_HANDLE_END = "sosTranssparentTypeEx";
            String SERVICE_TYPE_VALUE_BROADCAST_MSG = "reportType";
            String SERVICE_TYPE_VALUE_MISS_MSG = "media_recorderType";

            /**
             * RTC_TYPE_KEY names the field "rtcType", which differs from the "rtcServiceType"
             * value above.
             */
            String RESOLUTION_KEY = "rtcData";
            String RTC_TYPE_KEY = "rtcType";
        }

        interface Register {
            /**
             * Message names registered for external service messages and for multimedia messages.
             */
            String TRANSMIT_MSG_REGISTER_EXTERNAL = "ptt.serv.ExternalServMsg";
            String TRANSMIT_MSG_REGISTER_MULTIMEDIA = "ptt.serv.MultimediaMessage";
        }

    }

    /**
     * 系统设置
     */
    interface SwitchTyep {
        /**
         * Switch ids for settings entries, written in a mix of decimal and hex.
         */
        int SET_LANGUAGE = 0;
        int SOS_ALARM_TOGGLE = 1;
        int SOS_ALARM_TONE_TOGGLE = 2;
        int KEY_WATCH_GROUP = 3;
        int NODISTURB_ENABLE = 4;
        int AUTOANSWER_ENABLE = 5;
        int SEND_LIGHT_ENABLE = 6;
        int RECEIVER_LIGHT_ENABLE = 7;
        int TTS_ENABLE = 8;
        int CLEAR_CACHE = 9;
        int APP_VERSION = 20;
        int PARAMS_PLAY_WATERMARK = 16;
        int SET_RECORD_SWITCH = 17;
        int SET_RECORD_DURATION = 18;
        int UPGRADE = 19;
        int SET_LEADER_GROUP = 21;
        int SET_WATCH_GROUP = 32;
        int SWITCH_PLATFORM = 37;
        /**
         * NET_TEST is 50, which is 0x32, so it sits between JOIN_GROUP_PREFERENCE at 0x31 (49) and
         * DSP_PROVIDER at 0x33 (51). The hex run continues from 0x34 to 0x38, which is 52 to 56,
         * and MANDOWN_ALARM_TOGGLE is 0x30, which is 48.
         */
        int NET_TEST = 50;

        int DSP_PROVIDER = 0x00000033;
        int DSP_PLAY_STREAM = 0x00000034;
        int DSP_RECORD_STREAM = 0x00000035;
        int LOCATION_TYPE = 0x00000036;
        int DSP_oem_record_engine = 0x00000037;
        int DSP_OEM_BUFFER_TYPE = 0x00000038;
        int JOIN_GROUP_PREFERENCE = 0x00000031;
        int MANDOWN_ALARM_TOGGLE = 0x00000030;
        /**
         * value is a key string, not a switch id.
         */
        String value = "value";
    }

    /**
     * 各平台服务类型切换
     */
    interface ServicePlatform {
        /**
         * Platform names are case-sensitive strings: only TYPE_POCSTARS is upper case, so an
         * equals check against "pocstars" would not match it.
         */
        interface Type {
            String TYPE_POCSTARS = "POCSTARS";
            String TYPE_XIN = "small_xin";
            String TYPE_POCSTARS_TEST = "pocstars_test";
            String TYPE_POCSTARS_CHINA = "pocstars_china";
            String TYPE_POCSTARS_INTERNATIONAL = "pocstars_international";
        }
    }

    /**
     * 地图相关
     */
    interface Map {
        /**
         * Each key's text equals its constant name.
         */
        String MAP_BIZ_KEY = "MAP_BIZ_KEY";
        String RECEIVED_SOS_KEY = "RECEIVED_SOS_KEY";
        String RECEIVED_SOS_UUID_KEY = "RECEIVED_SOS_UUID_KEY";
        String RECEIVED_SOS_MSG_DETAIL = "RECEIVED_SOS_MSG_DETAIL";
        String SEND_LOCATION_LAT_KEY = "SEND_LOCATION_LAT_KEY";
        String SEND_LOCATION_LON_KEY = "SEND_LOCATION_LON_KEY";
        String SEND_LOCATION_ADDRESS_KEY = "SEND_LOCATION_ADDRESS_KEY";
        String SOS_RECORD_TO_MAP_EXTRA_KEY = "SOS_RECORD_TO_MAP_EXTRA_KEY";
        String MAP_MARKER_EXTRA_SOS_KEY = "MAP_MARKER_EXTRA_SOS_KEY";
        String MAP_MARKER_EXTRA_DESC_KEY = "MAP_MARKER_EXTRA_DESC_KEY";
        //缩放级别
        float DEFAULT_MAP_ZOOM_LEVEL = 17f;
        /**
         * -361 lies outside latitude's -90 to 90 and longitude's -180 to 180. No real coordinate
         * equals it, so a check for this exact value marks a location that was never set.
         */
        double INVALID_LOCATION_LAT_OR_LON = -361;//纬度[-MIN_LATITUDE,MAX_LATITUDE] 经度 [-MIN_LONGITUDE,MAX_LONGITUDE] 因此给一个范围外的值
        /**
         * 1000 * 30 is 30000, which is 30 seconds when read as milliseconds.
         */
        int DEFAULT_LOCATION_DURATION = 1000 * 30;//默认主动获取定位的时间间隔

        /**
         * NONE is 0, and the two styles are 1 and 2.
         */
        interface MapStyle {
            int NONE = 0x00000000;
            int MAP_2D = 0x00000001;
            int MAP_3D = 0x00000002;
        }

        /**
         * In decimal these are 100, 200, 201, 202, 300 and 301. The hundreds digit separates the
         * default map, the SOS pages and the location pages.
         */
        interface MapBiz {
            /**
             * 地图界面的分类
             */
            //默认，不区分
            int MAP_DEFAULT = 0x00000064;
            //SOS轨迹页面
            int SOS_DEFAULT = 0x000000c8;
            //SOS轨迹页面-从SOS记录进入
            int SOS_SELECTED_FROM_RECORD = 0x000000c9;
            //SOS详情页面
            int SOS_RECEIVED = 0x000000ca;
            //位置消息页面
            int LOCATION_MSG = 0x0000012c;
            //位置发送页面
            int LOCATION_SEND = 0x0000012d;
        }

        /**
         * Marker kinds 1 to 3, separate from the z-index ranks below.
         */
        interface MapMarkerType {
            //成员位置图标
            int MEMBER_LOCATION = 0x00000001;
            //sos图标
            int Sos = 0x00000002;
            //位置消息或发送自己位置的图标
            int LOCATION_MSG_OR_SEND_MY_LOCATION = 0x00000003;
        }

        /**
         * descr：MapMarker的Z轴定义
         */
        interface MapMarkZIndex {
            /**
             * Ranks from highest: SOS 9999, MY_LOCATION 8888, ONLINE 7777, ONLINE_NOT_IN_GROUP
             * 6666, ONLINE_AUDIO_DISABLE 5555, OFFLINE 4444, OFFLINE_AUDIO_DISABLE 2222, then MIN
             * 1. Where a larger z-index draws on top, an SOS marker covers every member marker.
             */
            int MIN = 1;
            //main view组员位置
            int OFFLINE = 4444;
            int OFFLINE_AUDIO_DISABLE = 2222;
            int ONLINE = 7777;
            int ONLINE_AUDIO_DISABLE = 5555;
            int ONLINE_NOT_IN_GROUP = 6666;
            int SOS = 9999;
            int MY_LOCATION = 8888;
        }

        /**
         * Each entry is built once, when the interface is initialised, and shared by every user.
         * The third argument names the coordinate system: WGS-84 for google and BD-09 for baidu.
         */
        interface MapConfig {
            MapConfigEntity google = new MapConfigEntity("google", "google", "wgs84");
            MapConfigEntity baidu = new MapConfigEntity("baidu", "baidu", "bd09ll");
        }

    }

}

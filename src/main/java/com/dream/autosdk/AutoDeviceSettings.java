/*
 * Gathers the device settings vocabulary in one place: string keys for the GB28181 settings, an
 * enum that gives each selectable option an integer code, and default codes taken from that enum.
 * Nothing here stores or reads setting values. The DEFAULT_ fields depend on the nested enum,
 * which Java initializes on first use, so the codes are fixed before any default is computed.
 */
package com.dream.autosdk;

public class AutoDeviceSettings {
    //GB28181 start
    public static final String KEY_GB28181_SIGNAL_PROTOCOL = "dream.gb28181.signal.protocol";
    /**
     * Each key, like the signal protocol key above, is a distinct string under the shared
     * dream.gb28181 prefix. Callers receive the string text, not the Java constant name.
     */
    public static final String KEY_GB28181_USERNAME = "dream.gb28181.username";
    public static final String KEY_GB28181_SERVER_DOMAIN = "dream.gb28181.server.domain";
    public static final String KEY_GB28181_SERVER_ID = "dream.gb28181.server.id";
    public static final String KEY_GB28181_SERVER_IP = "dream.gb28181.server.ip";
    public static final String KEY_GB28181_SERVER_PORT = "dream.gb28181.server.port";
    public static final String KEY_GB28181_USER_ID = "dream.gb28181.user.id";
    public static final String KEY_GB28181_USER_PWD = "dream.gb28181.user.pwd";
    public static final String KEY_GB28181_REGISTER_EXPIRE = "dream.gb28181.register.expire";
    public static final String KEY_GB28181_REFRESH_REGISTER = "dream.gb28181.refresh.register";
    public static final String KEY_GB28181_HEART_EXPIRE = "dream.gb28181.heart.expire";
    public static final String KEY_GB28181_MAX_HEART_COUNT = "dream.gb28181.max.heart.count";
    public static final String KEY_GB28181_AUTO_SEND_GPS = "dream.gb28181.auto.send.gps";
    //GB28181 end

    public enum AutoConst {
        /**
         * Each option carries an integer code, returned by id(). Codes are grouped by setting but
         * are not contiguous, and they mix hex and decimal literals. For example,
         * PROGRAM_SOS_OFF(100) is 0x64, which sits between 0x63 and 0x65. No two constants share a
         * code, so a code picks out exactly one option.
         */
        LOOP_VIDEO_OFF(1),
        LOOP_VIDEO_ON(2),
        RECORD_RESOLUTION_1920X1080_60FPS(3),
        RECORD_RESOLUTION_1920X1080_30FPS(4),
        RECORD_RESOLUTION_1280X720_60FPS(5),
        RECORD_RESOLUTION_1280X720_30FPS(6),
        RECORD_RESOLUTION_848X480_30FPS(7),
        /**
         * 0x79 is 121, so this 60fps entry sits far from its neighbours at 3 to 7. Code order does
         * not follow list order.
         */
        RECORD_RESOLUTION_848X480_60FPS(0x79),
        PHOTO_RESOLUTION_3840x2160(0x94),
        PHOTO_RESOLUTION_4608X3456(8),
        PHOTO_RESOLUTION_3072x1728(9),
        /**
         * 0x10 is 16, not 10, so the photo resolution codes jump from 9 to 16 here.
         */
        PHOTO_RESOLUTION_2304X1296(0x10),
        PHOTO_RESOLUTION_4160X3120(0x48),
        PHOTO_RESOLUTION_9237X5196(0x49),
        PHOTO_RESOLUTION_6532X3674(0x50),
        PHOTO_RESOLUTION_2666X1500(0xa7),
        PHOTO_QUALITY_HIGH(0x11),
        PHOTO_QUALITY_MIDLE(0x12),
        PHOTO_QUALITY_LOW(0x13),
        PRE_RECORD_TIME_OFF(0x14),
        PRE_RECORD_TIME_10S(0x15),
        PRE_RECORD_TIME_20S(0x16),
        PRE_RECORD_TIME_30S(0x17),
        PRE_RECORD_TIME_60S(0x73),
        PRE_RECORD_TIME_120S(0x74),
        POST_RECORD_TIME_OFF(0x18),
        POST_RECORD_TIME_10S(0x19),
        POST_RECORD_TIME_20S(0x20),
        POST_RECORD_TIME_30S(0x21),
        POST_RECORD_TIME_60S(0x82),
        POST_RECORD_TIME_120S(0x83),
        REAL_RESOLUTION_1280X720_30FPS(0x23),
        REAL_RESOLUTION_1280X720_15FPS(0x24),
        REAL_RESOLUTION_848X480_30FPS(0x25),
        REAL_RESOLUTION_848X480_15FPS(0x26),
        WATERMARK_OFF(0x27),
        WATERMARK_DATE_TIME(0x28),
        WATERMARK_DATE_TIME_DEVID(0x29),
        WATERMARK_DATE_TIME_USERID(0x43),
        WATERMARK_DATE_TIME_GPS(0xa8),
        WATERMARK_DATE_TIME_DEVID_GPS(0xa9),
        WATERMARK_DEVID(0xaa),
        WATERMARK_GPS(0xab),
        WATERMARK_DEVID_GPS(0xac),
        WATERMARKPOSITION_LEFT_UP(0xa2),
        WATERMARKPOSITION_LEFT_DOWN(0xa3),
        WATERMARKPOSITION_RIGHT_UP(0xa4),
        WATERMARKPOSITION_RIGHT_DOWN(0xa5),
        WATERMARKPOSITION_CENTER(0xa6),
        VOLUME_OFF(0x30),
        VOLUME_LOW(0x31),
        VOLUME_MID(0x32),
        VOLUME_HIGH(0x33),
        LANGUAGE_CHINESE(0x34),
        LANGUAGE_ENGLISH(0x35),
        STORAGE_SEGMENT_CUSTOM(0x22),
        STORAGE_SEGMENT_5MIN(0x36),
        STORAGE_SEGMENT_10MIN(0x37),
        STORAGE_SEGMENT_15MIN(0x38),
        SWITCH_AES_ON(0x39),
        SWITCH_AES_OFF(0x40),
        VIDEO_ENCODER_H264(0x41),
        VIDEO_ENCODER_H265(0x42),
        ANTI_BANDING_OFF(0x44),
        ANTI_BANDING_60HZ(0x45),
        ANTI_BANDING_50HZ(0x46),
        ANTI_BANDING_AUTO(0x47),
        INFRARED_ON(0x51),
        INFRARED_OFF(0x52),
        INFRARED_AUTO(0x53),
        STRIKE_SENSITIVITY_OFF(0x54),
        STRIKE_SENSITIVITY_LOW(0x55),
        STRIKE_SENSITIVITY_MID(0x56),
        STRIKE_SENSITIVITY_HIGH(0x57),
        PROGRAM_NO(0x58),
        PROGRAM_VIDEO(0x59),
        PROGRAM_AUDIO(0x60),
        PROGRAM_CAPTURE(0x61),
        PROGRAM_SILENT(0x62),
        PROGRAM_SOS_ON(0x63),
        PROGRAM_SOS_OFF(100),
        PROGRAM_IMPORTANT_MARK(0x65),
        PROGRAM_LED(0x66),
        PROGRAM_MUSIC_UP(0x67),
        PROGRAM_MUSIC_DOWN(0x68),
        PROGRAM_VOICE_UP(0x69),
        /**
         * 112 equals 0x70. No constant uses 0x71 before PROGRAM_PRE_VIDEO at 0x72.
         */
        PROGRAM_VOICE_DOWN(112),
        PROGRAM_PRE_VIDEO(0x72),
        VIDEO_RECORD_SILENT(0x95),
        SETTING_OFF(0x80),
        SETTING_ON(0x81),
        VOICE_BROADCAST_TONE_NO(0x90),//语音播报音:无
        VOICE_BROADCAST_TONE_VOICE(0x91),
        VOICE_BROADCAST_TONE_BEEP(0x92),
        VOICE_BROADCAST_TONE_VIBARTE(0x93);

        /**
         * Set once by the constructor and assigned nowhere else, so each constant's code stays
         * fixed.
         */
        private int param;

        private AutoConst(final int param) {
            this.param = param;
        }

        /**
         * Returns the option's integer code, the same kind of value the DEFAULT_ fields below
         * hold. To go from a code back to a constant, search values() and compare id().
         */
        public int id() {
            return this.param;
        }
    }

    /**
     * Returns 0 on every call and reads no state.
     */
    public static int getShakeStatus() {
        return 0;
    }

    /**
     * Like getShakeStatus, returns 0 on every call and reads no state.
     */
    public static int getRadioStatus() {
        return 0;
    }

    /**
     * These defaults call id(), so they are not compile-time constants. They are computed when
     * this class initializes and are not inlined into other classes, so a changed enum code
     * reaches callers without recompiling them. Example: DEFAULT_RECORD_RESOLUTION is
     * RECORD_RESOLUTION_1920X1080_30FPS.id(), which is 4.
     */
    public static final int DEFAULT_LOOP_VIDEO               = AutoConst.LOOP_VIDEO_ON.id();
    public static final int DEFAULT_RECORD_RESOLUTION        = AutoConst.RECORD_RESOLUTION_1920X1080_30FPS.id();
    public static final int DEFAULT_PHOTO_RESOLUTION         = AutoConst.PHOTO_RESOLUTION_4160X3120.id();
    public static final int DEFAULT_PHOTO_QUALITY            = AutoConst.PHOTO_QUALITY_HIGH.id();
    public static final int DEFAULT_PRE_RECORD_TIME          = AutoConst.PRE_RECORD_TIME_OFF.id();
    public static final int DEFAULT_POST_RECORD_TIME         = AutoConst.POST_RECORD_TIME_OFF.id();
    public static final int DEFAULT_REAL_VIDEO_RESOLUTION    = AutoConst.REAL_RESOLUTION_1280X720_15FPS.id();
    /**
     * WATERMARK_DATE_TIME_USERID has code 0x43, which is 67, so 67 is the default watermark code.
     */
    public static final int DEFAULT_WATERMARK                = AutoConst.WATERMARK_DATE_TIME_USERID.id();
    public static final int DEFAULT_VOLUME_SETTING           = AutoConst.VOLUME_MID.id();
    public static final int DEFAULT_LANGUAGE_SETTING         = AutoConst.LANGUAGE_CHINESE.id();
    public static final int DEFAULT_VIDEO_STORAGE_SEGMENT    = AutoConst.STORAGE_SEGMENT_10MIN.id();
    public static final int DEFAULT_VIDEO_ENCODER            = AutoConst.VIDEO_ENCODER_H264.id();
    public static final int DEFAULT_SWITCH_AES               = AutoConst.SWITCH_AES_OFF.id();
    public static final int DEFAULT_ANTI_BANDING             = AutoConst.ANTI_BANDING_AUTO.id();
    public static final int DEFAULT_INFRARED                 = AutoConst.INFRARED_AUTO.id();
    /**
     * SETTING_ON is the generic on code 0x81; the matching SETTING_OFF is 0x80.
     */
    public static final int DEFAULT_SETTING_STATUS           = AutoConst.SETTING_ON.id();
    /**
     * The default tone is VOICE_BROADCAST_TONE_VOICE, code 0x91, one above the 0x90 no-tone entry.
     */
    public static final int DEFAULT_VOICE_BROADCAST_TONE     = AutoConst.VOICE_BROADCAST_TONE_VOICE.id();
}

/*
 * Holds the codes and default values for a device's settings. The nested enum maps each setting
 * choice to an integer id, and DEFAULT_* constants pick one id per setting. Matching SDK_* strings
 * name each setting. Four default key-program values are computed once, during class
 * initialization, from the suffix of the firmware build string. Static fields are initialized in
 * the order they are written, so mSoftWareVersion must stay above DEFAULT_PROGRAM_A and the other
 * computed defaults; placed below them, it would still be null when the getDefaultProgram methods
 * run.
 */
package com.zenlezo.autosdk;

import android.content.Context;
import android.os.Build;

public class AutoDeviceSettings {

	public static final String TAG = "AutoDeviceSettings";
	/**
	 * This field is public and not final. Reassigning it later changes what the getDefaultProgram
	 * methods return from then on. It does not change the DEFAULT_PROGRAM_A, B, LONG_A or LONG_B
	 * constants, which were already fixed when the class was loaded.
	 */
	public static String mSoftWareVersion = Build.DISPLAY;
	
	/**
	 * The ids are hexadecimal codes that are neither contiguous nor in declaration order. For
	 * example, 0x09 is followed by 0x10, which is 16, so decimal ids 10 through 15 are skipped.
	 * WATERMARK_DATE_TIME_USERID (0x43) sits among the 0x2x watermark codes, and 0x22 is never
	 * used. The ids as written are distinct, so a lookup by id matches at most one constant.
	 */
	public enum AutoConst {
		LOOP_VIDEO_OFF(0x01),
		LOOP_VIDEO_ON(0x02),
		RECORD_RESOLUTION_1920X1080_60FPS(0x03),
		RECORD_RESOLUTION_1920X1080_30FPS(0x04),
		RECORD_RESOLUTION_1280X720_60FPS(0x05),
		RECORD_RESOLUTION_1280X720_30FPS(0x06),
		RECORD_RESOLUTION_848X480_30FPS(0x07),
		PHOTO_RESOLUTION_4608X3456(0x08),
		PHOTO_RESOLUTION_3072X1728(0x09),
		PHOTO_RESOLUTION_2304X1296(0x10),
		PHOTO_QUALITY_HIGH(0x11),
		PHOTO_QUALITY_MIDLE(0x12),
		PHOTO_QUALITY_LOW(0x13),
		PRE_RECORD_TIME_OFF(0x14),
		PRE_RECORD_TIME_10S(0x15),
		PRE_RECORD_TIME_20S(0x16),
		PRE_RECORD_TIME_30S(0x17),
		POST_RECORD_TIME_OFF(0x18),
		POST_RECORD_TIME_10S(0x19),
		POST_RECORD_TIME_20S(0x20),
		POST_RECORD_TIME_30S(0x21),
		REAL_RESOLUTION_1280X720_30FPS(0x23),
		REAL_RESOLUTION_1280X720_15FPS(0x24),
		REAL_RESOLUTION_848X480_30FPS(0x25),
		REAL_RESOLUTION_848X480_15FPS(0x26),
		WATERMARK_OFF(0x27),
		WATERMARK_DATE_TIME(0x28),
		WATERMARK_DATE_TIME_DEVID(0x29),
		WATERMARK_DATE_TIME_USERID(0x43),
		VOLUME_OFF(0x30),
		VOLUME_LOW(0x31),
		VOLUME_MID(0x32),
		VOLUME_HIGH(0x33),
		LANGUAGE_CHINESE(0x34),
		LANGUAGE_ENGLISH(0x35),
		STORAGE_SEGMENT_5MIN(0x36),
		STORAGE_SEGMENT_10MIN(0x37),
		STORAGE_SEGMENT_15MIN(0x38),
		STORAGE_SEGMENT_30MIN(0x73),
		STORAGE_SEGMENT_45MIN(0x74),
		STORAGE_SEGMENT_CUSTOM(0x71),
		SWITCH_AES_ON(0x39),
		SWITCH_AES_OFF(0x40),
		VIDEO_ENCODER_H264(0x41),
		VIDEO_ENCODER_H265(0x42),
		ANTI_BANDING_OFF(0x44),
		ANTI_BANDING_60HZ(0x45),
		ANTI_BANDING_50HZ(0x46),
		ANTI_BANDING_AUTO(0x47),
		PHOTO_RESOLUTION_4160X3120(0x48),
		PHOTO_RESOLUTION_2592X1944(0x49),
		PHOTO_RESOLUTION_2048X1536(0x50),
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
		PROGRAM_SOS_OFF(0x64),
		PROGRAM_IMPORTANT_MARK(0x65),
		PROGRAM_LED(0x66),
		PROGRAM_MUSIC_UP(0x67),
		PROGRAM_MUSIC_DOWN(0x68),
		PROGRAM_VOICE_UP(0x69),
		PROGRAM_VOICE_DOWN(0x70),
		PROGRAM_PRE_VIDEO(0x72);

	    private int id;

	    AutoConst(int id) {
	        this.id = id;
	    }
	    
	    public int id(){
	    	return id;
	    }
	    
	    /**
	     * A static overload, separate from the instance toString() that enums inherit. It scans
	     * values() linearly and returns the matching constant's name. An unknown id falls back to
	     * its decimal text, so toString(0x22) returns "34".
	     */
	    public static final String toString(int id){
	    	for(AutoConst info: AutoConst.values()){
	    		if(info.id == id){
	    			return info.toString();
	    		}
	    	}
	    	return String.valueOf(id);
	    }
	    
	    /**
	     * Uses the same linear scan as toString(int). An id with no constant, such as 0x22, yields
	     * null, so callers must check the result before using it.
	     */
	    public static final AutoConst findById(int id){
	    	for(AutoConst info: AutoConst.values()){
	    		if(info.id == id){
	    			return info;
	    		}
	    	}
	    	return null;
	    }
	}

	public static final String DEFAULT_WATER_MARK = "0000000000000010";

	/**
	 * Each default stores the raw id, not the enum constant. DEFAULT_RECORD_RESOLUTION is
	 * therefore 0x06; AutoConst.findById turns it back into a constant.
	 */
	public static final int	DEFAULT_LOOP_VIDEO = AutoConst.LOOP_VIDEO_OFF.id();

	public static final int DEFAULT_RECORD_RESOLUTION = AutoConst.RECORD_RESOLUTION_1280X720_30FPS.id();

	public static final int DEFAULT_PHOTO_RESOLUTION = AutoConst.PHOTO_RESOLUTION_4160X3120.id();

	public static final int DEFAULT_PHOTO_QUALITY = AutoConst.PHOTO_QUALITY_HIGH.id();

	public static final int DEFAULT_PRE_RECORD_TIME = AutoConst.PRE_RECORD_TIME_OFF.id();

	public static final int DEFAULT_POST_RECORD_TIME = AutoConst.POST_RECORD_TIME_OFF.id();

	public static final int DEFAULT_REAL_VIDEO_RESOLUTION = AutoConst.REAL_RESOLUTION_848X480_30FPS.id();

	public static final int DEFAULT_WATERMARK = AutoConst.WATERMARK_DATE_TIME_USERID.id();
	
	public static final int DEFAULT_VOLUME_SETTING = AutoConst.VOLUME_MID.id();
	
	public static final int DEFAULT_LANGUAGE_SETTING = AutoConst.LANGUAGE_CHINESE.id();
	
	public static final int DEFAULT_VIDEO_STORAGE_SEGMENT = AutoConst.STORAGE_SEGMENT_10MIN.id();
	
	public static final int DEFAULT_VIDEO_ENCODER = AutoConst.VIDEO_ENCODER_H264.id();

	public static final int DEFAULT_SWITCH_AES = AutoConst.SWITCH_AES_OFF.id();

	public static final int DEFAULT_ANTI_BANDING = AutoConst.ANTI_BANDING_50HZ.id();
	//for infrared
	public static final int DEFAULT_INFRARED = AutoConst.INFRARED_AUTO.id();
	public static final int DEFAULT_STRIKE_SENSITIVITY = AutoConst.STRIKE_SENSITIVITY_OFF.id();

	/**
	 * Several key defaults share PROGRAM_NO (0x58), so these fields cannot be told apart by value
	 * alone.
	 */
	public static final int DEFAULT_PROGRAM_VIDEO = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_PTT = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_SOS = AutoConst.PROGRAM_SOS_ON.id();

	/**
	 * Computed by a method call at class load, not by a constant expression. This relies on
	 * mSoftWareVersion already having been assigned above.
	 */
	public static final int DEFAULT_PROGRAM_A = getDefaultProgramA();

	public static final int DEFAULT_PROGRAM_B = getDefaultProgramB();

	public static final int DEFAULT_PROGRAM_LONG_VIDEO = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_LONG_PTT = AutoConst.PROGRAM_NO.id();
	public static final int DEFAULT_PROGRAM_LONG_SOS = AutoConst.PROGRAM_SOS_OFF.id();
	public static final int DEFAULT_PROGRAM_LONG_A = getDefaultProgramLongA();
	public static final int DEFAULT_PROGRAM_LONG_B = getDefaultProgramLongB();
	
	public static final String SDK_LOOP_VIDEO = "Loop_Video";
	
	public static final String SDK_RECORD_RESOLUTION = "Record_Video_Resolution";
	
	public static final String SDK_PHOTO_RESOLUTION = "Photo_Resolution";
	public static final String SDK_ANTI_BANDING = "anti_banding";
	public static final String SDK_INFRARED = "infrared";
	
	public static final String SDK_PHOTO_QUALITY = "Photo_Quality";
	
	public static final String SDK_PRE_RECORD_TIME = "Pre_Record_Time";
	public static final String SDK_POST_RECORD_TIME = "Post_Record_Time";
	
	public static final String SDK_REAL_VIDEO_RESOLUTION = "Realtime_Video_Resolution";
	
	/**
	 * SDK_WATERMARK and SDK_WATER_MARK are different strings, so one cannot stand in for the other
	 * as a key.
	 */
	public static final String SDK_WATERMARK = "Watermark";
    public static final String SDK_WATER_MARK = "Water_Mark";
	
	public static final String SDK_VOLUME_SETTING = "Volume_Setting";
	
	public static final String SDK_LANGUAGE_SETTING = "Language_Setting";
	//default Chinese Simplified
	
    public static final String SDK_VIDEO_STORAGE_SEGMENT = "Video_Storage_Segment";
	
	public static final String SDK_SWITCH_AES = "switch_aes";
	
	public static final String SDK_VIDEO_ENCODER = "video_encoder";
	
	public static final String SDK_STRIKE_SENSITIVITY = "strike_sensitivity";
	
	public static final String SDK_PROGRAM_VIDEO = "program_video";
	public static final String SDK_PROGRAM_PTT = "program_ptt";
	public static final String SDK_PROGRAM_SOS = "program_sos";
	public static final String SDK_PROGRAM_A = "program_a";
	public static final String SDK_PROGRAM_B = "program_b";
	public static final String SDK_PROGRAM_LONG_VIDEO = "program_long_video";
	public static final String SDK_PROGRAM_LONG_PTT = "program_long_ptt";
	public static final String SDK_PROGRAM_LONG_SOS = "program_long_sos";
	public static final String SDK_PROGRAM_LONG_A = "program_long_a";
	public static final String SDK_PROGRAM_LONG_B = "program_long_b";
	
	/**
	 * Unlike the keys above, these keys contain spaces rather than underscores. Each spelling must
	 * be reproduced exactly wherever it is used.
	 */
	public static final String SDK_WIFI_ENABLE = "Wifi Enable";
	public static final String SDK_WIFI_MODE = "Wifi Mode";
	public static final String SDK_WIFI_AP_NAME = "Wifi AP Name";
	public static final String SDK_WIFI_AP_PASSWORD = "Wifi AP Password";
	public static final String SDK_SLEEP_TIME = "Sleep";
	public static final String SDK_SYSTEM_DATE = "Date";
	public static final String SDK_SYSTEM_TIME = "Time";
	public static final String SDK_SYSTEM_TIME_FORMAT = "Time Format";

	public static final String SDK_BT_ENABLE = "Bluetooth Enable";
	public static final String SDK_BT_NAME = "Bluetooth Name";
	public static final String SDK_NETWORK_ENABLE = "Cellular Networks Enable";
	
	public static final String SDK_FORMAT_TF_CARD = "Format TF Card";
	public static final String SDK_FACTORY_RESET = "Factory Reset";
	public static final String SDK_ONLINE_UPGRADE = "Online Upgrade";
	public static final String SDK_DISK_SWITCH = "Disk Switch";

	
	public static final String SDK_GROUP_NAME = "Group";
	public static final String SDK_GROUP_NUMBER = "Group Code";
	public static final String SDK_USER_NAME = "User_Name";
	public static final String SDK_USER_NUMBER = "User_Number";
	public static final String SDK_WIFI_MAC = "Wifi Mac";
	public static final String SDK_BT_MAC = "Bluetooth Mac";
	public static final String SDK_DEVICE_ENCRYPTION = "Device Encryption";
	
	/**
	 * This default holds the same text as the SDK_USER_NAME key.
	 */
	public static final String DEFAULT_USER_NAME = "User_Name";
	public static final String DEFAULT_USER_NUMBER = "00000000";
	public static final String DEFAULT_SERIRAL_NO = "00000000";

	public static final String SDK_LOGIN_PASSWD = "Login Password";
	public static final String SDK_PLAYBK_PASSWD = "Playback Password";
	
	private Context mContext;
	
	private static AutoDeviceSettings mInstance;
	
    /**
     * Private, so instances come only from getInstance(). That method creates the object on its
     * first call and returns the same one on every later call.
     */
    private AutoDeviceSettings() {

    }
   
    public static AutoDeviceSettings getInstance() {
    	
    	if(mInstance == null){
    		mInstance = new AutoDeviceSettings(); 
    		
    	}
    	
		return mInstance;
		
    }

	// The default key programs depend on the suffix of the firmware build string.
	public static int getDefaultProgramA() {
		// Every branch returns PROGRAM_IMPORTANT_MARK, so the result is 0x65 whatever the build
		// suffix.
		if (mSoftWareVersion.endsWith(".0401")) {
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();//0x65
		} else if (mSoftWareVersion.endsWith(".0402")) {
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();//0x65
		} else if (mSoftWareVersion.endsWith(".0202")) {
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();//0x65
		} else {
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();//0x65
		}
	}

	/**
	 * Only a build string ending in ".0202" differs: it maps to PROGRAM_NO (0x58). Every other
	 * suffix, including unmatched ones, gets PROGRAM_AUDIO (0x60). For example, "X.0202" gives
	 * 0x58 and "X.0101" gives 0x60.
	 */
	public static int getDefaultProgramLongA() {
		if (mSoftWareVersion.endsWith(".0401")) {
			return AutoConst.PROGRAM_AUDIO.id();//0x60
		} else if (mSoftWareVersion.endsWith(".0402")) {
			return AutoConst.PROGRAM_AUDIO.id();//0x60
		} else if (mSoftWareVersion.endsWith(".0202")) {
			return AutoConst.PROGRAM_NO.id();
		} else {
			return AutoConst.PROGRAM_AUDIO.id();
		}
	}

	/**
	 * A build ending in ".0202" gets PROGRAM_LED (0x66). All other builds get PROGRAM_CAPTURE
	 * (0x61).
	 */
	public static int getDefaultProgramB() {
		if (mSoftWareVersion.endsWith(".0401")) {
			return AutoConst.PROGRAM_CAPTURE.id();//0x61
		} else if (mSoftWareVersion.endsWith(".0402")) {
			return AutoConst.PROGRAM_CAPTURE.id();//0x61
		} else if (mSoftWareVersion.endsWith(".0202")) {
			return AutoConst.PROGRAM_LED.id();
		} else {
			return AutoConst.PROGRAM_CAPTURE.id();
		}
	}

	/**
	 * The suffixes are distinct strings of equal length, so at most one can match and the order of
	 * checks does not change the result. ".0401", ".0402" and ".0202" give PROGRAM_NO (0x58), and
	 * ".0301" gives PROGRAM_IMPORTANT_MARK (0x65). Any other ending falls through to
	 * PROGRAM_PRE_VIDEO (0x72), so "X.0101" yields 0x72.
	 */
	public static int getDefaultProgramLongB() {
		if (mSoftWareVersion.endsWith(".0401")) {
			return AutoConst.PROGRAM_NO.id();//0x58
		} else if (mSoftWareVersion.endsWith(".0402")) {
			return AutoConst.PROGRAM_NO.id();//0x58
		} else if (mSoftWareVersion.endsWith(".0202")) {
			return AutoConst.PROGRAM_NO.id();//0x58
		} else if (mSoftWareVersion.endsWith(".0301")) {
			return AutoConst.PROGRAM_IMPORTANT_MARK.id();//0x65
		} else {
			return AutoConst.PROGRAM_PRE_VIDEO.id();//0x72
		}
	}
}

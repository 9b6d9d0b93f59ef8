package com.dream.autosdk.systemsetting;

import java.util.Map;

/**
 * @ClassName: AutoSettingManager
 * @FunctionTitle: Interface for setting management
 */
public class AutoSettingManager {

	private AutoSettingManager() {
	}

	public static AutoSettingManager getInstance() {
        throw new RuntimeException("API not supported!");
	}

	/*
	0: 1920x1080(60f)
	1: 1920x1080(30f)
	2: 1280x960(30f)
	3: 3840x2160(30f)
	4:1280*720(30f)
 	*/
	public void setVideoEncoder(int type, int param) {
        throw new RuntimeException("API not supported!");
	}

	public int getVideoEncoder() {
        throw new RuntimeException("API not supported!");
	}

	public boolean setPreRecordEnable(boolean preRecordEnable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean isPreRecordEnable() {
        throw new RuntimeException("API not supported!");
	}

	public void setPreRecordTime(int type, int timeIndex) {
        throw new RuntimeException("API not supported!");
	}

	public int getPreRecordTime() {
        throw new RuntimeException("API not supported!");
	}

	public void setPostRecordEnable(int type, boolean recordEnable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean isPostRecordEnable() {
        throw new RuntimeException("API not supported!");
	}

	/*
	Post 5,10,20,60 seconds
	 */
	public void setPostRecordTime(int type, int ms) {
        throw new RuntimeException("API not supported!");
	}

	public int getPostRecordTime() {
        throw new RuntimeException("API not supported!");
	}

	public void setMuteEnable(int type, boolean muteEnable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean isMuteEnable() {
        throw new RuntimeException("API not supported!");
	}

	public boolean setRecordSilent(boolean muteEnable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean getRecordSilent() {
        throw new RuntimeException("API not supported!");
	}

	/*
	0 : auto
	1 : full time
	2 : manual
	 */
	public void setInfrared(int type, int mode) {
        throw new RuntimeException("API not supported!");
	}

	public int getInfrared() {
        throw new RuntimeException("API not supported!");
	}


    /*
	0:disable
	1:enable
	 */
	public void setWaterMark(int type, int enable, String str) {
        throw new RuntimeException("API not supported!");
	}

	public int getWaterMark(StringBuilder sb) {
        throw new RuntimeException("API not supported!");
	}

    /*
	0:disable
	1:above left
	2:above center
	3:above right
	4:below left
	5:below center
	6:below right
	 */
	public void setWaterMarkPosition(int type, int position) {
        throw new RuntimeException("API not supported!");
	}

	public int getWaterMarkPosition() {
        throw new RuntimeException("API not supported!");
	}

	/*
	0:disable
	1:1 min
	3:3 min
	5:5 min
	 */
	public void setLoopVideo(int type, int minute) {
        throw new RuntimeException("API not supported!");
	}

	public int getLoopVideo() {
        throw new RuntimeException("API not supported!");
	}

	 /*
	 0 : Resolution 720p(1280x720)
	 1 : Resolution 1080p(1280x960)
	 2 : Resolution 1296(1920x1280)
	 3 : Resolution 4K(3840x2160)
	 */
	public void setRecordResolution(int type, int mode) {
        throw new RuntimeException("API not supported!");
	}

	public int getRecordResolution() {
        throw new RuntimeException("API not supported!");
	}

    /*
	0 : Resolution 720p(1280x720)
	1 : Resolution 1080p(1280x960)
	2 : Resolution 1296(1920x1280)
	3 : Resolution 4K(3840x2160)
	4 : Resolution VGA
	 */
	public void setRealResolution(int type, int resolution) {
        throw new RuntimeException("API not supported!");
	}

	public int getRealResolution() {
        throw new RuntimeException("API not supported!");
	}

    /*
	0 : Resolution VGA(640x480)
	1 : Resolution 720p(1280x720)
	2 : Resolution 1080p(1280x960)
	3 : Resolution 1296(1920x1280)
	 */
	public void setPhotoResolution(int type, int mode) {
        throw new RuntimeException("API not supported!");
	}

	public int getPhotoResolution() {
        throw new RuntimeException("API not supported!");
	}

	/*
	0 : normal (75)
	1 : fine (90)
	 */
	public void setPhotoQuality(int type, int param) {
        throw new RuntimeException("API not supported!");
	}

	public int getPhotoQuality() {
        throw new RuntimeException("API not supported!");
	}

	/*
	true,
	false
	 */
	public void setContinuousShoot(boolean enable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean getContinuousShoot() {
        throw new RuntimeException("API not supported!");
	}
	/*
	true,
	false
	 */
	public void SetContinuousShoot(boolean enable) {
        throw new RuntimeException("API not supported!");
	}

	public boolean GetContinuousShoot() {
        throw new RuntimeException("API not supported!");
	}

    /*
	1,2,3,4,5,6,7,8,9,10
	 */
	public void SetContinuousShootNum(String num) {
        throw new RuntimeException("API not supported!");
	}
	public String GetContinuousShootNum() {
        throw new RuntimeException("API not supported!");
	}

    /*
	0        Head code
	1        App version number
	2        Android version number
	3        Android SDK version number
	4        Lcpu version number
	 */
	public void setTestValue(int type, String param) {
        throw new RuntimeException("API not supported!");
	}

	public String getTestValue() {
        throw new RuntimeException("API not supported!");
	}

    /*
	0        Automatic regulation
	1        mute
	2        
	...9
	3        maximum
	 */
	public void setVolume(int type, int volume) {
        throw new RuntimeException("API not supported!");
	}

	public int getVolume() {
        throw new RuntimeException("API not supported!");
	}

	/*
	 * 0: Chinese
	 * 1: English
	*/
	public void setLanguage(int type, int language) {
        throw new RuntimeException("API not supported!");
	}

	public int getLanguage() {
        throw new RuntimeException("API not supported!");
	}

	/*
	 * 0: full 
	 * 1: a sub section
	*/
	public void setStorageSegment(int type, int storage) {
        throw new RuntimeException("API not supported!");
	}

	public int getStorageSegment() {
        throw new RuntimeException("API not supported!");
	}

	/*
    0: Open
    1: off
    */
	public void setSwitchAES(int type, int aes) {
        throw new RuntimeException("API not supported!");
	}

	public int getSwitchAES() {
        throw new RuntimeException("API not supported!");
	}

	/*
	       0: auto
    1: 50hz
    2: 60hz
    3: close
	*/
	public void setAntibanding(int type, int antibanding) {
        throw new RuntimeException("API not supported!");
	}

	public int getAntibanding() {
        throw new RuntimeException("API not supported!");
	}

	/*
	        0: open /close
    1: open /open
    2: close /close
	*/
	public void setSettingStatus(int type, int settingStatus) {
        throw new RuntimeException("API not supported!");
	}

	public int getSettingStatus() {
        throw new RuntimeException("API not supported!");
	}

	/*
	   0: close
    1: open
	*/
	public void setVoiceBroadcastToneStatus(int type, int playToneStatus) {
        throw new RuntimeException("API not supported!");
	}

	public int getVoiceBroadcastToneStatus() {
        throw new RuntimeException("API not supported!");
	}

	/*
	    0: closed
    1：warning
    2：prevent GPS from cutting the power
    3: both
	 */
	public int getPreventFalsifyStatus() {
        throw new RuntimeException("API not supported!");
	}

	/*
	Record button state 1: long press start F1 press start
    2: press long end F1 long press end
    3: Both long presses start long presses end
    0: long press to shut down
	 */
	public int getRecordButtonStatus() {
        throw new RuntimeException("API not supported!");
	}

	public Map<String, String> getGB28181Params() {
        throw new RuntimeException("API not supported!");
	}
}

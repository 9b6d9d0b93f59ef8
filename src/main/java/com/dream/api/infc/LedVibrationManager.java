package com.dream.api.infc;

/**
 * @Title LedVibrationManager\LedVibrationControl
 * @Desc  控制LED指示灯和振动器的接口
 *
 */

public interface LedVibrationManager {
		
	/**
	 * 
	 * @Title        controlLED
	 * @Description  The interface to control LED indicator
	 * @param ledType	LED type to control
	 * @param flash	    flash mode
	 * @param freq	 	flash freq
	 * @param alarmCount alarm count
	 */
	void controlLED(int ledType, int flash, int freq, int onDuration, int offDuration, int alarmCount, int caller);
	
	/**
	 * 
	 * @Title        controlVibration
	 * @Description  振动器启动停止控制
	 * @param status	 启停,1:启动 ， 0:停止
	 * @param amplitude	 振幅 0~1
	 */
	void controlVibration(int status, int amplitude, int onDuration, int offDuration, int alarmCount);
}

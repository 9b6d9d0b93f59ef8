package com.dream.api.infc;

/**
 * 类说明：系统应用参数配置管理类
 * 
 * 
 */
public interface ConfigManager {

	public static final String RELEASE_CAMERA_ACTION = "com.dream.RELEASE_CAMERA_ACTION";

	/**
	 * 获取设备的SN号
	 * 
	 * @return
	 */
	String getDeviceSN();

	/**
	 * 设置屏幕常亮
	 * 
	 */
	@LimitDevice({"PNC380", "PNC380L", "PNC380D", "MNC360", "PNC360S", "PNC370SE", "POC868"})
	void setScreenSleep();

	/**
	 * 设置广播频道切换的提示功能是否开启
	 * 
	 * @param isenable
	 *            true is enable,false is disable
	 */
	void setChannelTipsEnable(boolean isenable);

	/**
	 * app调用该方法，表明本app开始使用摄像头了
	 */
	void applyCamera();

	/**
	 * 释放媒体
	 * 
	 * @param type
	 *            媒体类型
	 */
	void releaseMedia(int type);

	/**
	 * 禁用、启用HOME功能键，目前仅支持二维码扫描App调用
	 * 
	 * @param disable
	 *            是否禁用
	 */
	@LimitDevice({"PNC380", "PNC380S", "PNC380L", "PNC380D", "MNC360", "PNC360S", "PNC370SE", "POC868"})
	void setHomeKeyDisable(boolean disable);

	/**
	 * Set GPS status
	 * @param gpsStatus
	 */
	@LimitDevice({"PNC380", "PNC380S", "PNC380D", "PNC380L", "MNC360", "PNC360S", "PNC370SE", "POC868"})
	void setGpsStatus(boolean gpsStatus);
 
}

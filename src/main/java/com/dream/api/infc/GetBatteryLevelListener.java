package com.dream.api.infc;

/**
 * 类说明：获取电池电量监听器
 * 
 */
public interface GetBatteryLevelListener {
	/**
	 * 回调函数
	 * 
	 * @param batteryLevel
	 */
	public void onCallBack(int batteryLevel);
}

package com.dream.api.infc;

/**
 * 查询电池电量接口
 * 
 */
public interface BatteryManager {

	/**
	 * 异步返回电池电量
	 * 
	 * @param listener
	 */
	void getBatteryLife(GetBatteryLevelListener listener);

}

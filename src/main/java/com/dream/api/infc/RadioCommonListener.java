package com.dream.api.infc;

/**
 * 类说明：
 * 
 */
public interface RadioCommonListener {
	/**
	 * 
	 * @param netType
	 * @param rssiValue
	 */
	void onRssiValue(int netType, int rssiValue);
}

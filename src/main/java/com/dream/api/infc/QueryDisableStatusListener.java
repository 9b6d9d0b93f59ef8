package com.dream.api.infc;

/**
 * 类说明：查询无线电功能禁用状态结果的监听接口
 * 
 * 
 */
public interface QueryDisableStatusListener {

	/**
	 * 
	 * @param result
	 *            查询结果: 0:查询失败; 1:查询成功;
	 * @param status
	 *            查询到的状态：0: 不禁用 1：禁用
	 */
	void onCallBack(int result, int status);
}

package com.dream.api.infc;

/**
 * 类说明：获取信息的监听器接口
 * 
 */
public interface GetRadioInfoListener {
	/**
	 * 获取后回调函数
	 * 
	 * @param type
	 * @param ret
	 *            0:查询失败 ， 1：查询成功
	 * @param info
	 */
	public void onCallback(int type, int ret, String info);

}

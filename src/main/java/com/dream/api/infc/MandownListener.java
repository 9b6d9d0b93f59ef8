package com.dream.api.infc;

/**
 * 手拉手异常报 监听接口
 *
 *
 */
public interface MandownListener{
	
	/**
	 * 手拉手状态的回调接口
	 * 
	 * @param status
	 */
	void notifyMandownStateChange(int status);
	
	/**
	 * 开始启动手拉手的回调接口
	 */
	void notifyMandownStarted();
	
	/**
	 * 结束手拉手的回调接口
	 */
	void notifyMandownStopped();

}

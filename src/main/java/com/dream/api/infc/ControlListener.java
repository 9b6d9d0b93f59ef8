package com.dream.api.infc;

/**
 * 类说明：控制语音播报声音监听接口
 * 
 */
public interface ControlListener{	
	//返回：0-APP没有权限执行动作， 1-可以执行
	public void onCallback(int canExecuteAction);
}

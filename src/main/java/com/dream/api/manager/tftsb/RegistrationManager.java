package com.dream.api.manager.tftsb;

import com.dream.api.bean.DsTftsbMNI;

import java.util.List;

/**
 * 注册相关管理器<br>
 */
public interface RegistrationManager
{
	/** 广播ACTION-TFTSB收到辐射模式关闭/打开广播 */
	String ACTION_TFTSB_T_TMO_MODE = "com.dream.action.tftsb_t_tmo_mode";

	/** 广播ACTION-TFTSB 注册状态改变广播 */
	String ACTION_TFTSB_T_REGISTRATION = "com.dream.action.tftsb_t_registration";

	/** 广播TFTSB辐射模式值 */
	String TMO_MODE = "result";

	/** 注册事件，用于接收注册相关消息 */
	void registerListener(TftsbRegistrationManagerListener listener);

	/** 取消注册事件 */
	void unregisterListener(TftsbRegistrationManagerListener listener);

	/**
	 * 获取当前MNI号
	 * 
	 * @return The current mni.
	 */
	int getTftsbMNIselected();

	/**
	 * 设置当前MNI号
	 * 
	 * @param mni mni索引号
	 */
	void setTftsbMNIselect(int mni);

	/**
	 * 查询周边MNI列表信息
	 * 
	 * @return
	 */
	List<DsTftsbMNI> getTftsbMNIList();

	/**
	 * 获取用户ID代码
	 * 
	 * @return
	 */
	int getTftsbQueryTSI();

	/**
	 * 设置MNI人工/自动切换模式
	 * 
	 * @param signalLevel
	 * @param act
	 * @return
	 */
	int setTftsbTMNIAutoSwitch(int signalLevel, int act);

	/**
	 * 获取 人工/自动切换模式
	 * 
	 * @return
	 */
	int getTftsbTAutoSwitchMNI();

	/**
	 * 查询 辐射模式关闭/打开
	 * 
	 * @return
	 */
	int getTftsbTQueryTMOMode();

	/**
	 * 获取注册状态
	 * 
	 * @return
	 */
	int getTftsbTRegistrationState();
}

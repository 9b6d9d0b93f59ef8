package com.dream.api.infc;

import java.util.Map;

/**
 * 类说明：信道获取的接口
 * 
 * 
 */

public interface RadioManager {
	/**
	 * 频率禁用状态切换广播
	 */
	String ACTION_DISABLE_STATUS = "com.dream.action.common_disable_status";
	/**
	 * 加密状态切换广播
	 */
	String ACTION_ENCRYPTION_STATE = "com.dream.action.common_encryption_state";

	/**
	 * 加密状态
	 */
	String ENCRYPTION_STATE = "encrypt_enable";
	/**
	 * 加密类型
	 */
	String ENCRYPTION_TYPE = "type";
	/**
	 * 禁用状态
	 */
	String DISABLE_STATUS = "disable_status";

	/**
	 * 获取频率信息，具体对应关系HashMap<Integer, InformationBean> map.
	 * key是1：NB的频率表，key是 2：模拟频点表
	 * 
	 * @return
	 */
	Map getFrequency();

	/**
	 * 注册频道更改的监听器
	 * 
	 * @param listener
	 */
	void registerGroupInfoChangeListener(GroupInfoChangeListener listener);

	/**
	 * 注销频道更改监听器
	 * 
	 * @param listener
	 */
	void unRegisterGroupInfoChangeListener(GroupInfoChangeListener listener);

	/**
	 * @descripttion:获取信道质量
	 * 
	 * @param type
	 *            : 1数字通话 2.AVOIP通话 ，
	 * 
	 */
	int getRssiValue(int type);

	/**
	 *
	 * 注册通用监听器
	 * 
	 * @param listener
	 */
	void registerRadioManagerListener(RadioCommonListener listener);

	/**
	 *
	 * 反注册通用监听器
	 * 
	 * @param listener
	 */
	void unRegisterRadioManagerListener(RadioCommonListener listener);

	/**
	 * 注册模式的监听器
	 * 
	 * @param listener
	 */
	public void registerNetModeChangeListener(NetModeChangeListener listener);

	/**
	 * 移除指定的模式监听器
	 * 
	 * @param listener
	 */
	public void unRegisterNetModeChangeListener(NetModeChangeListener listener);

	/**
	 * 查询模拟及数字无线电禁用状态 调用接口后通过广播返回数据,根据键值对获得数据
	 * 例如） getStringExtra(RadioManager.DISABLE_STATUS)
	 * 
	 */
	int queryDisableStatus();
	}

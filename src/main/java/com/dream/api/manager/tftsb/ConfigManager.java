package com.dream.api.manager.tftsb;

import com.dream.api.bean.DsTftsbPDialScheme;
import com.dream.api.infc.LimitDevice;

/**
 * TFTSB配置管理器<br>
 */
public interface ConfigManager
{
	/**
	 * 获取当前网络模式
	 * 
	 * @return int
	 */
	int getTftsbNetMode();

	/**
	 * 获取当前手机号
	 * 
	 * @return int
	 */
	int getTftsbISSI();

	/**
	 * 获取移动网络MCC号长度
	 * 
	 * @return int
	 */
	int getTftsbMccLength();

	/**
	 * 获取移动网络MNC号长度
	 * 
	 * @return int
	 */
	int getTftsbMncLength();

	@LimitDevice(
	{ "NB_Tftsb_DMO", "NB_Tftsb_Repeater" })
	/**
	 * 获取单呼默认频率
	 * 
	 * @return int
	 */
	int getTftsbDFrequency();

	/**
	 * 设置双向工作模式
	 */
	void setTftsbTDuplexMode(int mode);

	/**
	 * 获取T 单双工模式
	 * @return
	 */
	int getTftsbTDuplexMode();

	/**
	 * 获取P拨号方案
	 * @return
	 */
	DsTftsbPDialScheme getTftsbPDialScheme();

	/**
	 * 获取P TxI值
	 * @return
	 */
	int TFTSB_P_Get_TxI();

	@LimitDevice("NB_Tftsb_TMO")
	/**
	 * 注册同步配置信息回调接口
	 * 
	 * @param listener
	 * void
	 */
	void registerTftsbConfigurationListener(ConfigListener listener);

	@LimitDevice("NB_Tftsb_TMO")
	/**
	 * 取消注册同步配置信息回调接口
	 * 
	 * @param listener
	 * void
	 */
	void unRegisterTftsbConfigurationListener(ConfigListener listener);

	/** 注册TFTSB配置事件，用于接收TFTSB配置消息 */
	public abstract void registerListener(TftsbConfigurationManagerListener listener);

	/** 取消注册TFTSB配置事件， */
	public abstract void unregisterListener(TftsbConfigurationManagerListener listener);

}

/*
 * Declares the initializers a radio SDK manager exposes, one for each DSP proxy manager it may
 * need, so an implementation fetches only the handles it uses. The implementation caches each
 * handle and fetches any parent manager on demand.
 */
package com.dream.api.base;

/**
 * Every method returns nothing, so callers read the resulting handle from the implementing class
 * rather than from a return value.
 */
public interface BaseManager {
	/**
	 * 初始化公共管理者
	 */
	void initCommonManager();

	/**
	 * 初始化ENS信息
	 */
	void initEnsManager();

	/**
	 * 初始化TftsbManger
	 */
	public void initTftsbManager();

	/**
	 * 初始化公共音频管理者
	 */
	void initCommonAudioManager();

	/**
	 * 初始化CPS配置文件管理者
	 */
	void initCPSManager();

	/**
	 * 初始化GPS获取管理者
	 */
	void initGpsManager();

	/**
	 * 初始化ENS呼叫管理者
	 */
	void initEnsCallManager();

	/**
	 * 初始化DspEnsContactManager
	 */
	void initEnsContactManager();

	/**
	 * 初始化EnsmsManger
	 */
	void initEnsSMSManager();

	/**
	 * <p>
	 * 方法功能描述：初始化EnsCChannelManager
	 */
	void initEnsCChannelManager();

	/**
	 * 初始化EnsCRoamScanManager
	 */
	void initEnsCRoamScanManager();

	/**
	 * 初始化EnsTRegisterManager
	 */
	void initEnsTRegisterManager();

	/**
	 * 初始化TftsbConfigurationManger
	 */
	void initTftsbConfigurationManager();

	/**
	 * 初始化TftsbTalkGroupManger
	 */
	void initTftsbTalkGroupManager();

	/**
	 * 初始化TftsbRegistrationManger
	 */
	void initTftsbRegistrationManager();

	/**
	 * 初始化TftsbSDSManger
	 */
	void initTftsbSDSManager();

	/**
	 * 初始化PPPManager
	 */
	void initPppManager();

	/**
	 * 初始化BlueToothManager
	 */
	void initBlueToothManager();

	/**
	 * 初始化CommonAccManager
	 */
	void initCommonAccManager();

	/**
	 * 初始化SecurityManager
	 */
	void initSecurityManager();

}

package com.dream.api.infc;

import com.dream.api.utils.SDKException;

/**
 * 类说明：设置对象管理类
 * 
 * 
 */
public interface SettingManager {

	/**
	 * 场景模式
	 */
	int getSceneMode();

	/**
	 * 获取radio别名
	 */
	String getRadioAlias();

	/**
	 * 获取ESN号码
	 */
	byte[] getEsnNumber();

	/**
	 * This function is to set get radio Information
	 * <P>
	 * This function will tell you get Radio information type that you passin:<br>
	 * NB :NB Information<br>
	 * analog: Analog Information<br>
	 * POC:POC Information<br>
	 * Bluetooth:Bluetooth Information<br>
	 * WIFI:WIFI Information<br>
	 * You'll set different type get different radio information.
	 * </P>
	 * 
	 * @param type
	 *            : information type
	 * 
	 */
	void getRadioInformation(int type, GetRadioInfoListener getNbInfoListener) throws SDKException;

	/**
	 * @Title getNBNetworkEnable
	 * @Description 是否允许NB网络使用
	 * @param
	 * @return boolean
	 */
	boolean getNBNetworkEnable();

	/**
	 * @Description 忙时忽略宽带模式呼叫
	 * @param
	 * @return void
	 */
	void sendWBCallStatus(int c0MsgID, int chCallStatus, int iCallTimeInfo,
			int iCallType,  String sAlias, String sID);

}

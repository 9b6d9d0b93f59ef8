package com.dream.api.manager.tftsb;

import android.os.Bundle;

import com.dream.api.bean.DsTftsbPTsiType;

/**
 * 注册相关返回 <br>
 * 
 */
public interface ITftsbRegistrationManagerListener
{
	/**
	 * 设置当前MNI响应
	 * 
	 * @param bundle
	 * @param mni
	 */
	void setTftsbMNIselectAck(Bundle bundle, int mni);

	/**
	 * 设置MNI人工/自动切换回复
	 * 
	 * @param mode
	 */
	void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int mode);

	/**
	 * 当前MNI代码
	 * 
	 * @param mni
	 * @param mnitype 当前MNI登记模式
	 * @param mode MNI切换模式
	 */
	void HRCPP_TFTSB_P_Broadcast_CurMNI(int mni, int mnitype, int mode);

	/**
	 * 无线电信号质量信息上报<br>
	 * @param factor
	 * @param ebnoRatio
	 * @param bitErrorRate
	 * @param neighborhoodRatio
	 * @param spdrms
	 */
	void HRCPP_TFTSB_P_Broadcast_SignalQuality(int factor, int ebnoRatio, int bitErrorRate, int neighborhoodRatio, int spdrms);

	/**
	 * 获取用户ID代码响应
	 * 
	 * @param nISSI
	 * @param tsilist
	 */
	void getTftsbQueryTSIAck(int nISSI, DsTftsbPTsiType[] tsilist);

	/**
	 * 查询 辐射模式关闭/打开 响应
	 * 
	 * @param result
	 * @param mode
	 */
	void getTftsbTQueryTMOModeAck(int result, int mode);

	/**
	 * 注册状态上报
	 * @param status
	 */
	void unsolTftsbTRegistration(int status);

	/**
	 * TMO模式上报
	 * 
	 * @param mode
	 */
	void unsolTftsbTMOMode(int mode);

	/**
	 * 查询注册状态响应
	 * 
	 * @param result
	 * @param state
	 */
	void getTftsbTRegistrationStateAck(int result, int state);
}

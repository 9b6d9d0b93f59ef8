package com.dream.api.infc;

import com.dream.api.bean.GroupBean;

/**
 * 类说明：通话相关的API,提供对讲通话和系统通话的应用
 * 
 * 
 */
public interface CallManager {

	public static final int API_CONNECT_FAILURE = 0;

	public static final int API_CONNECT_SUCCESS = 1;

	public static final int API_CONNECT_BROKEN = 2;

	/**
	 * 增加通话相关的监听器
	 * 
	 * @param listener
	 */
	void addCallManagerListener(CallManagerListener listener);

	/**
	 * 移除通话相关的监听器
	 * 
	 * @param listener
	 */
	void removeCallManagerListener(CallManagerListener listener);
	
	/**
	 * Get POC call state
	 * @return
	 */
	@LimitDevice({"PDC550", "PNC360S", "PNC370SE", "POC868", "PNC380", "PNC380L", "PNC380S", "PNC380D",
			"MNC360", "PNC550", "PNC560", "PNC460"})
	int getPocCallStatus();

	/**
	 * gatNB call state
	 * @return
	 */
	@LimitDevice({"PDC550"})
	int getNbCallStatus();
	

	/**
	 * 是否允许发起组呼或单呼
	 * @return
	 */
	boolean isPocAllowedInitiateCall(int callDomain);
	
	/**
	 * Inquire whether to allow access call 
	 * @return
	 */
	boolean isPocAllowedAcceptCall(int callDomain);
	
	
	/**
	 * 返回是否允许发起组呼或单呼的原因
	 */
	GroupBean isAllowedInitiateCallForGroupInfo(int callDomain);
	
	
	/**
	 * 返回是否允许发接入组呼或单呼的原因
	 */
	GroupBean isAllowedAcceptCallForGroupInfo(int callDomain);
	
	/**
	 * notify connected to POC
	 */
	@LimitDevice({"PDC550", "PTC760", "PTC680", "PDC760", "PDC680", "PDM680"})
	void notifyPocConnected();

	/**
	 * notify disconnected to POC
	 */
	@LimitDevice({"PDC550", "PTC760", "PTC680", "PDC760", "PDC680", "PDM680"})
	void notifyPocDisconnected();
	
	/**
	 * 设置默认（客户）名字
	 * @param name
	 */
	@LimitDevice({"PDC760", "PTC760", "PDC680" , "PTC680", "PDM680"})
	void setDefaultContactName(String name);
	
	/**
	 * occurs when calling ring
	 * set profile name
	 * @param name
	 * @param alias
	 * @param type
	 */
	@LimitDevice({"PDC760", "PTC760", "PDC680" , "PTC680", "PDM680"})
	void setCallingContactName(String name, String alias, int type);
	
	/**
	 * PDC550-Specific, notify GPS/BT/WIFI activity current status 
	 * -so that we can determinate whether the POC service should
	 *  auto reconnect to server
	 * @param status true if showing this activity is top of the Activity stack
	 */
	@LimitDevice({"PDC550"})
	void notifyPocActivityStatus(boolean status);
	
	/**
	 * notify POC call status
	 * @param groupCallId
	 * @param callType
	 * @param isInCall
	 */
	void notifyPocCallStatus(String groupCallId, int callType, boolean isInCall);
	
	/**
	 * Notify POC  call state
	 * @param groupCallId
	 * @param callType
	 * @param isRcv
	 * @param callState
	 */
	void notifyPocCallStatus(String groupCallId, int callType, boolean isRcv, int callState);
}

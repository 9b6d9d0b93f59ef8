package com.dream.api.infc;

import com.dream.api.bean.DuTftsbPCallLogBean;

/**
 * 类说明：通话管理类接口，需要进行具型化实现
 * 
 * 
 */
public interface CallManagerStatusListener {

	/**
	 * Notification over the state of the call
	 */
	void unsolPocCallStatus(int nCallState);

	/**
	 * Callback information generating intercom call volume during currently non-telephone and network calls
	 */
	void notifyBuildSuccessCallInfo(DuTftsbPCallLogBean duTftsbPCallLogBean);

	/**
	 * Notification of an NB call state change
	 */
	void unsolNbCallStatus(int nCallState);

	/**
	 * Callback when the phone call resolves incoming call
	 */
	void onPhoneCallEnter();

	/**
	 * Callback when you hang up a phone call
	 */
	void onPhoneCallEnd();

	/**
	 * Callback when that is just one of NB network call when finished or network calls
	 */
	void onNbOrPhoneCallEnter(boolean isNbCallEnter, boolean isPhoneCallEnter);

	/**
	 * Callback network calls when you hang up or network calls when the phone
	 * is hung at the same time
	 */
	void onNbAndPhoneCallEnd();

	/**
	 * End all flat call
	 */
	void endAllPocCall();

	/**
	 * recording or video recording to stop
	 */
	void recordOrVideoRelease();

	/**
	 * Release shooting environment
	 */
	void releaseEnvironmentCall(int command);

	/**
	 * Callback when the API connection is established
	 */
	void onApiConnected(boolean connected);

	/**
	 * Callback when the API connection is lost
	 */
	void onApiDisconnected();
}

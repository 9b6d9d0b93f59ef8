package com.dream.api.infc;

import com.dream.api.bean.DuTftsbPCallLogBean;

/**
 * 类说明：通话管理类接口，需要进行具型化实现
 * 
 * 
 */
public abstract class CallManagerListener implements CallManagerStatusListener {

	/**
	 * Notification over the state of the call
	 */
	public void unsolPocCallStatus(int nCallState) {

	}

	/**
	 * Callback information generating intercom call volume during currently non-telephone and network calls
	 */
	public void notifyBuildSuccessCallInfo(
			DuTftsbPCallLogBean duTftsbPCallLogBean) {

	}

	/**
	 * Notification of an NB call state change
	 */
	public void unsolNbCallStatus(int nCallState) {

	}

	/**
	 * Callback when the phone call resolves incoming call
	 */
	public void onPhoneCallEnter() {

	}

	/**
	 * Callback when you hang up a phone call
	 */
	public void onPhoneCallEnd() {

	}

	/**
	 * Callback when that is just one of NB network call when finished or network calls
	 */
	public void onNbOrPhoneCallEnter(boolean isNbCallEnter,
			boolean isPhoneCallEnter) {

	}

	/**
	 * Callback network calls when you hang up or network calls when the phone
	 * is hung at the same time
	 */
	public void onNbAndPhoneCallEnd() {

	}

	/**
	 * End all flat call
	 */
	public void endAllPocCall() {

	}

	/**
	 * recording or video recording to stop
	 */
	public void recordOrVideoRelease() {

	}

	/**
	 * Release shooting environment
	 */
	public void releaseEnvironmentCall(int command) {

	}
}

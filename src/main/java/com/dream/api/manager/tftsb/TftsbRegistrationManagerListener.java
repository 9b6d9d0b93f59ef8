/*
 * No-op adapter for ITftsbRegistrationManagerListener: every method body is empty, so a subclass
 * can override only the events it needs, such as registration state acks or MNI broadcasts.
 * RegistrationManagerImpl calls these methods on each registered instance when the platform
 * reports the matching event.
 */
package com.dream.api.manager.tftsb;

import android.os.Bundle;

import com.dream.api.bean.DsTftsbPTsiType;

public class TftsbRegistrationManagerListener implements ITftsbRegistrationManagerListener {

	@Override
	public void getTftsbQueryTSIAck(int n, DsTftsbPTsiType[] Type) {
	}

	@Override
	public void getTftsbTRegistrationStateAck(int n, int Status) {
	}

	@Override
	public void setTftsbMNIselectAck(Bundle data, int n) {

	}

	@Override
	public void getTftsbTQueryTMOModeAck(int n, int Status) {
	}

	@Override
	public void unsolTftsbTMOMode(int status) {
	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_SignalQuality(int aDeviceIndex, int aRxLevelfdBm, int aRxLevelFrac, int aSnr,
			int aDxReception) {
	}

	@Override
	public void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int Status) {

	}

	@Override
	public void HRCPP_TFTSB_P_Broadcast_CurMNI(int aMNI, int aSelectedSingleMNI, int aSearchSingleMNI) {

	}

	@Override
	public void unsolTftsbTRegistration(int status) {

	}

}

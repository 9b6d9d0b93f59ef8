/*
 * Adapts a platform TFTSB registration manager, inherited from BaseManagerImpl, to the SDK's
 * RegistrationManager. Query and set calls go straight to the platform object, and the MNI list is
 * copied into SDK beans. For events, one platform listener is built lazily on the first
 * registerListener and forwards each callback to every SDK listener in listenerList, converting
 * TSI arrays and the registration status on the way. When unregisterListener leaves the list
 * empty, that platform listener is detached and cleared, so a later registration builds and
 * registers a new one.
 */
package com.dream.api.manager.tftsb;

import android.dsp.tftsb.bean.DsTftsbPTsiType;
import android.dsp.tftsb.bean.DuTftsbTRegistration;
import android.os.Bundle;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.DsTftsbMNI;

import java.util.ArrayList;
import java.util.List;

public class RegistrationManagerImpl extends BaseManagerImpl implements RegistrationManager {

	/**
	 * The single platform listener shared by all SDK listeners; it stays null until the first
	 * non-null registerListener and is reset to null whenever unregisterListener finds
	 * listenerList empty.
	 */
	private android.dsp.proxy.TftsbRegistrationManagerListener tftsbRegistrationManagerListener;
	/**
	 * SDK listeners called for every event in insertion order; add does not check for duplicates,
	 * so a listener registered twice is called twice per event and needs two unregister calls to
	 * stop.
	 */
	private List<TftsbRegistrationManagerListener> listenerList = new ArrayList<TftsbRegistrationManagerListener>();

	@Override
	public void initManager() {
		initTftsbRegistrationManager();
	}

	@Override
	public int getTftsbQueryTSI() {
		return mTftsbRegistrationManager.getTftsbQueryTSI();
	}

	@Override
	public int getTftsbTRegistrationState() {
		return mTftsbRegistrationManager.getTftsbTRegistrationState();
	}

	@Override
	public void setTftsbMNIselect(int index) {
		mTftsbRegistrationManager.setTftsbMNIselect(index);
	}

	@Override
	public int getTftsbTQueryTMOMode() {
		return mTftsbRegistrationManager.getTftsbTQueryTMOMode();
	}

	@Override
	public int setTftsbTMNIAutoSwitch(int startMNI, int endMNI) {
		return mTftsbRegistrationManager.HRCPP_TFTSB_T_Set_MNIAutoSwitch(startMNI, endMNI);
	}

	@Override
	public int getTftsbTAutoSwitchMNI() {
		return mTftsbRegistrationManager.TFTSB_T_Get_AutoSwitchMNI();
	}

	@Override
	public List<DsTftsbMNI> getTftsbMNIList() {
		List<DsTftsbMNI> ret = new ArrayList<DsTftsbMNI>();
		// The platform returns a raw list that is cast through raw List to its bean type, and each
		// entry is copied field by field (NetworkName, MCC, MNC) into a new SDK DsTftsbMNI; an
		// empty platform list gives an empty result.
		for (android.dsp.tftsb.bean.DsTftsbMNI item : (List<android.dsp.tftsb.bean.DsTftsbMNI>) (List) mTftsbRegistrationManager
				.getTftsbMNIList()) {
			ret.add(new DsTftsbMNI(item.NetworkName, item.MCC, item.MNC));
		}
		return ret;
	}

	@Override
	public int getTftsbMNIselected() {
		return mTftsbRegistrationManager.getTftsbMNIselected();
	}

	@Override
	public void registerListener(TftsbRegistrationManagerListener listener) {
		if (listener != null) {
			// Runs before the add so the platform listener exists by the time any event can
			// arrive; it does nothing when that listener was already created.
			initListener();
			listenerList.add(listener);
		}
	}

	@Override
	public void unregisterListener(TftsbRegistrationManagerListener listener) {
		if (listener != null) {
			listenerList.remove(listener);
		}
		// Checked even when listener is null, so unregisterListener(null) with no SDK listeners
		// left still detaches and clears the platform listener.
		if (listenerList.size() == 0) {
			mTftsbRegistrationManager.unregisterListener(tftsbRegistrationManagerListener);
			tftsbRegistrationManagerListener = null;
		}
	}

	private void initListener() {
		if (tftsbRegistrationManagerListener == null) {
			tftsbRegistrationManagerListener = new android.dsp.proxy.TftsbRegistrationManagerListener() {

				@Override
				public void getTftsbQueryTSIAck(int timeSlot, DsTftsbPTsiType[] tsiInfo) {
					super.getTftsbQueryTSIAck(timeSlot, tsiInfo);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						// A fresh SDK array is built inside the loop for each listener, so
						// listeners do not share element objects; for example, two listeners and
						// three TSI entries create six SDK DsTftsbPTsiType objects.
						com.dream.api.bean.DsTftsbPTsiType[] ts = new com.dream.api.bean.DsTftsbPTsiType[tsiInfo.length];
						for (int i = 0; i < tsiInfo.length; i++) {
							ts[i] = new com.dream.api.bean.DsTftsbPTsiType(tsiInfo[i].type, tsiInfo[i].Mcc,
									tsiInfo[i].Mnc, tsiInfo[i].Ssi);
						}
						listener.getTftsbQueryTSIAck(timeSlot, ts);
					}
				}

				@Override
				public void getTftsbTRegistrationStateAck(int timeSlot, int status) {
					super.getTftsbTRegistrationStateAck(timeSlot, status);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.getTftsbTRegistrationStateAck(timeSlot, status);
					}
				}

				@Override
				public void setTftsbMNIselectAck(Bundle data, int timeSlot) {
					super.setTftsbMNIselectAck(data, timeSlot);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.setTftsbMNIselectAck(data, timeSlot);
					}
				}

				@Override
				public void getTftsbTQueryTMOModeAck(int timeSlot, int result) {
					super.getTftsbTQueryTMOModeAck(timeSlot, result);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.getTftsbTQueryTMOModeAck(timeSlot, result);
					}
				}

				@Override
				public void unsolTftsbTMOMode(int mode) {
					super.unsolTftsbTMOMode(mode);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.unsolTftsbTMOMode(mode);
					}
				}

				@Override
				public void HRCPP_TFTSB_P_Broadcast_SignalQuality(int aDeviceIndex, int aRxLevelfdBm, int aRxLevelFrac,
						int aSnr, int aDxReception) {
					super.HRCPP_TFTSB_P_Broadcast_SignalQuality(aDeviceIndex, aRxLevelfdBm, aRxLevelFrac, aSnr,
							aDxReception);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.HRCPP_TFTSB_P_Broadcast_SignalQuality(aDeviceIndex, aRxLevelfdBm, aRxLevelFrac, aSnr,
								aDxReception);
					}
				}

				@Override
				public void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int Status) {
					super.HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(Status);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(Status);
					}
				}

				@Override
				public void HRCPP_TFTSB_P_Broadcast_CurMNI(int aMNI, int aSelectedSingleMNI, int aSearchSingleMNI) {
					super.HRCPP_TFTSB_P_Broadcast_CurMNI(aMNI, aSelectedSingleMNI, aSearchSingleMNI);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						listener.HRCPP_TFTSB_P_Broadcast_CurMNI(aMNI, aSelectedSingleMNI, aSearchSingleMNI);
					}
				}

				@Override
				public void unsolTftsbTRegistration(DuTftsbTRegistration status) {
					super.unsolTftsbTRegistration(status);
					for (TftsbRegistrationManagerListener listener : listenerList) {
						// Only the status field of the platform registration object reaches SDK
						// listeners.
						listener.unsolTftsbTRegistration(status.status);
					}
				}

			};
			// Registration with the platform happens only here, when the listener is first
			// created, so later registerListener calls just add to listenerList.
			mTftsbRegistrationManager.registerListener(tftsbRegistrationManagerListener, 0, null,
					mContext.getMainLooper());
		}
	}

}

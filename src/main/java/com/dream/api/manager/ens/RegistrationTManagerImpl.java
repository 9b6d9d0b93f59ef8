/*
 * Forwards trunking-registration requests (status query, control-channel switch, handover switch,
 * single-station and roam status) to mEnsTRegisterManager, and fans its callbacks out to app
 * listeners. One proxy listener is created lazily on the first registerListener, attached on the
 * main looper, and detached and cleared once the app list empties. Channel-information broadcasts
 * follow the same pattern, but ClassUtil.getNbMode() picks the source: "NB_Ens_T" uses the
 * trunking manager and "NB_Ens_MPT" uses the MPT manager. The listener lists are copy-on-write, so
 * a callback loop can run while listeners are added or removed.
 */
package com.dream.api.manager.ens;

import android.dsp.ens.EnsMptManager;
import android.dsp.ens.EnsTrunkingManager;
import android.os.Bundle;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.utils.ClassUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationTManagerImpl extends BaseManagerImpl implements RegistrationTManager {

	/**
	 * Copy-on-write, so each dispatch loop walks a snapshot and a listener may unregister itself
	 * during a callback. Adding the same listener twice makes it receive every event twice. One
	 * remove call drops one copy.
	 */
	private List<EnsTRegisterManagerListener> listenerList = new CopyOnWriteArrayList<>();
	private List<ChannelInfoListener> channelInfoListenerList = new CopyOnWriteArrayList<>();
	/**
	 * Null means no proxy is attached to mEnsTRegisterManager; initManagerListener uses this to
	 * attach only once.
	 */
	private android.dsp.proxy.EnsTRegisterManagerListener managerListener;
	/**
	 * Channel-info proxies; only the one that matches the current NB mode gets created and
	 * attached.
	 */
	private EnsTrunkingManager.EnsTrunkingManagerListener ensTrunkingManagerListener;
	private EnsMptManager.EnsMptManagerListener ensMptManagerListener;

	@Override
	public void initManager() {
		// Runs the base-class setup for the register manager; the delegating methods below all go
		// through mEnsTRegisterManager.
		initEnsTRegisterManager();
	}

	@Override
	public void sendEnsTRegisterStatusQuery(int requestType) {
		mEnsTRegisterManager.sendEnsTRegisterStatusQuery(requestType);
	}

	@Override
	public void setEnsTSwitchControlChannel(int wordWidth, int wordData) {
		mEnsTRegisterManager.setEnsTSwitchControlChannel(wordWidth, wordData);
	}

	@Override
	public void setEnsTHandoverSwitch(int on) {
		mEnsTRegisterManager.setEnsTHandoverSwitch(on);
	}

	@Override
	public int getEnsTSingleStationStatus() {
		return mEnsTRegisterManager.getEnsTSingleStationStatus();
	}

	@Override
	public void getRoamStatus() {
		mEnsTRegisterManager.getRoamStatus();
	}

	@Override
	public void registerListener(EnsTRegisterManagerListener listener) {
		if (listener != null) {
			// The proxy is attached before the listener is added, so the first listener misses no
			// event that arrives after this call returns.
			initManagerListener();
			listenerList.add(listener);
		}
	}

	@Override
	public void unregisterListener(EnsTRegisterManagerListener listener) {
		if (listener != null) {
			listenerList.remove(listener);
		}

		// This check runs even when the argument is null. When no listeners remain, the proxy is
		// detached and cleared, so the next registerListener builds and attaches a fresh one.
		if (listenerList.size() == 0) {
			mEnsTRegisterManager.unregisterListener(managerListener);
			managerListener = null;
		}
	}

	private void initManagerListener() {
		if (managerListener == null) {
			managerListener = new android.dsp.proxy.EnsTRegisterManagerListener() {

				@Override
				public void sendEnsTRegisterStatusQueryAck(int status, int regStatus) {
					// Each override calls super first, then passes the same arguments unchanged to
					// every listener in registration order.
					super.sendEnsTRegisterStatusQueryAck(status, regStatus);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.sendEnsTRegisterStatusQueryAck(status, regStatus);
					}
				}

				@Override
				public void setSwitchControlChannelInfomationAck(Bundle bundle, int ack) {
					super.setSwitchControlChannelInfomationAck(bundle, ack);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.setSwitchControlChannelInfomationAck(bundle, ack);
					}
				}

				@Override
				public void setHandoverSwitchAck(Bundle bundle, int ack) {
					super.setHandoverSwitchAck(bundle, ack);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.setHandoverSwitchAck(bundle, ack);
					}
				}

				@Override
				public void getSingleStationStatusAck(int wordData, int ack) {
					super.getSingleStationStatusAck(wordData, ack);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.getSingleStationStatusAck(wordData, ack);
					}
				}

				@Override
				public void getRoamStatusAck(int wordData, int ack) {
					super.getRoamStatusAck(wordData, ack);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.getRoamStatusAck(wordData, ack);
					}
				}

				@Override
				public void unsolHandoverSwitch(int ack) {
					super.unsolHandoverSwitch(ack);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.unsolHandoverSwitch(ack);
					}
				}

				@Override
				public void unsolRegisterStatus(int status, int regStatus) {
					super.unsolRegisterStatus(status, regStatus);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.unsolRegisterStatus(status, regStatus);
					}
				}

				@Override
				public void unsolRoamStatus(int wordData) {
					super.unsolRoamStatus(wordData);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.unsolRoamStatus(wordData);
					}
				}

				@Override
				public void unsolSingleStationStatus(int wordData) {
					super.unsolSingleStationStatus(wordData);
					for (EnsTRegisterManagerListener listener : listenerList) {
						listener.unsolSingleStationStatus(wordData);
					}
				}
			};
			// Passing the main looper makes the proxy's callbacks, and so every app listener call,
			// arrive on the main thread.
			mEnsTRegisterManager.registerListener(managerListener,
					0, null, mContext.getMainLooper());
		}
	}

	@Override
	public void registerChannelInfoListener(ChannelInfoListener listener) {
		if (listener != null) {
			initChannelInfoListener();
			channelInfoListenerList.add(listener);
		}
	}

	@Override
	public void unRegisterChannelInfoListener(ChannelInfoListener listener) {
		if (listener != null) {
			channelInfoListenerList.remove(listener);
			// Unlike unregisterListener, the release check runs here only for a non-null argument.
			releaseChannelInfoListener();
		}
	}

	// 取消通道信息监听
	private void releaseChannelInfoListener() {
		if (channelInfoListenerList.size() == 0) {
			// The mode is read again here to pick the manager to detach from, using the same two
			// strings as initChannelInfoListener.
			if (ClassUtil.getNbMode().equals("NB_Ens_T")) {
				mDspManager.getEnsTrunkingManager().unregisterListener(ensTrunkingManagerListener);
				ensTrunkingManagerListener = null;
			}

			if (ClassUtil.getNbMode().equals("NB_Ens_MPT")) {
				mDspManager.getEnsMptManager().unregisterListener(ensMptManagerListener);
				ensMptManagerListener = null;
			}
		}
	}
	// 初始化通道信息监听
	private void initChannelInfoListener() {

		// If the mode matches neither string, no proxy is attached, and registered channel-info
		// listeners never get called.
		if (ClassUtil.getNbMode().equals("NB_Ens_T")) {
			if (ensTrunkingManagerListener == null) {
				ensTrunkingManagerListener = new EnsTrunkingManager.EnsTrunkingManagerListener() {
					public void HRCPP_ENS_T_Broadcast_ChannelInformation(String s, int i, int i2, int i3, int i4, int i5, int i6) {
						for (ChannelInfoListener listener : channelInfoListenerList) {
							// All seven values are passed through unchanged, in the order they
							// were received.
							listener.HRCPP_ENS_T_Broadcast_ChannelInformation(s, i, i2, i3, i4, i5, i6);
						}
					}
				};
				mDspManager.getEnsTrunkingManager().registerListener(ensTrunkingManagerListener, mContext.getMainLooper());
			}
		}

		if (ClassUtil.getNbMode().equals("NB_Ens_MPT")) {
			if (ensMptManagerListener == null) {
				ensMptManagerListener = new EnsMptManager.EnsMptManagerListener() {
					// The MPT proxy forwards four ints to the listener's MPT-specific method.
					public void HRCPP_MPT_Broadcast_ControlChannelInformation(int i, int i2, int i3, int i4) {
						for (ChannelInfoListener listener : channelInfoListenerList) {
							listener.HRCPP_MPT_Broadcast_ControlChannelInformation(i, i2, i3, i4);
						}
					}
				};
				mDspManager.getEnsMptManager().registerListener(ensMptManagerListener, mContext.getMainLooper());
			}
		}
	}
}

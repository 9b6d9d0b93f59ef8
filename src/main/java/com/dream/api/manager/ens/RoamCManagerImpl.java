/*
 * Relays unsolicited roam-switch and scan-switch events from mEnsCRoamScanManager to app
 * listeners. initManager runs two base-class setups. registerListener lazily builds one proxy,
 * attaches it on the main looper, then adds the app listener; unregisterListener detaches and
 * clears the proxy once the list is empty.
 */
package com.dream.api.manager.ens;

import com.dream.api.base.BaseManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class RoamCManagerImpl extends BaseManagerImpl implements RoamCManager {

	private List<EnsCRoamScanListener> listenerList = new ArrayList<>();
	private android.dsp.proxy.EnsCRoamScanListener ensCRoamScanListener;

	@Override
	public void initManager() {
		initEnsManager();
		initEnsCRoamScanManager();
	}

	private void initListener() {
		if (ensCRoamScanListener == null) {
			ensCRoamScanListener = new android.dsp.proxy.EnsCRoamScanListener() {

				@Override
				public void unsolEnsCScanSwitch(int i) {
					super.unsolEnsCScanSwitch(i);
					// The list is a plain ArrayList, so the loop walks a copy; a listener that
					// unregisters itself mid-dispatch then causes no
					// ConcurrentModificationException.
					for (EnsCRoamScanListener listener : new ArrayList<>(listenerList)) {
						listener.unsolEnsCScanSwitch(i);
					}
				}

				@Override
				public void unsolEnsCRoamSwitch(int i) {
					super.unsolEnsCRoamSwitch(i);
					for (EnsCRoamScanListener listener : new ArrayList<>(listenerList)) {
						listener.unsolEnsCRoamSwitch(i);
					}
				}
			};
			mEnsCRoamScanManager.registerListener(ensCRoamScanListener, mContext.getMainLooper());
		}
	}

	@Override
	public void registerListener(EnsCRoamScanListener roamSwitchListener) {
		if (roamSwitchListener != null) {
			initListener();
			listenerList.add(roamSwitchListener);
		}
	}

	@Override
	public void unregisterListener(EnsCRoamScanListener roamSwitchListener) {
		if (roamSwitchListener != null) {
			listenerList.remove(roamSwitchListener);
		}

		// This runs even for a null argument. After detaching, the field is nulled so the next
		// registerListener attaches a new proxy.
		if (listenerList.size() == 0) {
			mEnsCRoamScanManager.unregisterListener(ensCRoamScanListener);
			ensCRoamScanListener = null;
		}
	}

}

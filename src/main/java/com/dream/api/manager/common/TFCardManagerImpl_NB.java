/*
 * Sends raw bytes to the TF card through the CommonManager inherited from BaseManagerImpl and
 * relays each reply to every registered TFCardListener. A single CommonManagerListener instance
 * carries the replies. It is registered with the CommonManager whenever a listener is added and
 * unregistered once the list empties.
 */
package com.dream.api.manager.common;

import android.dsp.proxy.CommonManagerListener;
import android.os.Looper;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.infc.TFCardListener;
import com.dream.api.infc.TFCardManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class TFCardManagerImpl_NB extends BaseManagerImpl implements TFCardManager {
	private List<TFCardListener> mListeners = new CopyOnWriteArrayList<TFCardListener>();

	CommonManagerListener mCommonManagerListener = new CommonManagerListener() {
		@Override
		public void HRCPP_SendtoTF_Reply(byte[] src) {
			super.HRCPP_SendtoTF_Reply(src);
			// Each reply goes to every listener in the list after the superclass handler has run.
			for (TFCardListener listener : mListeners) {
				listener.SendDatatoTFCard_Reply(src);
			}
		}
	};

	@Override
	public void initManager() {
		initCommonManager();
	}

	@Override
	public void sendDatatoTFCard(byte[] bytes) {
		// No null check guards mCommonManager here or in registration, so it must be set before
		// these calls.
		mCommonManager.HRCPP_SendtoTF(bytes);
	}

	@Override
	public void registerListener(TFCardListener listener) {
		if (listener != null) {
			mListeners.add(listener);

			// Registration repeats on every non-null add, even if the shared listener is already
			// registered. When the calling thread has no Looper, the main looper is used.
			if (Looper.myLooper() != null) {
				mCommonManager
						.registerCommonManagerListener(mCommonManagerListener);
			} else {
				mCommonManager.registerCommonManagerListener(
						mCommonManagerListener, mContext.getMainLooper());
			}
		}
	}

	@Override
	public void unregisterListener(TFCardListener listener) {
		if (listener != null) {
			mListeners.remove(listener);

			if (mListeners.size() == 0) {
				mCommonManager
						.unregisterCommonManagerListener(mCommonManagerListener);
			}
		}
	}

}

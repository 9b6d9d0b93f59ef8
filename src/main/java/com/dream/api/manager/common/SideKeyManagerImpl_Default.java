/*
 * Shared base for the side-key managers. At construction it registers one broadcast receiver with
 * the application context and keeps the listener list. It fans each key event out both to the
 * listeners and as a local broadcast. Subclasses extend the intent filter through addAction and
 * translate their own actions in dealReceiveData, calling callBackKey with the mapped values,
 * while the base action is forwarded without any mapping.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.broadcast.LocalBroadcastManager;
import com.dream.api.infc.SideKeyListener;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class SideKeyManagerImpl_Default implements SideKeyManager {
	/**
	 * Intents with this action already carry SDK values in the keyCode and operator extras, the
	 * same names that sendKeyBroadcast writes.
	 */
	private static final String BASE_SIDE_KEY_ACTION = "com.dream.side.key.action";

	protected static final int ACTION_DOWN = 0;
	protected static final int ACTION_UP = 1;

	private Context mContext;
	private SideKeyReceiver mSideKeyReceiver;
	/**
	 * CopyOnWriteArrayList lets callBackKey iterate over a snapshot, so a listener added or
	 * removed from inside a callback does not disturb the loop. Duplicate entries are kept.
	 */
	protected List<SideKeyListener> mListeners = new CopyOnWriteArrayList<SideKeyListener>();

	SideKeyManagerImpl_Default() {
		// now init the receiver
		this.mContext = SDKManager.getApplicationContext();
		// Runs before any subclass field initialiser, so the addAction it reaches here must rely
		// only on static data; both subclasses do.
		initReceiver();
	}

	private void initReceiver() {
		// The null check turns the repeat call from addSideKeyListener into a no-op once the
		// receiver is registered. Nothing in this class unregisters the receiver.
		if (mSideKeyReceiver == null) {
			mSideKeyReceiver = new SideKeyReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(BASE_SIDE_KEY_ACTION);
			addAction(filter);
			mContext.registerReceiver(mSideKeyReceiver, filter);
		}
	}

	@Override
	public void addSideKeyListener(SideKeyListener listener) {
		initReceiver();
		if (listener != null) {
			mListeners.add(listener);
		}
	}

	@Override
	public void removeSideKeyListener(SideKeyListener listener) {
		if (listener != null) {
			mListeners.remove(listener);
		}
	}

	protected void callBackKey(int keycode, int keyOperation) {
		LogUtil.d("callBackKey, keycode: " + keycode + " keyOperation: "
				+ keyOperation);
		for (SideKeyListener listener : mListeners) {
			listener.unsolKeyStatus(keycode, keyOperation);
		}
		// The broadcast goes out even when no listener is registered.
		sendKeyBroadcast(keycode, keyOperation);
	}

	private void sendKeyBroadcast(int keycode, int keyOperation) {
		Intent intent = new Intent();
		intent.setAction("com.dream.api.keyEvent");
		intent.putExtra("keyCode", keycode);
		intent.putExtra("operator", keyOperation);
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
	}

	protected abstract void addAction(IntentFilter intentFilter);

	protected abstract void dealReceiveData(Intent intent);

	/*
	 * Receives the base side key broadcast and passes it on directly;
	 * all other actions are handed to dealReceiveData.
	 */
	private class SideKeyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				LogUtil.d("SideKeyManager action= " + action);

				if (BASE_SIDE_KEY_ACTION.equals(action)) {
					int keycode = intent.getIntExtra("keyCode", 0);
					int keyAction = intent.getIntExtra("operator", -1);
					callBackKey(keycode, keyAction);
				} else {
					dealReceiveData(intent);
				}
			}
		}
	}
}

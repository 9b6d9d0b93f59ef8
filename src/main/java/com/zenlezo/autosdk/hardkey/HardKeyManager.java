/*
 * Client-side singleton for a hardware-key service whose binder is looked up by name through
 * ServiceManager. Applications add HardKeyListener and ProgrammableListener objects, which are
 * kept in two lists. One binder callback stub per kind is registered with the service when the
 * first listener of that kind arrives, and it is unregistered when the last one leaves. Callbacks
 * from the service are passed on to a snapshot copy of the matching list. Every public call first
 * goes through getStub, which looks the service up again if its binder has died and then
 * re-registers the callbacks it holds.
 */
package com.zenlezo.autosdk.hardkey;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class HardKeyManager {
	
	public static final String TAG = "HardKeyManager";
	/**
	 * Shared instance, created on the first getInstance call and kept for the life of the process.
	 */
	private static HardKeyManager mInstance;
	/**
	 * Name under which the service binder is published; both the constructor and getNewStub look
	 * it up with this name.
	 */
	private static final String SERVER = "com.zenlezo.auto.IBINDER_HARDKEY";
	private Context mContext;

	/**
	 * Cached service interface. It is null while the lookup fails, and getNewStub replaces it when
	 * the old binder is found dead.
	 */
	private IHardKey mHardKey;
	/**
	 * The one callback object the service holds for all HardKeyListeners. It is created with the
	 * first listener and cleared once the list empties.
	 */
	private HardKeyCallbackStub mHardKeyCallback;
	/**
	 * The one callback object the service holds for all ProgrammableListeners. It is stored only
	 * after the service has accepted it.
	 */
	private ProgrammableCallBackStub mProgrammableCallback;

	/**
	 * Adds, removes and copies of each list synchronize on the list object itself.
	 */
	private ArrayList<HardKeyListener> mHardKeyObservers = new ArrayList<HardKeyListener>();
	private ArrayList<ProgrammableListener> mProgrammableObservers = new ArrayList<ProgrammableListener>();
	
	private  HardKeyManager() {
		// asInterface returns null for a null binder, so a service that is not yet published
		// leaves mHardKey null, and getStub retries the lookup later.
		mHardKey = IHardKey.Stub.asInterface(ServiceManager.getService(SERVER));
	}
	
	public static HardKeyManager getInstance() {
		if (mInstance == null)
			mInstance = new HardKeyManager();
		return mInstance;
	}

	/**
	 * Tries a fresh lookup if nothing is cached, and returns null if the service still cannot be
	 * found. A cached binder is reused only if it is alive and answers a ping. Otherwise the stub
	 * is looked up again and recoverLink re-registers the callbacks, since registrations made on a
	 * dead service are gone. For example, after a service restart the old binder fails the check,
	 * the new binder is fetched and the callbacks are attached to it. The result can still be null
	 * if the service has not come back.
	 */
	private IHardKey getStub() {
		if (mHardKey == null) {
			getNewStub();
		}
		
		if (mHardKey == null) {
			Log.e(TAG, "mHardKey service doesn't start");
			return null;
		}
		
		if (mHardKey.asBinder().isBinderAlive() && mHardKey.asBinder().pingBinder()) {
		        Log.d(TAG, "mHardKey.asBinder().isBinderAlive() true");
			return mHardKey;
		} else {
		        Log.d(TAG, "mHardKey.asBinder().isBinderAlive() false");
		}
		getNewStub();
		// This must run after getNewStub so that the callbacks are registered on the new service,
		// not the dead one.
		recoverLink();
		return mHardKey;
	}
	
	private IHardKey getNewStub() {
		Log.i(TAG, "getNewStub() 123 invoked");
		mHardKey = IHardKey.Stub.asInterface(ServiceManager.getService(SERVER));
		return mHardKey;
	}

	/**
	 * Re-registers the held callbacks on the current stub. The hard-key callback is sent when the
	 * listener list is non-empty, and the programmable one when its field is set. A
	 * RemoteException is printed and does not stop the second registration.
	 */
	private void recoverLink() {
		if (mHardKey == null) {
			Log.e(TAG, "recoverLink stub is null");
			return;
		}

		if (mHardKeyObservers.size() > 0) {
			try {
				mHardKey.registerHardKeyCallback(mHardKeyCallback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		if (mProgrammableCallback != null) {
			try {
				mHardKey.registerProgrammableCallBack(mProgrammableCallback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Logs and returns without error when the service is unreachable. A listener already in the
	 * list is ignored. Only the first listener creates and registers the shared stub; later ones
	 * are just added to the list. A RemoteException from the registration reaches the caller.
	 */
	public void registerHardKeyListener(HardKeyListener hl)
        throws RemoteException {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		if (!mHardKeyObservers.contains(hl)) {
			synchronized (mHardKeyObservers) { mHardKeyObservers.add(hl); }
			if (mHardKeyCallback == null) {
			    mHardKeyCallback = new HardKeyCallbackStub();
			    getStub().registerHardKeyCallback(mHardKeyCallback);
			}
		}
		Log.i(TAG, "registerHardKeyListener hl : " + (hl == null ? null : hl.getClass().getName()));
	}

	/**
	 * Removes the listener if present. Once the list is empty, the shared callback is unregistered
	 * and cleared, so the next registration creates and sends a fresh stub.
	 */
	public void unRegisterHardKeyListener(HardKeyListener hl)
			throws RemoteException {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		if (mHardKeyObservers.contains(hl)) {
			synchronized (mHardKeyObservers) { mHardKeyObservers.remove(hl); }
		}
	    if (mHardKeyCallback != null && mHardKeyObservers.size() == 0) {
			getStub().unregisterHardKeyCallback(mHardKeyCallback);
			mHardKeyCallback = null;
		}
		Log.i(TAG, "unRegisterHmiListener hl : " + (hl == null ? null : hl.getClass().getName()));
	}
	
	/**
	 * Here the stub is registered before it is stored and before the listener is added. If
	 * registration throws, the field stays null and the listener is not kept.
	 */
	public void registerProgrammableCallBack(ProgrammableListener pl)
		    throws RemoteException {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		if (!mProgrammableObservers.contains(pl)) {
			if (mProgrammableCallback == null) {
			    ProgrammableCallBackStub callback = new ProgrammableCallBackStub();
			    getStub().registerProgrammableCallBack(callback);
			    mProgrammableCallback = callback;
			}
			synchronized (mProgrammableObservers) { mProgrammableObservers.add(pl); }
		}
		Log.i(TAG, "registerProgrammableCallBack hl : " + (pl == null ? null : pl.getClass().getName()));
	}
	
	/**
	 * This mirrors unRegisterHardKeyListener: the shared programmable callback is withdrawn from
	 * the service only when no listeners remain.
	 */
	public void unregisterProgrammableCallBack(ProgrammableListener pl)
		    throws RemoteException {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		if (mProgrammableObservers.contains(pl)) {
			synchronized (mProgrammableObservers) { mProgrammableObservers.remove(pl); }
		}
	    if (mProgrammableCallback != null && mProgrammableObservers.size() == 0) {
			getStub().unregisterProgrammableCallBack(mProgrammableCallback);
			mProgrammableCallback = null;
		}
		Log.i(TAG, "unregisterProgrammableCallBack hl : " + (pl == null ? null : pl.getClass().getName()));
	}

	/**
	 * Returns false when the call fails. If getStub yields null, the second getStub call inside
	 * the try throws, the catch runs, and ret stays false.
	 */
	public boolean getLowPowerEnable() {
		boolean ret = false;
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		}
		try {
			ret = getStub().getLowPowerEnable();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Failures are printed, not thrown, so callers cannot tell whether the setting reached the
	 * service.
	 */
	public void setLowPowerEnable(boolean enable) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().setLowPowerEnable(enable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each key-event forwarder passes keyCode and the action flag to the service as a one-way call
	 * that returns without waiting. Exceptions are printed and swallowed.
	 */
	public void RecordVideoKeyEvent(int keyCode, boolean key_action) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().RecordVideoKeyEvent(keyCode, key_action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void RecordAudioKeyEvent(int keyCode, boolean key_action) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().RecordAudioKeyEvent(keyCode, key_action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The keyCode and action are also logged at error level before the one-way call is forwarded.
	 */
	public void PhotoKeyEvent(int keyCode, boolean key_action) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		
		Log.e(TAG, "keyCode = "+keyCode + "  key_action = "+key_action);
		try {
			getStub().PhotoKeyEvent(keyCode, key_action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void PTTKeyEvent(int keyCode, boolean key_action) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().PTTKeyEvent(keyCode, key_action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void AlarmKeyEvent(int keyCode, boolean key_action) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().AlarmKeyEvent(keyCode, key_action);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Dispatch iterates this copy, so listeners added or removed during a callback do not change
	 * the list being walked.
	 */
	private ArrayList<HardKeyListener> copyHardKeyObservers() {
		synchronized (mHardKeyObservers) {
			return new ArrayList<HardKeyListener>(mHardKeyObservers);
		}
	}

	private ArrayList<ProgrammableListener> copyProgrammableObservers() {
		synchronized (mProgrammableObservers) {
			return new ArrayList<ProgrammableListener>(mProgrammableObservers);
		}
	}

	/**
	 * The binder object the service calls. Each method hands its two flags to every listener in
	 * the snapshot, in the order they were registered. A RuntimeException thrown by one listener
	 * stops delivery to the listeners after it.
	 */
	class HardKeyCallbackStub extends IHardKeyCallback.Stub {

		@Override
		public void onPTTInputKeyEvent(boolean longPress, boolean src)
		        throws RemoteException {
			// The src flag is passed through as the listener's enter argument.
			Log.e(TAG, "onPTTInputKeyEvent -- longPress = "+longPress+"  down = "+src+"");
			Iterator<HardKeyListener> localIterator = copyHardKeyObservers()
					.iterator();
			while (localIterator.hasNext()) {
				HardKeyListener localAuxListener = (HardKeyListener) localIterator.next();
				localAuxListener.onPTTInputKeyEvent(longPress, src);
			}
		}

		@Override
		public void onAlarmInputKeyEvent(boolean longPress, boolean src)
		        throws RemoteException {
			Iterator<HardKeyListener> localIterator = copyHardKeyObservers()
					.iterator();
			while (localIterator.hasNext()) {
				HardKeyListener localAuxListener = (HardKeyListener) localIterator.next();
				localAuxListener.onAlarmInputKeyEvent(longPress, src);
			}
		}
		
		@Override
		public void onRecordVideoInputKeyEvent(boolean longPress, boolean src)
		        throws RemoteException {
			Iterator<HardKeyListener> localIterator = copyHardKeyObservers()
					.iterator();
			while (localIterator.hasNext()) {
				HardKeyListener localAuxListener = (HardKeyListener) localIterator.next();
				localAuxListener.onRecordVideoInputKeyEvent(longPress, src);
			}
		}
		
		@Override
		public void onRecordAudioInputKeyEvent(boolean longPress, boolean src)
		        throws RemoteException {
			Iterator<HardKeyListener> localIterator = copyHardKeyObservers()
					.iterator();
			while (localIterator.hasNext()) {
				HardKeyListener localAuxListener = (HardKeyListener) localIterator.next();
				localAuxListener.onRecordAudioInputKeyEvent(longPress, src);
			}
		}
		
	    @Override
		public void onShutterInputKeyEvent(boolean longPress, boolean src)
		        throws RemoteException {
			Iterator<HardKeyListener> localIterator = copyHardKeyObservers()
					.iterator();
			while (localIterator.hasNext()) {
				HardKeyListener localAuxListener = (HardKeyListener) localIterator.next();
				localAuxListener.onShutterInputKeyEvent(longPress, src);
			}
		}
	}
	 
	/**
	 * Implemented by applications. There is one method per key, and each receives the long-press
	 * and enter flags exactly as the service sent them.
	 */
	public interface HardKeyListener {
		void onPTTInputKeyEvent(boolean longPress, boolean enter);
		void onAlarmInputKeyEvent(boolean longPress, boolean enter);
		void onRecordVideoInputKeyEvent(boolean longPress, boolean enter);
		void onRecordAudioInputKeyEvent(boolean longPress, boolean enter);
		void onShutterInputKeyEvent(boolean longPress, boolean enter);
	}
	
	/**
	 * Passes the service's int value unchanged to each ProgrammableListener in the snapshot.
	 */
	class ProgrammableCallBackStub extends IProgrammableCallBack.Stub {

		@Override
		public void onProgrammableCallBack(int value) throws RemoteException {
			Log.e(TAG, "onProgrammableCallBack -- value = "+value);
			Iterator<ProgrammableListener> localIterator = copyProgrammableObservers()
					.iterator();
			while (localIterator.hasNext()) {
				ProgrammableListener localAuxListener = (ProgrammableListener) localIterator.next();
				localAuxListener.onProgrammableCallBack(value);
			}
		}
	}
	
	/**
	 * Receives the raw int value reported through the programmable callback.
	 */
	public interface ProgrammableListener {
		void onProgrammableCallBack(int value);
	}
}

/*
 * Stand-in for the radio's hard-key system service (ServiceManager "com.zenlezo.auto.IBINDER_HARDKEY",
 * the IHardKey binder that HardKeyManager binds), which only such a device runs. Whoever plays the
 * device publishes it with ServiceManager.addService; each key event injected through it
 * (PTTKeyEvent, AlarmKeyEvent, ... with key_action true while the key is down) goes to every
 * registered IHardKeyCallback as a short press (longPress false) with that state. It has no
 * programmable key.
 */
package com.zenlezo.autosdk.hardkey;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HardKeyService extends IHardKey.Stub {
    private final List<IHardKeyCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean mLowPower;

    /** One key's callback method, called with the key's state */
    private interface KeyEvent {
        void send(IHardKeyCallback callback, boolean down) throws RemoteException;
    }

    private void dispatch(KeyEvent event, boolean down) throws RemoteException {
        for (IHardKeyCallback callback : mCallbacks) {
            event.send(callback, down);
        }
    }

    @Override
    public void RecordVideoKeyEvent(int keyCode, boolean key_action) throws RemoteException {
        dispatch((callback, down) -> callback.onRecordVideoInputKeyEvent(false, down), key_action);
    }

    @Override
    public void RecordAudioKeyEvent(int keyCode, boolean key_action) throws RemoteException {
        dispatch((callback, down) -> callback.onRecordAudioInputKeyEvent(false, down), key_action);
    }

    @Override
    public void PhotoKeyEvent(int keyCode, boolean key_action) throws RemoteException {
        dispatch((callback, down) -> callback.onShutterInputKeyEvent(false, down), key_action);
    }

    @Override
    public void PTTKeyEvent(int keyCode, boolean key_action) throws RemoteException {
        dispatch((callback, down) -> callback.onPTTInputKeyEvent(false, down), key_action);
    }

    @Override
    public void AlarmKeyEvent(int keyCode, boolean key_action) throws RemoteException {
        dispatch((callback, down) -> callback.onAlarmInputKeyEvent(false, down), key_action);
    }

    @Override
    public void registerHardKeyCallback(IHardKeyCallback chl) {
        if (chl != null && !mCallbacks.contains(chl)) {
            mCallbacks.add(chl);
        }
    }

    @Override
    public void unregisterHardKeyCallback(IHardKeyCallback chl) {
        mCallbacks.remove(chl);
    }

    /** No programmable key here: nothing to call back */
    @Override
    public void registerProgrammableCallBack(IProgrammableCallBack pl) {
    }

    @Override
    public void unregisterProgrammableCallBack(IProgrammableCallBack pl) {
    }

    @Override
    public boolean getLowPowerEnable() {
        return mLowPower;
    }

    @Override
    public void setLowPowerEnable(boolean enable) {
        mLowPower = enable;
    }
}

/*
 * Wraps a bound Android service behind plain Java calls for call setup, push-to-talk, audio mode,
 * emergency alarms and call-permission checks. The first constructor binds by intent and, once the
 * binder arrives, registers one shared listener stub under the caller's flag, then reports the
 * outcome to a connect-state listener. The second constructor takes an already obtained service
 * proxy instead. Every remote method first checks that the proxy is set and catches
 * RemoteException, returning a fixed fallback in both cases, while callback listeners are only
 * stored on the local stub. release() unbinds and unregisters the stub, after which remote calls
 * return their fallbacks.
 */
package com.dream.calljar.callapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.OutgoingCallParam;
import com.dream.calljar.listener.DrmCallListenerStub;
import com.dream.calljar.listener.IAudioModeListener;
import com.dream.calljar.listener.ICallListListener;
import com.dream.calljar.listener.IDmrCListener;
import com.dream.calljar.listener.IEmgAlarmListener;
import com.dream.calljar.listener.IPttEventListener;
import com.dream.calljar.listener.IPttStatusListener;
import com.dream.calljar.listener.IUiModeListener;

import java.io.UnsupportedEncodingException;

public class DrmCallApi {
    private final String tag = "DrmCallApi";

    /**
     * Receives connect, disconnect and failure notices; release() clears it only after the stub
     * has been unregistered successfully.
     */
    private DrmCallApiConnectStateListener mDrmCallApiConnectStateListener;
    /**
     * Created once per instance by both constructors; it holds the app's callback listeners and is
     * the single object handed to addDrmCallListener and removeDrmCallListener.
     */
    private DrmCallListenerStub mDrmCallListenerStub;
    /**
     * Remote proxy, null until onServiceConnected runs for a binding instance and again after a
     * successful release(); every remote method tests it before calling.
     */
    private IDrmCallSrvApi mDrmCallSrvApi;
    /**
     * Sent with the stub when it is registered on connect; the proxy-taking constructor registers
     * with null instead.
     */
    private String mFlag;
    /**
     * Only the binding constructor sets this, so release() unbinds only instances that bound
     * themselves.
     */
    private Context mContext;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(tag, "onServiceConnected");
            // asInterface turns the raw binder into the proxy; a null result goes to the
            // onApiConnectFailed branch below.
            mDrmCallSrvApi = IDrmCallSrvApi.Stub.asInterface(service);
            if (mDrmCallSrvApi != null) {
                try {
                    // The stub is registered before onApiConnected fires, so a caller reacting to
                    // that callback already has its listeners wired to the service.
                    mDrmCallSrvApi.addDrmCallListener(mDrmCallListenerStub, mFlag);
                    if (mDrmCallApiConnectStateListener != null) {
                        mDrmCallApiConnectStateListener.onApiConnected();
                    }
                } catch (RemoteException e) {
                    // mDrmCallSrvApi stays set after a failed registration, so later remote calls
                    // are still attempted even though failure was reported.
                    e.printStackTrace();
                    if (mDrmCallApiConnectStateListener != null) {
                        mDrmCallApiConnectStateListener.onApiConnectFailed();
                    }
                }
            } else if (mDrmCallApiConnectStateListener != null) {
                mDrmCallApiConnectStateListener.onApiConnectFailed();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the listener is told; mDrmCallSrvApi keeps its old value.
            Log.d(tag, "onServiceDisconnected");
            if (mDrmCallApiConnectStateListener != null) {
                mDrmCallApiConnectStateListener.onApiDisconnected();
            }
        }
    };

    /**
     * Binding is asynchronous, so remote methods return their fallbacks until onServiceConnected
     * has stored the proxy.
     */
    public DrmCallApi(Context context, DrmCallApiConnectStateListener listener, String flag) {
        mDrmCallListenerStub = new DrmCallListenerStub();
        mDrmCallApiConnectStateListener = listener;
        mFlag = flag;
        mContext = context;
        Intent intent = null;
        try {
            // actionBytes and packageBytes are instance field initializers, so Java assigns them
            // before this constructor body runs even though they are declared at the end of the
            // class. Setting the package makes the intent explicit, which bindService requires on
            // current Android versions.
            intent = new Intent(new String(actionBytes, "utf-8"));
            intent.setPackage(new String(packageBytes, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // BIND_AUTO_CREATE starts the service if it is not running. The boolean result is not
        // checked; if binding is refused, neither connect-state callback fires.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Registers the stub at once with a null flag. No connect-state listener or context is kept,
     * so no callbacks are reported and release() skips unbinding.
     */
    public DrmCallApi(Context context, IDrmCallSrvApi service) {
        mDrmCallListenerStub = new DrmCallListenerStub();
        this.mDrmCallSrvApi = service;
        try {
            service.addDrmCallListener(mDrmCallListenerStub, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the service's answer, or false when no proxy is held or the remote call throws.
     */
    public boolean setupCall(OutgoingCallParam param) {
        Log.d(tag, "setupCall " + param);
        if (mDrmCallSrvApi == null) {
            return false;
        }
        try {
            return mDrmCallSrvApi.setupCall(param);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Listener add and remove methods touch only the local stub, which is the object registered
     * with the service, so they work before the connection exists and never fail remotely.
     */
    public void addDmrCListener(IDmrCListener listener) {
        Log.d(tag, "addDmrCListener");
        mDrmCallListenerStub.addDmrCListener(listener);
    }

    public void removeDmrCListener(IDmrCListener listener) {
        Log.d(tag, "removeDmrCListener");
        mDrmCallListenerStub.removeDmrCListener(listener);
    }

    public void addCallListListener(ICallListListener listener) {
        Log.d(tag, "addCallListListener");
        mDrmCallListenerStub.addCallListListener(listener);
    }

    public void removeCallListListener(ICallListListener listener) {
        Log.d(tag, "removeCallListListener");
        mDrmCallListenerStub.removeCallListListener(listener);
    }

    public void addUiModeListener(IUiModeListener listener) {
        Log.d(tag, "addUiModeListener");
        mDrmCallListenerStub.addUiModeListener(listener);
    }

    public void removeUiModeListener(IUiModeListener listener) {
        Log.d(tag, "removeUiModeListener");
        mDrmCallListenerStub.removeUiModeListener(listener);
    }

    public void addEmgAlarmListener(IEmgAlarmListener listener) {
        Log.d(tag, "addEmgAlarmListener");
        mDrmCallListenerStub.addEmgAlarmListener(listener);
    }

    public void removeEmgAlarmListener(IEmgAlarmListener listener) {
        Log.d(tag, "removeEmgAlarmListener");
        mDrmCallListenerStub.removeEmgAlarmListener(listener);
    }

    /**
     * Does nothing when unbound; a RemoteException is printed and swallowed.
     */
    public void removeReceiveEmgAlarm(EmgAlarm emgAlarm) {
        Log.d(tag, "removeReceiveEmgAlarm alarm:" + emgAlarm);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.removeReceiveEmgAlarm(emgAlarm);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean disableNbPtt(int dynamicAlertId, String callbackClass) {
        Log.d(tag, "disableNbPtt level:" + dynamicAlertId + ",tag:" + callbackClass);
        if (mDrmCallSrvApi == null) {
            return false;
        }
        // only levels 1..9 are accepted
        if (dynamicAlertId < 1 || dynamicAlertId > 9) {
            return false;
        }
        try {
            return mDrmCallSrvApi.disableNbPtt(dynamicAlertId, callbackClass);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean enableNbPtt(int dynamicAlertId, String callbackClass) {
        Log.d(tag, "enableNbPtt level:" + dynamicAlertId + ",tag:" + callbackClass);
        if (mDrmCallSrvApi == null) {
            return false;
        }
        // only levels 1..9 are accepted
        if (dynamicAlertId < 1 || dynamicAlertId > 9) {
            return false;
        }
        try {
            return mDrmCallSrvApi.enableNbPtt(dynamicAlertId, callbackClass);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Returns -1 when no proxy is held or the call throws.
     */
    public int getCurrentAudioMode() {
        Log.d(tag, "getCurrentAudioMode");
        if (mDrmCallSrvApi == null) {
            return -1;
        }
        try {
            return mDrmCallSrvApi.getCurrentAudioMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns null both when unbound and on RemoteException, so callers must null-check the array.
     */
    public int[] getAvailableAudioModes() {
        Log.d(tag, "getAvailableAudioModes");
        if (mDrmCallSrvApi == null) {
            return null;
        }
        try {
            return mDrmCallSrvApi.getAvailableAudioModes();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setAudioMode(int mode) {
        Log.d(tag, "setAudioMode " + mode);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.setAudioMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Permission checks fall back to true, so an absent or failing service never blocks a call.
     * Poc variants pass 3 as the second argument; the phone variants pass 1.
     */
    public boolean isPocAllowedAcceptCall(boolean isEmg) {
        Log.d(tag, "isPocAllowedAcceptCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedHandleIncomingCall(isEmg, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isPocAllowedInitiateCall(boolean isEmg) {
        Log.d(tag, "isPocAllowedInitiateCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedSetupCall(isEmg, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reports state only; it does nothing when unbound and swallows RemoteException.
     */
    public void notifyPocCallStatus(String callNo, boolean isEmg, boolean isIdle) {
        Log.d(tag, "notifyPocCallStatus callFlag:" + callNo + ",isEmergency:" + isEmg + ",isEnd:" + isIdle);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocCallStatus(callNo, isEmg, isIdle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * One-way notice; nothing is returned, and no call is made when unbound.
     */
    public void notifyPocActivityStatus(boolean isResume) {
        Log.d(tag, "notifyPocActivityStatus isResume:" + isResume);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocActivityStatus(isResume);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as isPocAllowedInitiateCall(boolean) but passes 1 instead of 3.
     */
    public boolean isPhoneAllowedInitiateCall(boolean isEmg) {
        Log.d(tag, "isPhoneAllowedInitiateCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedSetupCall(isEmg, 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Forwards the flag directly; the call is skipped without a proxy.
     */
    public void ptt(boolean isSend) {
        Log.d(tag, "ptt:" + isSend);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.ptt(isSend);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored on the stub like the other listeners, so adding it twice depends on how the stub
     * handles duplicates.
     */
    public void addPttEventListener(IPttEventListener listener) {
        Log.d(tag, "addPttEventListener");
        mDrmCallListenerStub.addPttEventListener(listener);
    }

    public void removePttEventListener(IPttEventListener listener) {
        Log.d(tag, "removePttEventListener");
        mDrmCallListenerStub.removePttEventListener(listener);
    }

    public void addPttStatusListener(IPttStatusListener listener) {
        Log.d(tag, "addPttStatusListener");
        mDrmCallListenerStub.addPttStatusListener(listener);
    }

    public void removePttStatusListener(IPttStatusListener listener) {
        Log.d(tag, "removePttStatusListener");
        mDrmCallListenerStub.removePttStatusListener(listener);
    }

    public void addAudioModeListener(IAudioModeListener listener) {
        Log.d(tag, "addAudioModeListener");
        mDrmCallListenerStub.addAudioModeListener(listener);
    }

    public void removeAudioModeListener(IAudioModeListener listener) {
        Log.d(tag, "removeAudioModeListener");
        mDrmCallListenerStub.removeAudioModeListener(listener);
    }

    /**
     * Unbinds first while the proxy is still held, then unregisters the stub through it. The proxy
     * and connect-state listener are nulled only if removeDrmCallListener succeeds. A second call
     * skips the unbind because mContext is null, and returns early if the proxy was cleared.
     */
    public void release() {
        Log.d(tag, "release");
        if (mContext != null) {
            mContext.unbindService(connection);
            mContext = null;
        }
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.removeDrmCallListener(mDrmCallListenerStub);
            mDrmCallSrvApi = null;
            mDrmCallApiConnectStateListener = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Priority overloads call the WithPriority service methods with the same 3 argument and the
     * same true fallback.
     */
    public boolean isPocAllowedInitiateCall(int priority) {
        Log.d(tag, "isPocAllowedInitiateCall priority:" + priority);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedSetupCallWithPriority(priority, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Mirrors isPocAllowedAcceptCall(boolean) with a priority in place of the emergency flag.
     */
    public boolean isPocAllowedAcceptCall(int priority) {
        Log.d(tag, "isPocAllowedAcceptCall priority:" + priority);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedHandleIncomingCallWithPriority(priority, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reports the priority instead of the emergency flag through notifyPocCallStatusWithPriority;
     * it is skipped when unbound.
     */
    public void notifyPocCallStatus(String callNo, int priority, boolean isIdle) {
        Log.d(tag, "notifyPocCallStatus callFlag:" + callNo + ",priority:" + priority + ",isEnd:" + isIdle);
        if (mDrmCallSrvApi == null) {
            return;
        }
        try {
            mDrmCallSrvApi.notifyPocCallStatusWithPriority(callNo, priority, isIdle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the same remote call as isPocAllowedAcceptCall(boolean), with the same fallback.
     */
    @Deprecated
    public boolean isAllowedPocHandleIncomingCall(boolean isEmg) {
        Log.d(tag, "isAllowedPocHandleIncomingCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedHandleIncomingCall(isEmg, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Makes the same remote call as isPocAllowedInitiateCall(boolean).
     */
    @Deprecated
    public boolean isAllowedPocSetupCall(boolean isEmg) {
        Log.d(tag, "isAllowedPocSetupCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedSetupCall(isEmg, 3);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Makes the same remote call as isPhoneAllowedInitiateCall(boolean).
     */
    @Deprecated
    public boolean isAllowedPhoneSetupCall(boolean isEmg) {
        Log.d(tag, "isAllowedPhoneSetupCall " + isEmg);
        if (mDrmCallSrvApi == null) {
            return true;
        }
        try {
            return mDrmCallSrvApi.isAllowedSetupCall(isEmg, 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    // Service intent action and target package, kept as UTF-8 bytes
    private byte[] actionBytes = {99, 111, 109, 46, 104, 121, 116, 101, 114, 97, 46, 115, 101,
            114, 118, 105, 99, 101, 46, 72, 89, 84, 69, 82, 65, 95, 67, 65, 76, 76,
            95, 83, 69, 82, 86, 73, 67, 69};
    private byte[] packageBytes = {99, 111, 109, 46, 104, 121, 116, 101, 114, 97, 46, 99, 97, 108, 108};

    /**
     * onApiConnected follows a successful stub registration. onApiConnectFailed follows a null
     * proxy or a registration RemoteException. onApiDisconnected follows loss of the bound
     * service. All three come from ServiceConnection callbacks, which Android delivers on the main
     * thread.
     */
    public interface DrmCallApiConnectStateListener {
        void onApiConnected();

        void onApiDisconnected();

        void onApiConnectFailed();
    }


}

/*
 * Wraps one DrmCallApi created in the constructor and forwards every call to it, adding the
 * caller's package name where the API needs it. notifyPocConnected and notifyPocDisconnected map
 * onto disabling and enabling NbPtt with the fixed type 9. The deprecated methods forward to older
 * DrmCallApi overloads and, unlike those two notify methods, return the boolean result.
 */
package com.dream.calljar.callapi;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.dream.calljar.listener.IPttEventListener;
import com.dream.calljar.listener.IPttStatusListener;

public class CallManager {
    private static final String tag = "CallManager";
    private DrmCallApi mDrmCallApi = null;
    /**
     * Captured once from the Context and sent with each enable or disable NbPtt request.
     */
    private String contextPackage = null;

    /**
     * The state listener goes straight to DrmCallApi; mDrmCallApi is assigned only here, so every
     * other method relies on this constructor having run.
     */
    public CallManager(Context context, DrmCallApi.DrmCallApiConnectStateListener drmCallApiConnectStateListener) {
        contextPackage = context.getPackageName();
        mDrmCallApi = new DrmCallApi(context, drmCallApiConnectStateListener, contextPackage);
        Log.d(tag, "CallManager contextPackage:" + contextPackage);
    }

    public void notifyPocConnected() {
        // Passes type 9 and drops the boolean result; notifyPocDisconnected undoes this with the
        // same type.
        mDrmCallApi.disableNbPtt(9, contextPackage);
    }

    public void notifyPocDisconnected() {
        mDrmCallApi.enableNbPtt(9, contextPackage);
    }

    public boolean isPocAllowedAcceptCall(int callType) {
        return mDrmCallApi.isPocAllowedAcceptCall(callType);
    }

    public boolean isPocAllowedInitiateCall(int callType) {
        return mDrmCallApi.isPocAllowedInitiateCall(callType);
    }

    /**
     * Status is an int here; the deprecated overload below instead passes hold and start flags.
     */
    public void notifyPocCallStatus(String numbers, int callStatus, boolean incomingCall) {
        mDrmCallApi.notifyPocCallStatus(numbers, callStatus, incomingCall);
    }

    public void notifyPocActivityStatus(boolean isActiviyCreated) {
        mDrmCallApi.notifyPocActivityStatus(isActiviyCreated);
    }

    public void addPttStatusListener(IPttStatusListener lis) {
        mDrmCallApi.addPttStatusListener(lis);
    }

    public void removePttStatusListener(IPttStatusListener lis) {
        mDrmCallApi.removePttStatusListener(lis);
    }

    public void addPttEventListener(IPttEventListener lis) {
        mDrmCallApi.addPttEventListener(lis);
    }

    public void removePttEventListener(IPttEventListener lis) {
        mDrmCallApi.removePttEventListener(lis);
    }

    public void release() {
        mDrmCallApi.release();
    }

    @Deprecated
    public boolean disableNbPtt(int type) {
        // Passes the caller-chosen type, unlike notifyPocConnected's fixed 9.
        return mDrmCallApi.disableNbPtt(type, contextPackage);
    }

    @Deprecated
    public boolean enableNbPtt(int type) {
        return mDrmCallApi.enableNbPtt(type, contextPackage);
    }

    @Deprecated
    public boolean isAllowedPocHandleIncomingCall(boolean isHoldOperate) {
        return mDrmCallApi.isAllowedPocHandleIncomingCall(isHoldOperate);
    }

    @Deprecated
    public boolean isAllowedPocSetupCall(boolean isFriendCall) {
        return mDrmCallApi.isAllowedPocSetupCall(isFriendCall);
    }

    @Deprecated
    public void notifyPocCallStatus(String numbers, boolean isHold, boolean isStart) throws RemoteException {
        mDrmCallApi.notifyPocCallStatus(numbers, isHold, isStart);
    }
}

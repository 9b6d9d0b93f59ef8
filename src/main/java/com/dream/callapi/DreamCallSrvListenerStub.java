/*
 * Receives call-service callbacks over binder and fans them out to registered app listeners. Each
 * remote callback only packs its data into a Message for a Handler bound to the main looper, so
 * the binder thread returns at once. handleMessage later makes all listener calls on the main
 * thread, in arrival order. Each on* method and its case in handleMessage must use the same
 * message code.
 */
package com.dream.callapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.call.param.dsp.PhysicalPttListener;

import java.util.ArrayList;

public class DreamCallSrvListenerStub extends com.dream.callapi.IPocCallSrvListener.Stub implements Handler.Callback {
    private static final String TAG = "DreamCallSrvListenerStub";

    /**
     * Registration order is delivery order. The add methods skip a listener that is already
     * present, so registering twice still gives one callback per event.
     */
    private ArrayList<DreamPhoneStateListener> mDreamPhoneStateListener = new ArrayList<>();
    private ArrayList<PhysicalPttListener> mPhysicalPttListeners = new ArrayList<>();

    /**
     * Uses the main looper, not the creating thread's, so listeners always run on the main thread;
     * this object is the Callback, so messages land in handleMessage.
     */
    private Handler mMsgHandler = new Handler(Looper.getMainLooper(), this);

    public void addDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (!mDreamPhoneStateListener.contains(listener)) {
            mDreamPhoneStateListener.add(listener);
        }
    }

    public void removeDreamPhoneStateListener(DreamPhoneStateListener listener) {
        mDreamPhoneStateListener.remove(listener);
    }

    public void addPhysicalPttListener(PhysicalPttListener listener) {
        if (!mPhysicalPttListeners.contains(listener)) {
            mPhysicalPttListeners.add(listener);
        }
    }

    public void removePhysicalPttListener(PhysicalPttListener listener) {
        mPhysicalPttListeners.remove(listener);
    }

    @Override
    public void onRssiChanged(int value) throws RemoteException {
        // arg1 carries the signal value unchanged, so a value of -90 arrives as
        // onNBRssiChange(-90).
        Message msg = mMsgHandler.obtainMessage(10023);
        msg.arg1 = value;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void onIncomingCall() throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(10022);
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void onCallEnd() throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(10026);
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void onPtt(boolean status) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(7000);
        // Booleans travel as arg1 set to 1 or 0 and are decoded in handleMessage by comparing with
        // 1.
        msg.arg1 = status ? 1 : 0;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void onTopButton(int status) throws RemoteException {
        // The raw top-button status is passed through unchanged and only interpreted in
        // handleMessage.
        Message msg = mMsgHandler.obtainMessage(7015);
        msg.arg1 = status;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void onChannelButtonChanged(boolean isUpMode) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(7016);
        msg.arg1 = isUpMode ? 1 : 0;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * Runs on the main thread. An exception from any listener is caught and printed, and later
     * listeners for that message are skipped. It always returns true, so the Handler does nothing
     * further with the message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.d(TAG, "SDK handleMessage, what=" + msg.what + ", arg1=" + msg.arg1 + ", arg2=" + msg.arg2 + ", obj=" + msg.obj);
        try {
            switch (msg.what) {
                case 10023:
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        listener.onNBRssiChange(msg.arg1);
                    }
                    break;
                case 10022:
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        listener.onIncomingCall();
                        // each incoming call is also passed on as hangUp()
                        listener.hangUp();
                    }
                    break;
                case 10026:
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        listener.onCallEnd();
                    }
                    break;
                case 7000:
                    // PTT state goes to every phone-state listener first, then to every physical
                    // PTT listener.
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        listener.onPTT(msg.arg1 == 1);
                    }

                    for (PhysicalPttListener listener : mPhysicalPttListeners) {
                        listener.onPhysicalPtt(msg.arg1 == 1);
                    }
                    break;
                case 7015:
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        // Status 1 reports a press and 3 a release. Status 2 is a long click with
                        // no release call, and 0 is a short click followed by onTopButton(false).
                        // Any other value calls nothing.
                        switch (msg.arg1) {
                            case 1:
                                listener.onTopButton(true);
                                break;
                            case 2:
                                listener.onTopButtonLongClick();
                                break;
                            case 3:
                                listener.onTopButton(false);
                                break;
                            case 0:
                                listener.onTopButtonShortClick();
                                listener.onTopButton(false);
                                break;
                        }
                    }
                    break;
                case 7016:
                    // Decoded once before the loop, since every listener gets the same value.
                    boolean isUpMode = (msg.arg1 == 1);
                    for (DreamPhoneStateListener listener : mDreamPhoneStateListener) {
                        listener.onChannelButtonChanged(isUpMode);
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}

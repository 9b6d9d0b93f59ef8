/*
 * Shares one telephony call-state listener among any number of OnCallStateChanged callbacks. The
 * first registration creates the PhoneStateListener and subscribes it to call-state changes.
 * Removing the last callback unsubscribes the listener and drops it, so a later registration
 * starts a new one. Each call-state change is passed to every registered callback as idle, ringing
 * or off_hook.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.galdetia.pocstar.base.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * mobile phone
 */
public class PhoneStateListenerWrapper {

    /**
     * The methods default to no-ops, so an implementer overrides only the states it needs.
     */
    public interface OnCallStateChanged {
        default void idle() {
        }

        default void ringing() {
        }

        default void off_hook() {
        }
    }

    /**
     * A HashSet, so registering the same callback twice keeps one entry and a single removal takes
     * it out.
     */
    private static Set<OnCallStateChanged> mListeners = new HashSet<>();

    public static void registerListener(OnCallStateChanged callStateChanged) {
        if (callStateChanged == null) {
            return;
        }

        mListeners.add(callStateChanged);

        // Only the first registration creates and subscribes the system listener; later ones just
        // join the set.
        if (videoCustomPhoneStateListener == null) {
            videoCustomPhoneStateListener = new VideoCustomPhoneStateListener();
            TelephonyManager mTelephonyManager = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
            if (null != mTelephonyManager) {
                mTelephonyManager.listen(videoCustomPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    public static void unregisterListener(OnCallStateChanged callStateChanged) {
        if (callStateChanged == null) {
            return;
        }

        mListeners.remove(callStateChanged);

        // Unsubscribes only once the set is empty, and clears the field so that the next
        // registerListener subscribes again.
        if (mListeners.size() == 0 && videoCustomPhoneStateListener != null) {
            TelephonyManager mTelephonyManager = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
            if (null != mTelephonyManager) {
                mTelephonyManager.listen(videoCustomPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            videoCustomPhoneStateListener = null;
        }
    }

    private static VideoCustomPhoneStateListener videoCustomPhoneStateListener;

    public static class VideoCustomPhoneStateListener extends PhoneStateListener {
        public VideoCustomPhoneStateListener() {
            super();
        }

        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            super.onServiceStateChanged(serviceState);
        }

        //        incomingNumber  incoming telephone number
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            //IDLE(挂断电话号码处于闲置状态) RINGING（电话响铃） OFFHOOK(接通状态)
            switch (state) {
                // Each of the three known states maps to one method called on every registered
                // callback; any other state value is ignored.
                case TelephonyManager.CALL_STATE_IDLE:
                    for (OnCallStateChanged listener : mListeners) {
                        if (listener != null)
                            listener.idle();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    for (OnCallStateChanged listener : mListeners) {
                        if (listener != null)
                            listener.ringing();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    for (OnCallStateChanged listener : mListeners) {
                        if (listener != null)
                            listener.off_hook();
                    }
                    break;
            }
        }
    }
}

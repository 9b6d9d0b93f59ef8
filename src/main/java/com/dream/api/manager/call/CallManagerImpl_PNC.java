/*
 * Decides whether push-to-talk (PoC) calls may start or be accepted while another call is active,
 * tracks the device's ongoing PoC sessions, and relays call events to registered listeners on the
 * main thread. Subclasses supply the platform hooks for reading, setting and clearing the
 * system-wide active call type and priority. The inner PoCManager keeps the sessions and publishes
 * their highest priority back to the platform. Broadcasts announcing active-call-type changes
 * become phone-call enter/end events, and a switch from PoC to another call type ends every PoC
 * session. Priorities cross the API in two scales, SDK codes (1, 2, 3, 20) and internal levels (0
 * to 100), which CallPriority converts between.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CallManagerImpl_PNC extends CallManagerImpl {
    protected static final String TAG = "CallManager";

    /**
     * Message codes for mUIHandler; each one maps to exactly one listener callback below.
     */
    protected static final int MSG_UNSOL_POC_CALL_STATUS = 1;
    protected static final int MSG_END_ALL_POC_CALL = 2;
    protected static final int MSG_ON_PHONE_CALL_ENTER = 3;
    protected static final int MSG_ON_PHONE_CALL_END = 4;
    private PoCManager mPoCManager;
    /**
     * Posting through a main-looper Handler makes listener callbacks run on the UI thread,
     * whichever thread raised the event. For MSG_UNSOL_POC_CALL_STATUS, msg.obj carries the
     * SDK-scale priority as an Integer.
     */
    protected Handler mUIHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_UNSOL_POC_CALL_STATUS:
                    for(CallManagerListener listener : listenerList){
                        listener.unsolPocCallStatus((Integer) msg.obj);
                    }
                    break;
                case MSG_END_ALL_POC_CALL:
                    for(CallManagerListener listener : listenerList){
                        listener.endAllPocCall();
                    }
                    break;
                case MSG_ON_PHONE_CALL_ENTER:
                    for(CallManagerListener listener : listenerList){
                        listener.onPhoneCallEnter();
                    }
                    break;
                case MSG_ON_PHONE_CALL_END:
                    for(CallManagerListener listener : listenerList){
                        listener.onPhoneCallEnd();
                    }
                    break;
            }
        }
    };

    CallManagerImpl_PNC() {}

    /**
     * Created lazily on first use. The PoCManager constructor clears the PTT active call type, so
     * the first access also resets that platform state.
     */
    public PoCManager getPoCManager() {
        if (mPoCManager == null) {
            mPoCManager = new PoCManager();
        }
        return mPoCManager;
    }

    @Override
    public int getPocCallStatus() {
        // Converts the highest tracked session level back to the SDK scale. For example, one
        // session at internal 60 gives 2, and no sessions give 0.
        return getPocPriority(getPoCManager().isInPocCall());
    }

    @Override
    public boolean isPocAllowedInitiateCall(int pocPriority) {
        LogUtil.d("CallManagerImpl_PNC pocPriority= " + pocPriority);
        return isPoCAllowParticipate(pocPriority);
    }

    @Override
    public boolean isPocAllowedAcceptCall(int pocPriority) {
        LogUtil.d("CallManagerImpl_PNC pocPriority= " + pocPriority);
        return isPoCAllowParticipate(pocPriority);
    }

    /**
     * PoC may join when there is no active call or the active call is already PoC. Otherwise it
     * needs a strictly higher internal priority, or an equal one against a phone call while the
     * preference is PoC. For example, SDK 1 (100) against a phone call at 30 is allowed, but SDK 3
     * (30) against it with PREFERRED_PHONE or PREFERRED_NONE is refused.
     */
    private boolean isPoCAllowParticipate(int pocPriority) {
        int activeCallType = getActiveCallType();
        if (CallType.isNoCall(activeCallType) || CallType.isPoCCall(activeCallType)) {
            return true;
        }

        // Unknown SDK codes map to NONE (0), so they lose to any active call whose priority is
        // above 0.
        final int devicePriority = getDevicePriority(pocPriority);
        final int activeCallPriority = safeGetActiveCallPriority();
        if (CallPriority.compare(devicePriority, activeCallPriority) > 0) {
            return true;
        }

        if (CallPriority.compare(devicePriority, activeCallPriority) == 0) {
            if (CallType.isPhoneCall(activeCallType)) {
                if (PreferredPriority.isPoCPreferred(getPreferredCallPriority())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void notifyPocCallStatus(String floorCtrlStartStopFloorIndication, int priority, boolean bCmd) {
        // The SDK priority is converted to the internal level before storage, so PoCManager only
        // ever holds internal levels; bCmd is passed on as its isEnd flag.
        int pcs = getDevicePriority(priority);
        getPoCManager().notifyPocCallStatus(floorCtrlStartStopFloorIndication, pcs, bCmd);
    }

    @Override
    protected int getDevicePriority(int pcs) {
        return CallPriority.formSDK(pcs);
    }

    @Override
    protected int getPocPriority(int pcs) {
        return CallPriority.toSDK(pcs);
    }

    /**
     * If the platform lacks the priority query, any active call is treated as NORMAL (30) and no
     * call as NONE (0), which keeps the comparison in isPoCAllowParticipate working.
     */
    private int safeGetActiveCallPriority() {
        try {
            return getActiveCallPriority();
        } catch (NoSuchMethodError e) {
            logd("Not support getActiveCallPriority");
            return getActiveCallType() != CallType.NO_ACTIVE_CALL ? CallPriority.NORMAL : CallPriority.NONE;
        }
    }

    /**
     * The fallback publishes only the call type, so the priority is lost on platforms without the
     * combined setter.
     */
    private int safeSetActiveCallTypePriority(int activeCallType, int pcs) {
        try {
            return setActiveCallTypePriority(activeCallType, pcs);
        } catch (NoSuchMethodError e) {
            logd("Not support setActiveCallTypePriority");
            return setActiveCallType(activeCallType);
        }
    }

    protected abstract String getActiveCallTypeChangedBroadcastAction();

    protected abstract int getActiveCallType();

    /**
     * Implementations may throw NoSuchMethodError when the platform lacks the method; the safe
     * wrappers above catch it.
     */
    protected abstract int getActiveCallPriority() throws NoSuchMethodError;

    protected abstract int setActiveCallType(int callType);

    protected abstract int setActiveCallTypePriority(int callType, int pcs) throws NoSuchMethodError;

    protected abstract void clearActiveCallType(int callType);

    protected abstract int getPreferredCallPriority();

    @Override
    protected void addBroadcastActions(IntentFilter filter) {
        // Keeps the base actions and adds the subclass-specific action for active-call-type
        // changes.
        super.addBroadcastActions(filter);
        filter.addAction(getActiveCallTypeChangedBroadcastAction());
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
        if (intent.getAction().equals(getActiveCallTypeChangedBroadcastAction())) {
            // Missing type extras default to 0, which CallType treats as no active call.
            int preType = intent.getIntExtra("PRE_FLAG",0);
            int prePcs = intent.getIntExtra("PRE_PRIORITY", CallPriority.NORMAL);
            int newType = intent.getIntExtra("NEW_FLAG", 0);
            int newPcs = intent.getIntExtra("NEW_PRIORITY", CallPriority.NORMAL);
            // Only transitions across the phone/non-phone boundary fire events. Switching between
            // 3G and VoLTE fires neither enter nor end.
            if (!CallType.isPhoneCall(preType) && CallType.isPhoneCall(newType)) {
                mUIHandler.obtainMessage(MSG_ON_PHONE_CALL_ENTER).sendToTarget();
            } else if (CallType.isPhoneCall(preType) && !CallType.isPhoneCall(newType)) {
                mUIHandler.obtainMessage(MSG_ON_PHONE_CALL_END).sendToTarget();
            }

            // Sessions are dropped when PoC is replaced by a different real call type. A change
            // from PTT to no call leaves the tracked sessions untouched.
            if (CallType.isPoCCall(preType) && !CallType.isNoCall(newType) && !CallType.isPoCCall(newType)) {
                getPoCManager().endCall();
            }
        }
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int priority, boolean start, int pcs) {
        // The platform pcs argument is ignored; priority alone goes through the three-argument
        // path.
        notifyPocCallStatus(callFlag, priority, start);
    }

    protected void logd(String msg) {
        LogUtil.d(String.format("%s: %s", TAG, msg));
    }

    /**
     * Values come from the secure setting read by getPreferredCallPriority; subclasses default to
     * 2 (PREFERRED_NONE), so a tie is then settled in favour of the active call.
     */
    protected static final class PreferredPriority {
        public static final int PREFERRED_POC = 0;
        public static final int PREFERRED_PHONE = 1;
        public static final int PREFERRED_NONE = 2;

        public static boolean isPoCPreferred(int prefretyPriority) {
            return prefretyPriority == PREFERRED_POC;
        }

        public static boolean isPhonePreferred(int prefretyPriority) {
            return prefretyPriority == PREFERRED_PHONE;
        }
    }

    /**
     * Only VOICE_3G_CALL and VOLTE_CALL count as phone calls, and only PTT_CALL as PoC. FMC_CALL
     * and PTT_V2 are neither, so they go through the priority comparison.
     */
    private static final class CallType {
        public static final int NO_ACTIVE_CALL = 0;

        public static final int VOICE_3G_CALL = 1;
        public static final int VOLTE_CALL = 2;
        public static final int PTT_CALL = 4;
        public static final int FMC_CALL = 8;
        public static final int PTT_V2 = 22;

        public static boolean isNoCall(int callType) {
            return callType == NO_ACTIVE_CALL;
        }

        public static boolean isPhoneCall(int callType) {
            return callType == VOICE_3G_CALL || callType == VOLTE_CALL;
        }

        public static boolean isPoCCall(int callType) {
            return callType == PTT_CALL;
        }
    }

    /**
     * Larger internal levels win. compare returns the difference, so only its sign matters.
     */
    private static final class CallPriority {
        public static final int NONE = 0;
        public static final int ENVIRONMENT_MONITOR = 10;
        public static final int NORMAL = 30;
        public static final int PRE_EMPTIVE = 60;
        public static final int EMERGENCY = 100;

        public static int compare(int pcs1, int pcs2) {
            return pcs1 - pcs2;
        }

        /**
         * In the SDK scale smaller numbers mean higher priority, 1 being emergency. Any unlisted
         * code becomes NONE.
         */
        public static int formSDK(int pcs) {
            switch (pcs) {
                case 1:
                    return EMERGENCY;
                case 2:
                    return PRE_EMPTIVE;
                case 3:
                    return NORMAL;
                case 20:
                    return ENVIRONMENT_MONITOR;
                default:
                    return NONE;
            }
        }

        /**
         * This is the inverse of formSDK; NONE and any other value return 0.
         */
        public static int toSDK(int mappedPcs) {
            switch (mappedPcs) {
                case ENVIRONMENT_MONITOR:
                    return 20;
                case NORMAL:
                    return 3;
                case PRE_EMPTIVE:
                    return 2;
                case EMERGENCY:
                    return 1;
                default:
                    return 0;
            }
        }
    }

    /**
     * Keeps one entry per call flag with its internal priority. Every public method is
     * synchronized on this manager, so list updates and the resulting notifications happen under
     * that one lock.
     */
    private class PoCManager {
        private class CallData {
            private String number;
            private int priority;

            public CallData(String number, int priority) {
                this.number = number;
                this.priority = priority;
            }

            public String getNumber() {
                return number;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            @Override
            public String toString() {
                return "CallData{" +
                        "number='" + number + '\'' +
                        ", priority=" + priority +
                        '}';
            }
        }

        private List<CallData> mCallDataList;

        public PoCManager() {
            // Clears the PTT active call type at creation so the platform starts without a PoC
            // call that is no longer tracked here.
            clearActiveCallType(CallType.PTT_CALL);
            mCallDataList = new ArrayList<CallData>();
        }

        /**
         * Returns the maximum priority across sessions, or NONE when the list is empty. For
         * example, sessions at 30 and 100 give 100.
         */
        public synchronized int isInPocCall() {
            int priority = CallPriority.NONE;
            for (CallData data : mCallDataList) {
                if (priority < data.getPriority()) {
                    priority = data.getPriority();
                }
            }
            logd("isInPocCall result=" + priority);
            return priority;
        }


        public synchronized void notifyPocCallStatus(String callFlag, int priority, boolean isEnd) {
            logd("notifyPocCallStatus callFlag=" + callFlag + ",priority=" + priority + ",isEnd=" + isEnd);
            // A null or empty flag is ignored without any notification.
            if (TextUtils.isEmpty(callFlag)) {
                logd("notifyPocCallStatus error callFlag==null");
                return;
            }

            boolean changed = true;
            CallData activeCallData = null;
            for (CallData data : mCallDataList) {
                if (data.getNumber().equals(callFlag)) {
                    activeCallData = data;
                    logd("activeCallData: " + activeCallData);
                    break;
                }
            }
            // A start updates an existing flag's priority or adds a new entry. An end removes the
            // matching entry. An end for an unknown flag changes nothing and sends nothing.
            if (!isEnd) {
                if (activeCallData != null) {
                    activeCallData.setPriority(priority);
                    logd("updateCallData: " + activeCallData);
                } else {
                    activeCallData = new CallData(callFlag, priority);
                    mCallDataList.add(activeCallData);
                    logd("addCallData: " + activeCallData);
                }
            } else if (activeCallData != null) {
                activeCallData.setPriority(priority);
                mCallDataList.remove(activeCallData);
                logd("removeCallData: " + activeCallData);
            } else {
                changed = false;
            }

            if (changed) {
                notifyPocCallStatusInternal(true);
            }
        }

        /**
         * Recomputes the maximum. When asked, it clears the PTT type if no sessions remain, or
         * publishes PTT with the maximum, then posts the SDK-scale value to listeners.
         */
        private void notifyPocCallStatusInternal(boolean updateActiveCallType) {
            //send active call status to sdk
            int callPcs = isInPocCall();
            if (updateActiveCallType) {
                if (callPcs == CallPriority.NONE) {
                    clearActiveCallType(CallType.PTT_CALL);
                } else {
                    safeSetActiveCallTypePriority(CallType.PTT_CALL, callPcs);
                }
            }
            int pocPriority = getPocPriority(callPcs);
            mUIHandler.obtainMessage(MSG_UNSOL_POC_CALL_STATUS, Integer.valueOf(pocPriority)).sendToTarget();
        }

        /**
         * Runs after the platform has already switched to another call type, so the active type is
         * left alone. Listeners get the end-all event, then a status of 0 because the list is now
         * empty.
         */
        public synchronized void endCall() {
            mCallDataList.clear();
            mUIHandler.obtainMessage(MSG_END_ALL_POC_CALL).sendToTarget();
            notifyPocCallStatusInternal(false);
        }
    }
}

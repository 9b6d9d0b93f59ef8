/*
 * Gives the call managers a shared base: it holds the listener list and registers one broadcast
 * receiver when an instance is built. The receiver sends environment-break broadcasts to every
 * listener and then passes each intent to onAnalysisBroadcast, which every subclass must
 * implement. Subclasses add actions through addBroadcastActions and can override the priority and
 * status defaults, which here are identity mappings, -1, false or null.
 */
package com.dream.api.manager.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.dream.api.bean.GroupBean;
import com.dream.api.infc.CallManager;
import com.dream.api.infc.CallManagerListener;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class CallManagerImpl implements CallManager {
    /**
     * Uses the runtime subclass name, so logs from CallManagerImpl_Default are tagged
     * "CallManagerImpl_Default".
     */
    private final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Copy-on-write lets the receiver iterate while listeners are being added or removed; adding
     * the same listener twice means it is notified twice.
     */
    protected List<CallManagerListener> listenerList = new CopyOnWriteArrayList<>();
    /**
     * Starts at -1 and is not changed in this class.
     */
    protected int apiConnectedStatus = -1;

    protected static final String RESULT_UNSOL_DATA = "result_unsol_data";
    protected static final String ACTION_THIRD_CALL_STATUS = "com.dream.action.DREAM_POC_CALL_STATUS";
    protected static final String ACTION_RECORD_VIDEO_RELEASE = "com.media.release";
    protected static final String ACTION_NEED_ENVIRONMENT_BREAK = "com.dream.REQUEST_HARDWARE_ACTION";
    protected static final String ACTION_TFTSB_P_CALL_LOG = "com.dream.action.tftsb_p_call_log";
    protected static final String ACTION_DREAM_ACTIVE_CALL_TYPE_CHANGED = "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";

    private CallTypeReceiver callTypeReceiver;

    /**
     * Registers the receiver from the constructor, so addBroadcastActions runs before subclass
     * fields are initialised; an override must not read them.
     */
    CallManagerImpl() {
        this.mContext = SDKManager.getApplicationContext();
        initReceiver();
    }

    private void initReceiver() {
        // Guards against registering a second receiver if initReceiver runs again.
        if (callTypeReceiver == null) {
            callTypeReceiver = new CallTypeReceiver();
            IntentFilter filter = new IntentFilter();
            addBroadcastActions(filter);
            mContext.registerReceiver(callTypeReceiver, filter);
        }
    }

    protected void addBroadcastActions(IntentFilter filter) {
        filter.addAction(ACTION_THIRD_CALL_STATUS);
        filter.addAction(ACTION_NEED_ENVIRONMENT_BREAK);
    }

    /**
     * Called for every received action, including the environment-break one, after the listeners
     * have been notified.
     */
    protected abstract void onAnalysisBroadcast(Context mContext,
                                                Intent intent);

    protected class CallTypeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, " action= " + intent.getAction());
            if (ACTION_NEED_ENVIRONMENT_BREAK.equals(action)) {
                for (CallManagerListener listener : listenerList) {
                    // The type extra defaults to 0 when the intent does not carry it.
                    listener.releaseEnvironmentCall(intent.getIntExtra("type", 0));
                }
            }
            onAnalysisBroadcast(mContext, intent);
        }
    }

    @Override
    public void removeCallManagerListener(CallManagerListener listener) {
        if (listener != null) {
            LogUtil.d("removeCallManagerListener listener=" + listener.toString());
            listenerList.remove(listener);
        }
    }

    @Override
    public void addCallManagerListener(CallManagerListener listener) {

        // Logs before the null check, so a null listener is logged as "null" and then ignored.
        LogUtil.d("impl addCallManagerListener listener=" + listener);
        if (listener != null) {
            listenerList.add(listener);
            // Reports the API as connected immediately, whatever apiConnectedStatus holds.
            listener.onApiConnected(true);
        }
    }

    /**
     * Identity mapping by default, for example getDevicePriority(2) returns 2; subclasses can
     * override it to translate modes.
     */
    protected int getDevicePriority(int mode) {
        return mode;
    }

    protected int getPocPriority(int mode) {
        return mode;
    }

    /**
     * The notify methods below have no effect unless a subclass overrides them.
     */
    @Override
    public void notifyPocActivityStatus(boolean active) {
    }

    @Override
    public void notifyPocCallStatus(String telephonenumber, int timeSlot,
                                    boolean isCall) {
    }

    @Override
    public void notifyPocConnected() {
    }

    @Override
    public void notifyPocDisconnected() {
    }

    @Override
    public int getPocCallStatus() {
        // -1 means no status is known; getNbCallStatus returns the same.
        return -1;
    }

    @Override
    public int getNbCallStatus() {
        return -1;
    }

    @Override
    public boolean isPocAllowedAcceptCall(int timeSlot) {
        // Refuses by default; the group-info checks likewise return null.
        return false;
    }

    @Override
    public boolean isPocAllowedInitiateCall(int timeSlot) {
        return false;
    }

    @Override
    public GroupBean isAllowedInitiateCallForGroupInfo(int gssi) {
        return null;
    }

    @Override
    public GroupBean isAllowedAcceptCallForGroupInfo(int gssi) {
        return null;
    }

    @Override
    public void notifyPocCallStatus(String telephonenumber, int timeSlot,
                                    boolean isCall, int callDirc) {
    }

    @Override
    public void setDefaultContactName(String name) {
    }

    @Override
    public void setCallingContactName(String telephonenumber, String name,
                                      int timeSlot) {
    }

}

package com.dream.callapi;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.call.param.dsp.PhysicalPttListener;

import java.util.ArrayList;

/**
 * Acts as its own Handler.Callback, so the messages posted to mMsgHandler come back to
 * handleMessage on this same object.
 */
public class DrmCallClientListenerStub extends IDrmCallSrvListener.Stub implements Handler.Callback {

    /**
     * 减小频道
     */
    public static  String CHANNEL_KEY_DOWN="channel_key_down";
    /**
     * 增加频道
     */
    public static  String CHANNEL_KEY_UP="channel_key_up";

    /**
     * Settings.System key read by the PTT observer, where a value of 1 means pressed and 0 means
     * released.
     */
    private static String PTT_STATUS = "ptt_status";
    /**
     * Settings.System key read by the top-key observer, where the values 0 to 3 select the event
     * sent to listeners.
     */
    private static String TOP_STATUS = "top_status";
    /**
     * Settings.System key read by the call-state observer, where 0 means no call and any other
     * value is reported as an incoming call.
     */
    private static String PHONE_STATUS_INCALL = "phone_status_incall";
    /**
     * Only stored and returned by setInterceptPttState/getinterceptPttState; no dispatch path in
     * this class consults it.
     */
    private boolean state = false;

    /**
     * Set to true by every settings observer and never reset here. Once true, handleMessage drops
     * PHYSICAL_PTT, ON_CALL_LIST_CHANGE and ON_NB_RSSI_CHANGE, so the same event is not delivered
     * twice by both routes. It is volatile because observer threads write it and the main thread
     * reads it.
     */
    private volatile boolean useNewApi = false;

    private final String TAG = DrmCallClientListenerStub.class.getSimpleName();
    /**
     * These plain ArrayLists are iterated during dispatch, so add and remove calls belong on the
     * dispatching thread and not inside a listener callback. Otherwise iteration fails with
     * ConcurrentModificationException.
     */
    private ArrayList<PhysicalPttListener> mPhysicalPttListeners = new ArrayList<PhysicalPttListener>();
    private ArrayList<DreamPhoneStateListener> mDreamPhoneStateListener = new ArrayList<DreamPhoneStateListener>();
    /**
     * Each observer field stays null until its regi method runs and is reset to null on
     * unregister. A second unregister call is therefore a no-op.
     */
    private ContentObserver pttContentObserver = null;
    private ContentObserver topKeyContentObserver = null;
    private ContentObserver callStateObserver = null;
    private ContentObserver rssiContentObserver = null;
    private ContentObserver channelKeyUpContentObserver = null;
    private ContentObserver channelKeyDownContentObserver = null;

    /**
     * The contains check uses equals, so adding the same listener twice still yields one
     * notification per event.
     */
    public void addPhysicalPttListener(PhysicalPttListener l) {
        if (!mPhysicalPttListeners.contains(l)) {
            mPhysicalPttListeners.add(l);
        }
    }

    public void removePhysicalPttListener(PhysicalPttListener l) {
        // Removing a listener that was never added leaves the list unchanged.
        mPhysicalPttListeners.remove(l);
    }

    public void addDreamPhoneStateListener(DreamPhoneStateListener l) {
        if (!mDreamPhoneStateListener.contains(l)) {
            mDreamPhoneStateListener.add(l);
        }
    }

    public void removeDreamPhoneStateListener(DreamPhoneStateListener l) {
        if (mDreamPhoneStateListener.contains(l)) {
            mDreamPhoneStateListener.remove(l);
        }
    }

    public void setInterceptPttState(boolean state){
        this.state = state;
    }
    public boolean getinterceptPttState(){
        return state;
    }

    /**
     * The dsp_audio callbacks have empty bodies, so these events are accepted and dropped.
     */
    @Override
    public void dsp_audio_onUnsolModeListChanged(int[] arg0)
            throws RemoteException {
    }

    @Override
    public void dsp_audio_onSolGetAudioModeData() throws RemoteException {
    }

    @Override
    public void dsp_audio_onUnsolAudioModeChanged(int arg0)
            throws RemoteException {
    }

    @Override
    public void dsp_onPhysicalPtt(boolean ptt) throws RemoteException {
        // Message has no boolean field, so the PTT state travels in arg1 as 1 or 0. handleMessage
        // turns it back with arg1 == 1.
        Message msg = mMsgHandler.obtainMessage(PHYSICAL_PTT);
        msg.arg1 = ptt ?  1:0;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void dsp_onPhysicalPttforThirdpart(boolean arg0)
            throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(PHYSICAL_PTT_FOR_THIRDPART);// msg.what = 7014
        msg.arg1 = arg0 ?  1:0;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void drm_call_sevice_onCallListChangeonAddToCallList() throws RemoteException {
        // Carries no payload; the what code alone selects the call-list branch.
        Message msg = mMsgHandler.obtainMessage(ON_CALL_LIST_CHANGE);
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void drm_call_onNBRssi_change(int arg0) throws RemoteException {
        // The signal value is passed through arg1 unchanged and handed to onNBRssiChange as is.
        Message msg = mMsgHandler.obtainMessage(ON_NB_RSSI_CHANGE);
        msg.arg1 = arg0;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void drm_call_onVoipCall_setup(String arg0) throws RemoteException {
        // The string rides in obj, and handleMessage casts it back to String before calling
        // onNewCallSetup.
        Message msg = mMsgHandler.obtainMessage(ON_VOIP_CALL_SETUP);
        msg.obj = arg0;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void drm_call_onVoipDefaultContact_set(String arg0)
            throws RemoteException {
        // Same pattern as the call-setup callback: the contact string goes in obj and reaches
        // onSetDefaultContact.
        Message msg = mMsgHandler.obtainMessage(ON_VOIP_DEFAULT_CONTRACTOR_SET);
        msg.obj = arg0;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * These what codes must stay distinct, because handleMessage switches on them. They come from
     * separate ranges, 7000s for DSP and 10000s for call events.
     */
    private static final int PHYSICAL_PTT = 7000;
    private static final int PHYSICAL_PTT_FOR_THIRDPART = 7014;
    private static final int ON_NB_RSSI_CHANGE = 10023;
    private static final int ON_VOIP_CALL_SETUP = 10024;
    private static final int ON_VOIP_DEFAULT_CONTRACTOR_SET = 10025;
    private static final int ON_CALL_LIST_CHANGE = 10022;

    /**
     * Bound to the main looper, so handleMessage and every listener notified from it run on the
     * main thread whatever Binder thread posted the message.
     */
    private Handler mMsgHandler = new Handler(Looper.getMainLooper(), this);

    /**
     * Returns true so the Handler does not fall through to its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        /**打印API消息 */
        Log.d(TAG, "SDK handleMessage, what=" + msg.what + ", arg1=" + msg.arg1 + ", arg2="
                + msg.arg2 + ", obj=" + msg.obj);
        // Catching Throwable keeps a failing listener from crashing the main looper. The loop that
        // threw still stops, so the listeners after the failing one miss that event.
        try {
            switch (msg.what) {
                case PHYSICAL_PTT:
                    // This event is forwarded only until a settings observer has fired, because
                    // after that the settings keys deliver key state instead.
                    if (!useNewApi) {
                        for (PhysicalPttListener l : mPhysicalPttListeners) {
                            l.onPhysicalPtt(msg.arg1 == 1);
                        }
                    }
                    break;
                case PHYSICAL_PTT_FOR_THIRDPART:

                    break;
                case ON_CALL_LIST_CHANGE:
                    // Each listener receives onIncomingCall and then hangUp, in that order. This
                    // is the same pair the call-state observer sends for a nonzero value.
                    if (!useNewApi) {
                        for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                            l.onIncomingCall();
                            l.hangUp();
                        }
                    }
                    break;
                case ON_NB_RSSI_CHANGE:
                    if (!useNewApi) {
                        for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                            l.onNBRssiChange(msg.arg1);
                        }
                    }
                    break;
                // Unlike the cases above, the VoIP setup and default-contact events are not gated
                // by useNewApi. No observer here delivers them.
                case ON_VOIP_CALL_SETUP:
                    for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                        l.onNewCallSetup((String) msg.obj);
                    }
                    break;
                case ON_VOIP_DEFAULT_CONTRACTOR_SET:
                    // Logs the whole listener list before dispatch, which shows on an empty list
                    // why no listener was called.
                    Log.v(TAG, "HYT_CALL_SEVICE_onVoipDefaultContactSet " + mDreamPhoneStateListener);
                    for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                        Log.v(TAG, "onVoipDefaultContactSet" + msg.obj);
                        l.onSetDefaultContact((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The observer's Handler is built with no Looper argument, so it binds to the calling thread's
     * Looper. This must be called on a thread that has one, or Handler construction throws.
     */
    public void regiPtt(final Context mContext) {
        pttContentObserver = new ContentObserver(new Handler()) {

            // Holds the last state reported to listeners, and lives as long as this observer
            // instance.
            boolean isDown = false;

            @Override
            public void onChange(boolean selfChange) {
                int pttKey = 0;
                // Flags the settings route as active, which from now on silences the PHYSICAL_PTT
                // messages from the stub.
                useNewApi = true;

                try {
                    pttKey = Settings.System.getInt(mContext.getContentResolver(), PTT_STATUS);
                } catch (Settings.SettingNotFoundException e) {
                    // A missing setting becomes -1, which the check below treats like any other
                    // value that is neither 0 nor 1.
                    pttKey = -1;
                    Log.e(TAG, "ptt_status error");
                }
                // A 1 reports pressed and a 0 reports released. Any other value is reported only
                // while the key is down, and then as a release. For example, 5 arriving after 1
                // sets isDown to false and sends onPTT(false), while 5 arriving after 0 is
                // ignored.
                if (pttKey == 1 || pttKey == 0 || isDown) {
                    isDown = pttKey == 1 ? true : false;
                    for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                        l.onPTT(isDown);
                    }
                }
            }
        };
        // Passing true for descendants also fires the observer for changes notified on sub-URIs of
        // this key.
        mContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(PTT_STATUS), true, pttContentObserver);
    }

    public void unRegisterPtt(Context mContext) {
        if (pttContentObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(pttContentObserver);
            pttContentObserver = null;
        }
    }

    /**
     * Same thread rule as regiPtt, because new Handler() binds to the calling thread's Looper.
     */
    public void regiTopKey(final Context mContext) {
        topKeyContentObserver = new ContentObserver(new Handler()) {
            boolean isDown = false;

            @Override
            public void onChange(boolean selfChange) {
                useNewApi = true;
                int status;
                try {
                    status = Settings.System.getInt(mContext.getContentResolver(), TOP_STATUS);
                } catch (Settings.SettingNotFoundException e) {
                    Log.e(TAG, TOP_STATUS+" error");
                    // A missing setting returns before any listener is called, so isDown keeps its
                    // previous value.
                    return;
                }
                // isDown is overwritten inside the loop while the first listener is handled, so
                // the default branch tests the state from before this change. For example, if
                // isDown is true, status is 7 and there are two listeners, both get
                // onTopButton(false). Testing isDown directly would skip the second listener.
                boolean wasDown = isDown;
                for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                    // Status 0 reports a short click and then a release, and 1 reports a press.
                    // Status 2 reports a long click without touching isDown, and 3 reports a
                    // release without a click.
                    switch (status) {
                        case 0:
                            l.onTopButtonShortClick();
                            l.onTopButton(false);
                            isDown = false;
                            break;
                        case 1:
                            l.onTopButton(true);
                            isDown = true;
                            break;
                        case 2:
                            l.onTopButtonLongClick();
                            break;
                        case 3:
                            l.onTopButton(false);
                            isDown = false;
                            break;
                        default:
                            if (wasDown) {
                                l.onTopButton(false);
                                isDown = false;
                            }
                            break;
                    }
                }
            }
        };
        mContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(TOP_STATUS), true, topKeyContentObserver);
    }

    public void unRegisterTopKey(Context mContext) {
        if (topKeyContentObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(topKeyContentObserver);
            topKeyContentObserver = null;
        }
    }

    /**
     * Same thread rule as regiPtt, because new Handler() binds to the calling thread's Looper.
     */
    public void regiPhoneCallState(final Context mContext) {
        callStateObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                useNewApi = true;
                int changeKey = 0;
                try {
                    changeKey = Settings.System.getInt(mContext.getContentResolver(),
                            PHONE_STATUS_INCALL);
                } catch (Settings.SettingNotFoundException e) {
                    // A missing setting is treated as 0, so listeners receive onCallEnd.
                    changeKey = 0;
                    Log.e(TAG, PHONE_STATUS_INCALL+" error");
                }
                if (changeKey == 0) {
                    for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                        l.onCallEnd();
                    }
                } else {
                    // Any nonzero value, not just 1, produces onIncomingCall followed by hangUp
                    // for each listener.
                    for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                        l.onIncomingCall();
                        l.hangUp();
                    }
                }
            }
        };
        mContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(PHONE_STATUS_INCALL), true, callStateObserver);
    }

    public void unRegisterPhoneCallState(Context mContext) {
        if (callStateObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(callStateObserver);
            callStateObserver = null;
        }
    }

    /**
     * Same thread rule as regiPtt, because new Handler() binds to the calling thread's Looper.
     */
    public void regiRssi(final Context mContext) {
        rssiContentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                useNewApi = true;
                for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                    // The setting is read again for every listener, so with no listeners it is not
                    // read at all. If the setting is missing, that listener is skipped after the
                    // stack trace.
                    try {
                        int rssi = Settings.System.getInt(mContext.getContentResolver(),
                                "HYT_CALL_SEVICE_onNBRssiChange");
                        l.onNBRssiChange(rssi);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Watches the same key that the observer reads, so each change triggers a fresh read of
        // the signal value.
        mContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor("HYT_CALL_SEVICE_onNBRssiChange"), true,
                rssiContentObserver);
    }
    public void unRegisterRssi(Context mContext) {
        if (rssiContentObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(rssiContentObserver);
            rssiContentObserver = null;
        }
    }


    /**
     * These observers use the main looper explicitly, so this method can be called from any thread
     * and both callbacks run on the main thread.
     */
    public void registerChannelKey(Context mContext){
        channelKeyUpContentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                useNewApi = true;
                for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                    // The value of the setting is never read; any change notified on the up key
                    // counts as one channel-up press, passed as true.
                    l.onChannelButtonChanged(true);
                }
            }
        };
        channelKeyDownContentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                useNewApi = true;
                for (DreamPhoneStateListener l : mDreamPhoneStateListener) {
                    // Likewise, any change notified on the down key counts as a channel-down
                    // press, passed as false.
                    l.onChannelButtonChanged(false);
                }
            }
        };
        // Each key gets its own observer, which is how the direction is told apart without reading
        // a value.
        mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor(DrmCallClientListenerStub.CHANNEL_KEY_UP),true,channelKeyUpContentObserver);
        mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor(DrmCallClientListenerStub.CHANNEL_KEY_DOWN),true,channelKeyDownContentObserver);
    }
    /**
     * The two null checks are independent, so one half can be unregistered even if the other was
     * already cleared.
     */
    public void unRegisterChannelKey(Context mContext){
        if (channelKeyUpContentObserver != null){
            mContext.getContentResolver().unregisterContentObserver(channelKeyUpContentObserver);
            channelKeyUpContentObserver = null;
        }
        if (channelKeyDownContentObserver != null){
            mContext.getContentResolver().unregisterContentObserver(channelKeyDownContentObserver);
            channelKeyDownContentObserver = null;
        }
    }

    /**
     * roip
     */
    @Override
    public void roip_tftsb_onCallCanceled() throws RemoteException {

    }

    /**
     * The roip_tftsb callbacks all have empty bodies; these events reach this stub and are
     * dropped.
     */
    @Override
    public void roip_tftsb_onCallEstablished() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallSetup() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallIncoming() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallQueued() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallResumed() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallError() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCallReleased() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onDisconnected() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onConnected() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onCalledRinging() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onGroupAttached() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onGroupDetached() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onDynGroupAttached() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onDynGroupDetached() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onGroupAttachFailed() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onConnectBBIFailed() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onReceivedStatus() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onPrepareMessageForEncryption(byte[] arg0) throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTftsbRoIPPendingCallSetup() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onReceivedShortData() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onReceivedEncryptedShortData() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onIncomingConcatenatedSDS() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onShortDataSent() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onShortDataNotDelivered(byte arg0) throws RemoteException {

    }

    @Override
    public void roip_tftsb_onShortDataConfirmedByUser(byte arg0, String arg1) throws RemoteException {

    }

    @Override
    public void roip_tftsb_onStatusSent() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onStatusFailed() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onShortDataFailed() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxGranted() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxGranted2Others() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxDemanded() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxDemandQueued() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxNotGranted() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxInterrupted() throws RemoteException {

    }

    @Override
    public void roip_tftsb_onTxCeased() throws RemoteException {

    }

    /**
     * ensc
     */
    @Override
    public void ensc_onDigitalHangupCallReply(int arg0) throws RemoteException {

    }

    /**
     * The ensc callbacks are empty as well, so their reply codes and status changes are not passed
     * to any listener.
     */
    @Override
    public void ensc_onDigitalSetupCallReply(int arg0) throws RemoteException {

    }

    @Override
    public void ensc_onDigitalCallStatusChanged() throws RemoteException {

    }

    @Override
    public void ensc_onAnalogStatusNotify() throws RemoteException {

    }

    @Override
    public void ensc_onAnalogEmergencyStatusNotify() throws RemoteException {

    }

    @Override
    public void ensc_onEncryptStateChanged(int arg0, int arg1, int arg2) throws RemoteException {

    }

    /**
     * enst
     */
    @Override
    public void enst_onCallStatusChanged() throws RemoteException {

    }

    /**
     * The enst callbacks have empty bodies; their int reply arguments are ignored.
     */
    @Override
    public void enst_onHangupCallReply(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void enst_onSetupCallReply(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void enst_onAnswerCallReply(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void enst_onTxDemandReply(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void enst_onTxCeasedReply(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void enst_onCallSetupTimeUpdate() throws RemoteException {

    }

    @Override
    public void enst_onEncryptStateChanged(int arg0, int arg1) throws RemoteException {

    }

    /**
     * gps
     */
    @Override
    public void gps_onGpsData() throws RemoteException {

    }

    /**
     * mpt
     */
    @Override
    public void mpt_onSetupCallReply(int arg0, byte[] arg1) throws RemoteException {

    }

    /**
     * The mpt callbacks are empty, and their byte array payloads are not read.
     */
    @Override
    public void mpt_onHangupCallReply(int arg0, byte[] arg1) throws RemoteException {

    }

    @Override
    public void mpt_onAnswerCallReply(int arg0, byte[] arg1) throws RemoteException {

    }

    @Override
    public void mpt_onTxDemandReply(int arg0, byte[] arg1) throws RemoteException {

    }

    @Override
    public void mpt_onTxCeasedReply(int arg0, byte[] arg1) throws RemoteException {

    }

    @Override
    public void mpt_onCallSetupFailed(int arg0) throws RemoteException {

    }

    @Override
    public void mpt_onCallStatusChanged() throws RemoteException {

    }

    @Override
    public void mpt_onCallSetupTimeUpdate() throws RemoteException {

    }

    /**
     * notification
     */
    @Override
    public void notification_onAttemptStartIncallUI() throws RemoteException {

    }

    /**
     * phone
     */
    @Override
    public void phone_onBringToForeground(boolean arg0) throws RemoteException {

    }

    /**
     * The phone callbacks have empty bodies, so these phone-state events are not mapped to
     * DreamPhoneStateListener here.
     */
    @Override
    public void phone_onPhoneBind(boolean arg0) throws RemoteException {

    }

    @Override
    public void phone_onCallUpdate() throws RemoteException {

    }

    @Override
    public void phone_onIncomingCall() throws RemoteException {

    }

    @Override
    public void phone_onDisconnect() throws RemoteException {

    }

    @Override
    public void phone_onAudioMode(int arg0) throws RemoteException {

    }

    @Override
    public void phone_onSupportedAudioMode(int arg0) throws RemoteException {

    }

    @Override
    public void phone_onMute(boolean arg0) throws RemoteException {

    }

    /**
     * poc
     */
    @Override
    public void poc_notifyCallStateChange() throws RemoteException {

    }

    /**
     * The poc callbacks are empty; connection state and message notifications are dropped.
     */
    @Override
    public void poc_notifyCallResponse() throws RemoteException {

    }

    @Override
    public void poc_notifyConnectionState(int arg0, int arg1, String arg2) throws RemoteException {

    }

    @Override
    public void poc_notifyTextMessageReceived() throws RemoteException {

    }

    @Override
    public void poc_notifyStatusMessageReceived() throws RemoteException {

    }

    @Override
    public void poc_notifySendMessageResponse() throws RemoteException {

    }

    @Override
    public void poc_notifySendLocationDataRequest() throws RemoteException {

    }

    /**
     * record
     */
    @Override
    public void record_unsolOnRecordState() throws RemoteException {

    }

    /**
     * The record callbacks have empty bodies, so recording state and errors are not forwarded.
     */
    @Override
    public void record_solGetIsCallRecorderEnabled(boolean arg0, String arg1) throws RemoteException {

    }

    @Override
    public void record_solGetCallRecordingState(int arg0, String arg1) throws RemoteException {

    }

    @Override
    public void record_unsolOnRecordError(int arg0, String arg1) throws RemoteException {

    }

    @Override
    public void record_solGetCallRecordingTime() throws RemoteException {

    }

    /**
     * tftsbt
     */
    @Override
    public void tftsbt_onPreSetupCall() throws RemoteException {

    }

    /**
     * The tftsbt callbacks are all empty, so none of their call, transmit or alarm events reach
     * the listeners.
     */
    @Override
    public void tftsbt_onSetupCallReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbt_onCallOutNotification() throws RemoteException {

    }

    @Override
    public void tftsbt_onHangupCallReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbt_onTxGranted() throws RemoteException {

    }

    @Override
    public void tftsbt_onTxDemandReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbt_onTxCeaseReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbt_onCallIncoming() throws RemoteException {

    }

    @Override
    public void tftsbt_onCallConnect() throws RemoteException {

    }

    @Override
    public void tftsbt_onCallRelease() throws RemoteException {

    }

    @Override
    public void tftsbt_onCallAnswerReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbt_onOutgoingCallProgressNotificaiton() throws RemoteException {

    }

    @Override
    public void tftsbt_onCadIndicationAck() throws RemoteException {

    }

    @Override
    public void tftsbt_onAIEIndicationAck(int arg0, boolean arg1, boolean arg2) throws RemoteException {

    }

    @Override
    public void tftsbt_onE2EEModeChanged(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void tftsbt_onEmergencyAlarmStatusChanged(int arg0, int arg1) throws RemoteException {

    }

    /**
     * tftsbd
     */
    @Override
    public void tftsbd_onSetupCallReply(int arg0) throws RemoteException {

    }

    /**
     * The tftsbd callbacks have empty bodies, so their channel status and call events are dropped.
     */
    @Override
    public void tftsbd_onCallIncoming() throws RemoteException {

    }

    @Override
    public void tftsbd_onCallRelease() throws RemoteException {

    }

    @Override
    public void tftsbd_onCallConnect() throws RemoteException {

    }

    @Override
    public void tftsbd_onHangupReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbd_onTxDemandReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbd_onTxCeaseReply(int arg0) throws RemoteException {

    }

    @Override
    public void tftsbd_onE2EEModeChanged(int arg0, int arg1) throws RemoteException {

    }

    @Override
    public void tftsbd_onChannelStatusUpdate(int arg0, int arg1, int arg2) throws RemoteException {

    }

    @Override
    public void tftsbd_onCallOutNotification() throws RemoteException {

    }

    @Override
    public void tftsbd_onCallingPartyNotification() throws RemoteException {

    }

    @Override
    public void tftsbd_onTxGranted() throws RemoteException {

    }

    @Override
    public void tftsbd_onTxCeasedNotification() throws RemoteException {

    }


    /**
     * ui
     */
    @Override
    public void ui_callDisplayedModeChanged(String arg0, int arg1, int arg2) throws RemoteException {

    }

    /**
     * Like the other ui callback, this one has an empty body, so display changes are accepted and
     * ignored.
     */
    @Override
    public void ui_currentShowCallChanged() throws RemoteException {

    }
}

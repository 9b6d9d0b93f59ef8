/*
 * Receives call, call-list, emergency-alarm, PTT, UI-mode and audio-mode callbacks through the
 * IDrmCallListener.Stub methods and re-delivers each one to the app's registered listeners on the
 * main thread. Each callback only packs its arguments into a Message tagged with an EVENT_ code
 * and posts it to mMsgHandler. handleMessage then switches on that code and calls the matching
 * method on every listener in the matching list. Seven lists, one per listener interface, hold the
 * registrations that the add/remove pairs maintain. Because dispatch goes through the main looper,
 * listeners are called only after the posting method has returned, even when that method was
 * itself called on the main thread.
 */
package com.dream.calljar.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.dream.calljar.bean.Call;
import com.dream.calljar.bean.EmgAlarm;
import com.dream.calljar.bean.IDmrCCall;

import java.util.ArrayList;
import java.util.List;

public class DrmCallListenerStub extends IDrmCallListener.Stub implements Handler.Callback {
    /**
     * Log tag used by handleMessage to trace every dispatched message.
     */
    private final String tag = "DrmCallListenerStub";

    /**
     * Handler bound to the main looper, with this object as its Callback, so handleMessage here
     * receives every message posted by the callback methods.
     */
    private Handler mMsgHandler;

    /**
     * Message.what codes, from 1 to 17. Each must stay distinct and match exactly one case in
     * handleMessage. A code with no case falls through the switch, and its event is dropped
     * without notice.
     */
    private final int EVENT_audiomode_onAudioModeChanged = 1;
    private final int EVENT_audiomode_onAudioModeListChanged = 2;

    private final int EVENT_calllist_onAddNewCallIntoList = 3;
    private final int EVENT_calllist_onRemoveExistCallFromList = 4;
    private final int EVENT_calllist_onUpdataExistCallInList = 5;

    private final int EVENT_dmrc_onAnalogEmergencyCallStatusChanged = 6;
    private final int EVENT_dmrc_onAnalogNormalCallStatusChanged = 7;
    private final int EVENT_dmrc_onDigitalCallStatusChanged = 8;

    private final int EVENT_emgalarm_onAddOutgoingEmgAlarm = 9;
    private final int EVENT_emgalarm_onAddReceiveEmgAlarm = 10;
    private final int EVENT_emgalarm_onRemoveOutgoingEmgAlarm = 11;
    private final int EVENT_emgalarm_onRemoveReceiveEmgAlarm = 12;
    private final int EVENT_emgalarm_onUpdataExistReceiveEmgAlarm = 13;
    private final int EVENT_emgalarm_onUpdataOutgoingEmgAlarm = 14;

    private final int EVENT_ptt_onPttEvent = 15;
    private final int EVENT_ptt_onPttStatus = 16;

    private final int EVENT_uimode_onUiModeChange = 17;

    /**
     * Registration lists, one per listener interface. handleMessage walks them in insertion order,
     * so listeners are notified in the order they were added.
     */
    private List<IDmrCListener> mDmrCListeners = new ArrayList<>();
    private List<ICallListListener> mCallListListeners = new ArrayList<>();
    private List<IUiModeListener> mUiModeListeners = new ArrayList<>();
    private List<IEmgAlarmListener> mEmgAlarmListeners = new ArrayList<>();
    private List<IPttEventListener> mPttEventListeners = new ArrayList<>();
    private List<IPttStatusListener> mPttStatusListeners = new ArrayList<>();
    private List<IAudioModeListener> mAudioModeListeners = new ArrayList<>();

    /**
     * Passing Looper.getMainLooper() instead of relying on the current thread's looper lets the
     * stub be constructed on a thread that has no looper of its own.
     */
    public DrmCallListenerStub() {
        mMsgHandler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Adds l only when no equal listener (by equals) is already present, so registering twice does
     * not double-notify. A null l is also accepted once and would then throw NullPointerException
     * on the next DmrC event. The other add methods follow the same rule.
     */
    public void addDmrCListener(IDmrCListener l) {
        if (!mDmrCListeners.contains(l)) {
            mDmrCListeners.add(l);
        }
    }

    /**
     * ArrayList.remove drops the first equal entry and does nothing for a listener that was never
     * added. The other remove methods behave the same way.
     */
    public void removeDmrCListener(IDmrCListener l) {
        mDmrCListeners.remove(l);
    }

    public void addCallListListener(ICallListListener l) {
        if (!mCallListListeners.contains(l)) {
            mCallListListeners.add(l);
        }
    }

    public void removeCallListListener(ICallListListener l) {
        mCallListListeners.remove(l);
    }

    public void addUiModeListener(IUiModeListener l) {
        if (!mUiModeListeners.contains(l)) {
            mUiModeListeners.add(l);
        }
    }

    public void removeUiModeListener(IUiModeListener l) {
        mUiModeListeners.remove(l);
    }

    public void addEmgAlarmListener(IEmgAlarmListener l) {
        if (!mEmgAlarmListeners.contains(l)) {
            mEmgAlarmListeners.add(l);
        }
    }

    public void removeEmgAlarmListener(IEmgAlarmListener l) {
        mEmgAlarmListeners.remove(l);
    }

    public void addPttEventListener(IPttEventListener l) {
        if (!mPttEventListeners.contains(l)) {
            mPttEventListeners.add(l);
        }
    }

    public void removePttEventListener(IPttEventListener l) {
        mPttEventListeners.remove(l);
    }

    public void addPttStatusListener(IPttStatusListener l) {
        if (!mPttStatusListeners.contains(l)) {
            mPttStatusListeners.add(l);
        }
    }

    public void removePttStatusListener(IPttStatusListener l) {
        mPttStatusListeners.remove(l);
    }

    public void addAudioModeListener(IAudioModeListener l) {
        if (!mAudioModeListeners.contains(l)) {
            mAudioModeListeners.add(l);
        }
    }

    public void removeAudioModeListener(IAudioModeListener l) {
        mAudioModeListeners.remove(l);
    }

    /**
     * The IDmrCCall travels by reference in msg.obj. Every DmrC listener therefore receives the
     * same instance, but only later, when the main looper reaches this message.
     */
    @Override
    public void dmrc_onDigitalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_dmrc_onDigitalCallStatusChanged);
        msg.obj = dmrCall;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void dmrc_onAnalogNormalCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_dmrc_onAnalogNormalCallStatusChanged);
        msg.obj = dmrCall;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void dmrc_onAnalogEmergencyCallStatusChanged(IDmrCCall dmrCall) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_dmrc_onAnalogEmergencyCallStatusChanged);
        msg.obj = dmrCall;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * The three call-list callbacks differ only in their EVENT_ code. Each one hands the same Call
     * object to all call-list listeners.
     */
    @Override
    public void calllist_onAddNewCallIntoList(Call call) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_calllist_onAddNewCallIntoList);
        msg.obj = call;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void calllist_onUpdataExistCallInList(Call call) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_calllist_onUpdataExistCallInList);
        msg.obj = call;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void calllist_onRemoveExistCallFromList(Call call) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_calllist_onRemoveExistCallFromList);
        msg.obj = call;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * Four values (two strings and two ints) do not fit in arg1, arg2 and obj, so they are stored
     * in a Bundle. The keys must match the ones read back in the EVENT_uimode case; with a
     * mismatched key, the reader gets null for the strings and 0 for the ints.
     */
    @Override
    public void uimode_onUiModeChange(String operationId, String callId, int oldMode, int newMode) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_uimode_onUiModeChange);

        Bundle data = new Bundle();
        data.putString("operationId", operationId);
        data.putString("callId", callId);
        data.putInt("oldMode", oldMode);
        data.putInt("newMode", newMode);
        msg.setData(data);

        mMsgHandler.sendMessage(msg);

    }

    /**
     * The six emergency-alarm callbacks post the same way. Received and outgoing alarms share one
     * listener list but use separate codes, so each maps to its own listener method.
     */
    @Override
    public void emgalarm_onAddReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onAddReceiveEmgAlarm);
        msg.obj = e;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void emgalarm_onRemoveReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onRemoveReceiveEmgAlarm);
        msg.obj = e;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void emgalarm_onUpdataExistReceiveEmgAlarm(EmgAlarm e) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onUpdataExistReceiveEmgAlarm);
        msg.obj = e;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void emgalarm_onAddOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onAddOutgoingEmgAlarm);
        msg.obj = emgAlarm;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void emgalarm_onUpdataOutgoingEmgAlarm(EmgAlarm e) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onUpdataOutgoingEmgAlarm);
        msg.obj = e;
        mMsgHandler.sendMessage(msg);
    }

    @Override
    public void emgalarm_onRemoveOutgoingEmgAlarm(EmgAlarm emgAlarm) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_emgalarm_onRemoveOutgoingEmgAlarm);
        msg.obj = emgAlarm;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * Both ints fit in arg1 and arg2, so no object is attached. handleMessage passes them back in
     * the same order: event first, then callType.
     */
    @Override
    public void ptt_onPttEvent(int event, int callType) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_ptt_onPttEvent);
        msg.arg1 = event;
        msg.arg2 = callType;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * Here arg1 carries status and arg2 carries frequency, and handleMessage passes them to
     * onPttStatus in that order.
     */
    @Override
    public void ptt_onPttStatus(int status, int frequency) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_ptt_onPttStatus);
        msg.arg1 = status;
        msg.arg2 = frequency;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * The same array reference is given to every audio-mode listener. If one listener changes its
     * contents, the listeners called after it see the change.
     */
    @Override
    public void audiomode_onAudioModeListChanged(int[] audioMode) throws RemoteException {
        Message msg = mMsgHandler.obtainMessage(EVENT_audiomode_onAudioModeListChanged);
        msg.obj = audioMode;
        mMsgHandler.sendMessage(msg);
    }

    /**
     * The single int rides in arg1. arg2 is left unset because onAudioModeChanged reads only arg1.
     */
    @Override
    public void audiomode_onAudioModeChanged(int audioMode) throws RemoteException {

        Message msg = mMsgHandler.obtainMessage(EVENT_audiomode_onAudioModeChanged);

        msg.arg1 = audioMode;

        mMsgHandler.sendMessage(msg);
    }

    /**
     * Runs on the main thread once per posted message. It returns true so the Handler does not go
     * on to its own handleMessage, and codes with no matching case are swallowed the same way.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.d(tag, "handleMessage" + msg);
        // Each case uses a for-each loop over its list. A listener that adds or removes a listener
        // of the same kind from inside its callback makes the iterator throw
        // ConcurrentModificationException.
        switch (msg.what) {
            case EVENT_audiomode_onAudioModeChanged:
                for (IAudioModeListener l : mAudioModeListeners) {
                    l.onAudioModeChanged(msg.arg1);
                }
                break;
            case EVENT_audiomode_onAudioModeListChanged:
                for (IAudioModeListener l : mAudioModeListeners) {
                    // The cast matches the int[] that audiomode_onAudioModeListChanged put in
                    // msg.obj. Posting any other object type under this code would throw
                    // ClassCastException here.
                    l.onAudioModeListChanged((int[]) msg.obj);
                }
                break;
            case EVENT_calllist_onAddNewCallIntoList:
                for (ICallListListener l : mCallListListeners) {
                    l.onAddNewCallIntoList((Call) msg.obj);
                }
                break;
            case EVENT_calllist_onRemoveExistCallFromList:
                for (ICallListListener l : mCallListListeners) {
                    l.onRemoveExistCallFromList((Call) msg.obj);
                }
                break;
            case EVENT_calllist_onUpdataExistCallInList:
                for (ICallListListener l : mCallListListeners) {
                    l.onUpdataExistCallInList((Call) msg.obj);
                }
                break;


            case EVENT_dmrc_onDigitalCallStatusChanged:
                for (IDmrCListener l : mDmrCListeners) {
                    // The DmrC cases cast msg.obj back to IDmrCCall. This relies on the three
                    // dmrc_ callbacks being the only senders of these codes.
                    l.onDigitalCallStatusChanged((IDmrCCall) msg.obj);
                }
                break;
            case EVENT_dmrc_onAnalogNormalCallStatusChanged:
                for (IDmrCListener l : mDmrCListeners) {
                    l.onAnalogNormalCallStatusChanged((IDmrCCall) msg.obj);
                }
                break;
            case EVENT_dmrc_onAnalogEmergencyCallStatusChanged:
                for (IDmrCListener l : mDmrCListeners) {
                    l.onAnalogEmergencyCallStatusChanged((IDmrCCall) msg.obj);
                }
                break;


            case EVENT_emgalarm_onAddOutgoingEmgAlarm:
                // The emergency-alarm cases all cast msg.obj to EmgAlarm. Only the listener method
                // differs between them, selected by the code.
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onAddOutgoingEmgAlarm((EmgAlarm) msg.obj);
                }
                break;
            case EVENT_emgalarm_onAddReceiveEmgAlarm:
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onAddReceiveEmgAlarm((EmgAlarm) msg.obj);
                }
                break;
            case EVENT_emgalarm_onRemoveOutgoingEmgAlarm:
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onRemoveOutgoingEmgAlarm((EmgAlarm) msg.obj);
                }
                break;
            case EVENT_emgalarm_onRemoveReceiveEmgAlarm:
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onRemoveReceiveEmgAlarm((EmgAlarm) msg.obj);
                }
                break;
            case EVENT_emgalarm_onUpdataExistReceiveEmgAlarm:
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onUpdataExistReceiveEmgAlarm((EmgAlarm) msg.obj);
                }
                break;
            case EVENT_emgalarm_onUpdataOutgoingEmgAlarm:
                for (IEmgAlarmListener l : mEmgAlarmListeners) {
                    l.onUpdataOutgoingEmgAlarm((EmgAlarm) msg.obj);
                }
                break;

            case EVENT_ptt_onPttEvent:
                for (IPttEventListener l : mPttEventListeners) {
                    // arg1 is the PTT event and arg2 the call type, as set by ptt_onPttEvent.
                    l.onPttEvent(msg.arg1, msg.arg2);
                }
                break;
            case EVENT_ptt_onPttStatus:
                for (IPttStatusListener l : mPttStatusListeners) {
                    // PTT status goes to a list separate from PTT events, so a listener registered
                    // for one receives nothing for the other.
                    l.onPttStatus(msg.arg1, msg.arg2);
                }
                break;


            case EVENT_uimode_onUiModeChange: {
                // The Bundle is read once and shared by all UI-mode listeners, so each listener
                // gets the same four values.
                Bundle data = msg.getData();
                for (IUiModeListener l : mUiModeListeners) {
                    l.onUiModeChange(
                            data.getString("operationId"),
                            data.getString("callId"),
                            data.getInt("oldMode"),
                            data.getInt("newMode")
                    );
                }


            }
            // The break sits after the braced block; the block only scopes the local data
            // variable.
            break;

        }
        // The result does not depend on whether any listener was registered: an empty list simply
        // means no one is notified.
        return true;
    }

}

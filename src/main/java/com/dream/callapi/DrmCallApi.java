/*
 * Binds to a remote call-manager service, takes a base call API and an extended one from it, and
 * forwards call-permission checks and call-state updates to them. The constructor picks the
 * package that hosts the service and starts binding. The ServiceConnection callback then fills
 * mCallApi and mCallApiEx, registers one of the two listener stubs, reads the phone SDK level and
 * reports the outcome through DrmCallApiConnectStateListener. Until that happens, remote methods
 * check their binder for null and return a default. mPhoneSdkVersion gates the full duplex and
 * existing-call-number features, and release() undoes the registrations, the binding and the ping
 * receiver.
 */
package com.dream.callapi;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.call.param.dsp.PhysicalPttListener;
import com.dream.call.service.IDrmCallManagerService;
import com.dream.callapi.poc.ResultInfo;

import java.util.List;

/**
 * Binding starts in the constructor but the binders arrive later in onServiceConnected, so any
 * query made before onApiConnectResult(API_CONNECT_RESULT_SUCCESS) sees null binders and gets the
 * default value.
 */
public class DrmCallApi {

    private static final String TAG = DrmCallApi.class.getSimpleName();
    private static final String TAG1 = "DreamCallApi";

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected.
     */
    private IDrmCallManagerService mDrmCallManagerService;
    /**
     * Base API; every public method that gates on "connected" checks this field.
     */
    private IDrmCallSrvApi mCallApi;
    /**
     * Extended API; it can stay null even while mCallApi is set, so its callers null-check it
     * separately.
     */
    private IPocCallSrvApiEx mCallApiEx;
    /**
     * Legacy listener stub, registered when the extended API does not accept mDreamListenerStub;
     * it also owns the local PTT, top key, call state, RSSI and channel key registrations.
     */
    private DrmCallClientListenerStub mListenerStub = new DrmCallClientListenerStub();
    private DreamCallSrvListenerStub mDreamListenerStub = new DreamCallSrvListenerStub();
    private DrmCallApiConnectStateListener mApiConnectStateListener;
    private Context mContext;

    public static final String ACTION_THIRD_PARTY_PING = "android.intent.action.THIRD_PARTY_PING";
    public static final String ACTION_THIRD_PARTY_PONG = "android.intent.action.THIRD_PARTY_PONG";
    private PingReceiver pingReceiver = null;
    private String callApiId = "";
    /**
     * True only when mCallApiEx accepted mDreamListenerStub. When false, mListenerStub's local
     * registrations and pingReceiver exist and must be undone.
     */
    private boolean userDreamListener = false;

    public static final int BINDER_TYPE_SYSTEM_APP = 0;
    /**
     * Passed as the binder type when registering stubs with mCallApiEx.
     */
    public static final int BINDER_TYPE_POC = 1;

    /**
     * Codes for onApiConnectResult: the constructor sends 1 when bindService fails, and
     * onServiceConnected sends 0 or 2.
     */
    public static final int API_CONNECT_RESULT_SUCCESS = 0;
    public static final int API_CONNECT_RESULT_BIND_SERVICE_ERROR = 1;
    public static final int API_CONNECT_RESULT_NULL_API_ERROR = 2;
    public static final int API_CONNECT_RESULT_HYTERA_SYSTEM_NOT_READY= 3;

    /**
     * Of these, only API_DISCONNECTED_REMOTE_SERVICE_CLOSED is sent, from onServiceDisconnected.
     */
    public static final int API_DISCONNECTED_REMOTE_SERVICE_CLOSED = 0;
    public static final int API_DISCONNECTED_REMOTE_SERVICE_RESTART = 1;
    public static final int API_DISCONNECTED_UNKNOWN = 2;

    /**
     * Zero until connected; a value above 0 enables full duplex calls, and a value above 1 enables
     * existing-call-number results.
     */
    private int mPhoneSdkVersion = 0;

    /**
     * Resolves the service package, binds with BIND_AUTO_CREATE and reports binding failure at
     * once; success is reported only later, from mConn.
     */
    public DrmCallApi(Context context, DrmCallApiConnectStateListener listener) {
        mContext = context;
        mApiConnectStateListener = listener;
        Intent bindIntent = new Intent("com.dream.service.3RD_PARTY_CALL_MANAGER_SERVICE");
        final String SERVICE_PACKAGE_NAME = "com.dream.call";
        String targetPkg = null;
        try {
            // An exact SERVICE_PACKAGE_NAME match wins and stops the loop; otherwise the first
            // system app whose package matches com.<letters/digits>.call is kept. Example:
            // [com.abc.call (system), com.dream.call] first picks com.abc.call, then
            // com.dream.call overrides it and breaks.
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(bindIntent, 0);
            if (services != null) {
                for (ResolveInfo ri: services) {
                    String pkg = ri.serviceInfo.packageName;
                    if (SERVICE_PACKAGE_NAME.equals(pkg)) {
                        targetPkg = pkg;
                        break;
                    }
                    // The targetPkg == null check keeps the first pattern match, so later matches
                    // cannot replace it; only the exact name can.
                    if (targetPkg == null && pkg.matches("com\\.[a-zA-Z0-9]+\\.call")
                            && isSystemApp(ri.serviceInfo.applicationInfo)) {
                        targetPkg = pkg;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception during the query leaves targetPkg null, so binding falls back to the
        // default package.
        if (TextUtils.isEmpty(targetPkg)) {
            bindIntent.setPackage(SERVICE_PACKAGE_NAME);
        } else {
            bindIntent.setPackage(targetPkg);
        }
        // A false result means no service was found or binding was refused; onServiceConnected
        // will not run in that case.
        final boolean canBind = mContext.bindService(bindIntent, mConn, Context.BIND_AUTO_CREATE);

        Log.d(TAG1, "==========================================================");
        Log.d(TAG1, "call sdk version: 13_20230608");
        Log.d(TAG1, "==========================================================");

        if (!canBind) {
            Log.w(TAG1, "Unknown service");
            if (mApiConnectStateListener != null) {
                mApiConnectStateListener.onApiConnectResult(API_CONNECT_RESULT_BIND_SERVICE_ERROR);
            }
        }
    }

    /**
     * A null ApplicationInfo counts as not a system app.
     */
    private static boolean isSystemApp(ApplicationInfo info) {
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Detaches the stubs from both APIs and undoes the local registrations when on the legacy
     * path. It then unbinds and drops the ping receiver. Each stage has its own guard, so one
     * failure does not skip the later stages.
     */
    public void release() {
        Log.v(TAG, "release");
        try {
            // Catching Throwable also covers failures in the local unregister calls, not just
            // remote errors.
            if (mCallApi != null && mListenerStub != null) {
                mCallApi.removeDrmCallSrvListener(mListenerStub);
            }
            if (mListenerStub != null) {
                if (!userDreamListener) {
                    mListenerStub.unRegisterPtt(mContext);
                    mListenerStub.unRegisterTopKey(mContext);
                    mListenerStub.unRegisterPhoneCallState(mContext);
                    mListenerStub.unRegisterRssi(mContext);
                    mListenerStub.unRegisterChannelKey(mContext);
                }
            }

            if (mCallApiEx != null) {
                if (mListenerStub != null) {
                    mCallApiEx.removeDrmCallSrvListener(mListenerStub);
                }

                if (mDreamListenerStub != null) {
                    mCallApiEx.removeDreamCallSrvListener(mDreamListenerStub);
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // unbindService throws IllegalArgumentException when the connection is not bound, so
            // it is kept in its own try.
            mContext.unbindService(mConn);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pingReceiver != null) {
            mContext.unregisterReceiver(pingReceiver);
            pingReceiver = null;
        }
    }

    /**
     * Adds the listener to both stubs because which stub receives events is only decided at
     * connection time. Listeners added before connecting are therefore still served.
     */
    public void addPhysicalPttListener(PhysicalPttListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.addPhysicalPttListener(listener);
        }

        if (mListenerStub != null) {
            mListenerStub.addPhysicalPttListener(listener);
        }
    }

    /**
     * Mirrors addPhysicalPttListener and must stay symmetric with it, or a listener could stay on
     * one stub.
     */
    public void removePhysicalPttListener(PhysicalPttListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.removePhysicalPttListener(listener);
        }

        if (mListenerStub != null) {
            mListenerStub.removePhysicalPttListener(listener);
        }
    }

    /**
     * Returns false both when the service denies the call and when it is unreachable, so callers
     * cannot tell the two apart.
     */
    public boolean isAllowedInitiateCall() {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedInitiateCall();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same as isAllowedInitiateCall() but passes a priority. isAllowedInitiateCallForResultInfo
     * uses it as the fallback and passes the call type as the priority.
     */
    public boolean isAllowedInitiateCall(int priority) {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedInitiateCallWithPriority(priority);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false when unbound or on RemoteException.
     */
    public boolean isAllowedAcceptCall() {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedAcceptCall();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fallback used by isAllowedAcceptCallForResultInfo, with the call type passed as the
     * priority.
     */
    public boolean isAllowedAcceptCall(int priority) {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedAcceptCallWithPriority(priority);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registered on both stubs for the same reason as addPhysicalPttListener.
     */
    public void addDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.addDreamPhoneStateListener(listener);
        }

        if (mListenerStub != null) {
            mListenerStub.addDreamPhoneStateListener(listener);
        }
    }

    /**
     * Mirror of addDreamPhoneStateListener.
     */
    public void removeDreamPhoneStateListener(DreamPhoneStateListener listener) {
        if (mDreamListenerStub != null) {
            mDreamListenerStub.removeDreamPhoneStateListener(listener);
        }

        if (mListenerStub != null) {
            mListenerStub.removeDreamPhoneStateListener(listener);
        }
    }

    /**
     * The local intercept flag is set only after the remote call returns; if it throws, the flag
     * keeps its old value.
     */
    public void interceptPtt() {
        try {
            if (mCallApi != null) {
                mCallApi.interceptPtt();
                if (mListenerStub != null) {
                    mListenerStub.setInterceptPttState(true);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the local flag only after the remote cancel succeeds.
     */
    public void cancelInterceptPtt() {
        try {
            if (mCallApi != null) {
                mCallApi.cancelInterceptPtt();
                if (mListenerStub != null) {
                    mListenerStub.setInterceptPttState(false);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public boolean isAllowedAcceptCallBaseonNetworkPriority(
            boolean isNetworkPriorityGroupCall) {
        try {
            if (mCallApi != null) {
                return mCallApi.isAllowedAcceptCallBaseonNetworkPriority(isNetworkPriorityGroupCall);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Marks a VoIP call as running; setCallStateIdle undoes it by sending false for both flags.
     */
    public void setCallStateRunning(boolean isNetworkPriorityGroupCall) {
        try {
            if (mCallApi != null) {
                mCallApi.setVoipState(true, isNetworkPriorityGroupCall);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Priority variant of setCallStateRunning.
     */
    public void setCallStateRunning(int callState) {
        try {
            if (mCallApi != null) {
                mCallApi.setVoipStateWithPriority(true, callState);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to {@link #setCallStateRunning(int)} when the phone does not support full duplex calls.
     *
     * @param priority priority of the current call
     *
     * @param extraFullDuplexCallPriority extra priority passed on for full duplex calls
     */
    public void setCallStateRunning(int priority, int extraFullDuplexCallPriority) {
        // When mPhoneSdkVersion > 0, both priorities go to mCallApiEx; otherwise
        // extraFullDuplexCallPriority is dropped and only priority reaches mCallApi.
        try {
            if (mCallApi != null) {
                if (isSupportFullDuplexCall()) {
                    mCallApiEx.setVoipStateWithPriority(true, priority, extraFullDuplexCallPriority);
                } else {
                    Log.i(TAG, "no support full duplex call");
                    mCallApi.setVoipStateWithPriority(true, priority);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends false for both the running and network-priority flags.
     */
    public void setCallStateIdle() {
        try {
            if (mCallApi != null) {
                mCallApi.setVoipState(false, false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when unbound or when the remote call fails.
     */
    public int getNBRssi() {
        try {
            if (mCallApi != null) {
                return mCallApi.getNBRssi();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setRegisterStatus(boolean status) {
        try {
            if (mCallApi != null) {
                mCallApi.setRegisterStatus(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setPocContactName(String name) {
        try {
            if (mCallApi != null) {
                mCallApi.setPocContactName(name);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the remote VoIP state; it is false when unbound.
     */
    public boolean getIsInCallState() {
        try {
            if (mCallApi != null) {
                return mCallApi.getVoipState();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Full duplex call types (10, 11) are sent as type 8 when the phone does not support them.
     *
     * @param id contact id
     *
     * @param contactName contact name
     *
     * @param type call type
     */
    public void setPocCallingContact(String id, String contactName, int type) {
        // Example: type 10 or 11 with mPhoneSdkVersion 0 is sent as 8. Type 11 with version 1
        // passes through unchanged, and type 9 is never rewritten.
        if (!isSupportFullDuplexCall() && 10 <= type && type <= 11) {
            Log.i(TAG, "no support full duplex call, call type change to individual call tx");
            type = 8;
        }

        try {
            // Sent only through the extended API; without it this method does nothing.
            if (mCallApiEx != null) {
                mCallApiEx.setPocCallingContact(id, contactName, type);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * False before the first connection, because the version starts at 0.
     */
    private boolean isSupportFullDuplexCall() {
        return mPhoneSdkVersion > 0;
    }

    // when supported, the ...ForResultInfo methods ask the phone for the existing call number
    private boolean isSupportReturnExistCallNum() {
        return mPhoneSdkVersion > 1;
    }

    /**
     * With mPhoneSdkVersion >= 2 and mCallApiEx present, the remote ResultInfo replaces the
     * default. Otherwise only the allowed flag is filled, from isAllowedAcceptCall(callType). A
     * RemoteException leaves the default with allowed false.
     */
    public ResultInfo isAllowedAcceptCallForResultInfo(int callType) {
        ResultInfo resultInfo = new ResultInfo(false, "");
        try {
            if (isSupportReturnExistCallNum()) {
                if (mCallApiEx != null) {
                    resultInfo = mCallApiEx.isAllowedAcceptCallForCallNum(callType);
                } else {
                    boolean isAllowed = isAllowedAcceptCall(callType);
                    resultInfo.setAllowed(isAllowed);
                }
            } else {
                boolean isAllowed = isAllowedAcceptCall(callType);
                resultInfo.setAllowed(isAllowed);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "isAllowedAcceptCallForResultInfo() --> resultInfo = [" + resultInfo + "]");

        return resultInfo;
    }

    /**
     * Same decision path as isAllowedAcceptCallForResultInfo but for initiating a call.
     */
    public ResultInfo isAllowedInitiateCallForResultInfo(int callType) {
        ResultInfo resultInfo = new ResultInfo(false, "");
        try {
            if (isSupportReturnExistCallNum()) {
                if (mCallApiEx != null) {
                    resultInfo = mCallApiEx.isAllowedInitiateCallForCallNum(callType);
                } else {
                    boolean isAllowed = isAllowedInitiateCall(callType);
                    resultInfo.setAllowed(isAllowed);
                }
            } else {
                boolean isAllowed = isAllowedInitiateCall(callType);
                resultInfo.setAllowed(isAllowed);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "isAllowedInitiateCallForResultInfo() --> resultInfo = [" + resultInfo + "]");

        return resultInfo;
    }

    /**
     * onApiConnectResult is also called with 1 by the constructor when binding fails.
     */
    public interface DrmCallApiConnectStateListener {
         /*
            connect result:
            0: API_CONNECT_RESULT_SUCCESS
            2: API_CONNECT_RESULT_NULL_API_ERROR
         */
         public void onApiConnectResult(int apiConnectResult);

         /*
            disconnect status:
            0: remote service process is stop
            1: remote service process is restart
         */
         public void onApiDisconnected(int disconnectStatus);
    }

    /**
     * Replies to every PING broadcast with a PONG carrying callApiId under PONG_ID. The
     * announcement sent on connect uses the key PONG_USER_ID instead.
     */
    private class PingReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent pongIntent = new Intent(ACTION_THIRD_PARTY_PONG);
            pongIntent.putExtra("PONG_ID", callApiId);
            context.sendBroadcast(pongIntent);
        }
    }

    /**
     * Receives the binder and runs the registration sequence. It can run again after a service
     * restart, which is why it first tears down state left by an earlier connection.
     */
    private ServiceConnection mConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected----connect DrmCallApi");
            mDrmCallManagerService = IDrmCallManagerService.Stub.asInterface(service);
            try {
                // If either getter throws, control jumps to the outer catch and no connect result
                // is reported.
                mCallApi = mDrmCallManagerService.getDreamCallApi();
                mCallApiEx = mDrmCallManagerService.getPocCallApiEx();

                // Tries mDreamListenerStub first; if that is rejected, it registers mListenerStub
                // on the extended API. Any RemoteException here leaves addOk false, which sends
                // registration to the base API below.
                boolean addOk = false;
                try {
                    if (mCallApiEx != null) {
                        mCallApiEx.setCallLibVersionInfo(13, "20230608");
                        addOk = mCallApiEx.addDreamCallSrvListener(mDreamListenerStub, BINDER_TYPE_POC, mContext.getPackageName());
                        userDreamListener = true;

                        if (!addOk) {
                            addOk = mCallApiEx.addDrmCallSrvListener(mListenerStub, BINDER_TYPE_POC, mContext.getPackageName());
                            userDreamListener = false;
                        }

                        // Read after registration; if a registration call throws, the previous
                        // version value is kept.
                        mPhoneSdkVersion = mCallApiEx.getPhoneSdkVersion();
                        Log.d(TAG, "phone sdk version:" + mPhoneSdkVersion);
                    }
                } catch (RemoteException e) {
                }

                // Last resort: register the legacy stub with the base API, which forces the legacy
                // path.
                if (!addOk && mCallApi != null) {
                    userDreamListener = false;
                    mCallApi.addDrmCallSrvListener(mListenerStub);
                }

                // The reported result depends only on mCallApi; a missing mCallApiEx still counts
                // as success.
                if (mCallApi != null) {
                    if (mApiConnectStateListener != null) {
                        mApiConnectStateListener.onApiConnectResult(API_CONNECT_RESULT_SUCCESS);
                    }
                } else {
                    if (mApiConnectStateListener != null) {
                        mApiConnectStateListener.onApiConnectResult(API_CONNECT_RESULT_NULL_API_ERROR);
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // A receiver left from an earlier connection means the legacy registrations are still
            // active. They are removed first so the block below does not register them twice.
            if (pingReceiver != null) {
                mContext.unregisterReceiver(pingReceiver);
                pingReceiver = null;
                mListenerStub.unRegisterPtt(mContext);
                mListenerStub.unRegisterTopKey(mContext);
                mListenerStub.unRegisterPhoneCallState(mContext);
                mListenerStub.unRegisterRssi(mContext);
                mListenerStub.unRegisterChannelKey(mContext);
            }
            // Legacy path: local hooks, a ping responder and an initial PONG announcement.
            if (!userDreamListener) {
                mListenerStub.regiPtt(mContext);
                mListenerStub.regiTopKey(mContext);
                mListenerStub.regiPhoneCallState(mContext);
                mListenerStub.regiRssi(mContext);
                mListenerStub.registerChannelKey(mContext);

                // A fresh timestamp id is made on each connection, so PONG replies identify the
                // current binding.
                callApiId = System.currentTimeMillis() + "";
                pingReceiver = new PingReceiver();
                mContext.registerReceiver(pingReceiver, new IntentFilter(ACTION_THIRD_PARTY_PING));
                Intent pongIntent = new Intent(ACTION_THIRD_PARTY_PONG);
                pongIntent.putExtra("PONG_USER_ID", callApiId);
                mContext.sendBroadcast(pongIntent);
                Log.v(TAG, "send to phone, pong");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected----disconnect from DrmCallApi");
            mDrmCallManagerService = null;
            mCallApi = null;
            mCallApiEx = null;
            if (mApiConnectStateListener != null) {
                Log.v(TAG, "onServiceDisconnected----disconnect from DrmCallApi-----mApiConnectStateListener = " + mApiConnectStateListener.toString() );
                mApiConnectStateListener.onApiDisconnected(API_DISCONNECTED_REMOTE_SERVICE_CLOSED);
            }
        }
    };

}

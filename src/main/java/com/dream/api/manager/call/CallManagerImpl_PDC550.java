/*
 * Implements the call manager for this device by handing priority checks and call state to
 * CallManager, after mapping app priorities 1, 2, 3 and 20 to device levels. Five broadcast
 * actions are registered, and each received one is forwarded to every listener. The two status
 * broadcasts carry values read from PropUtil rather than from the intent. Connection callbacks set
 * apiConnectedStatus, and addCallManagerListener replays it to listeners added later.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;
import com.dream.calljar.callapi.CallManager;
import com.dream.calljar.callapi.DrmCallApi;

class CallManagerImpl_PDC550 extends CallManagerImpl {
    private static final String ACTION_END_ALL_POC_CALL = "com.dream.action.END_ALL_POC_CALL";
    private static final String ACTION_NB_AND_PHONE_CALL_END = "com.dream.action.DREAM_NB_AND_PHONE_CALL_END";
    private static final String ACTION_HAS_ONE_MORE_CALL = "com.dream.action.DREAM_NB_OR_PHONE_CALL_ENTER";
    private static final String ACTION_DREAM_CALL_STATUS = "com.dream.action.DREAM_CALL_STATUS";

    private static final int NONE = 0;
    private static final int COMMON = 1;//普通组呼
    private static final int EMERGENCY = 2;//急停组呼
    private static final int ADVANCE = 3;//抢占组呼
    private static final int ENVIRONMENT = 4;//监听组呼
    private CallManager callManager;

    /**
     * The constructor is private; init must create callManager before any of the delegating
     * methods run.
     */
    private CallManagerImpl_PDC550() {
        init();
    }

    @Override
    protected void addBroadcastActions(IntentFilter actionSet) {
        super.addBroadcastActions(actionSet);
        actionSet.addAction("com.dream.action.DREAM_POC_CALL_STATUS");
        actionSet.addAction(ACTION_END_ALL_POC_CALL);
        actionSet.addAction(ACTION_NB_AND_PHONE_CALL_END);
        actionSet.addAction(ACTION_HAS_ONE_MORE_CALL);
        actionSet.addAction(ACTION_DREAM_CALL_STATUS);
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
        final String action = intent.getAction();
        if ("com.dream.action.DREAM_POC_CALL_STATUS".equals(action)) {
            for (CallManagerListener request : listenerList) {
                // The status sent is read from PropUtil when the broadcast arrives, not taken from
                // the intent, and is mapped back to an app priority.
                request.unsolPocCallStatus(getPocCallStatus());
            }
        }
        if (ACTION_END_ALL_POC_CALL.equals(action)) {
            for (CallManagerListener request : listenerList) {
                request.endAllPocCall();
            }
        }
        if (ACTION_NB_AND_PHONE_CALL_END.equals(action)) {
            for (CallManagerListener request : listenerList) {
                request.onNbAndPhoneCallEnd();
            }
        }
        if (ACTION_HAS_ONE_MORE_CALL.equals(action)) {
            for (CallManagerListener request : listenerList) {
                // Each flag defaults to false when its extra is absent from the intent.
                request.onNbOrPhoneCallEnter(intent.getBooleanExtra("call_in_nb_call", false),
                        intent.getBooleanExtra("call_in_phone_call", false));
            }
        }
        if (ACTION_DREAM_CALL_STATUS.equals(action)) {
            for (CallManagerListener request : listenerList) {
                request.unsolNbCallStatus(getNbCallStatus());
            }
        }

    }

    private void init() {
        callManager = new CallManager(mContext, new DrmCallApi.DrmCallApiConnectStateListener() {
            @Override
            public void onApiConnected() {
                // Same encoding as the other implementations: 1 connected, 0 connect failed, 2
                // disconnected, replayed by addCallManagerListener.
                apiConnectedStatus = 1;
                for (CallManagerListener request : listenerList) {
                    request.onApiConnected(true);
                }
            }

            @Override
            public void onApiConnectFailed() {
                apiConnectedStatus = 0;
                for (CallManagerListener request : listenerList) {
                    request.onApiConnected(false);
                }
            }

            @Override
            public void onApiDisconnected() {
                apiConnectedStatus = 2;
                for (CallManagerListener request : listenerList) {
                    request.onApiDisconnected();
                }
            }
        });
    }

    @Override
    public void addCallManagerListener(CallManagerListener callManagerListener) {
        LogUtil.d("impl_pdc550 addCallManagerListener listener=" + callManagerListener);
        if (callManagerListener != null) {
            // Replays the current connection state immediately; a status outside 0 to 2 sends
            // nothing.
            listenerList.add(callManagerListener);
            if (apiConnectedStatus == 0) {
                callManagerListener.onApiConnected(false);
            } else if (apiConnectedStatus == 1) {
                callManagerListener.onApiConnected(true);
            } else if (apiConnectedStatus == 2) {
                callManagerListener.onApiDisconnected();
            }
        }
    }

    @Override
    public void notifyPocConnected() {
        callManager.notifyPocConnected();
    }

    @Override
    public void notifyPocDisconnected() {
        callManager.notifyPocDisconnected();
    }

    @Override
    public boolean isPocAllowedInitiateCall(int priority) {
        // No range check here: an unknown priority maps to NONE (0), and CallManager decides what
        // to return for it.
        return callManager.isPocAllowedInitiateCall(getDevicePriority(priority));
    }

    @Override
    public boolean isPocAllowedAcceptCall(int priority) {
        return callManager.isPocAllowedAcceptCall(getDevicePriority(priority));
    }

    @Override
    public void notifyPocActivityStatus(boolean b) {
        callManager.notifyPocActivityStatus(b);
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int priority, boolean isEnd) {
        // The app priority is mapped to a device level before forwarding, e.g. 3 becomes COMMON
        // (1).
        callManager.notifyPocCallStatus(callFlag, getDevicePriority(priority), isEnd);
    }

    @Override
    public int getNbCallStatus() {
        return PropUtil.getDreamCallStatus();
    }

    @Override
    public int getPocCallStatus() {
        // The property holds a device level that is mapped back to an app priority, e.g. ADVANCE
        // (3) gives 2; unknown values give 0.
        return getPocPriority(PropUtil.getThirdCallStatus());
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int priority, boolean isEnd, int callStatus) {
        // callStatus is not forwarded; only the flag, priority and end state reach CallManager.
        notifyPocCallStatus(callFlag, priority, isEnd);
    }

    @Override
    protected int getDevicePriority(int priority) {
        // Unlike the other mapping, 20 has its own level, ENVIRONMENT (4), so it round-trips
        // through getPocPriority back to 20.
        if (priority == 1) {
            return EMERGENCY;
        } else if (priority == 2) {
            return ADVANCE;
        } else if (priority == 3) {
            return COMMON;
        } else if (priority == 20) {
            return ENVIRONMENT;
        }
        return NONE;
    }

    @Override
    protected int getPocPriority(int pocStatus) {
        if (pocStatus == COMMON) {
            return 3;
        } else if (pocStatus == EMERGENCY) {
            return 1;
        } else if (pocStatus == ADVANCE) {
            return 2;
        } else if (pocStatus == ENVIRONMENT) {
            return 20;
        } else {
            return 0;
        }
    }
}

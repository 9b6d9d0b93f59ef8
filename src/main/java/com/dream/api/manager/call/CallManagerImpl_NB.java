/*
 * Connects the POC call layer to the device's DrmCallApi. It maps app priorities 1, 2, 3 and 20 to
 * device priority levels, answers whether a call may be started or accepted, and reports
 * group-call state to the device. Connection callbacks set apiConnectedStatus and notify every
 * registered listener. addCallManagerListener replays that status to listeners added later.
 * Phone-state callbacks become listener calls or key events, and a call-log broadcast becomes a
 * DuTftsbPCallLogBean. Active group calls are tracked in mCallFlagMap, so the device only hears
 * about the highest running priority.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.tftsb.bean.DuTftsbPCallLog;
import android.util.Log;

import com.dream.api.bean.DuTftsbPCallLogBean;
import com.dream.api.bean.GroupBean;
import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;
import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.callapi.DrmCallApi;
import com.dream.callapi.poc.ResultInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class CallManagerImpl_NB extends CallManagerImpl {
    protected static final String ACTION_TFTSB_P_CALL_LOG = "com.dream.action.tftsb_p_call_log";
    protected static final String RESULT_UNSOL_DATA = "result_unsol_data";
    private final String TAG = this.getClass().getSimpleName();
    private static final int POC_NORMAL = 0;                //普通组呼
    private static final int POC_PRE_EMPTIVE = 1;           //抢占组呼
    private static final int POC_EMERGENCY = 2;             //紧急组呼
    /**
     * Maps each active call flag to its device priority (0 to 2). getMaxDevicePriority reads it to
     * decide which state to report, and entries are added on call start and removed on call end.
     */
    private Map<String, Integer> mCallFlagMap = new HashMap<>();

    @Override
    protected void addBroadcastActions(IntentFilter actionSet) {
        super.addBroadcastActions(actionSet);
        actionSet.addAction(ACTION_TFTSB_P_CALL_LOG);
    }

    /**
     * Field initializers run before the constructor body, so mManager already exists when the
     * constructor registers the phone-state listener.
     */
    private DrmCallApi mManager = new DrmCallApi(mContext, new DrmCallApi.DrmCallApiConnectStateListener() {
        @Override
        public void onApiConnectResult(int code) {
            LogUtil.d("nb device onApiConnectResult result = " + code);
            // Encoding shared with addCallManagerListener: result code 0 gives 1 (connected), any
            // other code gives 0 (connect failed), and a disconnect gives 2.
            apiConnectedStatus = code == 0 ? 1 : 0;
            for (CallManagerListener request : listenerList) {
                request.onApiConnected(code == 0);
            }
        }

        @Override
        public void onApiDisconnected(int code) {
            apiConnectedStatus = 2;
            LogUtil.d("nb device is disConnected result = " + code);
            for (CallManagerListener request : listenerList) {
                request.onApiDisconnected();
            }
        }
    });

    CallManagerImpl_NB() {
        // Device phone-state events are turned into listener calls or into key events for the
        // listener returned by ClassUtil.getNbKeyListener.
        mManager.addDreamPhoneStateListener(new DreamPhoneStateListener() {
            @Override
            public void onIncomingCall() {
                LogUtil.d("Impl_NB onIncomingCall listenerList size=" + listenerList.size());
                for (CallManagerListener request : listenerList) {
                    LogUtil.d("onIncomingCall listener=" + request.toString());
                    // An incoming call makes every registered listener end all of its POC calls.
                    request.endAllPocCall();
                }
            }

            @Override
            public void onNewCallSetup(String number) {

            }

            @Override
            public void hangUp() {
            }

            @Override
            public void onCallEnd() {
                LogUtil.d("Impl_NB onCallEnd listenerList size=" + listenerList.size());
                for (CallManagerListener request : listenerList) {
                    LogUtil.d("onIncomingCall listener=" + request.toString());
                    request.onNbAndPhoneCallEnd();
                }
            }

            @Override
            public void onNBRssiChange(int level) {
            }

            @Override
            public void onSetDefaultContact(String info) {
            }

            @Override
            public void onPTT(boolean b) {
                LogUtil.d("Impl_NB onPTT b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    // The flag is inverted into the event value: b true sends 0 and b false sends
                    // 1, with key code 1001.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1001, !b ? 1 : 0);
                }
            }

            @Override
            public void onTopButton(boolean b) {
                LogUtil.d("Impl_NB onTopButton b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    // Same inversion as onPTT but with key code 1002; the short and long clicks
                    // below reuse 1002 with values 2 and 4.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, !b ? 1 : 0);
                }
            }

            @Override
            public void onTopButtonShortClick() {
                LogUtil.d("Impl_NB onTopButtonShortClick");
                if (ClassUtil.getNbKeyListener() != null) {
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, 2);
                }
            }

            @Override
            public void onTopButtonLongClick() {
                LogUtil.d("Impl_NB onTopButtonLongClick");
                if (ClassUtil.getNbKeyListener() != null) {
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, 4);
                }
            }

            @Override
            public void onChannelButtonChanged(boolean b) {
                LogUtil.d("Impl_NB onChannelButtonChanged b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    // Key code 1006 carries 5 when b is true and 6 when it is false.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1006, b ? 5 : 6);
                }
            }
        });
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
        final String action = intent.getAction();
        Log.d(TAG, " action= " + action);
        if (ACTION_TFTSB_P_CALL_LOG.equals(action)) {
            for (CallManagerListener request : listenerList) {
                // The parcel is read and converted inside the loop, once per listener, so with no
                // listeners nothing is read.
                DuTftsbPCallLog duTftsbPCallLog = intent.getParcelableExtra(RESULT_UNSOL_DATA);
                DuTftsbPCallLogBean tftsbPCallLog = new DuTftsbPCallLogBean(duTftsbPCallLog.type, duTftsbPCallLog.numtye,
                        duTftsbPCallLog.year, duTftsbPCallLog.month, duTftsbPCallLog.day,
                        duTftsbPCallLog.hour, duTftsbPCallLog.minute, duTftsbPCallLog.number, duTftsbPCallLog.CallMode);
                // Only log types 1, 2, 4 and 5 reach the listeners; any other type is dropped
                // without notice.
                if (duTftsbPCallLog.type == 5 || duTftsbPCallLog.type == 4 || duTftsbPCallLog.type == 2 || duTftsbPCallLog.type == 1) {
                    request.notifyBuildSuccessCallInfo(tftsbPCallLog);
                    Log.d(TAG, " duTftsbPCallLog= " + duTftsbPCallLog.toString());
                }
            }
        }
    }

    @Override
    public void addCallManagerListener(CallManagerListener callManagerListener) {
        LogUtil.d("impl_nb addCallManagerListener listener=" + callManagerListener);
        if (callManagerListener != null) {
            listenerList.add(callManagerListener);
            // Replays the last known connection state to the new listener, so it does not wait for
            // the next connect callback; any other status value sends nothing.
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
    public boolean isPocAllowedAcceptCall(int priority) {
        // Accepts 1, 2, 3 and also 20, which getDevicePriority maps to POC_NORMAL like 3. For
        // example, priority 2 becomes POC_PRE_EMPTIVE (1) before the device is asked; anything
        // else returns false without asking.
        if (!isPriorityAvailable(priority) && priority != 20) {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            return false;
        }
        int devicePriority = getDevicePriority(priority);
        return mManager.isAllowedAcceptCall(devicePriority);
    }

    @Override
    public boolean isPocAllowedInitiateCall(int priority) {
        if (!isPriorityAvailable(priority) && priority != 20) {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            return false;
        }
        int devicePriority = getDevicePriority(priority);
        return mManager.isAllowedInitiateCall(devicePriority);
    }

    @Override
    public void notifyPocConnected() {
        mManager.setRegisterStatus(true);
    }

    @Override
    public void notifyPocDisconnected() {
        mManager.setRegisterStatus(false);
    }

    @Override
    public synchronized void notifyPocCallStatus(String callFlag, int priority, boolean isEnd) {
        // -1 means "no call status", which makes the four-argument overload use the one-argument
        // setCallStateRunning.
        notifyPocCallStatus(callFlag, priority, isEnd, -1);
    }

    @Override
    public void setDefaultContactName(String name) {
        mManager.setPocContactName(name);
    }

    @Override
    public void setCallingContactName(String name, String tapNumber, int priority) {
        mManager.setPocCallingContact(name, tapNumber, priority);
    }

    /**
     * Returns -1 when no call is active. Since -1 is below every device level (0 to 2), the first
     * call that starts always passes the greater-than test in notifyPocCallStatus.
     */
    private int getMaxDevicePriority() {
        if (!mCallFlagMap.isEmpty()) {
            return Collections.max(mCallFlagMap.values());
        }
        return -1;
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int priority, boolean isEnd, int callStatus) {
        LogUtil.d("notifyPocCallStatus callFlag:" + callFlag + ",priority:" + priority + ",isEnd:" + isEnd + ",callType:" + callStatus);
        // Unlike the allow checks, priority 20 is rejected here, so such calls never enter
        // mCallFlagMap.
        if (!isPriorityAvailable(priority)) {
            LogUtil.d("the priority input only support 1 ,2 or 3");
            return;
        }
        int devicePriority = getDevicePriority(priority);
        if (isEnd) {
            // A flag that was never started, or has already ended, gives null and sends nothing to
            // the device.
            Integer p = mCallFlagMap.remove(callFlag);
            if (p != null) {
                //组呼结束：没有剩余组呼则通知底层空闲；剩余组呼的最高优先级低于结束的组呼时，按剩余最高优先级通知底层
                int maxDevicePriority = getMaxDevicePriority();
                // Example: emergency (2) and normal (0) are active. Ending emergency leaves a max
                // of 0, and 0 < 2 sends running(0). Ending normal while emergency remains leaves a
                // max of 2, which is not below 0, so nothing is sent. Ending the last call gives
                // -1, so idle is sent.
                if (maxDevicePriority < 0) {
                    mManager.setCallStateIdle();
                } else if (maxDevicePriority < p) {
                    if (callStatus == -1) {
                        mManager.setCallStateRunning(maxDevicePriority);
                    } else {
                        mManager.setCallStateRunning(maxDevicePriority, callStatus);
                    }
                }
            }
        } else {
            // The max is taken before the put, so the new call is compared only with the calls
            // already running. Reusing a flag replaces its stored priority. Example: normal (0)
            // running, then emergency arrives as 2 > 0, so running(2) is sent; a later normal
            // gives 0 > 2 false, so nothing is sent.
            int maxDevicePriority = getMaxDevicePriority();
            mCallFlagMap.put(callFlag, devicePriority);
            //组呼开始
            if (devicePriority > maxDevicePriority) {
                //如果组呼的优先级大于之前的组呼优先级，则发通知给底层告诉他组呼开始了
                if (callStatus == -1) {
                    mManager.setCallStateRunning(devicePriority);
                } else {
                    mManager.setCallStateRunning(devicePriority, callStatus);
                }
            }
        }
    }

    @Override
    public GroupBean isAllowedInitiateCallForGroupInfo(int priority) {
        // The rejection path returns allowed=false with an empty number; otherwise both fields are
        // copied from the device ResultInfo.
        GroupBean groupBean = new GroupBean(false,"");
        if (!isPriorityAvailable(priority) && priority != 20) {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            groupBean.setNum("");
            groupBean.setAllowed(false);
            return groupBean;
        }
        int devicePriority = getDevicePriority(priority);
        // Same flow as the initiate check, but queries the device's accept rule for the mapped
        // priority.
        ResultInfo resultInfo = mManager.isAllowedInitiateCallForResultInfo(devicePriority);
        String existCallNum = resultInfo.getExistCallNum();
        boolean allowed = resultInfo.isAllowed();
        groupBean.setNum(existCallNum);
        groupBean.setAllowed(allowed);
        return groupBean;
    }

    @Override
    public GroupBean isAllowedAcceptCallForGroupInfo(int priority) {
        GroupBean groupBean = new GroupBean(false,"");
        if (!isPriorityAvailable(priority) && priority != 20) {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            groupBean.setNum("");
            groupBean.setAllowed(false);
            return groupBean;
        }
        int devicePriority = getDevicePriority(priority);
        ResultInfo resultInfo = mManager.isAllowedAcceptCallForResultInfo(devicePriority);
        String existCallNum = resultInfo.getExistCallNum();
        boolean allowed = resultInfo.isAllowed();
        groupBean.setNum(existCallNum);
        groupBean.setAllowed(allowed);
        return groupBean;
    }

    private boolean isPriorityAvailable(int priority) {
        return priority == 1 ||
                priority == 2 ||
                priority == 3;
    }

    @Override
    protected int getDevicePriority(int priority) {
        // A lower app number means a higher device level: 1→2, 2→1, 3 or 20→0; any other input
        // gives -1.
        if (priority == 1) {
            return POC_EMERGENCY;
        } else if (priority == 2) {
            return POC_PRE_EMPTIVE;
        } else if (priority == 3 || priority == 20) {
            return POC_NORMAL;
        }
        return -1;
    }

    @Override
    protected int getPocPriority(int pocPriority) {
        // Inverse of getDevicePriority: 0→3, 1→2, 2→1, anything else 0. Priority 20 does not
        // round-trip, because POC_NORMAL maps back to 3.
        if (pocPriority == POC_NORMAL) {
            return 3;
        } else if (pocPriority == POC_PRE_EMPTIVE) {
            return 2;
        } else if (pocPriority == POC_EMERGENCY) {
            return 1;
        } else {
            return 0;
        }
    }
}

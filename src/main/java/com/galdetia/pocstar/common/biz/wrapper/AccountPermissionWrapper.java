/*
 * Keeps the latest permission switches pushed by the server for this account, one per menu id, and
 * answers feature queries from them. receivedTransmitMsg parses the message's "data" list and
 * stores each entry, replacing any earlier one. It mirrors changes of menu 60005 into
 * VariableWrapper, then posts a ServicePermissionSwitchEvent on the main thread. Each getter looks
 * up one id and falls back to a compile-time default when nothing has arrived. Until the first
 * message, every answer comes from those defaults.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;
import android.util.LongSparseArray;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.event.ServicePermissionSwitchEvent;
import com.galdetia.pocstar.common.bean.response.transmit.ServiceSwitchTransmitResponse;
import com.galdetia.pocstar.common.biz.log.LogManger;

import java.util.List;

public class AccountPermissionWrapper {


    /**
     * Volatile so the double-checked locking in instance() publishes a fully constructed object to
     * other threads.
     */
    private static volatile AccountPermissionWrapper instance;
    /**
     * Defaults used until the server sends a switch for that menu id; all are true except 60005
     * and 60006.
     */
    public final static boolean TERMINAL_SERVICE_MENU_ID_20000 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_20001 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_20002 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_20004 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_30000 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_30001 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_30002 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_30003 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_30004 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_40000 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_40001 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_40002 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_50000 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_50001 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_50002 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60000 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60001 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60002 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60003 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60004 = true;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60005 = false;
    public final static boolean TERMINAL_SERVICE_MENU_ID_60006 = false;

    // Latest switch received from the server, keyed by menu id
    private final LongSparseArray<ServiceSwitchTransmitResponse> switchArray = new LongSparseArray<>();

    private AccountPermissionWrapper() {

    }


    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating one.
     */
    public static AccountPermissionWrapper instance() {
        if (instance == null) {
            synchronized (AccountPermissionWrapper.class) {
                if (instance == null) {
                    instance = new AccountPermissionWrapper();
                }
            }
        }
        return instance;
    }

    public void receivedTransmitMsg(String msgData) {
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "终端账号权限开关 " + msgData);
        // Only the "data" field of the message is parsed, as a JSON array of switch entries.
        List<ServiceSwitchTransmitResponse> transmits = GsonUtils.fromJson(
                StringUtil.getStringValue(msgData, "data"),
                new TypeToken<List<ServiceSwitchTransmitResponse>>() {
                }.getType());
        // A null parse result skips the loop, but the event below is still posted.
        if (transmits != null) {
            for (ServiceSwitchTransmitResponse transmit : transmits) {
                // A menu id repeated within one list is handled in order: the later entry wins and
                // is compared against the earlier one.
                ServiceSwitchTransmitResponse oldTransmit = switchArray.get(transmit.menuId);
                switchArray.put(transmit.menuId, transmit);
                // 60005 is mirrored only when it differs from a stored value. The first entry for
                // it, or one with a null status, never reaches VariableWrapper. Example: stored
                // false, new true gives setIsGroupAudioEnable(false).
                if (oldTransmit != null
                        && transmit.menuId == 60005
                        && transmit.switchStatus != null
                        && !transmit.switchStatus.equals(oldTransmit.switchStatus)) {
                    // Passed on inverted, matching the inversion in isGroupAudioEnable.
                    VariableWrapper.setIsGroupAudioEnable(!transmit.switchStatus);

                }
            }
        }

        // Posted after every message, whether or not a switch changed. The event is built with no
        // arguments, so receivers must re-query the getters.
        EventBusUtil.postMainThread(new ServicePermissionSwitchEvent());
    }

    public boolean isChGroupEnable() {
        // The same lookup is used by each getter below: a received switchStatus wins, otherwise
        // the matching constant.
        ServiceSwitchTransmitResponse transmit = switchArray.get(20000L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_20000;
    }

    public boolean isGroupListEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(20001L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_20001;
    }

    public boolean isCallRecordEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(20002L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_20002;
    }

    // The 60005 switch is inverted: switched on means group audio is disabled
    public boolean isGroupAudioEnable() {
        // The default true equals the negation of TERMINAL_SERVICE_MENU_ID_60005, which this
        // getter does not read.
        ServiceSwitchTransmitResponse transmit = switchArray.get(60005L);
        return transmit != null ? !transmit.switchStatus : true;
    }

    public boolean isGroupListenerEnable() {
        // The getters are not in menu id order, so match by id, not by position, when adding or
        // editing one.
        ServiceSwitchTransmitResponse transmit = switchArray.get(20004L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_20004;
    }

    public boolean isMemberEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(30000L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_30000;
    }

    public boolean isMemberCurrentEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(30001L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_30001;
    }

    public boolean isMemberAllEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(30002L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_30002;
    }

    public boolean isMemberCreateTempEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(30003L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_30003;
    }

    public boolean isMemberCreateSingleEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(30004L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_30004;
    }

    public boolean isVideoEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(40000L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_40000;
    }

    public boolean isVideoCallEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(40001L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_40001;
    }

    public boolean isVideoPassBackEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(40002L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_40002;
    }

    public boolean isMsgEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(50000L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_50000;
    }

    public boolean isMsgSendReceiveEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(50001L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_50001;
    }

    public boolean isMsgSessionEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(50002L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_50002;
    }

    public boolean isOtherEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(60000L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60000;
    }

    public boolean isMiscallEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(60001L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60001;
    }

    public boolean isPatrolEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(60002L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60002;
    }

    public boolean isMapEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(60003L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60003;
    }

    public boolean isDispatcherEnable() {
        ServiceSwitchTransmitResponse transmit = switchArray.get(60004L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60004;
    }

    public boolean isSupportClearALlMsg() {
        // One of two getters defaulting to false, so this stays off until the server sends a
        // switch for 60006.
        ServiceSwitchTransmitResponse transmit = switchArray.get(60006L);
        return transmit != null ? transmit.switchStatus : TERMINAL_SERVICE_MENU_ID_60006;
    }


}

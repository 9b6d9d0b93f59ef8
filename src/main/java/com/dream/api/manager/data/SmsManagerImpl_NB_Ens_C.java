/*
 * ENS C variant of the SMS manager. initEnsImpl registers two PendingIntents with mEnsSMSManager
 * under codes 6 and 1. Their actions are the same constants the base receivers filter on, so the
 * device's broadcasts reach this class. sendSmsMessage validates the message, converts the target
 * phone number to an air-interface ID and sends it. Incoming messages keep their numeric IDs as
 * plain strings.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.bean.CInt5Pracel;
import android.dsp.ens.bean.DSEnsCReceiveMessage;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;

class SmsManagerImpl_NB_Ens_C extends SmsManagerImpl {


    /**
     * Used both for the PendingIntents and for the receiver filters, so each pair must stay
     * identical.
     */
    private static final String ACTION_ENS_C_SEND_REPORT = "com.dream.action.ens_c_send_report_sdk";
    private static final String ACTION_ENS_C_REV_MESSAGE = "com.dream.action.ens_c_rev_message_sdk";


    @Override
    protected SmsSendReport analysisToReport(Intent intent) {
        // The five ints fill the SmsSendReport arguments in the same order the T variant fills
        // with Result, CallType, SourceID and TargetID, Reserved and MsgType. Source and target
        // become strings, and 0 is passed as the last argument.
        CInt5Pracel sendMsgReport = intent.getParcelableExtra(SEND_REPORT);
        return new SmsSendReport(sendMsgReport.mInt1, sendMsgReport.mInt2, sendMsgReport.mInt3 + "", sendMsgReport.mInt4 + "", sendMsgReport.mInt5, 0);
    }

    @Override
    protected SmsMessage analysisToMessage(Intent intent) {
        DSEnsCReceiveMessage message = intent.getParcelableExtra(
                KEY_RECEIVE_MESSAGE);
        // Example: source 1001 becomes "1001" with no phone-number conversion. msgType is 0, and
        // the length is the character count of msg, so "hello" gives 5.
        return new SmsMessage(message.serialNum, message.callType, "" + message.sourceID,
                "" + message.targetID, message.year, message.month, message.day,
                message.hour, message.second, message.minute, message.msg,
                0, message.msg.length());
    }

    @Override
    protected void initEnsImpl() {
        super.initEnsImpl();
        Intent ensCSendIntent = new Intent(ACTION_ENS_C_SEND_REPORT);
        // Both PendingIntents use request code 0. They stay distinct because their actions differ,
        // and FLAG_UPDATE_CURRENT reuses an existing one with the same action.
        PendingIntent sendPendingIntent = PendingIntent.getBroadcast(mContext, 0, ensCSendIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(6, sendPendingIntent);

        Intent ensCReceiveIntent = new Intent(ACTION_ENS_C_REV_MESSAGE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, ensCReceiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(1, pendingIntent);
    }


    @Override
    public void sendSmsMessage(SmsMessage smsMessage) {
        boolean checkoutOk = checkoutData(smsMessage);
        if (!checkoutOk) {
            return;
        }
        // The callType is passed so the conversion matches the address kind.
        int targetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, smsMessage.targetID, smsMessage.callType);
        mEnsSMSManager.sendEnsCSendMessage(smsMessage.requestID, smsMessage.callType, targetID, smsMessage.msg);
    }


    @Override
    protected String getDescByResult(int result) {
        String ret = "";
        switch (result) {
            case 0:
                ret = "Success";
                break;
            case 1:
                ret = "Fail（失败）";
                break;
            case 2:
                ret = "BusyFail（信道繁忙）";
                break;
            case 3:
                ret = "NoAckFail（无ACK）";
                break;
            case 4:
                ret = "AuthFail（鉴权失败）(Reserved)";
                break;
            case 101:
                ret = "未激活(Reserved)";
                break;
            case 102:
                ret = "窄带网络关闭";
                break;
            case 103:
                ret = "设备遥晕";
                break;
            case 104:
                ret = "Service Denied";
                break;
            case 105:
                ret = "PTE未授权";
                break;
            case 106:
                ret = "RX Only（仅接收）";
                break;
            case 107:
                ret = "Low Battery（低电禁发）";
                break;

        }
        return ret;
    }

    @Override
    protected String getReceiveMsgAction() {
        return ACTION_ENS_C_REV_MESSAGE;
    }

    @Override
    protected String getReplyAction() {
        // Reply broadcasts on this action carry "result" and the request ID extra named by
        // requestIdKey.
        return "com.dream.action.ens_c_send_message_reply";
    }

    @Override
    protected String getReportAction() {
        return ACTION_ENS_C_SEND_REPORT;
    }



}

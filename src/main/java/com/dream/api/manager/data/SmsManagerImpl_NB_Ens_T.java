/*
 * ENS T variant of the SMS manager. initEnsImpl registers PendingIntents under codes 8 and 2 with
 * the actions the base receivers filter on. Incoming source and target air-interface IDs are
 * converted to phone numbers. Outgoing targets are converted the other way, and msgType is sent
 * with the text. Reports unpack DSEnsTMsgReport fields one-to-one. getDescByResult maps device
 * result codes and codes in the 0x8000 range to text.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.ens.bean.DSEnsTMsgReport;
import android.dsp.ensT.bean.DSEnsTReceiveMessage;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

public class SmsManagerImpl_NB_Ens_T extends SmsManagerImpl {

    private static final String ACTION_ENS_T_SEND_REPORT = "com.dream.action.ens_t_send_report_sdk";
    private static final String ACTION_ENS_T_REV_MESSAGE = "com.dream.action.ens_t_rev_message_sdk";


    @Override
    protected SmsSendReport analysisToReport(Intent intent) {
        // Each report field maps to the SmsSendReport argument of the same name.
        DSEnsTMsgReport sendMsgReport = intent.getParcelableExtra(SEND_REPORT);
        return new SmsSendReport(sendMsgReport.Result, sendMsgReport.CallType, sendMsgReport.SourceID, sendMsgReport.TargetID, sendMsgReport.Reserved, sendMsgReport.MsgType);
    }

    @Override
    protected SmsMessage analysisToMessage(Intent intent) {
        DSEnsTReceiveMessage message = intent.getParcelableExtra(
                KEY_RECEIVE_MESSAGE);

        // 对于T协议，sourceID，targetID是空中接口ID，
        String sourceID = DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, message.sourceID + "", 0);
        // Source is converted with 0 and target with 1 in the parameter position that
        // sendSmsMessage fills with callType.
        String targetID = DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, message.targetID + "", 1);
        LogUtil.d("msg.sourceID=" + message.sourceID + " sourceID=" + sourceID);
        LogUtil.d("msg.targetID=" + message.targetID + " targetID=" + targetID);
        // Unlike the C variant, the text comes from message.message and msgType and dataLen are
        // passed through unchanged.
        return new SmsMessage(message.serialNum, message.callType, sourceID,
                targetID, message.year, message.month, message.day,
                message.hour, message.second, message.minute, message.message,
                message.msgType, message.dataLen);
    }

    @Override
    protected void initEnsImpl() {
        super.initEnsImpl();

        Intent ensTSendIntent = new Intent(ACTION_ENS_T_SEND_REPORT);
        PendingIntent sendPendingIntent = PendingIntent.getBroadcast(mContext, 0, ensTSendIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Unlike the C variant's 6 and 1, this variant registers under codes 8 and 2.
        mEnsSMSManager.registerEnsSMSManagerListener(8, sendPendingIntent);
        Intent ensTReceiveIntent = new Intent(ACTION_ENS_T_REV_MESSAGE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, ensTReceiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mEnsSMSManager.registerEnsSMSManagerListener(2, pendingIntent);
    }

    @Override
    public void sendSmsMessage(SmsMessage smsMessage) {
        boolean checkoutOk = checkoutData(smsMessage);
        if (!checkoutOk) {
            return;
        }
        int targetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, smsMessage.targetID, smsMessage.callType);
        // msgType is forwarded here; the C send call has no such argument.
        mEnsSMSManager.sendEnsTSendMessage(smsMessage.requestID, smsMessage.callType, targetID, smsMessage.msgType, smsMessage.msg);
    }

    @Override
    protected String getDescByResult(int result) {
        String ret = "";
        switch (result) {
            case 0:
                ret = "Success";
                break;
            case 1:
                ret = "Fail(失败)";
                break;
            case 2:
                ret = "No Authority (无权限)";
                break;
            case 3:
                ret = "ID Forbidden(向无权限组或者自身ID发起短消息)";
                break;
            case 4:
                ret = "Status Forbidden(状态编码被禁止)";
                break;
            case 5:
                ret = "Format Error(内容格式错误，ISO7、ISO8时超过字符范围)";
                break;
            case 6:
                ret = "空组";
                break;
            case 101:
                ret = "未注册";
                break;
            case 102:
                ret = "窄带网络关闭";
                break;
            case 103:
                ret = "设备遥晕";
                break;
            case 104:
                ret = "Service denied（高优先级占用，服务不可达等情况）";
                break;
            case 105:
                ret = "CCK更新中";
                break;
            case 112:
                ret = "低电禁发";
                break;

            // 0x8000 equals 32768, the value the base checkoutData reports for rejected input.
            case 0x8000:
                ret = "参数值错误";
                break;

            case 0x8001:
                ret = "无效消息长度";
                break;

            case 0x8002:
                ret = "当前组为接收组Rx Group,发射禁止";
                break;

            case 0x8003:
                ret = "当前组为仅接收Rx Only,发射禁止";
                break;
        }
        return ret;
    }

    @Override
    protected String getReceiveMsgAction() {
        return ACTION_ENS_T_REV_MESSAGE;
    }

    @Override
    protected String getReplyAction() {
        return "com.dream.action.ens_t_send_message_reply";
    }

    @Override
    protected String getReportAction() {
        return ACTION_ENS_T_SEND_REPORT;
    }
}

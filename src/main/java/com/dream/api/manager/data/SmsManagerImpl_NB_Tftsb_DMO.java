/*
 * Adapts the shared SMS manager to the narrowband DMO short-data path. sendSmsMessage splits the
 * target ID into MCC, MNC and destination and passes them to mTftsbSDSManager. initTftsbImpl
 * registers two broadcast PendingIntents whose actions are the same constants returned by
 * getReportAction and getReceiveMsgAction. Incoming broadcasts are unpacked by analysisToReport
 * and analysisToMessage from their "report" and "message" parcelable extras, and getDescByResult
 * turns a numeric result code into display text. mContext, mTftsbSDSManager and mTftsbManager are
 * inherited from SmsManagerImpl, and no report or received message is delivered through these
 * actions until initTftsbImpl has registered them.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.bean.CInt4Pracel;
import android.dsp.tftsb.bean.DuTftsbDReceiveSDS;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;

import java.util.Map;

public class SmsManagerImpl_NB_Tftsb_DMO extends SmsManagerImpl {

    /**
     * getReportAction returns this constant and initTftsbImpl uses it as the PendingIntent action,
     * so both always name the same broadcast.
     */
    private static final String ACTION_TFTSB_D_SEND_REPORT = "com.dream.action.tftsb_d_send_report_sdk";
    /**
     * getReceiveMsgAction returns this constant and the receive PendingIntent in initTftsbImpl
     * uses it, so the two stay identical.
     */
    private static final String ACTION_TFTSB_D_REV_SDS = "com.dream.action.tftsb_d_rev_sds_sdk";

    @Override
    protected String getReportAction() {
        return ACTION_TFTSB_D_SEND_REPORT;
    }

    @Override
    protected String getReceiveMsgAction() {
        return ACTION_TFTSB_D_REV_SDS;
    }

    @Override
    protected String getReplyAction() {
        return "com.dream.action.tftsb_d_send_sds_reply";
    }

    @Override
    public void sendSmsMessage(SmsMessage message) {
        // When checkoutData rejects the message, the method returns silently and nothing reaches
        // mTftsbSDSManager.
        if(!checkoutData(message))return;
        //解析ID
        Map<String, String> map = handleMccMnc(message.targetID);
        // handleMccMnc returns string values under the keys mcc, mnc and dest, and each is parsed
        // as a decimal int. For example "460", "0" and "1001" give 460, 0 and 1001. A value that
        // is not a number makes Integer.parseInt throw NumberFormatException before any send.
        int mcc = Integer.parseInt(requireNonNull(map.get("mcc")));
        int mnc = Integer.parseInt(requireNonNull(map.get("mnc")));
        int dest = Integer.parseInt(requireNonNull(map.get("dest")));

        // requestID, callType and msg come straight from the message and the E2EE flag from
        // isTftsbDmoE2ee. The other numbers and the empty string are the same on every DMO send.
        mTftsbSDSManager.setTftsbDSDSMessage(message.requestID, 0, 12, 0, 3, isTftsbDmoE2ee(),
                message.callType, 0, 0, 0, 0, mcc, mnc, dest, "", 0, message.msg);
    }

    @Override
    protected SmsSendReport analysisToReport(Intent intent) {
        CInt4Pracel report = intent.getParcelableExtra("report");
        // The parcel's four ints are passed to SmsSendReport in the order mInt1 to mInt4, so their
        // meaning depends only on that constructor's parameter order.
        return new SmsSendReport(report.mInt1, report.mInt2, report.mInt3, report.mInt4);
    }

    @Override
    protected SmsMessage analysisToMessage(Intent intent) {
        DuTftsbDReceiveSDS sds = intent.getParcelableExtra("message");
        SmsMessage message = new SmsMessage();
        message.serialNum         = sds.serialNum;
        message.year              = sds.year;
        message.month             = sds.month;
        message.day               = sds.day;
        message.hour              = sds.hour;
        message.minute            = sds.minute;
        message.second            = sds.second;
        message.e2ee              = sds.E2EEncryption;
        message.modeType          = sds.modeType;
        message.mccCalled         = sds.mccCalled;
        message.mncCalled         = sds.mncCalled;
        // Appending "" turns the called ISSI/GSSI into its decimal string, e.g. 1001 becomes
        // "1001". sourceID below is built the same way.
        message.targetID          = sds.issi_gssiCalled + "";
        message.callingTSIType    = sds.callingTSIType;
        message.mccCalling        = sds.mccCalling;
        message.mncCalling        = sds.mncCalling;
        message.sourceID          = sds.issi_gssiCalling + "";
        message.numCallingEsn     = sds.numCallingEsn;
        message.callingESN        = sds.callingESN;
        message.ack               = sds.ack;
        message.priorityLevel     = sds.priorityLevel;
        message.AIEncryption      = sds.AIEncryption;
        message.communicationType = sds.communicationType;
        message.getwayMacc        = sds.getwayMacc;
        message.getwayMnc         = sds.getwayMnc;
        message.getwayAdd         = sds.getwayAdd;
        message.msgLength         = sds.dataLength;
        message.msg               = sds.data;

        // callType stays 0 when mTftsbManager is null. Otherwise it is 1 only if the called number
        // differs from this radio's ISSI: own ISSI 1001 and called 2001 gives 1, while called 1001
        // gives 0.
        int callType = 0;
        if(mTftsbManager != null){
            int tftsbISSI = mTftsbManager.getTftsbISSI();
            callType = sds.issi_gssiCalled != tftsbISSI ? 1 : 0; //0 私密   1 群组
        }
        message.callType          = callType;
        return message;
    }

    @Override
    protected void initTftsbImpl() {
        // The base setup runs first, then both listeners are registered on mTftsbSDSManager using
        // mContext.
        super.initTftsbImpl();

        //注册短信报告监听器
        Intent reportIntent = new Intent(ACTION_TFTSB_D_SEND_REPORT);
        // Both PendingIntents use request code 0, but their actions differ, so Android keeps them
        // as separate intents and neither replaces the other. FLAG_UPDATE_CURRENT only refreshes
        // an equal one that already exists.
        PendingIntent pendingReport = PendingIntent.getBroadcast(mContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The report intent is registered under listener code 6 and the receive intent under 1.
        // Each code is tied to the action whose broadcast it triggers.
        mTftsbSDSManager.registerTftsbSDSManagerListener(6, pendingReport);

        //注册短信接收监听器
        Intent receiverIntent = new Intent(ACTION_TFTSB_D_REV_SDS);
        PendingIntent pendingReceiver = PendingIntent.getBroadcast(mContext, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(1, pendingReceiver);
    }

    @Override
    protected String getDescByResult(int result) {
        // A code with no case, including any negative value, falls through the switch and returns
        // the empty string.
        String desc = "";
        switch (result){
            case 0: //本地发送成功
                desc = "LOCAL_SENDING_SUCCESS";
                break;

            case 1: //本地发送失败
                desc = "LOCAL_SENDING_FAILURE";
                break;

            case 2: //短信内容过长
                desc = "LOCAL_MESSAGE_CONTENT_TOO_LONG";
                break;

            case 3: //本地消息处理忙
                desc = "local message process busy";
                break;

            case 101: //未激活
                desc = "\u672a\u6fc0\u6d3b";
                break;

            case 102: //窄带网络关闭
                desc = "\u7a84\u5e26\u7f51\u7edc\u5173\u95ed";
                break;

            case 103: //设备遥晕
                desc = "\u8bbe\u5907\u9065\u6655";
                break;

            case 104: //Service Denied
                desc = "Service Denied";
                break;

            case 105: //发射受限
                desc = "TXI\u53d1\u5c04\u9650\u5236";
                break;

            case 106: //低电禁发
                desc = "\u4f4e\u7535\u7981\u53d1";
                break;

            case 52: //呼叫中发短信失败
                desc = "\u901a\u8bdd\u4e2d";
                break;

            case 51: //禁发短信
                desc = "\u7981\u6b62\u53d1\u77ed\u4fe1";
                break;
        }
        return desc;
    }
}

/*
 * Adapts the shared SMS manager to the narrowband TMO short-data path. sendSmsMessage parses the
 * target ID into MCC, MNC, destination and called-ID type and calls setTftsbTSDSMessage.
 * initTftsbImpl registers report and receive PendingIntents whose actions are the constants
 * returned by getReportAction and getReceiveMsgAction. analysisToReport and analysisToMessage
 * unpack the "report" and "message" extras of those broadcasts into SmsSendReport and SmsMessage.
 * getDescByResult maps a wider set of result codes than the send path's local codes, and
 * getTftsbTShortDataPID exposes the short-data application PID from mTftsbSDSManager.
 */
package com.dream.api.manager.data;

import android.app.PendingIntent;
import android.content.Intent;
import android.dsp.tftsb.bean.DuTftsbTReceiveSDS;
import android.dsp.tftsb.bean.DuTftsbTSendReport;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

import java.util.Map;

public class SmsManagerImpl_NB_Tftsb_TMO extends SmsManagerImpl {

    /**
     * Both getReportAction and the report PendingIntent in initTftsbImpl use this string, so they
     * cannot drift apart.
     */
    private static final String ACTION_TFTSB_T_SEND_REPORT = "com.dream.action.tftsb_t_send_report_sdk";
    /**
     * Both getReceiveMsgAction and the receive PendingIntent use this string, so the two always
     * agree.
     */
    private static final String ACTION_TFTSB_T_REV_SDS     = "com.dream.action.tftsb_t_rev_sds_sdk";
    /**
     * analysisToMessage compares callingPartIdentity against these three values. A message from
     * any of them keeps callType 0 without consulting the radio's ISSI.
     */
    private static final int PROTOCAL_PABX = 3;
    private static final int PROTOCAL_PSTN = 4;
    private static final int PROTOCAL_SNA = 2;

    @Override
    protected String getReportAction() {
        return ACTION_TFTSB_T_SEND_REPORT;
    }

    @Override
    protected String getReceiveMsgAction() {
        return ACTION_TFTSB_T_REV_SDS;
    }

    @Override
    protected String getReplyAction() {
        return "com.dream.action.tftsb_t_send_sds_reply";
    }

    @Override
    protected SmsSendReport analysisToReport(Intent intent) {
        DuTftsbTSendReport report = intent.getParcelableExtra("report");
        // The named fields are passed to SmsSendReport in the order sdsReport, sdsInstance,
        // localDeliverStatus, E2E, so that constructor's parameter order decides their meaning.
        return new SmsSendReport(report.sdsReport, report.sdsInstance, report.localDeliverStatus, report.E2E);
    }

    @Override
    protected SmsMessage analysisToMessage(Intent intent) {
        DuTftsbTReceiveSDS sds = intent.getParcelableExtra("message");
        SmsMessage message = new SmsMessage();
        message.serialNum                    = sds.serialNum;                   //SDS序列号
        message.year                         = sds.year;                        //年
        message.month                        = sds.month;                       //月
        message.day                          = sds.day;                         //日
        message.hour                         = sds.hour;                        //时
        message.minute                       = sds.minute;                      //分
        message.second                       = sds.second;                      //秒
        message.e2ee                         = sds.E2EEncryption;               //E2E Encryption Flag
        // The fragment number and packet count are copied as they arrive; fragments are not joined
        // here, so each broadcast yields one SmsMessage.
        message.sequenceNum                  = sds.sequenceNum;                 //SDS Fragment Sequence Number
        message.maxNumOfMessage              = sds.maxNumOfMessage;             //Number of SDS data packets
        // In this variant modeType is filled from aiService, not from a field named modeType.
        message.modeType                     = sds.aiService;                   //Service Type
        message.callingPartIdentity          = sds.callingPartIdentity;         //calling party ID Type
        // SSIs become decimal strings by appending "", e.g. 1001 becomes "1001". targetID below is
        // built the same way.
        message.sourceID                     = sds.ssiCalling + "";              //calling party SSI
        message.mccCalling                   = sds.mccCalling;                  //Calling Part MCC
        message.mncCalling                   = sds.mncCalling;                  //Calling Part MNC
        message.snaCalling                   = sds.snaCalling;                  //calling party's SNA
        message.externalSubscriberNumberCalling = sds.externalSubscriberNumberCalling;//calling party's external subscriber number
        message.calledPartIdentity           = sds.calledPartIdentity;          //called party ID Type
        message.targetID                     = sds.ssiCalled + "";               //called party SSI
        message.mccCalled                    = sds.mccCalled;                   //Called Part MCC
        message.mncCalled                    = sds.mncCalled;                   //Called Part MNC
        message.snaCalled                    = sds.snaCalled;                   //called party's SNA
        message.externalSubscriberNumberCalled = sds.externalSubscriberNumberCalled;//called party's external subscriber number
        message.msgLength                    = sds.dataLength;
        message.msg                          = sds.data;

        // callType stays 0 for callers of identity type 2, 3 or 4, or when mTftsbManager is null.
        // Otherwise it is 1 only if the called SSI differs from this radio's ISSI. With own ISSI
        // 1001 and identity type 1, called 2001 gives 1 and called 1001 gives 0.
        int callType = 0;
        if(sds.callingPartIdentity != PROTOCAL_PABX
                && sds.callingPartIdentity != PROTOCAL_PSTN
                && sds.callingPartIdentity != PROTOCAL_SNA){
            if(mTftsbManager != null){
                int tftsbISSI = mTftsbManager.getTftsbISSI();
                callType = sds.ssiCalled != tftsbISSI ? 1 : 0; //0 私密   1 群组
            }
        }
        message.callType = callType;
        return message;
    }

    @Override
    protected void initTftsbImpl() {
        // The base initialisation runs before the listeners are registered with mContext on
        // mTftsbSDSManager.
        super.initTftsbImpl();

        //注册短信报告监听器
        Intent reportIntent = new Intent(ACTION_TFTSB_T_SEND_REPORT);
        // Both PendingIntents use request code 0 with different actions, so Android keeps both.
        // FLAG_UPDATE_CURRENT refreshes an equal intent that already exists instead of creating
        // another.
        PendingIntent pendingReport = PendingIntent.getBroadcast(mContext, 0, reportIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // This variant registers the report intent under listener code 8 and the receive intent
        // under 2. Each code stays tied to its own action.
        mTftsbSDSManager.registerTftsbSDSManagerListener(8, pendingReport);

        //注册短信接收监听器
        Intent receiverIntent = new Intent(ACTION_TFTSB_T_REV_SDS);
        PendingIntent pendingReceiver = PendingIntent.getBroadcast(mContext, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mTftsbSDSManager.registerTftsbSDSManagerListener(2, pendingReceiver);

    }

    @Override
    public void sendSmsMessage(SmsMessage message) {
        // A message that checkoutData rejects is dropped before any parsing or sending.
        if(!checkoutData(message))return;

        //解析ID
        Map<String, String> map = handleMccMnc(message.targetID);
        // Four map values are parsed as decimal ints, adding calledIdType to the three used
        // elsewhere. For example "460", "0", "1001" and "1" give 460, 0, 1001 and 1. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException before the log line and the
        // send.
        int mcc = Integer.parseInt(requireNonNull(map.get("mcc")));
        int mnc = Integer.parseInt(requireNonNull(map.get("mnc")));
        int dest = Integer.parseInt(requireNonNull(map.get("dest")));
        int calledIdType = Integer.parseInt(requireNonNull(map.get("calledIdType")));
        // The log records the parsed address but not calledIdType.
        LogUtil.d("TMO, mcc:" + mcc + ", mnc:" + mnc + ", dest:" + dest);

        // The E2EE flag comes from isTftsbTmoE2ee(message.callIdType), a field of the message, not
        // from the calledIdType parsed from the target. callType and msg pass through unchanged.
        mTftsbSDSManager.setTftsbTSDSMessage(message.requestID, 12,  message.callType,
                calledIdType, 0, 0, isTftsbTmoE2ee(message.callIdType),
                mcc, mnc, dest, "", message.msg);
    }

    @Override
    public int getTftsbTShortDataPID() {
        // Each call queries mTftsbSDSManager again and reads ShortDataApplicationPID from the
        // returned structure; nothing is cached here.
        return mTftsbSDSManager.tftsb_t_SDSApplication_t().ShortDataApplicationPID;
    }

    @Override
    protected String getDescByResult(int result) {
        // Codes 0 to 21 come from the send report, and 101 to 106, 51 and 151 to 153 have their
        // own cases. Any other value, including negatives, returns the empty string.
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
                desc = "LOCAL_MESSAGE_PROCESS_BUSY";
                break;

            case 4: //接收短信成功
                desc = "DESTINATION_RECEIVING_SUCCESS";
                break;

            // 5, 17, 19, 20 and 21 have no explanatory comment, and their English constants are
            // the only text returned for them.
            case 5:
                desc = "DESTINATION_CONSUMING_SUCCESS";
                break;

            case 6: //短信转发
                desc = "MESSAGE_FORWARDED";
                break;

            case 7: //稍后发送
                desc = "NETWORK_ERROR_SENDING_LATER";
                break;

            case 8: //网络发送失败
                desc = "NETWORK_SENDING_FAILURE";
                break;

            case 9: //短信超长
                desc = "MESSAGE_CONTENT_TOO_LONG";
                break;

            case 10: //无效号码
                desc = "INVALID_NUMBER";
                break;

            case 11: //不可到达
                desc = "DESTINATION_NOT_REACHABLE";
                break;

            case 12: //不支持
                desc = "NETWORK_SERVICE_NOT_SUPPORTED";
                break;

            case 13: //不支持
                desc = "DESTINATION_SERVICE_NOT_SUPPORTED";
                break;

            case 14: //不支持
                desc = "DESTINATION_PI_NOT_SUPPORTED";
                break;

            case 15: //不支持
                desc = "DESTINATION_CODE_NOT_SUPPORTED";
                break;

            case 16: //目的地内存不足
                desc = "DESTINATION_MEMORY_FULL";
                break;

            case 17:
                desc = "DESTINATION_MEMORY_AVALIABLE";
                break;

            case 18: //投递失败，信息已被丢弃
                desc = "DESTINATION_ERROR_MESSAGE_DISCARDED";
                break;

            case 19:
                desc = "IOAPI_UNCERTAIN";
                break;

            case 20:
                desc = "IOAPI_RESERVED";
                break;

            case 21:
                desc = "SWMI_RECEIED";
                break;

            case 101: //未注册
                desc = "\u672a\u6ce8\u518c";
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

            case 51: //禁发短信
                desc = "\u7981\u6b62\u53d1\u77ed\u4fe1";
                break;

            case 151: //GSDM服务受限
                desc = "GSDM\u670d\u52a1\u53d7\u9650";
                break;

            case 152: //RUA未登录
                desc = "RUA\u672a\u767b\u5f55";
                break;

            case 153: //网络报告超时
                desc = "\u7f51\u7edc\u62a5\u544a\u8d85\u65f6";
                break;
        }
        return desc;
    }
}

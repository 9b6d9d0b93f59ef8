/*
 * Declares the SDK calls for sending messages and short data, plus helpers that unpack reports
 * from intents. The ACTION constants name the broadcasts that registerEnsCMessagePendingIntent
 * requests. Intents with those actions can be handed to getEnsCSendReport or getEnsCReceiveMsg,
 * which read the extras keyed by ENS_C_SEND_REPORT and ENS_C_REV_MESSAGE. The send and register
 * calls declare SDKException.
 */
package com.dream.api.manager.ens;

import android.content.Intent;

import com.dream.api.bean.CInt5Pracel;
import com.dream.api.bean.DSEnsCReceiveMessage;
import com.dream.api.bean.DSEnsShortData;
import com.dream.api.utils.SDKException;

public interface SmsCManager {

    String ACTION_ENS_C_SEND_REPORT = "com.dream.action.ens_c_send_report_sdk";
    String ENS_C_SEND_REPORT = "report";

    String ACTION_ENS_C_REV_MESSAGE = "com.dream.action.ens_c_rev_message_sdk";
    String ENS_C_REV_MESSAGE = "message";


    void sendEnsCMessage(int serialNum, int status, String phoneNumber, String msgBody, SmsCListener.EnsCSendMessageListener listener) throws SDKException;

    void registerEnsCMessagePendingIntent() throws SDKException;

    void sendEnsCShortData(DSEnsShortData data) throws SDKException;

    void registerEnsCShortDataListener(SmsCListener.ShortDataListener listener) throws SDKException;

    void unRegisterEnsCShortDataListener(SmsCListener.ShortDataListener listener) throws SDKException;

    CInt5Pracel getEnsCSendReport(Intent intent);

    DSEnsCReceiveMessage getEnsCReceiveMsg(Intent intent);
}

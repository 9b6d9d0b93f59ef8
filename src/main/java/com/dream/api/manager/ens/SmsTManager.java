/*
 * Declares the SDK calls for sending messages and short data, plus helpers that unpack reports
 * from intents. sendEnsTMessage takes a priority, a sender alias, a receiver group number as a
 * string and a receiver phone as an int. Intents with the ACTION constants carry their payload
 * under ENS_T_SEND_REPORT or ENS_T_REV_MESSAGE; the two getters return DSEnsTMsgReport and
 * DSEnsTReceiveMessage. The send and register calls declare SDKException.
 */
package com.dream.api.manager.ens;

import android.content.Intent;

import com.dream.api.bean.DSEnsShortData;
import com.dream.api.bean.DSEnsTMsgReport;
import com.dream.api.bean.DSEnsTReceiveMessage;
import com.dream.api.utils.SDKException;

public interface SmsTManager {

	String ACTION_ENS_T_SEND_REPORT = "com.dream.action.ens_t_send_report_sdk";
	String ENS_T_SEND_REPORT = "report";


	String ACTION_ENS_T_REV_MESSAGE = "com.dream.action.ens_t_rev_message_sdk";
	String ENS_T_REV_MESSAGE = "message";

	void sendEnsTMessage(int priority, int senderAlias, String receiverGroupPhoneNumber, int receiverPhone, String msgBody, SmsTListener.SendEnsTMessageListener listener) throws SDKException;

	void registerEnsTMessagePendingIntent() throws SDKException;

	void sendEnsTShortData(DSEnsShortData data) throws SDKException;

	void registerEnsTShortDataListener(SmsTListener.ShortDataListener listener) throws SDKException;

	void unRegisterEnsTShortDataListener(SmsTListener.ShortDataListener listener) throws SDKException;

	DSEnsTMsgReport getEnsTSendReport(Intent intent);

	DSEnsTReceiveMessage getEnsTReceiveMsg(Intent intent);
}

/*
 * Bridges SDK callers to the platform ENS SMS manager for T-mode text messages and short data. A
 * text send queues the caller's callback and registers a reply receiver if none is active. Each
 * reply broadcast goes to the oldest queued callback, and the receiver is dropped once the queue
 * drains. Short data feeds one SDK listener through one platform listener object, mapping IDs
 * between phone-number and air-interface form in each direction.
 */
package com.dream.api.manager.ens;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.ens.bean.DSEnsShortData;
import android.dsp.proxy.EnsSMSManagerListener;
import android.util.DspDialRulesUtils;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.DSEnsTMsgReport;
import com.dream.api.bean.DSEnsTReceiveMessage;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.SDKException;

import java.util.LinkedList;

public class SmsTManagerImpl extends BaseManagerImpl implements SmsTManager
{
	private EnsTSendMessageReceiver mEnsTSendMessageReceiver = null;

	/**
	 * Callbacks waiting for a send reply, kept in send order. Replies are matched first-in
	 * first-out, so the Nth reply broadcast goes to the Nth queued callback. The list is also the
	 * lock that guards the receiver field.
	 */
	private final LinkedList<SmsTListener.SendEnsTMessageListener> mPendingEnsTListeners = new LinkedList<>();
	/**
	 * Holds only one short-data listener; a new registration replaces the previous one.
	 */
	private SmsTListener.ShortDataListener listener;

	@Override
	public void initManager() throws SDKException
	{
		initEnsSMSManager();
	}

	@Override
	public void sendEnsTMessage(int msgType, int callType, String targetID, int reserved, String message, SmsTListener.SendEnsTMessageListener listener) throws SDKException
	{
		try
		{
			synchronized (mPendingEnsTListeners)
			{
				// The receiver stays registered only while callbacks are pending, so a send made
				// after the queue drained registers a fresh one.
				if (mEnsTSendMessageReceiver == null)
				{ // 注册接收Tftsb短消息发送广播
					mEnsTSendMessageReceiver = new EnsTSendMessageReceiver();
					IntentFilter filter = new IntentFilter();
					filter.addAction("com.dream.action.ens_t_send_message_reply");
					mContext.registerReceiver(mEnsTSendMessageReceiver, filter);
				}
				// The callback is queued before the send, so a reply broadcast that arrives
				// quickly still finds it.
				mPendingEnsTListeners.add(listener);
			}
			int nTargetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, targetID, callType);
			mEnsSMSManager.sendEnsTSendMessage(msgType, callType, nTargetID, reserved, message);
		}
		catch (Exception e)
		{
			synchronized (mPendingEnsTListeners)
			{
				// Removes the last matching entry, normally the one just queued even if the same
				// listener object waits on an earlier send. The receiver stays registered.
				mPendingEnsTListeners.removeLastOccurrence(listener);
			}
			LogUtil.printException(e);
			throw new SDKException("sendEnsTMessage: " + e.getMessage());
		}
	}

	/** 短信发送结果广播接收者 */
	private class EnsTSendMessageReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			SmsTListener.SendEnsTMessageListener current;
			synchronized (mPendingEnsTListeners)
			{
				// Takes the oldest pending callback (null if none) and unregisters the receiver
				// once nothing else waits. This all happens under the lock, so a concurrent send
				// either sees the old receiver or registers a new one.
				current = mPendingEnsTListeners.poll();
				if (mPendingEnsTListeners.isEmpty() && mEnsTSendMessageReceiver != null)
				{
					mContext.unregisterReceiver(mEnsTSendMessageReceiver);
					mEnsTSendMessageReceiver = null;
				}
			}
			if (current != null)
			{
				// A reply without a result extra is reported as -1.
				int result = intent.getIntExtra("result", -1);
				current.onCallback(result);
				LogUtil.d("EnsTSendMessageReceiver-onReceive-callback listener");
			}
		}
	}

	@Override
	public void registerEnsTMessagePendingIntent() throws SDKException
	{
		// Both PendingIntents use request code 0 but differ in action, so they are separate
		// intents. FLAG_UPDATE_CURRENT reuses an existing one with the same action.
		PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, new Intent("com.dream.action.ens_t_send_report_sdk"), PendingIntent.FLAG_UPDATE_CURRENT);
		mEnsSMSManager.registerEnsSMSManagerListener(8, pi);
		
		PendingIntent pi2 = PendingIntent.getBroadcast(mContext, 0, new Intent("com.dream.action.ens_t_rev_message_sdk"), PendingIntent.FLAG_UPDATE_CURRENT);
		mEnsSMSManager.registerEnsSMSManagerListener(2, pi2);
	}

	@Override
	public void sendEnsTShortData(com.dream.api.bean.DSEnsShortData shortData) throws SDKException
	{
		// Converts TargetID in place on the caller's object. The numeric ID is turned into text,
		// mapped from phone number to air-interface ID for the call type, then copied into the
		// platform bean.
		shortData.TargetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, shortData.TargetID + "", shortData.CallType);
		mEnsSMSManager.sendEnsTShortData(transferEnsSD(shortData));
	}

	@Override
	public void registerEnsTShortDataListener(SmsTListener.ShortDataListener listener) throws SDKException
	{
		if (listener != null)
		{
			this.listener = listener;
			mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener);
		}
	}

	@Override
	public void unRegisterEnsTShortDataListener(SmsTListener.ShortDataListener listener) throws SDKException
	{
		if (listener != null)
		{
			// Clears the listener for any non-null argument, whether or not it is the registered
			// one.
			this.listener = null;
			mEnsSMSManager.unregisterEnsSMSManagerListener(ensSMSManagerListener);
		}
	}

	EnsSMSManagerListener ensSMSManagerListener = new EnsSMSManagerListener()
	{

		@Override
		public void solEnsTSendShortDataReply(int seq)
		{
			super.solEnsTSendShortDataReply(seq);
			if (listener != null)
			{
				listener.sendEnsTShortDataReply(seq);
			}

		}

		@Override
		public void unsolEnsTSendShortDataResult(DSEnsShortData result)
		{
			super.unsolEnsTSendShortDataResult(result);
			if (listener != null)
			{
				listener.sendEnsTShortDataResult(transferEnsSD(result));
			}

		}

		@Override
		public void unsolEnsTReceivedShortData(DSEnsShortData sd)
		{
			super.unsolEnsTReceivedShortData(sd);
			if (listener != null)
			{
				// Rewrites SrcID in place from air-interface ID to phone number. The mapped number
				// is parsed as an int, so a result that is not a plain decimal in int range makes
				// parseInt throw.
				sd.SrcID = Integer.parseInt(DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, sd.SrcID + "", sd.CallType));
				listener.receiveEnsTShortData(transferEnsSD(sd));
			}

		}
	};

	@Override
	public DSEnsTMsgReport getEnsTSendReport(Intent intent)
	{
		// The intent must carry a platform DSEnsTMsgReport under "report"; its fields are copied
		// into the SDK bean.
		android.dsp.ens.bean.DSEnsTMsgReport r = (android.dsp.ens.bean.DSEnsTMsgReport) intent.getParcelableExtra("report");
		return new DSEnsTMsgReport(r.Result, r.CallType, r.SourceID, r.TargetID, r.MsgType, r.Reserved);
	}

	@Override
	public DSEnsTReceiveMessage getEnsTReceiveMsg(Intent intent)
	{
		android.dsp.ensT.bean.DSEnsTReceiveMessage msg = (android.dsp.ensT.bean.DSEnsTReceiveMessage) intent.getParcelableExtra("message");
		DSEnsTReceiveMessage message = new DSEnsTReceiveMessage();
		message.serialNum = msg.serialNum;
		message.callType = msg.callType;
		message.sourceID = msg.sourceID;
		message.targetID = msg.targetID;
		message.msgType = msg.msgType;
		message.year = msg.year;
		message.month = msg.month;
		message.day = msg.day;
		message.hour = msg.hour;
		message.minute = msg.minute;
		message.second = msg.second;
		message.reserved = msg.reserved;
		message.dataLen = msg.dataLen;
		message.message = msg.message;
		return message;
	}
}

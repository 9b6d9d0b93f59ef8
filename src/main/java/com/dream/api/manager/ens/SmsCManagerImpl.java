/*
 * Sends messages and short data through mEnsSMSManager, converting between platform beans and SDK
 * beans. sendEnsCMessage queues the caller's callback and registers a BroadcastReceiver for send
 * replies when none is registered; each reply is handed to the oldest queued callback, and the
 * receiver unregisters itself once the queue drains. Short-data events pass through
 * ensSMSManagerListener to the single stored listener. The two getters copy fields out of platform
 * parcelables carried in intents.
 */
package com.dream.api.manager.ens;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.proxy.EnsSMSManagerListener;
import android.util.DspDialRulesUtils;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.CInt5Pracel;
import com.dream.api.bean.DSEnsCReceiveMessage;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.SDKException;

import java.util.LinkedList;

public class SmsCManagerImpl extends BaseManagerImpl implements SmsCManager {

	private EnsCSendMessageReceiver mEnsCSendMessageReceiver = null;
	/**
	 * Holds the callbacks still waiting for a reply. Its monitor also guards
	 * mEnsCSendMessageReceiver. Replies are matched by order alone: after sends A then B, the
	 * first reply calls A, the second calls B, and the queue is then empty, so the receiver is
	 * unregistered.
	 */
	private final LinkedList<SmsCListener.EnsCSendMessageListener> mPendingEnsCListeners = new LinkedList<>();
	/**
	 * Only one short-data listener is held; registering another one replaces it.
	 */
	private SmsCListener.ShortDataListener listener;

	@Override
	public void initManager() throws SDKException {
		initEnsSMSManager();
	}

	@Override
	public void sendEnsCMessage(int serialNum, int status, String phoneNumber, String msgBody, SmsCListener.EnsCSendMessageListener listener) throws SDKException {
		try {
			// The same lock that onReceive takes, so the receiver cannot be unregistered between
			// the null check and the enqueue.
			synchronized (mPendingEnsCListeners) {
				if (mEnsCSendMessageReceiver == null) {
					mEnsCSendMessageReceiver = new EnsCSendMessageReceiver();
					IntentFilter filter = new IntentFilter();
					filter.addAction("com.dream.action.ens_c_send_message_reply");
					mContext.registerReceiver(mEnsCSendMessageReceiver, filter);
				}
				// The callback is queued before the send, so its reply cannot arrive first. A null
				// listener is queued as well, and its reply is used up without any call.
				mPendingEnsCListeners.add(listener);
			}
			// The phone number, together with status, is turned into an air-interface id. Any
			// failure here or in the send ends up in the catch block.
			int airInterfaceID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, phoneNumber, status);
			mEnsSMSManager.sendEnsCSendMessage(serialNum, status, airInterfaceID, msgBody);
		} catch (Exception e) {
			synchronized (mPendingEnsCListeners) {
				// Removes the entry this call added. If the same listener is pending more than
				// once, the newest copy goes, which keeps older entries in order.
				mPendingEnsCListeners.removeLastOccurrence(listener);
			}
			LogUtil.printException(e);
			throw new SDKException("sendEnsCMessage: " + e.getMessage());
		}
	}

	private class EnsCSendMessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			SmsCListener.EnsCSendMessageListener current;
			synchronized (mPendingEnsCListeners) {
				// poll returns null on an empty queue, so a reply with nothing pending calls no
				// one.
				current = mPendingEnsCListeners.poll();
				if (mPendingEnsCListeners.isEmpty() && mEnsCSendMessageReceiver != null) {
					mContext.unregisterReceiver(mEnsCSendMessageReceiver);
					mEnsCSendMessageReceiver = null;
				}
			}
			if (current != null) {
				// The reply status comes from the "result" extra, or -1 if that extra is absent.
				int isOk = intent.getIntExtra("result", -1);
				// Called outside the lock, so app code never runs while the queue is held.
				current.onCallback(isOk);
			}
		}
	}

	@Override
	public void registerEnsCMessagePendingIntent() throws SDKException {
		Intent sendStatusIntent = new Intent(ACTION_ENS_C_SEND_REPORT);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per action on repeated
		// calls. The report and receive intents stay distinct because their actions differ.
		PendingIntent sendStatusIntent_PI = PendingIntent.getBroadcast(mContext, 0, sendStatusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mEnsSMSManager.registerEnsSMSManagerListener(6, sendStatusIntent_PI);
		// 接受的消息
		Intent receiveIntent = new Intent(ACTION_ENS_C_REV_MESSAGE);
		PendingIntent receive = PendingIntent.getBroadcast(mContext, 0, receiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mEnsSMSManager.registerEnsSMSManagerListener(1, receive);
	}

	@Override
	public void sendEnsCShortData(com.dream.api.bean.DSEnsShortData data) throws SDKException {
		mEnsSMSManager.sendEnsCShortData(transferEnsSD(data));
	}

	@Override
	public void registerEnsCShortDataListener(SmsCListener.ShortDataListener listener) throws SDKException {
		if (listener != null) {
			// The proxy is registered again on every call, while the field keeps only the latest
			// listener.
			this.listener = listener;
			mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener);
		}
	}

	@Override
	public void unRegisterEnsCShortDataListener(SmsCListener.ShortDataListener listener) throws SDKException {
		if (listener != null) {
			// The argument is only checked for null; whichever listener is stored gets cleared.
			this.listener = null;
			mEnsSMSManager.unregisterEnsSMSManagerListener(ensSMSManagerListener);
		}
	}

	/**
	 * Each callback checks the field for null, so events that arrive after unregistering are
	 * dropped. Platform short data is converted with transferEnsSD before it is passed on.
	 */
	EnsSMSManagerListener ensSMSManagerListener = new EnsSMSManagerListener() {
		@Override
		public void solEnsCSendShortDataReply(int isOk) {
			super.solEnsCSendShortDataReply(isOk);
			if (listener != null) {
				listener.sendEnsCShortDataReply(isOk);
			}
		}

		@Override
		public void unsolEnsCSendShortDataResult(android.dsp.ens.bean.DSEnsShortData data) {
			super.unsolEnsCSendShortDataResult(data);
			if (listener != null) {
				listener.sendEnsCShortDataResult(transferEnsSD(data));
			}
		}

		@Override
		public void unsolEnsCReceivedShortData(android.dsp.ens.bean.DSEnsShortData data) {
			super.unsolEnsCReceivedShortData(data);
			if (listener != null) {
				listener.receiveEnsCShortData(transferEnsSD(data));
			}
		}
	};

	@Override
	public CInt5Pracel getEnsCSendReport(Intent intent) {
		// Expects the platform CInt5Pracel under ENS_C_SEND_REPORT and copies its five ints into
		// the SDK bean.
		android.dsp.bean.CInt5Pracel data = intent.getParcelableExtra(SmsCManager.ENS_C_SEND_REPORT);
		return new CInt5Pracel(data.mInt1, data.mInt2, data.mInt3, data.mInt4, data.mInt5);
	}

	@Override
	public DSEnsCReceiveMessage getEnsCReceiveMsg(Intent intent) {
		android.dsp.ens.bean.DSEnsCReceiveMessage data = intent.getParcelableExtra(SmsCManager.ENS_C_REV_MESSAGE);
		// Copies the platform message fields, one by one, into the SDK bean's constructor.
		return new DSEnsCReceiveMessage(data.serialNum, data.callType, data.sourceID, data.targetID, data.year, data.month, data.day, data.hour, data.second, data.minute, data.ChannelType, data.msg);
	}
}

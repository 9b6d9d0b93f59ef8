/*
 * Base class for SMS managers. Its constructor registers two broadcast receivers whose actions
 * come from subclass hooks: one for incoming messages, one for send replies and reports. Incoming
 * messages are decoded by analysisToMessage and rebroadcast under ACTION_RECEIVE_MESSAGE. Replies
 * and reports go to every registered MessageSendListener. requestIdKey, set by initEnsImpl or
 * initTftsbImpl, names the extra read as the request ID in replies. Because registration happens
 * during construction, the action hooks run before subclass instance fields are initialised, so
 * they must not depend on those fields; the shown subclasses return constants.
 */
package com.dream.api.manager.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.dream.api.bean.SmsMessage;
import com.dream.api.bean.SmsSendReport;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class SmsManagerImpl
        extends BaseDataManager
        implements SmsManager {


    /**
     * Extra name holding the request ID in ENS reply broadcasts, chosen by initEnsImpl.
     */
    private static final String REQUEST_ID_KEY_ENS = "requestID";
    private static final String REQUEST_ID_KEY_TFTSB = "resultid";    // 这个字段名和T/C仍不一样，用于从intent中获取数据
    /**
     * Extra name under which subclasses read the parcelable send report.
     */
    static final String SEND_REPORT = "report";


    /**
     * Stays null until one of the init hooks assigns it.
     */
    private String requestIdKey;


    /**
     * CopyOnWriteArrayList lets receivers iterate over a snapshot, so adding or removing listeners
     * during a callback does not throw ConcurrentModificationException.
     */
    private List<MessageSendListener> messageSendListenerList = new CopyOnWriteArrayList<>();


    SmsManagerImpl() {
        // 添加广播监听接受
        initReplyReceiver();
        initMsgReceiver();
    }

    @Override
    protected void initEnsImpl() {
        requestIdKey = REQUEST_ID_KEY_ENS;
    }


    @Override
    protected void initTftsbImpl() {
        requestIdKey = REQUEST_ID_KEY_TFTSB;
    }


    private void initMsgReceiver() {
        MessageReceiver receiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getReceiveMsgAction());
        // 收到短信的广播只由本应用交给设备的 PendingIntent 发出，不接收其他应用的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, filter);
        }
    }


    /**
     * One receiver handles both the reply and report actions and tells them apart in onReceive.
     */
    private void initReplyReceiver() {
        SendMessageReceiver receiver = new SendMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getReplyAction());
        filter.addAction(getReportAction());
        mContext.registerReceiver(receiver, filter);
    }


    @Override
    public void addMessageSendListener(MessageSendListener messageSendListener) {
        // Duplicates are kept: adding the same listener twice gives two callbacks, and one removal
        // drops only the first occurrence.
        messageSendListenerList.add(messageSendListener);
    }

    @Override
    public void removeMessageSendListener(MessageSendListener messageSendListener) {
        messageSendListenerList.remove(messageSendListener);
    }

    @Override
    public int getTftsbSDSType() {
        return mTftsbSDSManager.getTftsbSDSType();
    }



    /**
     * 与 Objects.requireNonNull(Object) 相同，入参为null时抛出NullPointerException
     *
     * @param obj 入参对象
     * @param <T> 入参对象类型
     * @return 入参对象本身
     */
    static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }



    /**
     * A null message or empty msg fails first; otherwise callType must be 0 or 1. Example:
     * callType 2 returns false, and each listener receives onMessageSendReply(requestID, 32768).
     * For a null message the requestID reported is 0.
     */
    protected boolean checkoutData(SmsMessage sendDataObj) {
        boolean checkoutOk = true;
        if (sendDataObj == null || TextUtils.isEmpty(sendDataObj.msg)) {
            checkoutOk = false;
            LogUtil.e("your inputted data is null");
        }
        if (checkoutOk) {
            if (sendDataObj.callType != 0 && sendDataObj.callType != 1) {
                LogUtil.e("callType must inputted 0 or 1 ");
                checkoutOk = false;
            }
        }

        // 如果校验失败，则返回参数错误(32768)
        if (!checkoutOk){
            for (MessageSendListener receiver : messageSendListenerList) {
                int requestID = 0;
                if (sendDataObj != null){
                    requestID = sendDataObj.requestID;
                }
                receiver.onMessageSendReply(requestID, 32768);
            }

        }
        return checkoutOk;
    }

    /**
     * Base value 0; subclasses may override.
     */
    @Override
    public int getTftsbTShortDataPID() {
        return 0;
    }


    /**
     * Forwards decoded incoming messages to the application as a new broadcast.
     */
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(getReceiveMsgAction())) {
                // 收到短信，转发给应用
                SmsMessage smsMessage = analysisToMessage(intent);
                Intent msg = new Intent();
                msg.putExtra(KEY_RECEIVE_MESSAGE, smsMessage);
                msg.setAction(ACTION_RECEIVE_MESSAGE);
                mContext.sendBroadcast(msg);
            }
        }
    }


    private class SendMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Missing result or request-ID extras default to -1.
            if (action.equals(getReplyAction())) {
                int result = intent.getIntExtra("result", -1);
                int requestID = intent.getIntExtra(requestIdKey, -1);
                for (MessageSendListener receiver : messageSendListenerList) {
                    receiver.onMessageSendReply(requestID, result);
                }
            }
            // Listeners receive the report's result code plus the subclass's text for it; a code
            // the subclass does not list gives an empty string in the shown subclasses.
            if (action.equals(getReportAction())) {
                SmsSendReport report = analysisToReport(intent);
                LogUtil.d(report.toString());
                for (MessageSendListener receiver : messageSendListenerList) {
                    receiver.onMessageSendReport(report.result, getDescByResult(report.result));
                }
            }
        }
    }

    /**
     * Subclass hooks that decode protocol-specific parcelables and supply the broadcast actions
     * used by the receiver filters.
     */
    protected abstract SmsMessage analysisToMessage(Intent intent);

    protected abstract SmsSendReport analysisToReport(Intent intent);

    protected abstract String getReplyAction();

    protected abstract String getReportAction();

    /**
     * 每种协议，可能返回的结果错误码代表的含义不同，需分别处理
     *
     * @param result result
     * @return String
     */
    protected abstract String getDescByResult(int result);


    protected abstract String getReceiveMsgAction();
}

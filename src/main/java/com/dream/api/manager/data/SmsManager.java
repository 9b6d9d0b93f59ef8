package com.dream.api.manager.data;

import com.dream.api.bean.SmsMessage;
import com.dream.api.infc.LimitDevice;

public interface SmsManager {

    /**
     * 广播过滤的 action，
     * 通过此action注册广播接收者，可以获取到接收的消息
     */
    String ACTION_RECEIVE_MESSAGE = "com.dream.action.receive_message";
    /**
     * 广播携带的 消息bean
     */
    String KEY_RECEIVE_MESSAGE = "message";

    /**
     * 发送短信，结果通过 {@link #addMessageSendListener} 定义的listener获取
     * 要保证 requestID唯一
     *
     * @param smsMessage SmsMessage
     */
    void sendSmsMessage(SmsMessage smsMessage);

    /**
     * 当前仅支持ens/T、C下的短信功能，如果是在这2种协议下，需要添加，以获得短信的相关回调
     *
     * @param messageSendListener MessageSendListener
     */
    void addMessageSendListener(MessageSendListener messageSendListener);

    /**
     * 与 addMessageSendListener对应
     * @param messageSendListener MessageSendListener
     */
    void removeMessageSendListener(MessageSendListener messageSendListener);


    /**
     * TFTSB的短数据格式
     *
     * @return int
     */
    @LimitDevice({"NB_Tftsb_TMO", "NB_Tftsb_DMO"})
    int getTftsbSDSType();


    @LimitDevice({"NB_Tftsb_TMO"})
    int getTftsbTShortDataPID();

}

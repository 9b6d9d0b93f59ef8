package com.dream.api.manager.data;

public interface MessageSendListener {
    /**
     * @param msgIdentification 短消息任务标识
     * @param status            短信发送结果
     */
    void onMessageSendReport(int msgIdentification, String status);

    /**
     * @param msgIdentification 短消息任务标识
     * @param result            短信发送响应结果
     */
    void onMessageSendReply(int msgIdentification, int result);
}

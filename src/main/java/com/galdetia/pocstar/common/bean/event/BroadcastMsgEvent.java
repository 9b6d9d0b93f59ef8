/*
 * Wraps a backend broadcast response so subscribers can read its text.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.common.bean.response.transmit.MsgBroadCaseResponse;

/**
 * 后台广播消息事件
 */
public class BroadcastMsgEvent {
    private MsgBroadCaseResponse msgBroadCaseResponse;

    public BroadcastMsgEvent(MsgBroadCaseResponse msgBroadCaseResponse) {
        this.msgBroadCaseResponse = msgBroadCaseResponse;
    }

    /**
     * A null response gives an empty string instead of throwing; otherwise returns what the
     * response's getText gives.
     */
    public String getBroadcastText() {
        if (msgBroadCaseResponse == null) {
            return "";
        }
        return msgBroadCaseResponse.getText();
    }
}

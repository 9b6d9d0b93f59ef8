/*
 * Carries toast text to event subscribers, either as literal text or as a string resource id that
 * is looked up later.
 */
package com.obsatra.xin.event;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.event.BaseEvent;

public class ToastEvent extends BaseEvent {

    private final String msg;
    private final int msgId;

    public ToastEvent(String msg) {
        this.msg = msg;
        this.msgId = 0;
    }

    public ToastEvent(int msgId) {
        this.msg = null;
        this.msgId = msgId;
    }

    public ToastEvent(int msgId, Object... args) {
        this.msg = StringUtils.getString(msgId, args);
        this.msgId = 0;
    }

    public String getMsg() {
        // A nonzero id wins and is looked up on each call; id 0 falls back to the stored text,
        // which the formatting constructor fills in at construction.
        return msgId != 0 ? StringUtils.getString(msgId) : msg;
    }

    @Override
    public String toString() {
        return "\n" + "{\"msg\":\"" + msg + "\"" + "\"msgId\":\"" + msgId + "\"}";
    }
}

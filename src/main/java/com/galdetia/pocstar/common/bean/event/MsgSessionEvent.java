/*
 * Signals a change to a message session; the no-argument constructor leaves sessionId 0.
 */
package com.galdetia.pocstar.common.bean.event;

/**
 * 消息会话发生变更事件
 */
public class MsgSessionEvent {
    public long sessionId;

    public MsgSessionEvent() {
    }

    public MsgSessionEvent(long sessionId) {
        this.sessionId = sessionId;
    }


}

/*
 * Carries a message entity being sent; toString prints data through its own toString, or null if
 * data is unset.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.db.model.MsgEntity;

/**
 * QA:即时消息发送事件
 */
public class MsgSendEvent {
    public MsgEntity data;

    public MsgSendEvent(MsgEntity msg) {
        data = msg;
    }

    @Override
    public String toString() {
        return "MsgSendEvent{" +
                "data=" + data +
                '}';
    }
}

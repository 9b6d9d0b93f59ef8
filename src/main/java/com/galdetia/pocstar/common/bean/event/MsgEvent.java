/*
 * Carries a message entity with a code; the one-argument constructor fixes code at 1, and the
 * no-argument one leaves code 0 and data null.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.db.model.MsgEntity;

/**
 * QA:即时消息通知事件
 */
public class MsgEvent {
    public int code;
    public MsgEntity data;


    public MsgEvent(MsgEntity msg) {
        data = msg;
        code = 1;
    }

    public MsgEvent(int code, MsgEntity msg) {
        this.code = code;
        this.data = msg;
    }

    public MsgEvent() {
        super();
    }

    @Override
    public String toString() {
        return "MsgEvent{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}

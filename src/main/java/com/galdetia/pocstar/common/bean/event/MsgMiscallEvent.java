/*
 * Delivers a list of missed-call message entities; the list is kept as passed, not copied.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.db.model.MsgEntity;

import java.util.List;

/**
 * QA:未接来电消息通知事件
 */
public class MsgMiscallEvent {
    public List<MsgEntity> entities;

    public MsgMiscallEvent(List<MsgEntity> list) {
        this.entities = list;
    }
}

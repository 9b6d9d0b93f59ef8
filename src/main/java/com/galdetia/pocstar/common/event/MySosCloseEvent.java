package com.galdetia.pocstar.common.event;

/**
 * SOS 关闭事件
 */
public class MySosCloseEvent extends BaseEvent {

    private final long msgId;

    /**
     * @param msgId 消息 ID
     */
    public MySosCloseEvent(long msgId) {
        this.msgId = msgId;
    }

    /**
     * 获取消息 ID
     *
     * @return 消息 ID
     */
    public long getMsgId() {
        return msgId;
    }
}

package com.galdetia.pocstar.common.event;

/**
 * SOS 接收事件
 */
public class SosReceivedEvent extends BaseEvent {

    private final String sosContent;

    /**
     * @param sosContent SOS 内容
     */
    public SosReceivedEvent(String sosContent) {
        this.sosContent = sosContent;
    }

    /**
     * 获取 SOS 内容
     *
     * @return SOS 内容
     */
    public String getSosContent() {
        return sosContent;
    }
}

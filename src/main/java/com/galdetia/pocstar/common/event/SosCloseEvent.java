package com.galdetia.pocstar.common.event;

/**
 * SOS 关闭事件
 */
public class SosCloseEvent extends BaseEvent {

    private final String sosContent;

    /**
     * @param sosContent SOS 内容
     */
    public SosCloseEvent(String sosContent) {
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

/*
 * Event subclasses inherit helpers that post the event itself to the default EventBus, either
 * normally or as a sticky event.
 */
package com.galdetia.pocstar.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件基类（用于 EventBus 解耦）
 */
public abstract class BaseEvent {
    /**
     * 发布当前事件的普通实例（快捷方式）
     */
    public void postThis() {
        EventBus.getDefault().post(this);
    }

    /**
     * 发布当前事件的粘性实例（快捷方式）
     */
    public void postThisSticky() {
        EventBus.getDefault().postSticky(this);
    }
}

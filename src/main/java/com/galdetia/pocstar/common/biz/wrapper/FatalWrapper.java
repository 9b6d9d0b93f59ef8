package com.galdetia.pocstar.common.biz.wrapper;

import com.galdetia.pocstar.common.bean.entity.FatalEntity;
import com.ixlanex.slclient.SlEvent;

/**
 * 引擎的异常事件（NOTIFY_DISCONNECT / NOTIFY_FATAL）转为 FatalEntity
 */
public class FatalWrapper {

    private static final FatalWrapper instance = new FatalWrapper();

    private FatalWrapper() {
    }

    public static FatalWrapper instance() {
        return instance;
    }

    /**
     * 断开（6）需要重连，其余只提示
     */
    public FatalEntity createFatal(SlEvent event) {
        FatalEntity entity = new FatalEntity();
        entity.code = (int) event.error();
        entity.msg = event.what() == null ? "" : event.what();
        entity.type = event.id() == SlEvent.NOTIFY_DISCONNECT ? FatalEntity.TYPE_RECONNECT : FatalEntity.TYPE_TOAST;
        return entity;
    }
}

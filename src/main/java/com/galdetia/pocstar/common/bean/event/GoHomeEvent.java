/*
 * Posts a request to go back home; the only caller of the constructor passes true, so isValue is
 * always true.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.base.utils.EventBusUtil;

/**
 * 返回主页事件
 */
public class GoHomeEvent {

    private boolean value;

    public static void postGoHome() {
        EventBusUtil.post(new GoHomeEvent(true));
    }

    private GoHomeEvent(boolean value) {
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }
}

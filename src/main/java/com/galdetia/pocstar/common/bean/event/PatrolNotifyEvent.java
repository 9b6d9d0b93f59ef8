/*
 * Pairs a patrol notification bean with a numeric type, both set once in the constructor.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.common.bean.response.PatrolNotifyBean;

/**
 * 巡更通知事件
 */
public class PatrolNotifyEvent {
    public int type;
    public PatrolNotifyBean patrol;


    public PatrolNotifyEvent(int type, PatrolNotifyBean patrol) {
        this.type = type;
        this.patrol = patrol;
    }
}

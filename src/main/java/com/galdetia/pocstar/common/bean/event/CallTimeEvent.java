package com.galdetia.pocstar.common.bean.event;

/**
 * 呼叫时间事件
 */
public class CallTimeEvent {
}

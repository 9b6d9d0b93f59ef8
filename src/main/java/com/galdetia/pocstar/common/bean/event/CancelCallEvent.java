package com.galdetia.pocstar.common.bean.event;

/**
 * 取消呼叫事件
 */
public class CancelCallEvent {

}

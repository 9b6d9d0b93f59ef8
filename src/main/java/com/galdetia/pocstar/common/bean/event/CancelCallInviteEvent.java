package com.galdetia.pocstar.common.bean.event;

/**
 * 取消呼叫邀请事件
 */
public class CancelCallInviteEvent {

}

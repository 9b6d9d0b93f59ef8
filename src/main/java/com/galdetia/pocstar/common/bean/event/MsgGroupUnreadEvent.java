package com.galdetia.pocstar.common.bean.event;

//群组未读信息通知事件
public class MsgGroupUnreadEvent {
}

package com.galdetia.pocstar.common.bean.event;

//服务可用性事件
public class ServiceAvailableChangedEvent {
}

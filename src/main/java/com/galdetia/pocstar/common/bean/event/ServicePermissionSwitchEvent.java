package com.galdetia.pocstar.common.bean.event;

//服务权限开关事件
public class ServicePermissionSwitchEvent {
}

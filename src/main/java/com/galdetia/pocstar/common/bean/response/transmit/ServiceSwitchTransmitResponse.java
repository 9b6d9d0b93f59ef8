/*
 * Plain holder for a service switch notice; boxed switchStatus can be null, distinct from false.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

/**
 * @Description : 服务开关状态通知实体类
 */
public class ServiceSwitchTransmitResponse {

    public Boolean switchStatus;
    public int menuId;
    public String menuName;
    public String menuDesc;
    public int userId;
    public int parentId;
    public long updateTimestamp;
}

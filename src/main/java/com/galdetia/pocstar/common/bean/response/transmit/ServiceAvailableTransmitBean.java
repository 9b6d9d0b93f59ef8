/*
 * Maps a pass-through service availability notice whose data key holds an array of DataBean
 * entries, each with a service id, name, switch state and group timing settings.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description : 服务是否可用状态 透传JavaBean
 */
public class ServiceAvailableTransmitBean {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean {

        @SerializedName("tgCallDuration")
        public int tgCallDuration; // 对讲组最大时长
        @SerializedName("type")
        public int type; // 组类型
        @SerializedName("waitTime")
        public int waitTime; // 组静默时长
        @SerializedName("id")
        public int id; // 菜单id
        /**
         * A primitive boolean, so an entry without switchStatus reads as false, the same as an
         * explicit false.
         */
        @SerializedName("switchStatus")
        public boolean switchStatus; // 服务可用状态
        @SerializedName("name")
        public String name; // 服务名
        @SerializedName("tgDissolveDuration")
        public int tgDissolveDuration; // 解散组间隔
    }
}

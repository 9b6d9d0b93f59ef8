/*
 * Maps a pass-through message carrying stream addresses as an rtcArrayData list of key/value
 * string pairs, left unparsed here; rtcType is a String in this bean.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * desc   : 平台MCU返回的接收流地址-JavaBean
 */
public class VideoStreamTransmitBean {

    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("rtcType")
    public String rtcType;
    @SerializedName("rtcArrayData")
    public List<RtcArrayDataBean> rtcArrayData;

    public static class RtcArrayDataBean {

        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;
    }
}

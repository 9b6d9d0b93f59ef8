/*
 * Maps a pass-through SOS closed notice: an envelope with type, serviceType, msgId and msgName, a
 * numeric targetId, and a nested sosContent naming the sender and message.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * @Description : sos关闭
 */
public class SosClosedTransmitResponse {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    @SerializedName("msgName")
    public String msgName;
    @SerializedName("targetId")
    public long targetId;
    @SerializedName("sosContent")
    public SosContentBean sosContent;
    @SerializedName("data")
    public Object data;

    public static class SosContentBean {

        @SerializedName("sosSenderName")
        public String sosSenderName;
        /**
         * This nested msgId is a long while the outer msgId is a String, so the two JSON values
         * are read differently.
         */
        @SerializedName("msgId")
        public long msgId;
        @SerializedName("msgType")
        public String msgType;
    }
}

/*
 * Maps a pass-through whisper pass-back message with the same rtc fields as the invitation bean:
 * sender account, numeric receiver id, raw rtcData and an RtcExtraBean with inviter details. It
 * offers no URL splitting and does not implement Serializable, so rtcData stays a raw string for
 * its reader.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 静默模式-透传实体类
 */
public class VideoWhisperPassBackTransmitBean {

    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgName")
    public String msgName;
    /**
     * rtcType and rtcTo are ints while rtcFrom is a String, so a non-numeric receiver id fails
     * Gson parsing.
     */
    @SerializedName("rtcType")
    public int rtcType;

    // 邀请人的人员account
    @SerializedName("rtcFrom")
    public String rtcFrom;

    // 被邀请人id
    @SerializedName("rtcTo")
    public int rtcTo;
    @SerializedName("rtcMsgLen")
    public int rtcMsgLen;
    @SerializedName("rtcData")
    public String rtcData;
    @SerializedName("protobuf")
    public boolean protobuf;
    @SerializedName("rtcExtra")
    public RtcExtraBean rtcExtra;

    /**
     * Nests rtcExtra through RtcExtraBean.toString, so one call prints both the envelope and the
     * inviter details.
     */
    @Override
    public String toString() {
        return "VideoWhisperPassBackBean{" +
                "serviceType='" + serviceType + '\'' +
                ", msgName='" + msgName + '\'' +
                ", rtcType=" + rtcType +
                ", rtcFrom='" + rtcFrom + '\'' +
                ", rtcTo=" + rtcTo +
                ", rtcMsgLen=" + rtcMsgLen +
                ", rtcData='" + rtcData + '\'' +
                ", rtcExtra=" + rtcExtra +
                ", protobuf=" + protobuf +
                '}';
    }

    public static class RtcExtraBean {

        /**
         * A primitive long, so a missing inviteTime reads as 0.
         */
        @SerializedName("inviteTime")
        public long inviteTime;

        // 邀请人的人员account
        @SerializedName("fromUserAccount")
        public String fromUserAccount;

        // 邀请人的人员名称
        @SerializedName("fromUserName")
        public String fromUserName;

        // 频道id-被邀请人需要发送
        @SerializedName("channelId")
        public String channelId;

        @SerializedName("recordId")
        public String recordId;

        @Override
        public String toString() {
            return "RtcExtraBean{" +
                    "fromUserAccount='" + fromUserAccount + '\'' +
                    ", fromUserName='" + fromUserName + '\'' +
                    ", inviteTime=" + inviteTime +
                    ", channelId='" + channelId + '\'' +
                    ",recordId='" + recordId + '\'' +
                    '}';
        }
    }
}

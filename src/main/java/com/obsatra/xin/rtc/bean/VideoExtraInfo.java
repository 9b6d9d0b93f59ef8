/*
 * Carries one RTC message, with fields filled by Gson through the SerializedName keys, and turns
 * it into call state. rtcData holds a JSON string that urls() decodes into a VideoInviteBean,
 * whose Android push and pull URLs get the saved video token substituted. parse2VideoState
 * combines those URLs with rtcFrom and the record id and caller name from rtcExtra into a
 * VideoInfoBean marked as not started by this device. Every URL getter decodes rtcData again, so
 * nothing is cached between calls.
 */
package com.obsatra.xin.rtc.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.obsatra.xin.rtc.VideoUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.common.event.BaseEvent;

public class VideoExtraInfo extends BaseEvent {

    // 服务类型
    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("msgName")
    private String msgName;

    // 消息的源终端号
    @SerializedName("rtcFrom")
    private long rtcFrom;

    // 消息的目的终端号
    @SerializedName("rtcTo")
    private long rtcTo;

    // 实际的消息长度
    @SerializedName("rtcMsgLen")
    private long rtcMsgLen;

    // SimpleMessage 消息
    @SerializedName("rtcData")
    private String rtcData;
    // rtc 外部独立信息
    @SerializedName("rtcExtra")
    private RtcExtra rtcExtra;

    /**
     * Boxed so an absent key stays null; isProtobuf can therefore return null, and unboxing that
     * would throw.
     */
    @SerializedName("protobuf")
    private Boolean protobuf;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getMsgName() {
        return msgName;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public long getRtcFrom() {
        return rtcFrom;
    }

    public void setRtcFrom(long rtcFrom) {
        this.rtcFrom = rtcFrom;
    }

    public long getRtcTo() {
        return rtcTo;
    }

    public void setRtcTo(long rtcTo) {
        this.rtcTo = rtcTo;
    }

    public long getRtcMsgLen() {
        return rtcMsgLen;
    }

    public void setRtcMsgLen(long rtcMsgLen) {
        this.rtcMsgLen = rtcMsgLen;
    }

    public String getRtcData() {
        return rtcData;
    }

    public void setRtcData(String rtcData) {
        this.rtcData = rtcData;
    }

    public RtcExtra getRtcExtra() {
        return rtcExtra;
    }

    public void setRtcExtra(RtcExtra rtcExtra) {
        this.rtcExtra = rtcExtra;
    }

    public Boolean isProtobuf() {
        return protobuf;
    }

    public void setProtobuf(Boolean protobuf) {
        this.protobuf = protobuf;
    }

    /**
     * Extra caller data nested under the rtcExtra key, mapped by Gson the same way.
     */
    public static class RtcExtra {

        @SerializedName("fromUserAccount")
        private String fromUserAccount;

        // 请求方名字
        @SerializedName("fromUserName")
        private String fromUserName;

        // 请求时长
        @SerializedName("inviteTime")
        private long inviteTime;

        // 相关联算法层告诉的 id
        @SerializedName("channelId")
        private String channelId;

        // 小U配合使用的 id
        @SerializedName("recordId")
        private long recordId;

        public String getFromUserAccount() {
            return fromUserAccount;
        }

        public void setFromUserAccount(String fromUserAccount) {
            this.fromUserAccount = fromUserAccount;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public long getInviteTime() {
            return inviteTime;
        }

        public void setInviteTime(long inviteTime) {
            this.inviteTime = inviteTime;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        @Override
        public String toString() {
            // Values are concatenated without escaping, so a quote inside a name leaves the text
            // unbalanced.
            return "\n{\"fromUserAccount\":\"" + fromUserAccount + "\",\"fromUserName\":\"" + fromUserName + "\",\"inviteTime\":" + inviteTime + ",\"channelId\":\"" + channelId + "\",\"recordId\":" + recordId + "}\n";
        }
    }

    @Override
    public String toString() {
        // Nests rtcExtra through its own toString, printing null when it is absent.
        return "\n{\"serviceType\":\"" + serviceType + "\",\"msgName\":\"" + msgName + "\",\"rtcFrom\":" + rtcFrom + ",\"rtcTo\":" + rtcTo + ",\"rtcMsgLen\":" + rtcMsgLen + ",\"rtcData\":\"" + rtcData + "\",\"rtcExtra\":" + rtcExtra + ",\"protobuf\":" + protobuf + "}\n";
    }

    // 转换成固定格式信息
    public VideoInfoBean parse2VideoState() {
        // rtcExtra must be set, since its record id and caller name are read without a null check.
        VideoInfoBean v = new VideoInfoBean();
        v.setRecordId(rtcExtra.getRecordId());
        v.setPushUrl(pushStreamUrl());
        v.setPullUrl(pullStreamUrl());
        v.setMemberId(rtcFrom);
        v.setMemberName(rtcExtra.getFromUserName());
        // Marks the call as coming from the other side, the rtcFrom terminal.
        v.setFromeMe(false);
        return v;
    }

    /**
     * Empty or missing rtcData gives a bean whose fields are all empty strings, so the URL getters
     * then return empty strings.
     */
    private VideoInviteBean urls() {
        VideoInviteBean b = new VideoInviteBean();
        if (!TextUtils.isEmpty(rtcData)) {
            b = GsonUtils.fromJson(rtcData, VideoInviteBean.getType());
        }
        return b;
    }

    public String pushStreamUrl() {
        // The bean has already replaced the placeholder, so this second pass only matters for
        // empty input: an empty URL or token gives an empty string.
        return VideoUtils.replaceToken(urls().pushStreamUrl(),
                XinSpUtils.getVideoToken());
    }

    public String pullStreamUrl() {
        return VideoUtils.replaceToken(urls().pullStreamUrl(),
                XinSpUtils.getVideoToken());
    }
}

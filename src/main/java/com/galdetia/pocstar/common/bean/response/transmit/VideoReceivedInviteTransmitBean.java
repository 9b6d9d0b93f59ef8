/*
 * Maps a received video call invitation and turns it into a VideoChattingBean. rtcData holds two
 * comma-separated URLs: validUrls checks the shape, urls splits it or falls back to two empty
 * strings, and the getters read index 0 as push and index 1 as pull, optionally through
 * BizUtil.replaceToken. parse2VideoChattingBean combines those URLs with rtcFrom and the rtcExtra
 * sender name and record id. Both this class and RtcExtraBean implement Serializable, so the whole
 * object graph can be Java-serialized.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.VideoChattingBean;
import com.galdetia.pocstar.common.utils.BizUtil;

import java.io.Serializable;

/**
 * desc   : 收到接听视频通话的邀请-JavaBean
 */
public class VideoReceivedInviteTransmitBean implements Serializable {

    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgName")
    public String msgName;
    @SerializedName("rtcType")
    public int rtcType;
    @SerializedName("rtcFrom")
    public String rtcFrom;
    @SerializedName("rtcTo")
    public int rtcTo;
    @SerializedName("rtcMsgLen")
    public int rtcMsgLen;
    // 推流地址与拉流地址，以逗号分隔
    @SerializedName("rtcData")
    public String rtcData;
    @SerializedName("protobuf")
    public boolean protobuf;
    @SerializedName("rtcExtra")
    public RtcExtraBean rtcExtra;

    /**
     * "u1,u2" passes; an empty value, a single URL, three URLs, or a value with a trailing comma
     * (split drops the empty tail) fails.
     */
    private boolean validUrls() {
        return !TextUtils.isEmpty(rtcData) && rtcData.contains(",") && rtcData.split(",").length == 2;
    }

    private String[] urls() {
        // The fallback keeps indices 0 and 1 in range, so the getters return "" instead of
        // throwing on malformed rtcData.
        return validUrls() ? rtcData.split(",") : new String[]{"", ""};
    }

    public String pushStreamUrl() {
        return urls()[0];
    }

    public String pushStreamUrl(String token) {
        return BizUtil.replaceToken(urls()[0], token);
    }

    public String pullStreamUrl() {
        return urls()[1];
    }

    public String pullStreamUrl(String token) {
        return BizUtil.replaceToken(urls()[1], token);
    }

    /**
     * rtcExtra must be non-null here, since its fields are read without a check; the push and pull
     * URLs are taken without token substitution.
     */
    public VideoChattingBean parse2VideoChattingBean() {
        // The inviter's rtcFrom and name fill the to-side of the new bean, with rtcFrom converted
        // by StringUtil.parse2Long.
        String toId = rtcFrom;
        String toName = rtcExtra.fromUserName;
        String recordId = rtcExtra.recordId;
        String pushUrl = pushStreamUrl();
        String pullUrl = pullStreamUrl();
        return new VideoChattingBean(pushUrl, pullUrl, 1, StringUtil.parse2Long(toId), toName, recordId);
    }

    @Override
    public String toString() {
        // The printed label is VideoReceivedInviteBean rather than the class name, so search
        // output for that label.
        return "VideoReceivedInviteBean{" +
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

    /**
     * Must stay Serializable because it is a field of a Serializable class; a non-serializable
     * type here makes Java serialization throw NotSerializableException.
     */
    public static class RtcExtraBean implements Serializable {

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
                    ", recordId='" + recordId + '\'' +
                    '}';
        }
    }
}

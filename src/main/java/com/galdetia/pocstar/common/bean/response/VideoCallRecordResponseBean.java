/*
 * Maps a paged JSON list of video call records onto nested Gson fields. The top level carries a
 * status code, a message and a DataBean; the DataBean carries page numbers, a total and a list of
 * RowsBean entries, one per record. Each level overrides toString and the outer one pulls in the
 * inner ones through string concatenation, so one call renders the whole tree down to every row.
 */
package com.galdetia.pocstar.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.network.body.BodyVideo;

import java.util.List;

/**
 * Extends BodyVideo, so an instance can be passed wherever a BodyVideo is expected while Gson
 * fills the three fields declared here.
 */
public class VideoCallRecordResponseBean extends BodyVideo {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public DataBean data;

    @Override
    public String toString() {
        return "VideoCallRecordResponseBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Gson leaves any field whose key is missing at its Java default, so an absent page number or
     * total reads as 0 and an absent rows list stays null.
     */
    public static class DataBean {

        /**
         * The JSON key stays "pageNum" even though the Java name differs; renaming this field does
         * not change the mapping, only editing the annotation does.
         */
        @SerializedName("pageNum")
        public int pageNumX;
        @SerializedName("pageSize")
        public int pageSizeX;
        @SerializedName("total")
        public int total;
        @SerializedName("rows")
        public List<RowsBean> rows;

        @Override
        public String toString() {
            return "DataBean{" +
                    "pageNumX=" + pageNumX +
                    ", pageSizeX=" + pageSizeX +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public static class RowsBean {

            @SerializedName("id")
            public int id;
            @SerializedName("fromId")
            public String fromId;
            @SerializedName("fromName")
            public String fromNameX;
            @SerializedName("toId")
            public String toId;
            @SerializedName("toName")
            public String toName;
            @SerializedName("type")
            public int typeX;
            /**
             * Declared as Object, so Gson stores whatever JSON value arrives here, for example a
             * Double for a number or a map for an object, and readers must check its runtime type
             * before casting.
             */
            @SerializedName("offTime")
            public Object offTime;
            @SerializedName("onTime")
            public Object onTime;
            /**
             * A primitive long, so a missing or null creationTime reads as 0 rather than null.
             */
            @SerializedName("creationTime")
            public long creationTime;
            @SerializedName("lastUpdateTime")
            public Object lastUpdateTime;
            @SerializedName("creatorId")
            public Object creatorId;
            @SerializedName("lastUpdateUserId")
            public Object lastUpdateUserId;
            @SerializedName("inviteTime")
            public long inviteTime;
            @SerializedName("isactive")
            public String isactive;
            @SerializedName("state")
            public int state;
            @SerializedName("channelId")
            public Object channelId;

            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", fromId=" + fromId +
                        ", fromNameX='" + fromNameX + '\'' +
                        ", toId=" + toId +
                        ", toName='" + toName + '\'' +
                        ", typeX=" + typeX +
                        ", offTime=" + offTime +
                        ", onTime=" + onTime +
                        ", creationTime=" + creationTime +
                        ", lastUpdateTime=" + lastUpdateTime +
                        ", creatorId=" + creatorId +
                        ", lastUpdateUserId=" + lastUpdateUserId +
                        ", inviteTime=" + inviteTime +
                        ", isactive='" + isactive + '\'' +
                        ", state=" + state +
                        ", channelId=" + channelId +
                        '}';
            }
        }
    }
}

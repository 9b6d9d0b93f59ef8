/*
 * Maps a pass-through message envelope whose data key holds a JSON array, each element becoming a
 * DataBean with sender, source, timing and file fields.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgMiscallTransmitResponse {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    /**
     * data must be a JSON array under this key; Gson throws a JsonSyntaxException if a single
     * object arrives instead.
     */
    @SerializedName("data")
    public List<DataBean> data;


    public static class DataBean {

        @SerializedName("end_time")
        public long endTime;
        /**
         * file_size is an int here, so a size above 2147483647 cannot be parsed into it.
         */
        @SerializedName("file_size")
        public int fileSize;
        @SerializedName("from")
        public String from;
        @SerializedName("from_name")
        public String fromName;
        @SerializedName("msg_type")
        public String msgType;
        @SerializedName("path")
        public String path;
        @SerializedName("payload")
        public Integer payload;
        @SerializedName("send_time")
        public long sendTime;
        @SerializedName("server")
        public String server;
        @SerializedName("source")
        public String source;
        /**
         * source_flag is read as an int here, so the JSON value must be a whole number or a
         * numeric string.
         */
        @SerializedName("source_flag")
        public int sourceFlag;
        @SerializedName("source_name")
        public String sourceName;
        @SerializedName("speech_type")
        public int speechType;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("file_type")
        public String fileType;
    }
}

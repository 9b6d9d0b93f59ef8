/*
 * Maps a pass-through message envelope with type, serviceType and msgId strings, plus a DataDTO
 * body of sender, source, timing and file fields.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

public class MsgPttTransmitResponse {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    @SerializedName("data")
    public DataDTO data;

    /**
     * Every numeric field in DataDTO is boxed as Long or Integer, so each stays null when its key
     * is missing or null, and unboxing one without a check throws NullPointerException.
     */
    public static class DataDTO {

        @SerializedName("end_time")
        public Long endTime;
        @SerializedName("file_size")
        public Integer fileSize;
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
        public Long sendTime;
        @SerializedName("server")
        public String server;
        @SerializedName("source")
        public String source;
        @SerializedName("source_flag")
        public String sourceFlag;
        @SerializedName("source_name")
        public String sourceName;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("file_type")
        public String fileType;
        /**
         * speech_type is a String here, so both numeric and string JSON values are accepted as
         * text.
         */
        @SerializedName("speech_type")
        public String speechType;
    }
}

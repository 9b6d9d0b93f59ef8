/*
 * Gson target for a pass-through dispatch message: a serviceType string plus a DataBean with
 * sender, source, text or file details, and a nested participants object whose list arrives as one
 * string.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * @Description : 调度消息透传
 */
public class MsgDispatchTransmitResponse {

    @SerializedName("data")
    public DataBean data;
    @SerializedName("serviceType")
    public String serviceType;

    public static class DataBean {

        /**
         * Snake_case JSON keys such as "file_size" reach camelCase Java fields only through these
         * annotations.
         */
        @SerializedName("file_size")
        public long fileSize;
        @SerializedName("file_name")
        public String fileName;
        @SerializedName("msg_descriptor")
        public String msgDescriptor;
        @SerializedName("from")
        public String from;
        @SerializedName("from_name")
        public String fromName;
        @SerializedName("source")
        public String source;
        @SerializedName("source_flag")
        public String sourceFlag;
        @SerializedName("participants")
        public ParticipantsBean participants;
        @SerializedName("source_name")
        public String sourceName;
        /**
         * A primitive long, so a missing send_time reads as 0.
         */
        @SerializedName("send_time")
        public long sendTime;
        @SerializedName("msg")
        public String msg;
        @SerializedName("status")
        public String status;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("msg_type")
        public int msgType;
        @SerializedName("file_type")
        public String fileType;

        public static class ParticipantsBean {

            /**
             * The participants list arrives as a single string, not a JSON array, and nothing here
             * splits it into entries.
             */
            @SerializedName("list")
            public String list;
        }
    }
}

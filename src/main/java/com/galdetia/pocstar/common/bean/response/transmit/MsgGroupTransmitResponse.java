/*
 * Gson target for a pass-through group message, flat apart from a participants object, with
 * snake_case keys mapped onto camelCase fields.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * @Description : 群组消息透传
 */
public class MsgGroupTransmitResponse {

    @SerializedName("end_time")
    public long endTime;
    @SerializedName("file_size")
    public long fileSize;
    /**
     * The Java name is filename while the key is "file_name"; the annotation, not the name, drives
     * the mapping.
     */
    @SerializedName("file_name")
    public String filename;
    @SerializedName("from")
    public String from;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("msg")
    public String msg;
    @SerializedName("msg_descriptor")
    public String msgDescriptor;
    /**
     * msg_type is a String here, so a numeric JSON value is read as its text.
     */
    @SerializedName("msg_type")
    public String msgType;
    /**
     * Boxed Integer, so a missing payload stays null instead of 0.
     */
    @SerializedName("payload")
    public Integer payload;
    @SerializedName("participants")
    public ParticipantsEntity participants;
    @SerializedName("path")
    public String path;
    @SerializedName("send_time")
    public long sendTime;
    @SerializedName("server")
    public String server;
    @SerializedName("source")
    public String source;
    @SerializedName("source_flag")
    public String sourceFlag;
    @SerializedName("source_name")
    public String sourceName;
    @SerializedName("status")
    public String status;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("file_type")
    public String fileType;

    /**
     * A non-static inner class, so code constructing it directly needs an enclosing
     * MsgGroupTransmitResponse instance.
     */
    public class ParticipantsEntity {
        @SerializedName("list")
        public String list;
    }
}

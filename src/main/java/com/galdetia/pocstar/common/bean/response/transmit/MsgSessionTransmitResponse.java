/*
 * Maps a pass-through session message: an envelope with type, serviceType and msgId, and a
 * DataEntity carrying the session, the sender, the message body and attachment paths.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * 会话消息透传实体类
 */
public class MsgSessionTransmitResponse {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    @SerializedName("data")
    public DataEntity data;

    /**
     * A non-static inner class, so direct construction needs an enclosing
     * MsgSessionTransmitResponse instance.
     */
    public class DataEntity {
        /**
         * These keys are camelCase and match the Java names, so the annotations mainly pin the
         * mapping against field renames.
         */
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("sessionId")
        public int sessionId;
        @SerializedName("sessionName")
        public String sessionName;
        @SerializedName("paras")
        public String paras;
        @SerializedName("msg")
        public String msg;
        @SerializedName("sMsgId")
        public int sMsgId;
        @SerializedName("userId")
        public int userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("msgType")
        public int msgType;
        @SerializedName("path")
        public String path;
        @SerializedName("sPath")
        public String sPath;
        /**
         * payload is boxed, so its absence stays null while the primitive fields here default to
         * 0.
         */
        @SerializedName("payload")
        public Integer payload;
        @SerializedName("server")
        public String server;
        @SerializedName("fileSize")
        public int fileSize;
    }
}

/*
 * Holds one session message history entry as public fields: session id and name, sender, message
 * type and content, creation time, file size, and server and path fields.
 */
package com.galdetia.pocstar.common.bean.response;

public class MsgSessionHistoryResponse {
    public String sPath;
    public String server;
    public String path;
    /**
     * 发送方ID
     */
    public int userId;
    /**
     * 会话ID
     */
    public int sessionId;
    /**
     * 会话名称
     */
    public String sessionName;
    /**
     * 会话消息ID
     */
    public int sMsgId;
    public String paras;
    public int msgType;

    /**
     * Boxed, so it is null when missing, while the int fields fall back to 0.
     */
    public Integer payload;

    public String msg;

    /**
     * 发送时间
     */
    public long createTime;
    /**
     * 文件大小
     */
    public int fileSize;
    public String userName;
}

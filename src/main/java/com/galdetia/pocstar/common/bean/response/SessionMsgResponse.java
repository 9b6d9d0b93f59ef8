/*
 * Holds one session message as public fields: session and message ids as strings, type, sender,
 * time, content, and server and path fields. payload is a boxed Integer that can be null, unlike
 * the primitive fields.
 */
package com.galdetia.pocstar.common.bean.response;

public class SessionMsgResponse {
    /**
     * 会话ID
     */
    public String sessionId;
    /**
     * 消息类型
     */
    public int msgType;
    /**
     * 发送者ID
     */
    public String userId;
    /**
     * 发送时间
     */
    public long createTime;

    /**
     * 内容
     */
    public String msg;
    public Integer payload;
    public String sMsgId;
    public String paras;

    public String sessionName;
    public String userName;
    public String path;
    public String server;
    public String sPath;
    /**
     * 文件大小
     */
    public long fileSize;
}

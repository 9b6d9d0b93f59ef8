/*
 * Holds one group message history entry as public fields: sender, message type and content, send
 * and end times, file size, and server and path fields for voice playback.
 */
package com.galdetia.pocstar.common.bean.response;

public class MsgGroupHistoryResponse {
    /**
     * 语音播放路径
     */
    public String sPath;
    /**
     * 语音播放的服务器地址
     */
    public String server;
    public String path;
    /**
     * 发送时间
     */
    public long sendTime;
    /**
     * 消息的唯一ID
     */
    public int messageId;
    /**
     * 消息的唯一id
     */
    public String msgUUID;
    /**
     * 消息类型
     */
    public int msgType;
    /**
     * 消息内容
     */
    public String msg;
    public String msgDescriptor;
    /**
     * payload is a boxed Integer, so it stays null when absent, while the int fields fall back to
     * 0.
     */
    public Integer payload;
    /**
     * userId
     */
    public int userId;
    public String userName;
    /**
     * 时间结束
     */
    public long endTime;
    /**
     * 文件大小
     */
    public long fileSize;
}

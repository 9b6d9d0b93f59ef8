package com.galdetia.pocstar.db.model;

/**
 * 选中待发送的图片或视频文件
 */
public class FileEntity {
    /** MsgTypeEnum 的值 */
    public int msgType;
    public String filepath;
    /** 描述 */
    public String dec;
}

/*
 * Request body shared by video call builders; subclasses fill the public fields, with toUids
 * starting empty and recordId at -1.
 */
package com.obsatra.xin.rtc.bean;

/**
 * Description: 视频业务相关的请求 body
 */
public class BodyVideo {
    public long fromUid;
    public String toUids = "";
    public String type;
    public String uKey;
    public long time;
    public String transPeerData;
    public String data;
    // 发送邀请正常返回的参数
    public long recordId = -1;
    // 被邀请方的名字
    public String fromName;

    // 他呼我时为视频分辨率
    public VideoClarity resolution;


}

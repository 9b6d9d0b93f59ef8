package com.galdetia.pocstar.db.enumerate;

/**
 * 语音消息的播放状态（不入库）
 */
public enum MsgVoiceStateEnum {
    STOP,
    PLAYING
}

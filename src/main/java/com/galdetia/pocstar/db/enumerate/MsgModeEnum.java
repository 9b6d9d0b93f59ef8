package com.galdetia.pocstar.db.enumerate;

/**
 * 消息模式：群组、会话、调度台、广播、漏话
 * 群组与调度台的值与群组消息透传的 source_flag 一致
 */
public enum MsgModeEnum {
    GROUP(1),
    SESSION(2),
    DISPATCHER(3),
    BROAD(4),
    MISCALL(5);

    private final int value;

    MsgModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgModeEnum parse(int value) {
        for (MsgModeEnum mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return null;
    }
}

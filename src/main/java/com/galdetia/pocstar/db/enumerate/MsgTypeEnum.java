package com.galdetia.pocstar.db.enumerate;

/**
 * 消息类型（数据库存值，与 network.enumerate.MsgType 的值一致）
 */
public enum MsgTypeEnum {
    TEXT(1),
    IMAGE(2),
    AUDIO(3),
    VIDEO(4),
    FILE(5),
    LOCATION(6),
    PTT_AUDIO(7);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgTypeEnum parse(int value) {
        for (MsgTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

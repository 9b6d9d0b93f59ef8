package com.galdetia.pocstar.db.enumerate;

/**
 * 消息状态
 */
public enum MsgStatusEnum {
    SENDING(0),
    SUCCESS(1),
    FAIL(2),
    UNREAD(3),
    READ(4);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgStatusEnum parse(int value) {
        for (MsgStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}

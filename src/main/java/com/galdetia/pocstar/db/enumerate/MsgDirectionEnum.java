package com.galdetia.pocstar.db.enumerate;

/**
 * 消息方向：收到的、发出的
 */
public enum MsgDirectionEnum {
    IN(1),
    OUT(2);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgDirectionEnum parse(int value) {
        for (MsgDirectionEnum direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return null;
    }
}

package com.galdetia.pocstar.network.enumerate;

/**
 * 发给服务器的消息类型（msg_type / msgType），值与 db.enumerate.MsgTypeEnum 一致
 */
public enum MsgType {
    text(1),
    image(2),
    audio(3),
    video(4),
    file(5),
    location(6);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgType parse(int value) {
        for (MsgType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

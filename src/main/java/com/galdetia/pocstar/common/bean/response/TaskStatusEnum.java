package com.galdetia.pocstar.common.bean.response;

/**
 * 巡更点的打卡状态
 */
public enum TaskStatusEnum {
    /** 已打卡 */
    success(1);

    private final int value;

    TaskStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 由状态值取状态，未知的值返回 null
     */
    public static TaskStatusEnum parse(int value) {
        for (TaskStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}

/*
 * Supported video resolutions, each with its numeric value read through getValue; defaultValue
 * returns V_720.
 */
package com.obsatra.xin.rtc.bean;

/**
 * Description: 清晰度
 */
public enum VideoClarity {
    V_480(480), V_360(360), V_720(720);
    private final int value;

    VideoClarity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // 默认分辨率
    public static VideoClarity defaultValue() {
        return V_720;
    }
}

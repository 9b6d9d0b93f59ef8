package com.dream.calljar.constant;

/*
 * 音频通道
 */
public class AudioMode {

    /** 扬声器 */
    public static final int SPEAKER = 1;
    /** 有线话柄 */
    public static final int HEADSET = 2;
    /** 蓝牙方式 */
    public static final int BT = 3;

}

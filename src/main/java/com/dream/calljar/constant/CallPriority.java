package com.dream.calljar.constant;

/*
 * 优先级
 */
public class CallPriority {

    /** 正常 */
    public static final int NORMAL = 1;
    /** 紧急 */
    public static final int EMERGENCY = 2;
    /** 优先 */
    public static final int PRE_EMPTIVE = 3;
    /** 环境监听 */
    public static final int ENVIRONMENT_MONITOR = 4;

}

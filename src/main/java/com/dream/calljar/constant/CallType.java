package com.dream.calljar.constant;

/*
 * 呼叫类型
 */
public class CallType {

    /** Invalid Call Type */
    public static final int INVALID = -1;
    /** DIGITAL Individual Call Type */
    public static final int DMR_C_INDIVIDUAL_CALL = 0;
    /** DIGITAL Group Call Type */
    public static final int DMR_C_GROUP_CALL = 1;
    /** DIGITAL All Call Type */
    public static final int DMR_C_ALL_CALL = 2;
    /** ANALOG Normal and Emergency Call Type */
    public static final int DMR_C_ANALOG_CALL = 3;

}

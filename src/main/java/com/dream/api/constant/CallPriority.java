package com.dream.api.constant;

public interface CallPriority {
    int NONE = 0x00;
    int EMERGENCY = 0x01;//紧急呼叫
    int ADVANCE = 0x02;//高级呼叫
    int COMMON = 0x03;//普通呼叫
    int ENVIRONMENT = 0x14;//环境呼叫
}

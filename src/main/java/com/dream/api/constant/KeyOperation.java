package com.dream.api.constant;

public interface KeyOperation {
    int OPERATION_DOWN = 0;//按下
    int OPERATION_UP = 1;//松开
    int OPERATION_SHORT_PRESS = 2;//短按
    int OPERATION_DOUBLE_CLICK = 3;//双击
    int OPERATION_LONG_PRESS = 4;//长按
    int OPERATION_CHANNEL_ADD = 5;//档位增
    int OPERATION_CHANNEL_DELETE = 6;//档位减
}

package com.dream.api.constant;

public interface KeyCode {
    int KEYCODE_PTT = 0x03E9;//手台PTT
    int KEYCODE_SOS = 0x03EA;//手台SOS
    int KEYCODE_SK1 = 0x03EB;//手台SK1
    int KEYCODE_SK2 = 0x03EC;//手台SK2
    int KEYCODE_SK3 = 0x03ED;//手台SK3
    int KEYCODE_CHANNEL_CHANGE_BUTTON = 0x03EE;//手台档位切换键
    int KEYCODE_P1 = 0x03EF;//手台P1键
    int KEYCODE_P2 = 0x03F0;//手台P2键
    int KEYCODE_P3 = 0x03F1;//手台P3键

    int KEYCODE_BLUETOOTH_VOICE_UP = 0x03F2;//手台蓝牙语音增
    int KEYCODE_BLUETOOTH_VOICE_DOWN = 0x03F3;//手台蓝牙语音减
    int KEYCODE_BLUETOOTH_FUNCTION_1 = 0x03F4;//手台蓝牙功能键1
    int KEYCODE_BLUETOOTH_FUNCTION_2 = 0x03F5;//手台蓝牙功能键2
    int KEYCODE_BLUETOOTH_FUNCTION_3 = 0x03F6;//手台蓝牙功能键3
    int KEYCODE_BLUETOOTH_FUNCTION_4 = 0x03F7;//手台蓝牙功能键4
    int KEYCODE_BLUETOOTH_FUNCTION_5 = 0x03F8;//手台蓝牙功能键5
    int KEYCODE_Front_P1_Button = 0x03F9;//手台前P1键
    int KEYCODE_Front_P2_Button = 0x03FA;//手台前P2键
    int KEYCODE_BLUETOOTH_FUNCTION_MULTI = 0x07D3;//手台蓝牙多功能键
    int KEYCODE_BLUETOOTH_POWER = 0x07D4;//手台蓝牙电源键
}

package com.dream.api.infc;

/**
 * 类说明：模式变化的监听器
 * 
 * 
 */
public interface NetModeChangeListener {
    /**
     * 当前模式 第一个参数表示网络类型NB, 第二个表示AVOIP或者GSM
     */
    void unsolCurrentMode(int netWorkType, int callType, int curMode);
}

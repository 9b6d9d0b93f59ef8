package com.dream.api.infc;

/**
 * SD卡控制的接口
 *
 *
 */

public interface TFCardManager {

    /**
     * tf卡数据回复
     *
     * @param buffer
     */
    void sendDatatoTFCard(byte[] buffer);

    /**
     * 注册tf卡状态的监听器
     *
     * @param tfCardListener 监听器
     */
    void registerListener(TFCardListener tfCardListener);

    /**
     *  注销tf卡状态的监听器
     *
     * @param listener
     */
    void unregisterListener(TFCardListener listener);
}

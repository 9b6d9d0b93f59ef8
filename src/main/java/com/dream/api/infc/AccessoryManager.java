package com.dream.api.infc;

import android.os.Looper;

/**
 * 外设相关接口
 */
public interface AccessoryManager {
    /**
     * 透传数据
     * 
     * @param moduleInstance
     * @param length
     * @param payload
     */
    void accTransparentDataWithAP(int moduleInstance, int length, byte[] payload);

    /**
     * 添加外设监听器
     * 
     * @param listener
     */
    void addAccessoryListener(AccessoryListener listener);

    /**
     * 添加外设监听器
     * 
     * @param listener
     * @param loop
     *            回调函数的执行线程
     */
    void addAccessoryListener(AccessoryListener listener, Looper loop);

    /**
     * 获取 当前外设类型等信息
     */
    void getCurrentAccType();

    /**
     * 删除一个外设监听器
     * 
     * @param listener
     */
    void removeAccessoryListener(AccessoryListener listener);
}

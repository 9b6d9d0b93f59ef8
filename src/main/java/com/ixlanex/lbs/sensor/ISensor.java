package com.ixlanex.lbs.sensor;

import com.ixlanex.lbs.filter.IFilter;

public interface ISensor {

    /**
     * 开始采样
     */
    void start();

    /**
     * 结束采样
     */
    void stop();

    /**
     * 传感器数值
     * @return 传感器数值，如气压、陀螺仪等
     */
    double[] getValues();

    /**
     * 传感器的采集频率
     */
    double getFrequency();

    /**
     * 滤波接口
     * @param filter 滤镜
     */
    void setFilter(IFilter filter);

    /**
     * 移除滤镜
     * @param filter 移除滤镜
     */
    void removeFilter(IFilter filter);

    /**
     * 判断是否调用过平滑滤波接口
     * @return 调用过返回true, 未调用过返回false
     */
    boolean hasFilter();
}

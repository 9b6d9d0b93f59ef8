/*
 * Contract for setting transmit power with a reply listener, and for reading the power level and
 * current mode.
 */
package com.dream.api.manager.ens;

public interface EnsCommonManager {

    /**
     * 设置 发射功率
     */
    void setEnsPowerLevel(int level, SetEnsPowerLevelListener listener);

    /**
     * 获取设备工作功率
     */
    int getEnsPowerLevel();

    /**
     * 获取设备当前模式
     */
    int getCurrentMode();

}

package com.dream.api.manager.ens;

import android.os.Bundle;

public interface IEnsTRegisterManagerListener {
    /**
     * @param state 0 正常 1 释放资源 2 重新重连  12 NK
     */
    public void unsolRegisterStatus(int type, int state);

    /**
     * @param status 1 允许 0 不允许
     */
    public void unsolHandoverSwitch(int status);

    /**
     * @param reply 1 enable 漫游开 0 原生 2 deenable 漫游关
     */
    public void unsolRoamStatus(int reply);

    /**
     * 返回拉通状态
     *
     * @param status 0 正常 1 释放资源 2 重新重连
     */
    public void unsolSingleStationStatus(int status);

    /**
     * @param bundle (ControlChannelIndex,ControlChannelType,WorkMode)
     * @param result 0 成功 -1 失败 -2 参数错误
     */
    public void setSwitchControlChannelInfomationAck(Bundle bundle, int result);

    /**
     * @param bundle (HandoverSwitch)
     * @param result 0 成功 -1 失败 -2 参数错误
     */
    public void setHandoverSwitchAck(Bundle bundle, int result);

    /**
     * @param status 1 允许 0 不允许
     */
    public void getRoamStatusAck(int result, int status);

    /**
     * @param result 异常返回值 status  1 正常 0 异常
     */
    public void getSingleStationStatusAck(int result, int status);

    /**
     * @param state 0 正常 1 释放资源 2 重新重连  12 NK
     */
    public void sendEnsTRegisterStatusQueryAck(int result, int state);
}

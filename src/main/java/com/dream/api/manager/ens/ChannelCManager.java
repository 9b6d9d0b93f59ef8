package com.dream.api.manager.ens;

import com.dream.api.bean.DSEnsCChannelInfo;
import com.dream.api.bean.DSEnsCZoneChannelInfo;
import com.dream.api.bean.DSEnsCZoneInfo;

import java.util.List;

public interface ChannelCManager {
    /**
     * set zone channel
     */
    void setEnsCZoneChannel(int zoneNum, int channelNum);

    /**
     * @return zone and channel info
     * param zoneNum channelNum 0 0表示当前通道
     */
    DSEnsCChannelInfo getEnsCZoneChannelInfo(int zoneNum, int channelNum);

    /**
     * @return channel number in specified zone
     */
    int getEnsCChannelNumberofZone(int zoneNum);

    /**
     * @return information of current zone and channel
     */
    DSEnsCZoneChannelInfo getCurrentZoneChannelInfo();

    /**
     * @return List of Zone
     */
    List<DSEnsCZoneInfo> getEnsCZoneList();

    /**
     * 注册监听
     */
    void registerListener(EnsCChannelManagerListener listener);

    /**
     * 反注册监听
     */
    void unregisterListener(EnsCChannelManagerListener listener);

}

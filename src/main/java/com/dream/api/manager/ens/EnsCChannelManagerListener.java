package com.dream.api.manager.ens;

import com.dream.api.bean.DSEnsCZoneChannelInfo;

public interface EnsCChannelManagerListener {

    /**
     * @param zoneChannelInfo active zone and channel
     */
    void onUnsolCurrentZoneChannel(DSEnsCZoneChannelInfo zoneChannelInfo);

    /**
     * 设置分区信道回复
     */
    void onsetZoneChannelAck(int result);
}

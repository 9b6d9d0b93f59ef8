/*
 * Fallback radio manager. RSSI and disable-status queries return -1 and getFrequency returns null.
 * The register and unregister calls accept listeners but keep none, so no client is ever called
 * back.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.GroupInfoChangeListener;
import com.dream.api.infc.NetModeChangeListener;
import com.dream.api.infc.RadioCommonListener;
import com.dream.api.infc.RadioManager;

import java.util.Map;

class RadioManagerImpl_Default implements RadioManager {
    @Override
    public int getRssiValue(int type) {
        return -1;
    }

    @Override
    public int queryDisableStatus() {
        return -1;
    }

    @Override
    public void registerRadioManagerListener(RadioCommonListener listener) {

    }

    @Override
    public void unRegisterRadioManagerListener(RadioCommonListener listener) {

    }

    @Override
    public void registerNetModeChangeListener(NetModeChangeListener listener) {

    }

    @Override
    public void unRegisterNetModeChangeListener(NetModeChangeListener listener) {

    }

    @Override
    public void registerGroupInfoChangeListener(GroupInfoChangeListener listener) {

    }

    @Override
    public void unRegisterGroupInfoChangeListener(GroupInfoChangeListener listener) {

    }

    /**
     * Null matches what the NB version returns whenever it cannot read a frequency synchronously.
     */
    @Override
    public Map getFrequency() {
        return null;
    }
}

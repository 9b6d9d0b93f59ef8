/*
 * Entry point that hands out the ENS sub-managers: common power and mode, roam C, registration T,
 * Sms C, Sms T and channel C. The registration getter carries a LimitDevice annotation naming two
 * devices.
 */
package com.dream.api.manager.ens;

import com.dream.api.infc.LimitDevice;

public interface EnsManager {
    /**
     * get EnsCommonManager
     */
    public EnsCommonManager getEnsCommonManager();

    /**
     * get RoamCManager
     */
    public RoamCManager getRoamCManager();

    /**
     * get RegistrationTManager
     */
    @LimitDevice({"NB_Ens_T", "NB_Ens_MPT"})
    public RegistrationTManager getRegistrationTManager();

    /**
     * get SmsCManager
     */
    public SmsCManager getSmsCManager();

    /**
     * get SmsTManager
     */
    public SmsTManager getSmsTManager();

    /**
     * get ChannelCManager
     */
    public ChannelCManager getChannelCManager();

}

/*
 * Empty default for IChannelInfoListener; subclasses override only the callback they need, since
 * both default methods ignore their arguments.
 */
package com.dream.api.manager.ens;

public abstract class ChannelInfoListener implements IChannelInfoListener {
    @Override
    public void HRCPP_MPT_Broadcast_ControlChannelInformation(int ChannelIndex,int ChannelType, int RSAMode, int GID){}

    @Override
    public  void  HRCPP_ENS_T_Broadcast_ChannelInformation( String ChannelAlias,  int ChannelIndex ,  int ChannelType , int ChannelID , int ZoneID ,int GID ,int GNum){}
}

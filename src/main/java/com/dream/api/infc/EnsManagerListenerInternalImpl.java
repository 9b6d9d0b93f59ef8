package com.dream.api.infc;

import android.dsp.ens.bean.DSEnsTContactAliasSync;
import android.dsp.proxy.EnsManager;

public class EnsManagerListenerInternalImpl implements EnsManager.EnsManagerListenerInternal {
    /**
     * Mode switching instruction reply
     */
    public void HRCPP_ENS_Set_ModeAutoSwitch_Reply(int iResult) {

    }

    /**
     * Callback when grouping begins and ends
     */
    public void unsolEnsCurrentMode(int iMode, int iVoiceSlotId) {

    }

    /**
     * Purpose:Enter the channel in the scene mode, if they encrypt or not
     */
    public void unsolEnsCEncryptState(int iEncryptState, int iEncryptType, int iBoolIndex) {

    }

    /**
     * Purpose:Back to the public channel, if you encrypt or not
     */
    public void unsolEnsTEncryptState(int iEncryptState, int iEncryptType) {

    }

    /**
     * Broadcast mode to switch
     */
    public void HRCPP_ENS_Broadcast_ModeAutoSwitch(int iMode, int iVoiceSlotId) {

    }

    /**
     * Broadcast mode switch status
     */
    public void HRCPP_ENS_Broadcast_ModeAutoSwitchStatus(int iStatus, int iSwitchCount, int iVoiceSlotId) {

    }

    /**
     * File information reply sent from the NB receiving AP
     */
    public void HRCPP_ENS_TransFileHead_Reply_NB_2_AP(int iResult, int iFileId) {

    }

    /**
     * File data reply sent from NB to AP
     */
    public void HRCPP_ENS_TransFileData_Reply_NB_2_AP(int iResult, int iFileId) {

    }

    /**
     * Transparent info reply
     */
    public void HRCPP_ENS_TransferUserData_Reply_NB_2_AP(int iResult, int iUserDataType, int iUserDataLength,
                                                         int iFileId, byte pPayload[]) {

    }

    /**
     * Set whether to enter the compulsory encryption mode reply
     */
    public void ensTSetEncryptSwitchAck(int iResult) {

    }

    /**
     * Set up to enter the channel compulsory encryption mode reply
     */
    public void ensCSetChEncryptSwitchAck(int iResult) {

    }

    /**
     * Set up whether to enter channel support encryption mode reply  Whether on behalf of the encrypted state of compulsion in the past
     */
    public void ensCSetEncryptSwitchAck(int iResult) {

    }

    /**
     * When the back office to set up an automatic record information into the scene mode reply
     */
    public void HRCPP_ENS_T_Set_AutoAddContactSwitch_Reply(int iResult) {

    }

    /**
     * Whether stand-alone call Alias \ ID when the sending alias receives instruction to reply
     */
    public void HRCPP_ENS_T_Set_SendTalkerAliasSwitch_Reply(int iResult) {

    }

    /**
     * The address book broadcast
     */
    public void HRCPP_ENS_T_Broadcast_ContactSync(DSEnsTContactAliasSync ensTContactAliasSync) {

    }

    /**
     * The energy transmitter acknowledgment
     */
    public void unsolEnsPowerLevel(int iPALevel) {

    }

    /**
     * Status on channel tracking
     */
    public void unsolEnsCMonitorSquelchStatus(int iStatus) {

    }

    /**
     * Channel tracking status instructions to reply
     */
    public void getEnsCMonitorSquelchStatusAck(int iBoolIndex, int iStatus) {

    }

    /**
     * File header sent from NB to AP
     */
    public void HRCPP_ENS_TransFileHead_NB_2_AP(int iOriginRequestId, int iRet, int iFileId, int iSerialNo, byte pPayload[]) {

    }

    /**
     * File data sent from NB to AP
     */
    public void HRCPP_ENS_TransFileData_NB_2_AP(int iSerialNo, byte pPayload[]) {

    }

    /**
     * Transparent broadcast sent from NB to AP
     */
    public void HRCPP_ENS_TransUserData_NB_2_AP(int iLength, int iUsetDataType, int iTransSerial, byte pPayload[]) {

    }

    /**
     * User report information sent from NB to AP
     */
    public void HRTP_ENS_TransAirData(int iSerialType, int iDestinationId, int iAirDataLength, byte pSendData[]) {

    }

    public void setEnsTAuthSwitchAck(int iBoolIndex, int iResult) {

    }


}

package com.dream.api.infc;

import android.dsp.proxy.TftsbConfigurationManager;
import android.dsp.tftsb.bean.DuTftsbDDeviceList;
import android.os.Bundle;

public class TftsbConfigurationManagerListenerInternalImpl implements
        TftsbConfigurationManager.TftsbConfigurationManagerListenerInternal {

    /**
     * Set repeater network reply
     */
    public void HRCPP_TFTSB_D_SetFixedRepeater_Reply(int iNewState) {

    }

    /**
     * Setting gateway network reply
     */
    public void HRCPP_TFTSB_D_SetFixedGateway_Reply(int iNewState) {

    }

    /**
     * Response to request working mode
     */
    public void HRCPP_TFTSB_D_BroadcastWorkType(
            int iNewType) {

    }

    /**
     * Get the working mode
     */
    public void HRCPP_TFTSB_D_GetWorkType_Reply(int iResult,
            int iNewType) {

    }

    /**
     * Set the working mode instruction reply
     */
    public void HRCPP_TFTSB_D_SetWorkType_Reply(int iResult) {

    }

    /**
     * Inter-base station situation set instruction reply
     */
    public void HRCPP_TFTSB_D_SetDeviceSelectMode_Reply(
            int iResult) {

    }

    /**
     * Black broadcast list
     */
    public void HRCPP_TFTSB_D_BroadcastDeviceList(
            DuTftsbDDeviceList duTftsbDDeviceList) {

    }

    /**
     * Emergency alarm state broadcast
     */
    public void unsolEmgAlarmStatus(int iEnableType, int iState) {

    }

    /**
     * Set whether to allow broadcast power reply
     */
    public void HRCPP_TFTSB_P_SetFeatureControl_Reply(int iResult) {

    }

    /**
     * Power state broadcast
     */
    public void HRCPP_TFTSB_P_BroadcastFeatureControl(int iFeatureType,
            int iControlType, int iMaxPwr, int iIntensity, int iState) {

    }

    /**
     * Control power supply mode setting reply
     */
    public void HRCPP_TFTSB_P_Set_E2EEMode_Reply(int iResult) {

    }

    /**
     * Control power supply mode broadcast 0 Transparent transmission over LPA A security level  1 land E2EE secret
     */
    public void HRCPP_TFTSB_P_Broadcast_HornLightAlert(int iMode, int iState) {

    }

    /**
     * Broadcast vibration control mode
     */
    public void HRCPP_TFTSB_P_Broadcast_TxInhibitMode(
            int iEnableState) {

    }

    /**
     * Broadcast that the TX inhibit mode has been exited
     */
    public void HRCPP_TFTSB_P_Broadcast_TxInhibitExited(int iState) {

    }

    /**
     * Send control vibration reply
     */
    public void HRCPP_TFTSB_P_SetTxInhibitMode_Reply(int iResult) {

    }

    /**
     * Broadcast Set whether to permit broadcast power reply
     */
    public void HRCPP_TFTSB_P_BroadcastMaxTxPower(int iTxPowerIndex,
            int iActiveValue, int iAbsoluteValue) {

    }

    /**
     * Send reply to set whether to allow broadcast power
     */
    public void HRCPP_TFTSB_P_SetMaxTxPower_Reply(int iResult) {

    }

    /**
     * Set whether to set a monitor authorization
     */
    public void HRCPP_TFTSB_R_SetMonitorConfig_Reply(int iAuthMonitor) {

    }

    /**
     * Energy-saving mode broadcast control logic, wherein: WorkMode 0: TDD/FDD call preempt mode; WorkMode 1: TDD/FDD
     * the main call mode; WorkMode 2: work on a timed up and down; WorkMode 3: Call Up-cycle work.
     */
    public void HRCPP_TFTSB_T_BroadcastEnergyEconomyMode(int iWorkMode,
            int iActiveTime, int iSleepTime) {

    }

    /**
     * Energy Accept -saving mode reply control command
     */
    public void HRCPP_TFTSB_T_SetEnergyEconomyMode_Reply(int iResult,
            int iActiveTime, int iSleepTime) {

    }

    /**
     * Using fixed gateway reply
     */
    public void HRCPP_TFTSB_T_Set_PSTNGateway_Reply(int iResult) {

    }

    /**
     * Use PABX gateway reply
     */
    public void HRCPP_TFTSB_T_Set_PABXGateway_Reply(int iResult) {

    }

    /**
     * Switching between the work then energy-saving mode
     */
    public void HRCPP_TFTSB_T_Broadcast_EnergyEconomyStatus(
            int iEnableState) {

    }

    /**
     * Switch networks , NetModeSwitch 0:GSM GPRS  1: CDMA 1X
     */
    public void unsolNetModeSwitch(int iServiceStatus, int count, int iNetModeSwitch) {

    }

    /**
     * Get current network mode reply
     */
    public void queryNetModeAck(int result, int mode) {

    }

    /**
     * Set up network mode reply
     */
    public void changeNetModeAck(int result, int mode) {

    }

    /**
     * Using defaults
     */
    public void setDefSimDuplexCallAck(int uDefSimDuplexCall, int uNetType) {

    }

    /**
     * 查询是否使用默认卡
     */
    public void queryDefSimDuplexCallAck(int uDefSimDuplexCall, int uNetType) {

    }

    public void unsolCurrentNetMode(int type) {

    }

    /**
     * Light management - get the secret key
     */
    public void getMKValueAck(int result, int lightKey, int keyLength) {

    }

    /**
     * Light management - get the key type
     */
    public void getKSGTypeAck(int result, String s) {

    }

    public void unsolTftsbE2EEMode(int nE2EE, int nTalker, int nType) {

    }

    public void setTftsbE2EEModeAck(Bundle bundle, int nResult) {

    }

    public void setTftsbCMDataRoutingControlAck(Bundle bundle, int nResult) {

    }

    public void sendTftsbTSetBroadcastCallEnableAck(int iResult) {

    }
}

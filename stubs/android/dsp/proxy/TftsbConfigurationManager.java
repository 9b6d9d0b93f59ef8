package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbPDialScheme;
import android.dsp.tftsb.bean.DuTftsbDDeviceList;
import android.os.Bundle;
import android.os.Looper;

/*
 * Stand-in for the TFTSB configuration manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class TftsbConfigurationManager {
    public int getTftsbNetMode() {
        return 0;
    }

    public int getTftsbTDuplexMode() {
        return 0;
    }

    public void setTftsbTDuplexMode(int mode) {
    }

    public int Tftsb_Get_E2EEType(int netMode) {
        return 0;
    }

    public int getTftsbE2EEMode(int netMode) {
        return 0;
    }

    public int TFTSB_T_Get_PABXEncryption() {
        return 0;
    }

    public int TFTSB_T_Get_PSTNEncryption() {
        return 0;
    }

    public DsTftsbPDialScheme TFTSB_P_Get_DialScheme() {
        return null;
    }

    public int TFTSB_P_Get_TxI() {
        return 0;
    }

    public void registerListener(TftsbConfigurationManagerListener listener, int flags,
            Bundle extras, Looper looper) {
    }

    public void unregisterListener(TftsbConfigurationManagerListener listener) {
    }

    public void registerListener(TftsbConfigurationManagerListenerInternal listener,
            Looper looper) {
    }

    public void unregisterListener(TftsbConfigurationManagerListenerInternal listener) {
    }

    /**
     * Callbacks the SDK takes through com.dream.api.infc.TftsbConfigurationManagerListenerInternalImpl.
     */
    public interface TftsbConfigurationManagerListenerInternal {
        void HRCPP_TFTSB_D_SetFixedRepeater_Reply(int iNewState);
        void HRCPP_TFTSB_D_SetFixedGateway_Reply(int iNewState);
        void HRCPP_TFTSB_D_BroadcastWorkType(int iNewType);
        void HRCPP_TFTSB_D_GetWorkType_Reply(int iResult, int iNewType);
        void HRCPP_TFTSB_D_SetWorkType_Reply(int iResult);
        void HRCPP_TFTSB_D_SetDeviceSelectMode_Reply(int iResult);
        void HRCPP_TFTSB_D_BroadcastDeviceList(DuTftsbDDeviceList duTftsbDDeviceList);
        void unsolEmgAlarmStatus(int iEnableType, int iState);
        void HRCPP_TFTSB_P_SetFeatureControl_Reply(int iResult);
        void HRCPP_TFTSB_P_BroadcastFeatureControl(int iFeatureType, int iControlType, int iMaxPwr, int iIntensity, int iState);
        void HRCPP_TFTSB_P_Set_E2EEMode_Reply(int iResult);
        void HRCPP_TFTSB_P_Broadcast_HornLightAlert(int iMode, int iState);
        void HRCPP_TFTSB_P_Broadcast_TxInhibitMode(int iEnableState);
        void HRCPP_TFTSB_P_Broadcast_TxInhibitExited(int iState);
        void HRCPP_TFTSB_P_SetTxInhibitMode_Reply(int iResult);
        void HRCPP_TFTSB_P_BroadcastMaxTxPower(int iTxPowerIndex, int iActiveValue, int iAbsoluteValue);
        void HRCPP_TFTSB_P_SetMaxTxPower_Reply(int iResult);
        void HRCPP_TFTSB_R_SetMonitorConfig_Reply(int iAuthMonitor);
        void HRCPP_TFTSB_T_BroadcastEnergyEconomyMode(int iWorkMode, int iActiveTime, int iSleepTime);
        void HRCPP_TFTSB_T_SetEnergyEconomyMode_Reply(int iResult, int iActiveTime, int iSleepTime);
        void HRCPP_TFTSB_T_Set_PSTNGateway_Reply(int iResult);
        void HRCPP_TFTSB_T_Set_PABXGateway_Reply(int iResult);
        void HRCPP_TFTSB_T_Broadcast_EnergyEconomyStatus(int iEnableState);
        void unsolNetModeSwitch(int iServiceStatus, int count, int iNetModeSwitch);
        void queryNetModeAck(int result, int mode);
        void changeNetModeAck(int result, int mode);
        void setDefSimDuplexCallAck(int uDefSimDuplexCall, int uNetType);
        void queryDefSimDuplexCallAck(int uDefSimDuplexCall, int uNetType);
        void unsolCurrentNetMode(int type);
        void getMKValueAck(int result, int lightKey, int keyLength);
        void getKSGTypeAck(int result, String s);
        void unsolTftsbE2EEMode(int nE2EE, int nTalker, int nType);
        void setTftsbE2EEModeAck(Bundle bundle, int nResult);
        void setTftsbCMDataRoutingControlAck(Bundle bundle, int nResult);
        void sendTftsbTSetBroadcastCallEnableAck(int iResult);
    }
}

package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsTContactAliasSync;

/*
 * Stand-in for the ENS (conventional/trunking) manager of the radio's hidden DSP framework
 * service ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio
 * on this machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of
 * one. The members do nothing and return Java defaults (0, false, null).
 */
public class EnsManager {
    public int getCurrentMode() {
        return 0;
    }

    public int getEnsPowerLevel() {
        return 0;
    }

    public void setEnsPowerLevel(int level) {
    }

    public EnsCChannelManager getEnsCChannelManager() {
        return null;
    }

    public EnsCRoamScanManager getEnsCRoamScanManager() {
        return null;
    }

    public EnsCallManager getEnsCallManager() {
        return null;
    }

    public EnsContactManager getEnsContactManager() {
        return null;
    }

    public EnsSMSManager getEnsSMSManager() {
        return null;
    }

    public EnsTRegisterManager getEnsTRegisterManager() {
        return null;
    }

    public void registerEnsManagerListener(EnsManagerListenerInternal listener) {
    }

    public void unregisterEnsManagerListener(EnsManagerListenerInternal listener) {
    }

    /**
     * Callbacks the SDK takes through com.dream.api.infc.EnsManagerListenerInternalImpl.
     */
    public interface EnsManagerListenerInternal {
        void HRCPP_ENS_Set_ModeAutoSwitch_Reply(int iResult);
        void unsolEnsCurrentMode(int iMode, int iVoiceSlotId);
        void unsolEnsCEncryptState(int iEncryptState, int iEncryptType, int iBoolIndex);
        void unsolEnsTEncryptState(int iEncryptState, int iEncryptType);
        void HRCPP_ENS_Broadcast_ModeAutoSwitch(int iMode, int iVoiceSlotId);
        void HRCPP_ENS_Broadcast_ModeAutoSwitchStatus(int iStatus, int iSwitchCount, int iVoiceSlotId);
        void HRCPP_ENS_TransFileHead_Reply_NB_2_AP(int iResult, int iFileId);
        void HRCPP_ENS_TransFileData_Reply_NB_2_AP(int iResult, int iFileId);
        void HRCPP_ENS_TransferUserData_Reply_NB_2_AP(int iResult, int iUserDataType, int iUserDataLength, int iFileId, byte[] pPayload);
        void ensTSetEncryptSwitchAck(int iResult);
        void ensCSetChEncryptSwitchAck(int iResult);
        void ensCSetEncryptSwitchAck(int iResult);
        void HRCPP_ENS_T_Set_AutoAddContactSwitch_Reply(int iResult);
        void HRCPP_ENS_T_Set_SendTalkerAliasSwitch_Reply(int iResult);
        void HRCPP_ENS_T_Broadcast_ContactSync(DSEnsTContactAliasSync ensTContactAliasSync);
        void unsolEnsPowerLevel(int iPALevel);
        void unsolEnsCMonitorSquelchStatus(int iStatus);
        void getEnsCMonitorSquelchStatusAck(int iBoolIndex, int iStatus);
        void HRCPP_ENS_TransFileHead_NB_2_AP(int iOriginRequestId, int iRet, int iFileId, int iSerialNo, byte[] pPayload);
        void HRCPP_ENS_TransFileData_NB_2_AP(int iSerialNo, byte[] pPayload);
        void HRCPP_ENS_TransUserData_NB_2_AP(int iLength, int iUsetDataType, int iTransSerial, byte[] pPayload);
        void HRTP_ENS_TransAirData(int iSerialType, int iDestinationId, int iAirDataLength, byte[] pSendData);
        void setEnsTAuthSwitchAck(int iBoolIndex, int iResult);
    }
}

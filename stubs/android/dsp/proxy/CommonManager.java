package android.dsp.proxy;

import android.os.Looper;

/*
 * Stand-in for the common (radio, keys, LED, TF card) manager of the radio's hidden DSP framework
 * service ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio
 * on this machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of
 * one. The members do nothing and return Java defaults (0, false, null).
 */
public class CommonManager {
    public int getRssiValue(int type) {
        return 0;
    }

    public int Common_Get_DisableEnableStatus() {
        return 0;
    }

    public int getNBEncryptCardStatus() {
        return 0;
    }

    public byte[] getESNNumber() {
        return null;
    }

    public int getNBNetworkEnable() {
        return 0;
    }

    public String getRadioAlias() {
        return null;
    }

    public void getRadioInfomation(int operate) {
    }

    public int getSceneMode() {
        return 0;
    }

    public void sendWBCallStatus(int sceneMode, int niFlag, int terminalNumber, int callType,
            String callPriority, String aliasNumber) {
    }

    public void HRCPP_SendtoTF(byte[] data) {
    }

    public void sendControlLed(int siteNum, int bus, int device, int mode, int timeOn,
            int timeOff) {
    }

    public void sendControlVibration(int bus, int device, int dataType, int time, int num) {
    }

    public void registerCommonManagerListener(CommonManagerListener listener) {
    }

    public void registerCommonManagerListener(CommonManagerListener listener, Looper looper) {
    }

    public void unregisterCommonManagerListener(CommonManagerListener listener) {
    }
}

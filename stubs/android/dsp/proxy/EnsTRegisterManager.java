package android.dsp.proxy;

import android.os.Bundle;
import android.os.Looper;

/*
 * Stand-in for the ENS trunking registration manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class EnsTRegisterManager {
    public int getEnsTSingleStationStatus() {
        return 0;
    }

    public void getRoamStatus() {
    }

    public void sendEnsTRegisterStatusQuery(int requestType) {
    }

    public void setEnsTHandoverSwitch(int on) {
    }

    public void setEnsTSwitchControlChannel(int wordWidth, int wordData) {
    }

    public void registerListener(EnsTRegisterManagerListener listener, Looper looper) {
    }

    public void registerListener(EnsTRegisterManagerListener listener, int flags, Bundle extras,
            Looper looper) {
    }

    public void unregisterListener(EnsTRegisterManagerListener listener) {
    }
}

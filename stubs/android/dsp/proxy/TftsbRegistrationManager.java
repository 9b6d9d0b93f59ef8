package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbMNI;
import android.os.Bundle;
import android.os.Looper;
import java.util.List;

/*
 * Stand-in for the TFTSB registration manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class TftsbRegistrationManager {
    public int getTftsbQueryTSI() {
        return 0;
    }

    public int getTftsbTRegistrationState() {
        return 0;
    }

    public void setTftsbMNIselect(int index) {
    }

    public int getTftsbTQueryTMOMode() {
        return 0;
    }

    public int HRCPP_TFTSB_T_Set_MNIAutoSwitch(int startMni, int endMni) {
        return 0;
    }

    public int TFTSB_T_Get_AutoSwitchMNI() {
        return 0;
    }

    public DsTftsbMNI getTftsbCurrentMNI() {
        return null;
    }

    public List<DsTftsbMNI> getTftsbMNIList() {
        return null;
    }

    public int getTftsbMNIselected() {
        return 0;
    }

    public void registerListener(TftsbRegistrationManagerListener listener, Looper looper) {
    }

    public void registerListener(TftsbRegistrationManagerListener listener, int flags,
            Bundle extras, Looper looper) {
    }

    public void unregisterListener(TftsbRegistrationManagerListener listener) {
    }
}

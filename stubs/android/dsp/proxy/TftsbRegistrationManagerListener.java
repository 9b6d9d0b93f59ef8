package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbPTsiType;
import android.dsp.tftsb.bean.DuTftsbTRegistration;
import android.dsp.tftsb.bean.DuTftsbTSiteC1;
import android.os.Bundle;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class TftsbRegistrationManagerListener {
    public void HRCPP_TFTSB_P_Broadcast_CurMNI(int aMNI, int aSelectedSingleMNI,
            int aSearchSingleMNI) {
    }

    public void HRCPP_TFTSB_P_Broadcast_SignalQuality(int aDeviceIndex, int aRxLevelfdBm,
            int aRxLevelFrac, int aSnr, int aDxReception) {
    }

    public void HRCPP_TFTSB_T_Set_MNIAutoSwitch_Reply(int Status) {
    }

    public void getTftsbQueryTSIAck(int timeSlot, DsTftsbPTsiType[] tsiInfo) {
    }

    public void getTftsbTQueryTMOModeAck(int timeSlot, int result) {
    }

    public void getTftsbTRegistrationStateAck(int timeSlot, int status) {
    }

    public void setTftsbMNIselectAck(Bundle data, int timeSlot) {
    }

    public void unsolTftsbTMOMode(int mode) {
    }

    public void unsolTftsbTRegistration(DuTftsbTRegistration status) {
    }

    public void unsolTftsbTSiteC1(DuTftsbTSiteC1 siteC1) {
    }
}

package android.dsp.proxy;

import android.os.Looper;

/*
 * Stand-in for the accessory manager of the radio's hidden DSP framework service ("dsp_service"),
 * with only the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null).
 */
public class CommonAccManager {
    public void HRCPP_ACC_TransparentDataWithAP(int dataType, int device, byte[] data) {
    }

    public void getCurrentAccType() {
    }

    public void registerListener(CommonAccManagerListener listener, Looper looper) {
    }

    public void unregisterListener(CommonAccManagerListener listener) {
    }
}

package android.dsp.proxy;

import android.os.Looper;

/*
 * Stand-in for the ENS conventional roam/scan manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class EnsCRoamScanManager {
    public void registerListener(EnsCRoamScanListener listener, Looper looper) {
    }

    public void unregisterListener(EnsCRoamScanListener listener) {
    }
}

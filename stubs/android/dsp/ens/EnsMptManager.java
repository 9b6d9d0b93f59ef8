package android.dsp.ens;

import android.os.Looper;

/*
 * Stand-in for the MPT1327 manager of the radio's hidden DSP framework service ("dsp_service"),
 * with only the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null).
 */
public class EnsMptManager {
    public void registerListener(EnsMptManagerListener listener, Looper looper) {
    }

    public void unregisterListener(EnsMptManagerListener listener) {
    }

    /**
     * Empty callbacks; the SDK overrides the ones it uses.
     */
    public static class EnsMptManagerListener {
        public void HRCPP_MPT_Broadcast_ControlChannelInformation(int i, int i2, int i3, int i4) {
        }
    }
}

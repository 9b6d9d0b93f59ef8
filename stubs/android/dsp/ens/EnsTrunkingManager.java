package android.dsp.ens;

import android.os.Looper;

/*
 * Stand-in for the ENS trunking manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class EnsTrunkingManager {
    public void registerListener(EnsTrunkingManagerListener listener, Looper looper) {
    }

    public void unregisterListener(EnsTrunkingManagerListener listener) {
    }

    /**
     * Empty callbacks; the SDK overrides the ones it uses.
     */
    public static class EnsTrunkingManagerListener {
        public void HRCPP_ENS_T_Broadcast_ChannelInformation(String s, int i, int i2, int i3,
                int i4, int i5, int i6) {
        }
    }
}

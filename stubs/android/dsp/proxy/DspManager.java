package android.dsp.proxy;

import android.dsp.ens.EnsMptManager;
import android.dsp.ens.EnsTrunkingManager;

/*
 * Stand-in for the manager of the radio's hidden DSP framework service ("dsp_service"), with only
 * the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null).
 */
public class DspManager {
    public int getDspType() {
        return 0;
    }

    public CommonManager getCommonManager() {
        return null;
    }

    public EnsManager getEnsManager() {
        return null;
    }

    public TftsbManager getTftsbManager() {
        return null;
    }

    public CommonAudioManager getAudioManager() {
        return null;
    }

    public CPSManager getCPSManager() {
        return null;
    }

    public GPSManager getGPSManager() {
        return null;
    }

    public PppManager getPppManager() {
        return null;
    }

    public BlueToothManager getBlueToothManager() {
        return null;
    }

    public CommonAccManager getCommonAccManager() {
        return null;
    }

    public SecurityManager getSecurityManager() {
        return null;
    }

    public EnsConventionalManager getEnsConventionalManager() {
        return null;
    }

    public EnsMptManager getEnsMptManager() {
        return null;
    }

    public EnsTrunkingManager getEnsTrunkingManager() {
        return null;
    }

    public RcdbTftsbManager getRcdbTftsbManager() {
        return null;
    }
}

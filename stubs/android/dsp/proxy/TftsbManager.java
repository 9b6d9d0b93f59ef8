package android.dsp.proxy;

/*
 * Stand-in for the TFTSB manager of the radio's hidden DSP framework service ("dsp_service"),
 * with only the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null).
 */
public class TftsbManager {
    public TftsbConfigurationManager getTftsbConfigurationManager() {
        return null;
    }

    public TftsbRegistrationManager getTftsbRegistrationManager() {
        return null;
    }

    public TftsbSDSManager getTftsbSDSManager() {
        return null;
    }

    public TftsbTalkGroupManager getTftsbTalkGroupManager() {
        return null;
    }

    public int getTftsbE2EEEncryptService() {
        return 0;
    }

    public int getTftsbE2EEType() {
        return 0;
    }

    public int getTftsbISSI() {
        return 0;
    }

    public int getTftsbTISSI() {
        return 0;
    }

    public int getTftsbMccLength() {
        return 0;
    }

    public int getTftsbMncLength() {
        return 0;
    }
}

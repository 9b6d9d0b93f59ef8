package android.dsp.proxy;

/*
 * Stand-in for the security manager of the radio's hidden DSP framework service ("dsp_service"),
 * with only the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null).
 */
public class SecurityManager {
    public boolean getLicenseByIndex(int index) {
        return false;
    }

    public byte[] getSecurityKey(int type) {
        return null;
    }

    public boolean isEnhancedE2eeEnable() {
        return false;
    }
}

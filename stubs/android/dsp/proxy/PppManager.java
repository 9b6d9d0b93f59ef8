package android.dsp.proxy;

/*
 * Stand-in for the PPP manager of the radio's hidden DSP framework service ("dsp_service"), with
 * only the members the com.dream.api SDK calls. There is no radio on this machine:
 * getSystemService("dsp_service") gives null here, so the SDK never gets hold of one. The members
 * do nothing and return Java defaults (0, false, null). The SDK only fetches it; no member is
 * called.
 */
public class PppManager {
}

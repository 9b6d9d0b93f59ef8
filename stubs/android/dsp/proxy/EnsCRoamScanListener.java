package android.dsp.proxy;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class EnsCRoamScanListener {
    public void unsolEnsCRoamSwitch(int i) {
    }

    public void unsolEnsCScanSwitch(int i) {
    }
}

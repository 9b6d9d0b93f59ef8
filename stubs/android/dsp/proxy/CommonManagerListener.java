package android.dsp.proxy;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class CommonManagerListener {
    public void HRCPP_SendtoTF_Reply(byte[] src) {
    }

    public void onRssiValue(int type, int rssi) {
    }

    public void unsolKeyStatus(int keycode, int operator) {
    }
}

package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsCZoneChannelInfo;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class EnsCChannelManagerListener {
    public void onUnsolCurrentZoneChannel(DSEnsCZoneChannelInfo zoneChannelInfo) {
    }

    public void onsetZoneChannelAck(int result) {
    }
}

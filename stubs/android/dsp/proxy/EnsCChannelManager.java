package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsCChannelInfo;
import android.dsp.ens.bean.DSEnsCZoneChannelInfo;
import android.dsp.ens.bean.DSEnsCZoneInfo;
import android.os.Looper;
import java.util.List;

/*
 * Stand-in for the ENS conventional zone/channel manager of the radio's hidden DSP framework
 * service ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio
 * on this machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of
 * one. The members do nothing and return Java defaults (0, false, null).
 */
public class EnsCChannelManager {
    public DSEnsCZoneChannelInfo getCurrentZoneChannelInfo() {
        return null;
    }

    public List<DSEnsCZoneInfo> getEnsCZoneList() {
        return null;
    }

    public List<DSEnsCChannelInfo> getEnsCZoneOfChannelList(int zoneNum) {
        return null;
    }

    public void setEnsCZoneChannel(int zoneNum, int channelNum) {
    }

    public void registerListener(EnsCChannelManagerListener listener, Looper looper) {
    }

    public void unregisterListener(EnsCChannelManagerListener listener) {
    }
}

package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsTControlChannelInformation;
import android.os.Bundle;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class EnsTRegisterManagerListener {
    public void getRoamStatusAck(int wordData, int ack) {
    }

    public void getSingleStationStatusAck(int wordData, int ack) {
    }

    public void sendEnsTRegisterStatusQueryAck(int status, int regStatus) {
    }

    public void setHandoverSwitchAck(Bundle bundle, int ack) {
    }

    public void setSwitchControlChannelInfomationAck(Bundle bundle, int ack) {
    }

    public void unsolControlChannelInfomation(DSEnsTControlChannelInformation controlChannelInformation) {
    }

    public void unsolHandoverSwitch(int ack) {
    }

    public void unsolRegisterStatus(int status, int regStatus) {
    }

    public void unsolRoamStatus(int wordData) {
    }

    public void unsolSingleStationStatus(int wordData) {
    }
}

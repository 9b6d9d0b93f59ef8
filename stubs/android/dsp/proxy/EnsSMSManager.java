package android.dsp.proxy;

import android.app.PendingIntent;
import android.dsp.ens.bean.DSEnsShortData;
import android.os.Bundle;
import android.os.Looper;

/*
 * Stand-in for the ENS message manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class EnsSMSManager {
    public void sendEnsCSendMessage(int serialNum, int callType, int targetId, String message) {
    }

    public void sendEnsTSendMessage(int serialNum, int callType, int targetId, int msgType,
            String message) {
    }

    public void sendEnsCShortData(DSEnsShortData data) {
    }

    public void sendEnsTShortData(DSEnsShortData data) {
    }

    public void registerEnsSMSManagerListener(EnsSMSManagerListener listener) {
    }

    public void registerEnsSMSManagerListener(EnsSMSManagerListener listener, Looper looper,
            int flags, Bundle extras) {
    }

    public void registerEnsSMSManagerListener(int event, PendingIntent intent) {
    }

    public void unregisterEnsSMSManagerListener(EnsSMSManagerListener listener) {
    }
}

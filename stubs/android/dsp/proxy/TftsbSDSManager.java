package android.dsp.proxy;

import android.app.PendingIntent;
import android.dsp.tftsb.bean.DsTftsbSDSApplication;
import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.os.Bundle;
import android.os.Looper;

/*
 * Stand-in for the TFTSB short data and SDS manager of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null).
 */
public class TftsbSDSManager {
    public void HRCPP_TFTSB_D_SendShortData(int callType, int e2ee, int calledIdType, int sna,
            int pid, int ssi, byte[] data) {
    }

    public void HRCPP_TFTSB_T_SendShortData(DsTftsbTSendShortData data) {
    }

    public DsTftsbSDSApplication getDmoSDSApplication_t() {
        return null;
    }

    public DsTftsbSDSApplication tftsb_t_SDSApplication_t() {
        return null;
    }

    public void getTftsbOperateFormatSDS() {
    }

    public void setTftsbOperateFormatSDS(int action) {
    }

    public int getTftsbSDSType() {
        return 0;
    }

    public void setTftsbDSDSMessage(int serialNum, int arg1, int pid, int arg3, int arg4, int e2ee,
            int callType, int forwardAddress, int arg8, int arg9, int arg10, int mcc, int mnc,
            int ssi, String arg14, int arg15, String message) {
    }

    public void setTftsbTSDSMessage(int serialNum, int pid, int callType, int calledIdType,
            int arg4, int arg5, int e2ee, int mcc, int mnc, int ssi, String arg10,
            String message) {
    }

    public void registerTftsbSDSManagerListener(TftsbSDSManagerListener listener) {
    }

    public void registerTftsbSDSManagerListener(TftsbSDSManagerListener listener, Looper looper,
            int flags, Bundle extras) {
    }

    public void registerTftsbSDSManagerListener(int event, PendingIntent intent) {
    }

    public void unregisterTftsbSDSManagerListener(TftsbSDSManagerListener listener) {
    }
}

package android.dsp.proxy;

import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class TftsbSDSManagerListener {
    public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int CallType, int E2EEncryption,
            int CLNRSI, int CLNRMCC, int CLNRMNC, int CDNRType, int CDNRSI, int CDNRMCC,
            int CDNRMNC, byte[] Data) {
    }

    public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int result) {
    }

    public void HRCPP_TFTSB_D_SendShortData_Reply(int result) {
    }

    public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData receivedShortData) {
    }

    public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int result) {
    }

    public void HRCPP_TFTSB_T_SendShortData_Reply(int result) {
    }
}

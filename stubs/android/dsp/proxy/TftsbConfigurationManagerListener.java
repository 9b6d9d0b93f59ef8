package android.dsp.proxy;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class TftsbConfigurationManagerListener {
    public void HRCPP_TFTSB_P_Broadcast_TxInhibitMode(int nTxInhibitMode) {
    }

    public void setDefSimDuplexCallAck(int result, int targetCallType) {
    }

    public void unsolNetModeSwitch(int oper, int target, int currentMode) {
    }
}

package android.dsp.tftsb.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror).
 */
public class DsTftsbTReceivedShortData {
    public int E2EEncryption;
    public int CallingIdType;
    public int CallingSsi;
    public int CallingMcc;
    public int CallingMnc;
    public int NumOfCallingESN;
    public byte[] CallingESN;
    public int CalledIdType;
    public int CalledSsi;
    public int CalledMcc;
    public int CalledMnc;
    public int CalledSNA;
    public int NumOfCalledESN;
    public byte[] CalledESN;
    public int Length;
    public int SubID;
    public byte[] Data;
}

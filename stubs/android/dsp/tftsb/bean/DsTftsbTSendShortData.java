package android.dsp.tftsb.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror).
 */
public class DsTftsbTSendShortData {
    public int CallType;
    public int CalledIdType;
    public int E2EE;
    public int SSI;
    public int SNA;
    public int TLUsed;
    public byte[] Data;
    public int Length;
    public byte[] ESN;
    public int NumOfCalledESN;
    public int PID;
    public int DeliveryReportRequest;
    public int ServiceSelection;
    public int StorageForwardControl;
    public int ValidityPeriod;
    public int Mcc;
    public int Mnc;
    public int ForwardAddressType;
    public int ForwardSNA;
    public int ForwardMcc;
    public int ForwardMnc;
    public int ForwardSsi;
    public byte[] ForwardESN;
    public int NumOfForwardESN;
}

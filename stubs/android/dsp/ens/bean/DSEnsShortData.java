package android.dsp.ens.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror).
 */
public class DSEnsShortData {
    public int Result;
    public int CallType;
    public int RequestID;
    public int DestID;
    public int SrcID;
    public int GroupID;
    public int DataLen;
    public byte[] ShortData;
    public int TargetID;
    public int SourceID;
}

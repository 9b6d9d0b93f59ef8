package android.dsp.ens.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror).
 */
public class DSEnsTControlChannelInformation {
    public int rxFrequency;
    public int txFrequency;
}

package android.dsp.proxy;

import android.dsp.ens.bean.DSEnsShortData;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class EnsSMSManagerListener {
    public void solEnsCSendShortDataReply(int isOk) {
    }

    public void solEnsTSendShortDataReply(int result) {
    }

    public void unsolEnsCReceivedShortData(DSEnsShortData mEnsShortData) {
    }

    public void unsolEnsCSendShortDataResult(DSEnsShortData mEnsShortData) {
    }

    public void unsolEnsTReceivedShortData(DSEnsShortData mEnsShortData) {
    }

    public void unsolEnsTSendShortDataResult(DSEnsShortData mEnsShortData) {
    }
}

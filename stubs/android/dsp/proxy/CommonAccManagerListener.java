package android.dsp.proxy;

import android.dsp.bean.CInt4Pracel;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class CommonAccManagerListener {
    public void HRCPP_NB_ACC_TransparentDataWithAP(int DatType, int devjce, byte[] data) {
    }

    public void getCurrentAccTypeAck(int CurrentType, CInt4Pracel cint4PracelData) {
    }

    public void unsolAccState(CInt4Pracel cint4PracelData) {
    }
}

package android.dsp.proxy;

import android.dsp.rcdb.RcdbAnalogChParam;
import android.dsp.rcdb.RcdbDigitalChParam;

/*
 * Stand-in for the ENS conventional channel parameter store of the radio's hidden DSP framework
 * service ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio
 * on this machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of
 * one. The members do nothing and return Java defaults (0, false, null).
 */
public class EnsConventionalManager {
    public RcdbDigitalChParam ENS_C_Get_DigitalChParam(int channelIndex) {
        return null;
    }

    public RcdbAnalogChParam ENS_C_Get_AnalogChParam(int channelIndex) {
        return null;
    }
}

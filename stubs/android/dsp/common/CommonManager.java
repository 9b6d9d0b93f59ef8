package android.dsp.common;

/*
 * Stand-in for the common manager (PDC550 variant) of the radio's hidden DSP framework service
 * ("dsp_service"), with only the members the com.dream.api SDK calls. There is no radio on this
 * machine: getSystemService("dsp_service") gives null here, so the SDK never gets hold of one.
 * The members do nothing and return Java defaults (0, false, null). The SDK calls
 * HRCPP_Control_LED by reflection.
 */
public class CommonManager {
    public void HRCPP_Control_LED(int siteNum, int bus, int device, int mode, int timeOn,
            int timeOff, int num) {
    }
}

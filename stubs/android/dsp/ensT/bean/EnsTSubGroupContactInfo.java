package android.dsp.ensT.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the base class of the
 * SDK's com.dream.api.bean.EnsTSubGroupContact, which declares the fields itself.
 */
public class EnsTSubGroupContactInfo {
}

package android.dsp.ens.bean;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service. The com.dream.api SDK
 * only names the type (in listener callbacks), so it has no members here.
 */
public class DSEnsTContactAliasSync {
}

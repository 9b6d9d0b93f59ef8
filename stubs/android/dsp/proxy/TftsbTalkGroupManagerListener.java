package android.dsp.proxy;

/*
 * Stand-in for a listener of the radio's hidden DSP framework service: the callbacks the
 * com.dream.api SDK overrides, each empty (the SDK calls super first). Nothing here calls them.
 */
public class TftsbTalkGroupManagerListener {
    public void HRCPP_TFTSB_P_Broadcast_DefaultGroupInfo(int iNetIndex, int GroupNumber,
            String GroupName, String GroupAlias, int GroupType) {
    }
}

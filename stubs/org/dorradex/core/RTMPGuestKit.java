/*
 * Stand-in for the RTMP kit's RTMPGuestKit (the native RTMP library, not served here): a plain
 * stand-in; with no native RTMP engine it fetches and shows nothing and reports nothing to its
 * helper.
 */
package org.dorradex.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class RTMPGuestKit {
    /** The thread the kit's work runs on. */
    public final ExecutorService mExecutor = AnyRTMP.Inst().executor();

    public RTMPGuestKit(Context context, RTMPGuestHelper helper) {
    }

    public void StartRtmpPlay(String url, long renderPointer) {
    }

    public void StopRtmpPlay() {
    }

    public void Clear() {
    }
}

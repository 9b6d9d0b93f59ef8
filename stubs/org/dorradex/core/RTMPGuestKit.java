/*
 * Stand-in for the RTMP kit's RTMPGuestKit (the native RTMP library, not served here): a plain
 * stand-in that keeps which stream plays into which renderer; with no native RTMP engine it
 * fetches and shows nothing and reports nothing to its helper.
 */
package org.dorradex.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class RTMPGuestKit {
    /** The thread the kit's work runs on. */
    public final ExecutorService mExecutor = AnyRTMP.Inst().executor();

    private final RTMPGuestHelper helper;
    private String playUrl;
    private long renderPointer;

    public RTMPGuestKit(Context context, RTMPGuestHelper helper) {
        this.helper = helper;
    }

    public void StartRtmpPlay(String url, long renderPointer) {
        this.playUrl = url;
        this.renderPointer = renderPointer;
    }

    public void StopRtmpPlay() {
        playUrl = null;
        renderPointer = 0;
    }

    public void Clear() {
        StopRtmpPlay();
    }
}

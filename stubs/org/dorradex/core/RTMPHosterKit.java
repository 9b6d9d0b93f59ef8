/*
 * Stand-in for the RTMP kit's RTMPHosterKit (the native RTMP library, not served here): a plain
 * stand-in; with no native RTMP engine it captures and sends nothing, so the push settings
 * (stream, camera, audio and video switches, gain control, capture format) have nothing to act on.
 */
package org.dorradex.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class RTMPHosterKit {
    /** The thread the kit's work runs on. */
    public final ExecutorService mExecutor = AnyRTMP.Inst().executor();

    public RTMPHosterKit(Context context, RTMPHosterHelper helper) {
    }

    public void SetVideoCapturer(long renderPointer, boolean frontCamera) {
    }

    public void SetAudioEnable(boolean enable) {
    }

    public void SetVideoEnable(boolean enable) {
    }

    public void setAgc(boolean enable, long targetLevelDbv) {
    }

    public void SwitchCamera() {
    }

    public void changeCaptureFormat(int format) {
    }

    public void StartRtmpStream(String url) {
    }

    public void StopRtmpStream() {
    }

    public void Clear() {
    }
}

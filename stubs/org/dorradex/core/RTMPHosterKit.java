/*
 * Stand-in for the RTMP kit's RTMPHosterKit (the native RTMP library, not served here): a plain
 * stand-in that keeps the push settings (stream, camera, audio and video switches, gain control,
 * capture format); with no native RTMP engine it captures and sends nothing.
 */
package org.dorradex.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class RTMPHosterKit {
    /** The thread the kit's work runs on. */
    public final ExecutorService mExecutor = AnyRTMP.Inst().executor();

    private final RTMPHosterHelper helper;
    private long renderPointer;
    private boolean frontCamera;
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private boolean agcEnabled;
    private long agcTargetLevelDbv;
    private int captureFormat;
    private String pushUrl;

    public RTMPHosterKit(Context context, RTMPHosterHelper helper) {
        this.helper = helper;
    }

    public void SetVideoCapturer(long renderPointer, boolean frontCamera) {
        this.renderPointer = renderPointer;
        this.frontCamera = frontCamera;
    }

    public void SetAudioEnable(boolean enable) {
        audioEnabled = enable;
    }

    public void SetVideoEnable(boolean enable) {
        videoEnabled = enable;
    }

    public void setAgc(boolean enable, long targetLevelDbv) {
        agcEnabled = enable;
        agcTargetLevelDbv = targetLevelDbv;
    }

    public void SwitchCamera() {
        frontCamera = !frontCamera;
    }

    public void changeCaptureFormat(int format) {
        captureFormat = format;
    }

    public void StartRtmpStream(String url) {
        pushUrl = url;
    }

    public void StopRtmpStream() {
        pushUrl = null;
    }

    public void Clear() {
        StopRtmpStream();
        renderPointer = 0;
    }
}

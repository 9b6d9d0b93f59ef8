/*
 * Plays a remote RTMP stream inside a WebRTC surface view. Construction sets aspect-fit scaling,
 * binds the view to the shared EGL context from AnyRTMP and lazily builds a guest kit with a no-op
 * callback helper plus a VideoRenderer wrapping this view. Playback hands the stream address and
 * the renderer's native pointer to the kit, while exit stops the kit, releases the surface and
 * disposes the renderer on the kit's executor.
 */
package org;

import android.content.Context;
import android.util.AttributeSet;

import org.dorradex.core.AnyRTMP;
import org.dorradex.core.RTMPGuestHelper;
import org.dorradex.core.RTMPGuestKit;
import org.util.LogUtil;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

public class PullStreamVideoView extends SurfaceViewRenderer {

    private Context context;

    private RTMPGuestHelper rtmpGuestHelper;
    private RTMPGuestKit mGuest = null;
    private VideoRenderer mRendererGuest = null;

    public PullStreamVideoView(Context context) {
        this(context, null);
    }

    public PullStreamVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        try {
            // If this throws, the exception is only printed and construction continues, so the
            // guest kit is still created.
            super.init(AnyRTMP.Inst().Egl().getEglBaseContext(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initGuestKit();
    }

    private void initGuestKit() {
        // Each null check fills in only what is missing, so repeated calls keep existing objects;
        // the helper is only ever the no-op one here.
        if (rtmpGuestHelper == null) {
            rtmpGuestHelper = new RTMPGuestHelper.Null();
        }
        if (null == mGuest) {
            mGuest = new RTMPGuestKit(context, rtmpGuestHelper);
        }
        if (null == mRendererGuest) {
            mRendererGuest = new VideoRenderer(this);
        }
    }

    /**
     * 播放直播流
     *
     * @param rtmpUrl 直播流RTMP地址
     */
    public void startPlayPullStream(String rtmpUrl) {
        LogUtil.d("playPullStream rtmpUrl=" + rtmpUrl);
        // Rebuilds the kit and renderer if exit cleared them before this call.
        initGuestKit();
        // Decoded frames reach this view through the renderer's native pointer rather than through
        // a Java callback.
        mGuest.StartRtmpPlay(rtmpUrl, mRendererGuest.GetRenderPointer());
    }

    /**
     * 退出播放直播流
     */
    public void stopPlayPullStream() {
        LogUtil.d("stopPlayPullStream ");
        if (mGuest == null) {
            return;
        }
        mGuest.StopRtmpPlay();
    }

    /**
     * 释放
     */
    public void exit() {
        getHolder().getSurface().release();
        if (null != mGuest) {
            try {
                mGuest.StopRtmpPlay();
                mGuest.Clear();
            } catch (Throwable e) {
                LogUtil.d("StopRtmpPlay Exception " + e.getMessage());
                e.printStackTrace();
            }
        }
        release();
        // Without an executor the method returns here, so the renderer is never disposed and
        // mGuest stays set.
        if (mGuest == null || mGuest.mExecutor == null) {
            return;
        }

        // The renderer is copied to a local and the field cleared so the deferred dispose targets
        // this instance, while a later start builds a fresh one.
        final VideoRenderer renderer = mRendererGuest;
        mRendererGuest = null;
        // Disposal is queued on the kit's executor instead of running on the calling thread.
        mGuest.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (null != renderer) {
                    renderer.dispose();
                }
            }
        });
        mGuest = null;
        LogUtil.d("exit PullStream");
    }
}

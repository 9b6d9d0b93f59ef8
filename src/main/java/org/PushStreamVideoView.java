/*
 * Captures the camera and pushes it as an RTMP stream while previewing it in this WebRTC surface
 * view. Construction binds the view to the shared AnyRTMP EGL context and wraps it in a
 * VideoRenderer. The hoster kit is built lazily on first use, and every control method creates it
 * first. Its local preview is attached at that moment with the front or back camera choice then in
 * effect. exit stops streaming, clears the kit and queues renderer disposal on the kit's executor.
 */
package org;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import org.dorradex.core.AnyRTMP;
import org.dorradex.core.RTMPHosterHelper;
import org.dorradex.core.RTMPHosterKit;
import org.util.LogUtil;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

public class PushStreamVideoView extends SurfaceViewRenderer {

    private Context context;

    private RTMPHosterKit mHoster = null;
    private VideoRenderer mRendererHoster = null;

    /**
     * Tracks the preview mirroring and is flipped on each camera switch, so it assumes every
     * switch changes camera facing.
     */
    private boolean isMirror = true;

    /**
     * 1 selects the front camera, and any other value selects the back camera.
     */
    private int currentCameraId = 1;

    private String mRtmpUrl;

    public PushStreamVideoView(Context context) {
        this(context, null);
    }

    public PushStreamVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        super.init(sharedContext, rendererEvents);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.surfaceChanged(holder, format, width, height);
    }

    private void initView(Context context) {
        this.context = context;

        setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        // Makes the surface transparent so content behind the view shows until frames are drawn.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        try {
            init(AnyRTMP.Inst().Egl().getEglBaseContext(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRendererHoster = new VideoRenderer(this);
    }

    /**
     * Call this before any other control method, because the kit reads the camera choice only when
     * it is first created.
     */
    public void initCameraDirection(int cameraDirection) {
        // 1 为前置摄像头，前置时镜像显示
        isMirror = cameraDirection == 1;
        setMirror(isMirror);
        this.currentCameraId = cameraDirection;
        initHosterKet();
    }

    /**
     * Once mHoster exists, later calls change nothing, including the camera choice passed to
     * SetVideoCapturer.
     */
    private void initHosterKet() {
        if (null == mHoster) {
            mHoster = new RTMPHosterKit(context, new RTMPHosterHelper.Null());
            mHoster.SetVideoCapturer(mRendererHoster.GetRenderPointer(), currentCameraId == 1);
        }
    }

    /**
     * 本地音频静音开关，true 为静音
     */
    public void toggleAudioMute(boolean enable) {
        initHosterKet();
        // The argument means mute, so it is inverted: true disables audio.
        mHoster.SetAudioEnable(!enable);
    }

    /**
     * 开启本地视频
     */
    public void toggleVideoEnable(boolean enable) {
        initHosterKet();
        mHoster.SetVideoEnable(enable);
    }

    /**
     * 设置Agc（自动增益控制）
     */
    public void setAgc(boolean enableAgc, long targetLeverDbv) {
        initHosterKet();
        mHoster.setAgc(enableAgc, targetLeverDbv);
    }

    /**
     * 相机翻转
     */
    public void switchCamera() {
        initHosterKet();
        mHoster.SwitchCamera();
        // Mirroring is toggled without checking which camera is now active, so it stays correct
        // only if it started in step with the camera.
        isMirror = !isMirror;
        setMirror(isMirror);
    }

    /**
     * 修改视频分辨率
     *
     * @param rtmpUrl 直播流RTMP地址
     * @param position 分辨率
     */
    public void changeResolution(String rtmpUrl, int position) {
        // The capture format changes first, and the stream is then restarted so the new resolution
        // is sent; a null or empty address leaves it stopped.
        initHosterKet();
        mHoster.changeCaptureFormat(position);
        stopPushStream();
        startPushStream(rtmpUrl);
    }

    /**
     * 开播
     *
     * @param rtmpUrl 直播流RTMP地址
     */
    public void startPushStream(String rtmpUrl) {
        LogUtil.d("startPushStream rtmpUrl=" + rtmpUrl);
        // Empty or null addresses are ignored without starting anything.
        if (TextUtils.isEmpty(rtmpUrl)){
            return;
        }
        initHosterKet();
        mHoster.StartRtmpStream(rtmpUrl);
    }

    /**
     * 停止开播
     */
    public void stopPushStream() {
        LogUtil.d("stopPushStream ");
        if (mHoster == null) {
            return;
        }
        // Errors from stopping are logged and swallowed, so exit and changeResolution keep
        // running.
        try {
            mHoster.StopRtmpStream();
        } catch (Throwable e) {
            LogUtil.d("stopPushStream Exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 释放连接
     */
    public void exit() {
        getHolder().getSurface().release();
        if (null != mHoster) {
            stopPushStream();
            mHoster.Clear();
        }
        release();
        // mHoster stays non-null until the queued task runs, and that task clears it only when a
        // renderer exists.
        if (null != mHoster && mHoster.mExecutor != null) {
            mHoster.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (null != mRendererHoster) {
                        mRendererHoster.dispose();
                        mHoster = null;
                    }
                }
            });
        }
        LogUtil.d("exit PushStream ");
    }
}

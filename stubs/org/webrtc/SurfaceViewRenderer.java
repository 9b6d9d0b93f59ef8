/*
 * Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc:google-webrtc, not served here): a
 * SurfaceView that follows its surface from init to release. A plain stand-in: no frames are
 * decoded here, so it draws none, and scaling and mirroring have nothing to act on.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements SurfaceHolder.Callback, VideoRenderer.Callbacks {
    private boolean initialized;

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (!initialized) {
            initialized = true;
            getHolder().addCallback(this);
        }
    }

    public void release() {
        if (initialized) {
            initialized = false;
            getHolder().removeCallback(this);
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setMirror(boolean mirror) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

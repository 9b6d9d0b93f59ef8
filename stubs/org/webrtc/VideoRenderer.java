/*
 * Stand-in for WebRTC's VideoRenderer (org.webrtc:google-webrtc, not served here): a plain
 * stand-in that hands out a handle for a view, for the RTMP kit to render into, until disposed.
 * No frames are decoded here, so none reach the view.
 */
package org.webrtc;

import java.util.concurrent.atomic.AtomicLong;

public class VideoRenderer {
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    /** What frames are drawn on. */
    public interface Callbacks {
    }

    private long renderPointer;

    public VideoRenderer(Callbacks callbacks) {
        renderPointer = NEXT_POINTER.getAndIncrement();
    }

    /** The handle; 0 once disposed. */
    public long GetRenderPointer() {
        return renderPointer;
    }

    public void dispose() {
        renderPointer = 0;
    }
}

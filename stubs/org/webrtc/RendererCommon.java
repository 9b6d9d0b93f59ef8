/*
 * Stand-in for WebRTC's RendererCommon (org.webrtc:google-webrtc, not served here): the types
 * the video views are set up with.
 */
package org.webrtc;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT
    }

    /** Hears of a renderer's frames; nothing here renders, so nothing is told. */
    public interface RendererEvents {
    }
}

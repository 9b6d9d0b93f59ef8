/*
 * Stand-in for WebRTC's EglBase (org.webrtc:google-webrtc, not served here): a plain stand-in
 * for the shared EGL context the video views render with; it makes no EGL context, as nothing
 * here draws video.
 */
package org.webrtc;

public class EglBase {

    /** The handle that views share. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public Context getEglBaseContext() {
        return context;
    }
}

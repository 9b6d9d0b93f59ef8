/*
 * Stand-in for the RTMP kit's AnyRTMP (the native RTMP library over WebRTC, not served here): a
 * plain stand-in holding the shared EGL base and the one worker thread the kits run their work
 * on; there is no native RTMP engine behind it.
 */
package org.dorradex.core;

import org.webrtc.EglBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnyRTMP {
    private static final AnyRTMP INSTANCE = new AnyRTMP();
    private static final String VERSION = "stand-in (no native RTMP engine)";

    private final EglBase eglBase = new EglBase();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AnyRTMP");
        thread.setDaemon(true);
        return thread;
    });

    private AnyRTMP() {
    }

    public static AnyRTMP Inst() {
        return INSTANCE;
    }

    public String Version() {
        return VERSION;
    }

    public EglBase Egl() {
        return eglBase;
    }

    ExecutorService executor() {
        return executor;
    }
}

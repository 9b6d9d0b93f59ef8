package org.dorradex.core;

/**
 * Callbacks from the RTMP player about status with cache time and bitrate, cache duration,
 * successful start and close with an error code; Null ignores every event.
 */
public interface RTMPGuestHelper {
    void OnRtmplayerStatus(int cacheTime, int curBitrate);

    void OnRtmplayerCache(int durationMs);
    void OnRtmplayerOK();
    void OnRtmplayerClosed(int errCode);

    public static class Null implements RTMPGuestHelper {
        public void OnRtmplayerStatus(int cacheTime, int curBitrate) {}
        public void OnRtmplayerCache(int durationMs) {}
        public void OnRtmplayerOK() {}
        public void OnRtmplayerClosed(int errCode) {}
    }
}

package com.hikvision.media;

/*
 * Stand-in for the Hikvision body camera's media client (audio and preview frames), with only the
 * members HikSdk calls. There is no such camera here: starting fails with -1 and no frame ever
 * comes.
 */
public class HikMediaClient {
    public int startGetAudioData(AudioCallback callback) {
        return -1;
    }

    public int stopGetAudioData() {
        return -1;
    }

    public interface AudioCallback {
        void onAudioFrame(byte[] data);
    }

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data);
    }
}

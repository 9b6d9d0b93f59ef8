/*
 * Plays and records audio through the HikSdk media client and native code. Recording is handed to
 * the SDK, which passes each captured chunk to the native oemWriteRecordData callback. Playback
 * runs on a PlayerThread that pulls PCM chunks from native oemReadPlayData and writes them to an
 * AudioTrack. All state is static and shared: the constructor sets m_am and mediaClient, the first
 * track start fills sampleRate, samplesPerBuffer and minBufferSize through setAudioFeature, and
 * m_player references at most one player thread at a time.
 */
package com.galdetia.pocstar.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.util.Log;

import com.hikvision.hiksdk.HikSdk;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.ixlanex.slclient.Engine;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class OemAudioDevice_HikSdk {

    private static final String TAG = OemAudioDevice_HikSdk.class.getSimpleName();
    /**
     * Used only by setAudioFeature to read the output sample rate and frames-per-buffer
     * properties. Only the constructor sets it, so an instance must exist before the first
     * oemTrackStart on a device that reports the low-latency feature.
     */
    private static AudioManager m_am;

    /**
     * Fetched in the constructor, and fetched again by the record start and stop methods if still
     * null, so recording does not depend on an instance having been created.
     */
    private static HikSdk.MediaClient mediaClient;

    public OemAudioDevice_HikSdk() {
        m_am = (AudioManager) BaseApplication.context().getSystemService(Context.AUDIO_SERVICE);
        mediaClient = HikSdk.getInstance(BaseApplication.context().getContentResolver()).getMediaInterface();
    }

    /**
     * Native source of playback bytes. The player asks for readBufferSize bytes per call and
     * treats a null result as no data, writing silence instead.
     */
    public static native byte[] oemReadPlayData(int len);

    /**
     * Native sink for captured audio; oemRecordStart passes it to the SDK as the audio-data
     * callback.
     */
    public static native void oemWriteRecordData(final byte[] data);

    /**
     * Hik 开启录音口
     */
    public static void oemRecordStart(String name) {
        System.out.println(TAG + ".oemRecordStart");

        if (mediaClient == null) {
            mediaClient = HikSdk.getInstance(BaseApplication.context().getContentResolver()).getMediaInterface();
        }
        // The method reference forwards each chunk the SDK delivers to native code;
        // stopGetAudioData in oemRecordStop ends the delivery.
        mediaClient.startGetAudioData(OemAudioDevice_HikSdk::oemWriteRecordData);
    }

    /**
     * Hik 停止录音口
     */
    public static void oemRecordStop() {
        System.out.println(TAG + ".oemRrecordStop");

        if (mediaClient == null) {
            mediaClient = HikSdk.getInstance(BaseApplication.context().getContentResolver()).getMediaInterface();
        }

        mediaClient.stopGetAudioData();
    }

    /**
     * Hik 开启播放口
     */
    public static void oemTrackStart(String name, float volume, int enhancer_level) {
        System.out.println(TAG + ".oemTrackStart");
        // Audio parameters are probed once and cached in static fields. Later starts reuse them
        // because nothing sets sampleRate back to zero afterwards.
        if (sampleRate == 0) {
            setAudioFeature();
        }
        // A start while a player is already referenced is ignored, so the name, volume and
        // enhancer_level of that call have no effect.
        if (m_player == null) {
            m_player = new PlayerThread(name, volume, enhancer_level);
            m_player.start();
        }
    }

    /**
     * Hik 停止播放口
     */
    public static void oemTrackStop() {
        System.out.println(TAG + ".oemTrackStop");

        if (m_player != null) {
            m_player.shutdown();
            // shutdown only clears the run flag and does not wait. The old thread may still be
            // finishing its last write and releasing its AudioTrack after m_player is null, and a
            // new start can create another thread in the meantime.
            m_player = null;
        }
    }

    public static void oemTrackSetVolume(float volume) {
        System.out.println(TAG + ".oemTrackSetVolume");
        if (m_player != null) {
            m_player.setVolume(volume);
        }
    }

    private static PlayerThread m_player;

    private static class PlayerThread extends Thread {
        /**
         * Loop flag read by run on the player thread and cleared by shutdown from the caller's
         * thread; the atomic makes the change visible across threads.
         */
        private final AtomicBoolean m_start = new AtomicBoolean(true);
        private final String m_stream;
        private final int m_enhancer_level;
        /**
         * Holds the float volume as its raw int bits so it can be shared atomically. For example,
         * 0.5f is stored through Float.floatToIntBits and decoded with Float.intBitsToFloat in
         * run.
         */
        private final AtomicInteger m_volume = new AtomicInteger(0);
        private LoudnessEnhancer loudnessEnhancer;

        public PlayerThread(String stream, float volume, int enhancer_level) {
            m_stream = stream;
            m_enhancer_level = enhancer_level;
            m_start.set(true);
            m_volume.set(Float.floatToIntBits(volume));
        }

        public void setVolume(float volume) {
            m_volume.set(Float.floatToIntBits(volume));
        }

        public void shutdown() {
            if (m_start.get()) {
                Log.d(TAG, "stop Player");
                m_start.set(false);
                // join() is handed to Engine.postMain rather than called here, so shutdown itself
                // returns without blocking the caller.
                Engine.postMain(() -> {
                    try {
                        join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        /**
         * 设置增益
         *
         * @param audiotrack 音频播放对象
         * @param targetGain 增益大小
         */
        public void raiseUpVolume(AudioTrack audiotrack, int targetGain) {
            Log.d(TAG, "raiseUpVolume Set the target enhance gain for audio");
            try {
                // The enhancer is bound to this track's audio session and created once per thread.
                // Any exception, such as an unsupported effect, is caught and only logged, and
                // playback continues without the extra gain.
                if (loudnessEnhancer == null) {
                    loudnessEnhancer = new LoudnessEnhancer(audiotrack.getAudioSessionId());
                }
                loudnessEnhancer.setEnabled(true);
                // LoudnessEnhancer takes its target gain in millibels, so enhancer_level is used
                // directly as that value.
                loudnessEnhancer.setTargetGain(targetGain);
                Log.d(TAG, "raiseUpVolume loudnessEnhancer.setTargetGain = " + targetGain);
            } catch (Exception e) {
                Log.d(TAG, "raiseUpVolume The system does not support volume enhance gain  !!");
            }
        }

        @Override
        public void run() {
            // Bytes per chunk: 16-bit mono PCM takes two bytes per sample, so 160 samples per
            // buffer give 320-byte chunks.
            int readBufferSize = samplesPerBuffer * 2;
            float volume = Float.intBitsToFloat(m_volume.get());
            // The track uses the static values from setAudioFeature, with minBufferSize as its
            // buffer size in bytes.
            AudioTrack track = new AudioTrack(getStreamType(), sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
            Log.d(TAG, "PlayerThread track created volume=" + volume + ", " + "enhancer_level=" + m_enhancer_level);

            setTrackVolume(track, volume);
            if (m_enhancer_level > 0) {
                raiseUpVolume(track, m_enhancer_level);
            }

            // A zeroed chunk is written whenever the native side returns null, so the track keeps
            // receiving samples and plays silence instead of running dry.
            byte[] fill_bytes = new byte[readBufferSize];
            Arrays.fill(fill_bytes, (byte) 0);

            int filled = 0;
            // Pre-fills the track before play() so playback starts with a full buffer. The counter
            // advances by readBufferSize per write, whatever length the native data had. For
            // example, with 320-byte chunks and a minBufferSize of 1000, four chunks (1280 bytes)
            // are written first.
            while (filled < minBufferSize) {
                byte[] data = oemReadPlayData(readBufferSize);
                if (data != null) {
                    track.write(data, 0, data.length);
                } else {
                    track.write(fill_bytes, 0, readBufferSize);
                }
                filled += readBufferSize;
            }

            track.play();
            while (m_start.get()) {
                // The volume is re-read before every chunk, so a setVolume call from another
                // thread takes effect at the next write.
                float new_volume = Float.intBitsToFloat(m_volume.get());
                if (new_volume != volume) {
                    setTrackVolume(track, new_volume);
                    volume = new_volume;
                }
                // In stream mode, write blocks until the track accepts the data, which paces this
                // loop to the playback rate.
                byte[] data = oemReadPlayData(readBufferSize);
                if (data != null) {
                    track.write(data, 0, data.length);
                } else {
                    track.write(fill_bytes, 0, readBufferSize);
                }
            }

            // Cleanup runs only after the flag is cleared, and the enhancer is released before the
            // track it is attached to.
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
                loudnessEnhancer = null;
            }

            track.stop();
            track.release();
        }

        private int getStreamType() {
            int stream_type = AudioManager.STREAM_MUSIC;
            // Stream names are matched case-insensitively. "voice" and "voice_call" both map to
            // the voice-call stream, and any other name falls back to STREAM_MUSIC.
            if (m_stream.equalsIgnoreCase("voice") || m_stream.equalsIgnoreCase("voice_call")) {
                stream_type = AudioManager.STREAM_VOICE_CALL;
            } else if (m_stream.equalsIgnoreCase("ring")) {
                stream_type = AudioManager.STREAM_RING;
            } else if (m_stream.equalsIgnoreCase("alarm")) {
                stream_type = AudioManager.STREAM_ALARM;
            } else if (m_stream.equalsIgnoreCase("system")) {
                stream_type = AudioManager.STREAM_SYSTEM;
            } else if (m_stream.equalsIgnoreCase("notification")) {
                stream_type = AudioManager.STREAM_NOTIFICATION;
            }
            return stream_type;
        }

        private float getTrackVolume(float volume) {
            // Clamps to 0..1 and writes the clamped value back into m_volume; the int 0 is the bit
            // pattern of 0.0f. For example, setVolume(1.5f) is applied as 1.0 while run remembers
            // 1.5. On the next chunk run sees the stored 1.0, applies it once more, and then stays
            // stable.
            if (volume < 0.0) {
                m_volume.set(0);
                volume = 0.0f;
            } else if (volume > 1.0) {
                m_volume.set(Float.floatToIntBits(1.0f));
                volume = 1.0f;
            }
            // The clamped fraction is scaled by the platform's maximum track gain.
            return AudioTrack.getMaxVolume() * volume;
        }

        private void setTrackVolume(AudioTrack track, float volume) {
            float track_volume = getTrackVolume(volume);
            Log.d(TAG, "set volume:" + volume + " v:" + track_volume + " max:" + AudioTrack.getMaxVolume());
            // AudioTrack.setVolume exists from API 21; older releases set both channels through
            // setStereoVolume.
            if (Build.VERSION.SDK_INT >= 21) {
                track.setVolume(track_volume);
            } else {
                track.setStereoVolume(track_volume, track_volume);
            }
        }
    }

    /**
     * Shared by all player threads. A sampleRate of zero means the parameters have not been probed
     * yet, which oemTrackStart checks.
     */
    private static int sampleRate;
    private static int samplesPerBuffer;
    private static int minBufferSize;

    /**
     * Picks output parameters in stages. On a device with the low-latency feature it reads the
     * native output rate and frames per buffer, and if that rate reads as zero it takes the first
     * of 8000, 16000, 44100 and 48000 Hz that AudioRecord accepts. Any value still zero then gets
     * the defaults of 8000 Hz and 160 samples.
     */
    private static void setAudioFeature() {
        boolean hasLowLatencyFeature = BaseApplication.context().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        sampleRate = 0;
        samplesPerBuffer = 0;

        boolean hasProFeature = false;
        if (hasLowLatencyFeature) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // hasProFeature only feeds the log line at the end and does not affect the chosen
                // values.
                hasProFeature = BaseApplication.context().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO);
            }

            // Both properties come back as decimal strings and are parsed directly.
            String str_sampleRate = m_am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            sampleRate = Integer.parseInt(str_sampleRate);
            String samples_per_buffer = m_am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
            samplesPerBuffer = Integer.parseInt(samples_per_buffer);
            Log.d(TAG, "sampleRate=" + str_sampleRate + " samplesPerBuffer=" + samples_per_buffer);

            if (sampleRate == 0) {
                int test_rates[] = new int[]{8000, 16000, 44100, 48000};
                for (int test_rate : test_rates) {
                    int buffer_size = AudioRecord.getMinBufferSize(test_rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    if (buffer_size > 0) {
                        sampleRate = test_rate;
                        // getMinBufferSize returns bytes, and halving converts that to 16-bit
                        // samples. A non-positive result is an error code, meaning the rate is
                        // unsupported, and the next rate is tried.
                        samplesPerBuffer = buffer_size / 2;
                        Log.d(TAG, "sampleRate=" + sampleRate + " samplesPerBuffer=" + samplesPerBuffer);
                        break;
                    } else {
                        Log.d(TAG, "device did not support rate " + test_rate);
                    }
                }
            }
        }

        if (sampleRate == 0) {
            sampleRate = 8000;
        }
        if (samplesPerBuffer == 0) {
            samplesPerBuffer = 160;
        }

        // Final AudioTrack buffer in bytes, raised to at least samplesPerBuffer if the platform
        // minimum is smaller.
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize < samplesPerBuffer) {
            minBufferSize = samplesPerBuffer;
        }
        Log.d(TAG, "hasLowLatencyFeature=" + hasLowLatencyFeature + " hasProFeature=" + hasProFeature + " sampleRate=" + sampleRate + " samplesPerBufferInt=" + samplesPerBuffer + " minBufferSize=" + minBufferSize);
    }

}

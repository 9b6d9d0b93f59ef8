/*
 * Streams 16-bit mono PCM between Android audio hardware and Engine on two worker threads:
 * PlayerThread pulls chunks from Engine.readPlayData into an AudioTrack, and RecorderThread pushes
 * full AudioRecord chunks to Engine.writeRecordData. Both threads read the static sampleRate,
 * samplesPerBuffer and minBufferSize in run, so these must be set first. getAudioFeature sets
 * them, from the dsp section of slclient.json when that is enabled, or startPlay and startRecord
 * set them lazily while sampleRate is 0. Each start method keeps at most one thread, and each stop
 * clears an atomic flag that ends that thread's loop, then hands the join to Engine.postMain.
 */
package com.ixlanex.slclient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioDevice {

    private static final String TAG = "slclient";

    private static class PlayerThread extends Thread {

        private final Context mContext;
        private final String mStream;
        private final AtomicBoolean mStart = new AtomicBoolean(true);
        /**
         * Holds the float volume as its raw int bits, so the caller can change it and the loop can
         * read it without locking.
         */
        private final AtomicInteger mVolume = new AtomicInteger(0);
        private final int mEnhancerLevel;
        private LoudnessEnhancer loudnessEnhancer;

        public PlayerThread(Context context, String stream, float volume, int enhancer_level) {
            mContext = context;
            mStream = stream;
            mEnhancerLevel = enhancer_level;
            mStart.set(true);
            mVolume.set(Float.floatToIntBits(volume));
        }

        public void setVolume(float volume) {
            mVolume.set(Float.floatToIntBits(volume));
        }

        /**
         * Acts only while running. Once the flag is false, the run loop exits after its current
         * write, and the join is queued through Engine.postMain rather than done here.
         */
        public void shutdown() {
            if (mStart.get()) {
                Log.d(TAG, "stop Player");
                mStart.set(false);
                Engine.postMain(() -> {
                    try {
                        this.join();
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        /**
         *
         * @param track 用于均衡器关联的音轨
         * @param gainmB target gain for the loudness enhancer (millibels)
         */
        public void raiseUpVolume(AudioTrack track, int gainmB) {
            Log.d(TAG, "raiseUpVolume Set the target enhance gain for audio");
            try {
                // One enhancer per thread, bound to the track's audio session. Any exception, such
                // as an unsupported effect, is logged and playback goes on without extra gain.
                if (this.loudnessEnhancer == null) {
                    this.loudnessEnhancer = new LoudnessEnhancer(track.getAudioSessionId());
                }
                this.loudnessEnhancer.setEnabled(true);
                this.loudnessEnhancer.setTargetGain(gainmB);
                Log.d(TAG, "raiseUpVolume loudnessEnhancer.setTargetGain = " + gainmB);
            } catch(Exception e) {
                Log.d(TAG, "raiseUpVolume The system does not support volume enhance gain  !!");
            }
        }

        @Override
        public void run() {
            int samplesPerBuffer = AudioDevice.samplesPerBuffer;
            // Two bytes per 16-bit sample, so the default 160 samples make 320-byte chunks.
            int bytesPerBuffer = samplesPerBuffer * 2;
            float volume = Float.intBitsToFloat(mVolume.get());

            Log.d(TAG, "AudioTrack start source=" + getStreamType() + ", bufferSize=" + bytesPerBuffer + ", sampleRate=" + sampleRate);

            int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            int sampleFormat = AudioFormat.ENCODING_PCM_16BIT;

            int streamType = getStreamType();

            AudioTrack track = new AudioTrack(
                    streamType,
                    sampleRate,
                    channelConfig,
                    sampleFormat,
                    AudioDevice.minBufferSize,
                    AudioTrack.MODE_STREAM);

            // If the requested stream type cannot build a track, voice call is tried. If that also
            // fails, the thread ends without playing.
            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                Log.e(TAG, "AudioTrack Faild @1 source=" + mStream + "AudioTrack state=" + track.getState());
                track.release();
                track = new AudioTrack(AudioManager.STREAM_VOICE_CALL,
                        sampleRate,
                        channelConfig,
                        sampleFormat,
                        AudioDevice.minBufferSize,
                        AudioTrack.MODE_STREAM);

                if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                    Log.e(TAG, "AudioTrack Faild @2 source=STREAM_VOICE_CALL AudioTrack state=" + track.getState());
                    track.release();
                    return;
                }

            }
            Log.d(TAG, "PlayerThread track created volume=" + volume + ", enhancer_level=" + mEnhancerLevel);
            setTrackVolume(track, volume);
            //init enhancer mode
            if (mEnhancerLevel  > 0)
            {
                // Only a positive level turns on the enhancer, and the level is passed straight
                // through as the target gain in millibels.
                raiseUpVolume(track, mEnhancerLevel);
            }

            byte[] empty = new byte[bytesPerBuffer];
            Arrays.fill(empty, (byte) 0);
            // Queues about minBufferSize bytes before play() so the track starts with data; e.g.
            // 640 bytes at 320 per chunk takes two writes. Missing data is replaced by silence.
            for (int i = 0; i < minBufferSize; i += bytesPerBuffer) {
                byte[] buffer = Engine.readPlayData(bytesPerBuffer);
                if (buffer != null) {
                    track.write(buffer, 0, buffer.length);
                }
                else {
                    track.write(empty, 0, bytesPerBuffer);
                }
            }

            track.play();

            // A volume change is applied only when the stored value differs from the last one
            // applied. Writing silence when Engine has no data keeps the stream fed, and the
            // blocking stream-mode write paces the loop to the sample rate.
            while (mStart.get()) {
                float v = Float.intBitsToFloat(mVolume.get());
                if (v != volume) {
                    setTrackVolume(track, v);
                    volume = v;
                }

                byte[] buffer = Engine.readPlayData(bytesPerBuffer);
                if (buffer == null) {
                    track.write(empty, 0, bytesPerBuffer);
                }
                else {
                    track.write(buffer, 0, buffer.length);
                }
            }

            // The enhancer is released before the track it is attached to.
            if (this.loudnessEnhancer != null) {
                this.loudnessEnhancer.release();
                this.loudnessEnhancer = null;
            }

            track.stop();
            track.release();
        }

        private int getStreamType() {
            Log.d(TAG, "AudioTrack source: " + mStream);

            // Names match case-insensitively. "voice" and "voice_call" both give the voice-call
            // stream, and any unknown name gives music.
            return mStream.equalsIgnoreCase("voice_call") ? AudioManager.STREAM_VOICE_CALL
                : mStream.equalsIgnoreCase("voice") ? AudioManager.STREAM_VOICE_CALL
                : mStream.equalsIgnoreCase("ring") ? AudioManager.STREAM_RING
                : mStream.equalsIgnoreCase("alarm") ? AudioManager.STREAM_ALARM
                : mStream.equalsIgnoreCase("system") ? AudioManager.STREAM_SYSTEM
                : mStream.equalsIgnoreCase("notification") ? AudioManager.STREAM_NOTIFICATION
                : AudioManager.STREAM_MUSIC;
        }

        /**
         * Clamps to 0..1 and stores the clamped value back into mVolume, so the run loop sees it
         * and settles on it; int 0 is the bit pattern of 0.0f. The result is scaled by
         * AudioTrack.getMaxVolume(), e.g. 0.5 of 1.0 gives 0.5.
         */
        private float getTrackVolume(float volume) {
            if (volume < 0) {
                mVolume.set(0);
                volume = 0;
            }
            else if (volume > 1) {
                mVolume.set(Float.floatToIntBits(1.0f));
                volume = 1.0f;
            }
            return AudioTrack.getMaxVolume() * volume;
        }

        private void setTrackVolume(AudioTrack track, float volume) {
            float v = getTrackVolume(volume);
            Log.d(TAG, "set volume:" + volume + " v:" + v + " max:" + AudioTrack.getMaxVolume());

            // Before Lollipop only the stereo setter exists, so the same gain goes to both
            // channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                track.setVolume(v);
            }
            else {
                track.setStereoVolume(v, v);
            }
        }
    }

    private static final class RecorderThread extends Thread
    {
        private final Context mContext;
        private final String mSource;
        private final AtomicBoolean mStart = new AtomicBoolean(true);

        RecorderThread(Context context, String source)
        {
            mContext = context;
            mSource = source;
        }

        /**
         * Unlike the player, this clears the flag on every call. The join is queued through
         * Engine.postMain.
         */
        public void shutdown() {
            mStart.set(false);
            Engine.postMain(() -> {
                try {
                    this.join();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }

        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            int samplesPerBufferInt = AudioDevice.samplesPerBuffer;
            int bytesPerBuffer = samplesPerBufferInt * 2;
            Log.d(TAG, "AudioRecord start source=" + getMicSource() + ", bytesPerBuffer=" + bytesPerBuffer + ", sampleRate=" + sampleRate);

            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

            // Permission is checked again on this thread. Without it, the thread ends before
            // opening the microphone.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The record buffer is sized to exactly one chunk of bytesPerBuffer bytes. If the
            // chosen source fails, DEFAULT is tried, and if that fails too the thread ends.
            AudioRecord audioRecord = new AudioRecord(getMicSource(), sampleRate, channelConfig, audioFormat, bytesPerBuffer);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord did NOT support @1 source:" + mSource + " AudioRecord state=" + audioRecord.getState());
                audioRecord.release();
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, channelConfig, audioFormat, bytesPerBuffer);
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    Log.e(TAG, "AudioRecord did NOT support @2 source: DEFAULT AudioRecord state=" + audioRecord.getState());
                    audioRecord.release();
                    return;
                }
            }

            audioRecord.startRecording();

            byte[] buffer = new byte[bytesPerBuffer];

            while (mStart.get()) {
                int read = audioRecord.read(buffer, 0, bytesPerBuffer);
                // read blocks, so the flag is checked again to avoid forwarding a chunk captured
                // after shutdown.
                if (!mStart.get()) {
                    break;
                }

                // Only complete chunks reach Engine; short reads and negative error codes are
                // logged and dropped. The same array is reused for every read.
                if (bytesPerBuffer == read) {
                    Engine.writeRecordData(buffer);
                }
                else {
                    Log.e(TAG, "record read error: " + read);
                }
            }

            audioRecord.stop();
            audioRecord.release();
        }


        private int getMicSource() {
            Log.d(TAG, "AudioRecord source: " + mSource);

            // Names match case-insensitively. "unprocessed" needs API 24; otherwise it, like any
            // unknown name, falls back to DEFAULT.
            return mSource.equalsIgnoreCase("mic") ? MediaRecorder.AudioSource.MIC
                    : mSource.equalsIgnoreCase("voice_call") ? MediaRecorder.AudioSource.VOICE_CALL
                    : mSource.equalsIgnoreCase("voice") ? MediaRecorder.AudioSource.VOICE_CALL
                    : mSource.equalsIgnoreCase("communication") ? MediaRecorder.AudioSource.VOICE_COMMUNICATION
                    : mSource.equalsIgnoreCase("recognition") ? MediaRecorder.AudioSource.VOICE_RECOGNITION
                    : mSource.equalsIgnoreCase("camera") ? MediaRecorder.AudioSource.CAMCORDER
                    : (mSource.equalsIgnoreCase("unprocessed") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? MediaRecorder.AudioSource.UNPROCESSED
                    : MediaRecorder.AudioSource.DEFAULT;
        }
    }

    protected AudioDevice(Context ctx) {
        mContext = ctx;
        // The config is kept as raw text and passed to SlclientConfigUtils for each lookup.
        mRecordParamConfig = SlclientConfigUtils.loadFromAssets(ctx, "slclient.json");
    }

    /**
     * Resets sampleRate and samplesPerBuffer, recomputes them, and returns [low-latency flag as 1
     * or 0, sampleRate, samplesPerBuffer, minBufferSize]. The dsp key record_param_enable chooses
     * the config-driven path, and an empty config uses the fixed defaults.
     */
    public int[] getAudioFeature() {
        boolean recordConfigEnable = false;
        if(!TextUtils.isEmpty(mRecordParamConfig)) {
            recordConfigEnable = SlclientConfigUtils.getBooleanValue(mRecordParamConfig, "record_param_enable", false, "dsp");
        }

        hasLowLatencyFeature = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        sampleRate = 0;
        samplesPerBuffer = 0;
        if(recordConfigEnable) {
            setAudioFeatureByConfig();
        }else {
            setAudioFeature();
        }

        return new int[] {
            hasLowLatencyFeature ? 1 : 0,
            sampleRate,
            samplesPerBuffer,
            minBufferSize
        };
    }

    /**
     * Always returns 0. While a player exists, a second call is ignored, including its stream,
     * volume and level.
     */
    protected int startPlay(String stream, float volume, int enhancer_level) {
        if (sampleRate == 0) {
            setAudioFeature();
        }

        if (mPlayer == null) {
            mPlayer = new PlayerThread(mContext, stream, volume, enhancer_level);
            mPlayer.start();
        }

        return 0;
    }

    /**
     * Dropping the reference lets the next startPlay create a fresh thread while the old one
     * finishes.
     */
    protected void stopPlay() {
        if (mPlayer != null) {
            mPlayer.shutdown();
            mPlayer = null;
        }
    }

    /**
     * Has no effect when nothing is playing. The value is clamped later, on the player thread.
     */
    protected void setVolume(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }

    /**
     * Returns -1 without the record permission, else 0. A call while a recorder exists starts
     * nothing new.
     */
    protected int startRecord(String source) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
              return -1;
        }
        if (sampleRate == 0) {
            setAudioFeature();
        }

        if (mRecorder == null) {
            mRecorder = new RecorderThread(mContext, source);
            mRecorder.start();
        }

        return 0;
    }

    protected void stopRecord() {
        if (mRecorder != null) {
            mRecorder.shutdown();
            mRecorder = null;
        }
    }

    /**
     * These are static, so every instance and both thread types share one audio configuration.
     */
    private static boolean hasLowLatencyFeature;
    private static int sampleRate;
    private static int samplesPerBuffer;
    private static int minBufferSize;

    @SuppressLint("MissingPermission")
    private void setAudioFeature() {
        // Fixed 8000 Hz with 160-sample chunks, which is 20 ms each. minBufferSize comes from
        // AudioTrack in bytes and is raised to at least 160, which also covers a negative error
        // code.
        sampleRate = AUDIO_FEATURE_SAMPLE_RATE;
        samplesPerBuffer = AUDIO_FEATURE_BUFFER_SIZE;
        minBufferSize = AudioTrack.getMinBufferSize(AUDIO_FEATURE_SAMPLE_RATE, AUDIO_FEATURE_CHANNEL_CONFIG_OUT, AUDIO_FEATURE_ENCODING);
        if (minBufferSize < samplesPerBuffer) {
            minBufferSize = samplesPerBuffer;
        }

        Log.d(TAG, "hasLowLatencyFeature=" + hasLowLatencyFeature + " sampleRate=" + sampleRate + " samplesPerBufferInt=" + samplesPerBuffer + " minBufferSize=" + minBufferSize);
    }

    @SuppressLint("MissingPermission")
    private void setAudioFeatureByConfig() {
        int sampleRateInConfig = SlclientConfigUtils.getIntValue(AUDIO_FEATURE_SAMPLE_RATE, mRecordParamConfig, "record_param_sample_rate", "dsp");
        // A positive minimum record buffer means the configured rate is usable; e.g. 640 bytes
        // gives 320 samples per chunk. Otherwise the fixed defaults are used.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInConfig, AUDIO_FEATURE_CHANNEL_CONFIG_IN, AUDIO_FEATURE_ENCODING);
        if(minBufferSize > 0) {
            sampleRate = sampleRateInConfig;
            samplesPerBuffer = minBufferSize / 2;
            // For the playback size query, channel value 2 (the default) selects the output mono
            // mask, and any other value selects the input mono mask.
            int channel = SlclientConfigUtils.getIntValue(2, mRecordParamConfig, "record_param_channel", "dsp");
            // The local minBufferSize shadows the static field, so the static one is written
            // through the class name and raised to at least samplesPerBuffer.
            minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channel == 2 ? AUDIO_FEATURE_CHANNEL_CONFIG_OUT : AUDIO_FEATURE_CHANNEL_CONFIG_IN, AUDIO_FEATURE_ENCODING);
            AudioDevice.minBufferSize = minBufferSize;
            if (minBufferSize < samplesPerBuffer) {
                AudioDevice.minBufferSize = samplesPerBuffer;
            }
            Log.d(TAG, "setAudioFeatureByConfig support sampleRate="+ sampleRate + "  channel=" + channel);
        }else {
            //按系统方式设置
            setAudioFeature();
        }

        Log.d(TAG, "setAudioFeatureByConfig hasLowLatencyFeature=" + hasLowLatencyFeature + " sampleRate=" + sampleRate + " samplesPerBufferInt=" + samplesPerBuffer + " minBufferSize=" + AudioDevice.minBufferSize);
    }

    private PlayerThread mPlayer;
    private RecorderThread mRecorder;
    private final Context mContext;
    String mRecordParamConfig;

    /**
     * These are the defaults used by setAudioFeature and the fallback rate for config lookups.
     */
    private static final int AUDIO_FEATURE_SAMPLE_RATE = 8000;
    private static final int AUDIO_FEATURE_BUFFER_SIZE = 160;
    private static final int AUDIO_FEATURE_CHANNEL_CONFIG_OUT = AudioFormat.CHANNEL_OUT_MONO;
    private static final int AUDIO_FEATURE_CHANNEL_CONFIG_IN = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FEATURE_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
}

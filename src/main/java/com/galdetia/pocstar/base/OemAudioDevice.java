/*
 * Static entry point for OEM audio capture and playback at a fixed 8 kHz, mono, 16-bit PCM format.
 * Each start call first resolves buffer sizes for the requested source or stream, in stable or
 * auto mode. It confirms a size works by building and releasing a throwaway AudioRecord or
 * AudioTrack, then records the outcome in a shared support flag. It then hands the stored
 * parameters to the selected engine singleton. All configuration lives in static fields, so
 * setters only affect the next start call. Stop dispatches on the current engine value, so that
 * value must stay unchanged between a record start and its stop.
 */
package com.galdetia.pocstar.base;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;

import com.blankj.utilcode.util.LogUtils;
import com.galdetia.pocstar.base.audio.SLAudioUtils;
import com.galdetia.pocstar.base.audio.record.OEMRecordEngineDelay;
import com.galdetia.pocstar.base.audio.record.OEMRecordEngineNormal;
import com.galdetia.pocstar.base.audio.record.OEMRecordEngineQueueDelay;
import com.galdetia.pocstar.base.audio.track.OEMTrackEngineNormal;
import com.galdetia.pocstar.base.base.BaseApplication;

public class OemAudioDevice {
    public static final String TAG = OemAudioDevice.class.getSimpleName();
    /***
     * 当前为mono 8khz 16bit量化深度
     */
    private static int FRAME_BUFFER_SIZE_IN_BYTES = 320;

    /**
     * Passed only to the delay and queue-delay record engines, and read at the moment recording
     * starts.
     */
    public static long engineDelayTime = 10;//引擎延时时间

    /**
     * Matches the 320-byte frame: 8000 samples/s × 0.020 s × 2 bytes per sample = 320 bytes.
     */
    public static long frameTimeUnit = 20;//帧与帧之间的固定时间间隔 20ms

    /**
     * Only stored and exposed through isSavePCM here; nothing in this class reads it while
     * recording.
     */
    public static boolean savePCM = false;//是否保存录制的pcm文件

    /**
     * Selects how initAudioRecordConfig and initAudioTrackConfig size buffers; a string other than
     * the two constants below makes both switches do nothing, leaving the previous values in
     * place.
     */
    private static String oemBufferType = OemAudioDevice.BUFFER_TYPE_STABLE;

    public static final String BUFFER_TYPE_AUTO = "auto";
    public static final String BUFFER_TYPE_STABLE = "stable";

    /**
     * Cached lazily by getAudioManager; never read directly elsewhere in this class.
     */
    private static AudioManager _audioManager;

    /**
     * Unrecognised values fall through to the normal engine in both oemRecordStart and
     * oemRecordStop.
     */
    private static String oemRecordEngine = OemAudioDevice.RECORD_ENGINE_NORMAL;
    public static final String RECORD_ENGINE_NORMAL = "normal";
    public static final String RECORD_ENGINE_DELAY = "delay";
    public static final String RECORD_ENGINE_QUEUE_DELAY = "queue_delay";

    /**
     * Stays -1 until the first record start. audioRecordSupport reads it to build its probe, so it
     * must be assigned before any probe runs.
     */
    private static int lastRecordAudioSource = -1;
    private static String lastRecordAudioSourceStr = "";
    private static int recordBufferSizeInBytes;
    private static int recordFrameBufferSizeInBytes = FRAME_BUFFER_SIZE_IN_BYTES;
    /**
     * The mutable rate is what the engines receive, while the probes use the constant below; both
     * are 8000 and nothing in this class changes this field.
     */
    private static int sampleRateInHZ = 8000;
    private static final int SAMPLE_RATE_IN_HZ = 8000;
    private static final int RECORD_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Starts true, so a start is allowed before any probe; every init path in stable or auto mode
     * overwrites it.
     */
    private static boolean supportRecord = true;


    /**
     * Same role for playback: starts at -1 and is read by audioTrackSupport when it builds its
     * probe.
     */
    private static int lastTrackStreamType = -1;
    private static String lastTrackStreamTypeStr = "";
    private static int trackBufferSizeInBytes;
    private static int trackFrameBufferSizeInBytes = FRAME_BUFFER_SIZE_IN_BYTES;
    private static final int TRACK_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    private static boolean supportTrack = true;


    /**
     * Configuration must run first, because it sets both the support flag tested next and the
     * source and size fields the engines receive.
     */
    public static void oemRecordStart(String audioSource) {
        initAudioRecordConfig(audioSource);
        if (isSupportRecord()) {
            LogUtils.dTag(TAG, "准备开始OEM录制\n当前录制引擎:" + oemRecordEngine);
            // Only the delay-based engines take the extra engineDelayTime argument; the default
            // branch makes an unknown engine behave like normal.
            switch (oemRecordEngine) {
                case RECORD_ENGINE_NORMAL:
                    OEMRecordEngineNormal.INSTANCE.startRecord(
                            lastRecordAudioSource, lastRecordAudioSourceStr,
                            sampleRateInHZ,
                            RECORD_CHANNEL_CONFIG,
                            AUDIO_FORMAT,
                            recordFrameBufferSizeInBytes,
                            recordBufferSizeInBytes);
                    break;
                case RECORD_ENGINE_DELAY:
                    OEMRecordEngineDelay.INSTANCE.startRecord(
                            lastRecordAudioSource, lastRecordAudioSourceStr,
                            sampleRateInHZ,
                            RECORD_CHANNEL_CONFIG,
                            AUDIO_FORMAT,
                            recordFrameBufferSizeInBytes,
                            recordBufferSizeInBytes,
                            engineDelayTime);
                    break;
                case RECORD_ENGINE_QUEUE_DELAY:
                    OEMRecordEngineQueueDelay.INSTANCE.startRecord(
                            lastRecordAudioSource, lastRecordAudioSourceStr,
                            sampleRateInHZ,
                            RECORD_CHANNEL_CONFIG,
                            AUDIO_FORMAT,
                            recordFrameBufferSizeInBytes,
                            recordBufferSizeInBytes,
                            engineDelayTime);
                    break;
                default:
                    OEMRecordEngineNormal.INSTANCE.startRecord(
                            lastRecordAudioSource, lastRecordAudioSourceStr,
                            sampleRateInHZ,
                            RECORD_CHANNEL_CONFIG,
                            AUDIO_FORMAT,
                            recordFrameBufferSizeInBytes,
                            recordBufferSizeInBytes);
                    break;
            }
        } else {
            // Reached when the probe fails; in auto mode recordBufferSizeInBytes is then -1.
            LogUtils.eTag(TAG, "开始OEM录制失败,原因是：recordBufferSizeInBytes=" + recordBufferSizeInBytes);
        }
    }

    /**
     * No support check here; the stop goes to whichever engine oemRecordEngine names now, not
     * necessarily the one that was started.
     */
    public static void oemRecordStop() {
        LogUtils.dTag(TAG, "准备结束OEM录制\n当前录制引擎:" + oemRecordEngine);
        switch (oemRecordEngine) {
            case RECORD_ENGINE_NORMAL:
                OEMRecordEngineNormal.INSTANCE.stopRecord();
                break;
            case RECORD_ENGINE_DELAY:
                OEMRecordEngineDelay.INSTANCE.stopRecord();
                break;
            case RECORD_ENGINE_QUEUE_DELAY:
                OEMRecordEngineQueueDelay.INSTANCE.stopRecord();
                break;
            default:
                OEMRecordEngineNormal.INSTANCE.stopRecord();
                break;
        }
    }

    /**
     * Playback has a single engine; volume and metaType are passed straight through without being
     * checked.
     */
    public static void oemTrackStart(String channelMode, float volume, int metaType) {
        initAudioTrackConfig(channelMode);
        if (isSupportTrack()) {
            LogUtils.dTag(TAG, "准备开始OEM播放");
            OEMTrackEngineNormal.INSTANCE.startPlay(
                    lastTrackStreamType, lastTrackStreamTypeStr,
                    sampleRateInHZ,
                    TRACK_CHANNEL_CONFIG,
                    AUDIO_FORMAT,
                    trackFrameBufferSizeInBytes,
                    trackBufferSizeInBytes,
                    volume,
                    metaType);
        } else {
            LogUtils.eTag(TAG, "开始OEM录制失败,原因是：recordBufferSizeInBytes=" + recordBufferSizeInBytes);
        }
    }

    /**
     * Calls stopPlay unconditionally, even if the matching start failed its support check.
     */
    public static void oemTrackStop() {
        LogUtils.dTag(TAG, "准备结束OEM播放");
        OEMTrackEngineNormal.INSTANCE.stopPlay();
    }

    /**
     * Forwards the volume to the playback engine without checking its range.
     */
    public static void oemTrackSetVolume(float volume) {
        LogUtils.dTag(TAG, "准备调整OEM播放的声音" + ",volume=" + volume);
        OEMTrackEngineNormal.INSTANCE.setVolume(volume);
    }

    /**
     * Native method, so a library providing it must be loaded before it is called, or the call
     * fails with UnsatisfiedLinkError.
     */
    public native static void oemWriteRecordData(byte[] data);

    /**
     * Native and returns a byte array for the requested size; same loading requirement as
     * oemWriteRecordData.
     */
    public native static byte[] oemReadPlayData(int byteBufferSize);

    /***
     * 设置 使用什么模式的AudioRecord和AudioTrack 自动,稳定
     * 稳定模式:恒定frameBufferSize=320
     * @param oemBufferType oemBufferType
     */
    public static void setOemBufferType(String oemBufferType) {
        // Takes effect at the next oemRecordStart or oemTrackStart, because sizing only happens
        // inside those calls.
        OemAudioDevice.oemBufferType = oemBufferType;
    }


    /***
     * 设置 使用什么引擎进行录制 普通 延迟
     * @param oemRecordEngine oemRecordEngine
     */
    public static void setOEMRecordEngine(String oemRecordEngine) {
        // Changing the engine while recording makes oemRecordStop target the new engine.
        OemAudioDevice.oemRecordEngine = oemRecordEngine;
    }

    /***
     * 获取 设置 使用什么引擎进行录制 普通 延迟
     */
    public static String getOEMRecordEngine() {
        return oemRecordEngine;
    }

    /***
     * 设置 使用延迟录制时的延迟 默认为10ms
     * @param engineDelayTime engineDelayTime
     */
    public static void setOEMRecordDelayTime(long engineDelayTime) {
        // Read when a delay or queue-delay recording starts; a recording already running keeps the
        // value it started with.
        OemAudioDevice.engineDelayTime = engineDelayTime;
    }


    public static void setOEMRecordSavePcm(boolean savePCM) {
        OemAudioDevice.savePCM = savePCM;
    }


    /**
     * Reflects the result of the most recent record configuration.
     */
    public static boolean isSupportRecord() {
        return supportRecord;
    }

    private static void setSupportRecord(boolean supportRecord) {
        OemAudioDevice.supportRecord = supportRecord;
    }

    public static boolean isSupportTrack() {
        return supportTrack;
    }

    private static void setSupportTrack(boolean supportTrack) {
        OemAudioDevice.supportTrack = supportTrack;
    }

    public static boolean isSavePCM() {
        return savePCM;
    }

    /**
     * Created on first use from the application context, then reused for every later call.
     */
    public static AudioManager getAudioManager() {
        if (null == _audioManager) {
            _audioManager = (AudioManager) BaseApplication.context().getSystemService(Context.AUDIO_SERVICE);
        }
        return _audioManager;
    }

    private static void initAudioRecordConfig(String audioSource) {
        // The numeric source is what the probes and engines use; the original string is kept only
        // to pass along to the engines.
        int convertRecordAudioSource = SLAudioUtils.convertRecordAudioSource(audioSource);
        switch (oemBufferType) {
            case BUFFER_TYPE_STABLE:
                stableAudioRecordValues(convertRecordAudioSource, audioSource);
                break;
            case BUFFER_TYPE_AUTO:
                autoAudioRecordValues(convertRecordAudioSource, audioSource);
                break;
            default:

                break;
        }
    }

    private static void initAudioTrackConfig(String channelMode) {
        // Converts the channel mode to the stream type that audioTrackSupport and the playback
        // engine use.
        int convertTrackStreamType = SLAudioUtils.convertTrackStreamType(channelMode);
        switch (oemBufferType) {
            case BUFFER_TYPE_STABLE:
                stableAudioTrackValues(convertTrackStreamType, channelMode);
                break;
            case BUFFER_TYPE_AUTO:
                autoAudioTrackValues(convertTrackStreamType, channelMode);
                break;
            default:

                break;
        }
    }

    /***
     * 稳定值
     * recordFrameBufferSizeInBytes恒定为320，
     * 使用系统最小缓冲区检测当前音源能否使用
     */
    private static void stableAudioRecordValues(int convertRecordAudioSource, String audioSource) {
        // Assigned before the probe below, which reads lastRecordAudioSource.
        lastRecordAudioSource = convertRecordAudioSource;
        lastRecordAudioSourceStr = audioSource;
        recordFrameBufferSizeInBytes = 320;
        // If getMinBufferSize returns an error code (zero or negative), audioRecordSupport rejects
        // it without building a recorder, so recording is marked unsupported.
        recordBufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHZ, RECORD_CHANNEL_CONFIG, AUDIO_FORMAT);
        setSupportRecord(audioRecordSupport(recordBufferSizeInBytes));
    }

    /***
     * 稳定值
     * trackFrameBufferSizeInBytes恒定为320，
     * 使用系统最小缓冲区检测当前音源能否使用
     */
    private static void stableAudioTrackValues(int convertTrackStreamType, String channelMode) {
        // Assigned before the probe, which reads lastTrackStreamType.
        lastTrackStreamType = convertTrackStreamType;
        lastTrackStreamTypeStr = channelMode;
        trackFrameBufferSizeInBytes = 320;
        trackBufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHZ, TRACK_CHANNEL_CONFIG, AUDIO_FORMAT);
        setSupportTrack(audioTrackSupport(trackBufferSizeInBytes));

        // Called after the support flag is set; it only logs the system's recommended values and
        // changes no state.
        systemTrackConfig();

    }

    /**
     * Either property read may come back null, which then appears as "null" in the log; nothing
     * else depends on the values.
     */
    private static void systemTrackConfig() {
        //系统推荐值
        //单位HZ
        String outputSampleRateStr = getAudioManager().getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);

        LogUtils.dTag(TAG, "准备开始OEM录制\n当前系统推荐OUTPUT_SAMPLE_RATE:" + outputSampleRateStr + "但是现在不采用，仅供参考");
        //单位：帧
        String framesPerBufferStr = getAudioManager().getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);

        LogUtils.dTag(TAG, "准备开始OEM录制\n当前系统推荐OUTPUT_FRAMES_PER_BUFFER:" + framesPerBufferStr + "但是现在不采用，仅供参考");

    }


    /***
     * 自动值
     * 依次尝试帧长度、两倍帧长度、按帧长度取整的最小缓冲区、最小缓冲区，
     * 取第一个能用的作为recordBufferSizeInBytes，都不能用则不支持录制
     */
    public static void autoAudioRecordValues(int convertRecordAudioSource, String audioSource) {
        // Assigned before getRecordBufferSizeInBytes, whose probes all build recorders with this
        // source.
        lastRecordAudioSource = convertRecordAudioSource;
        lastRecordAudioSourceStr = audioSource;
        // Returns -1 when every candidate fails, so the comparison below marks recording
        // unsupported. recordFrameBufferSizeInBytes is not touched here and keeps its previous
        // value.
        recordBufferSizeInBytes = getRecordBufferSizeInBytes();
        boolean compareRecordBufferSizeInBytes = recordBufferSizeInBytes > 0;
        setSupportRecord(compareRecordBufferSizeInBytes);
    }

    /***
     * 自动值
     * 依次尝试帧长度、两倍帧长度、按帧长度取整的最小缓冲区、最小缓冲区，
     * 取第一个能用的作为trackBufferSizeInBytes，都不能用则不支持播放
     */
    public static void autoAudioTrackValues(int convertTrackStreamType, String channelMode) {
        lastTrackStreamType = convertTrackStreamType;
        lastTrackStreamTypeStr = channelMode;
        // Works like the record path: -1 from the search marks playback unsupported, and
        // trackFrameBufferSizeInBytes keeps its previous value.
        trackBufferSizeInBytes = getTrackBufferSizeInBytes();
        boolean trackBufferSizeInBytesCompare = trackBufferSizeInBytes > 0;
        setSupportTrack(trackBufferSizeInBytesCompare);
    }


    /***
     * 获取当前录制的 recordBufferSizeInBytes
     * @return int
     */
    private static int getRecordBufferSizeInBytes() {
        // Tries candidates from smallest to largest and returns the first one a real AudioRecord
        // accepts, such as 320, then 640.
        int recordFrameBufferSizeInBytes1 = FRAME_BUFFER_SIZE_IN_BYTES;
        boolean audioRecordSupport = audioRecordSupport(recordFrameBufferSizeInBytes1);
        if (audioRecordSupport) {
            return recordFrameBufferSizeInBytes1;
        } else {
            recordFrameBufferSizeInBytes1 = FRAME_BUFFER_SIZE_IN_BYTES * 2;
            boolean audioRecordSupport1 = audioRecordSupport(recordFrameBufferSizeInBytes1);
            if (audioRecordSupport1) {
                return recordFrameBufferSizeInBytes1;
            } else {
                int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, RECORD_CHANNEL_CONFIG, AUDIO_FORMAT);
                // Integer division rounds down to a whole number of 320-byte frames. A minimum of
                // 1000 gives 3 × 320 = 960, below the minimum, so this probe can fail while the
                // next one succeeds. An error code such as -2 gives 0, which the probe rejects.
                int newBufferSize = (minBufferSize / FRAME_BUFFER_SIZE_IN_BYTES) * FRAME_BUFFER_SIZE_IN_BYTES;
                boolean audioRecordSupport2 = audioRecordSupport(newBufferSize);
                if (audioRecordSupport2) {
                    return newBufferSize;
                } else {
                    // Last resort: the unrounded system minimum, which is not necessarily a
                    // multiple of the frame size.
                    int recordBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, RECORD_CHANNEL_CONFIG, AUDIO_FORMAT);
                    boolean audioRecordSupport3 = audioRecordSupport(recordBufferSize);
                    if (audioRecordSupport3) {
                        return recordBufferSize;
                    } else {
                        // -1 is the signal that autoAudioRecordValues turns into an unsupported
                        // result.
                        return -1;
                    }
                }
            }
        }
    }


    /***
     * 获取当前播放 trackBufferSizeInBytes
     * @return int
     */
    private static int getTrackBufferSizeInBytes() {
        // Same four-step order as the record search, but each probe builds a streaming AudioTrack
        // instead.
        int trackFrameBufferSizeInBytes1 = FRAME_BUFFER_SIZE_IN_BYTES;
        boolean audioTrackSupport = audioTrackSupport(trackFrameBufferSizeInBytes1);
        if (audioTrackSupport) {
            return trackFrameBufferSizeInBytes1;
        } else {
            trackFrameBufferSizeInBytes1 = FRAME_BUFFER_SIZE_IN_BYTES * 2;
            boolean audioRecordSupport1 = audioTrackSupport(trackFrameBufferSizeInBytes1);
            if (audioRecordSupport1) {
                return trackFrameBufferSizeInBytes1;
            } else {
                int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_IN_HZ, TRACK_CHANNEL_CONFIG, AUDIO_FORMAT);
                // Rounds down to whole frames just like the record path, so an error code from
                // getMinBufferSize becomes 0 or a negative value and fails the probe.
                int newBufferSize = (minBufferSize / FRAME_BUFFER_SIZE_IN_BYTES) * FRAME_BUFFER_SIZE_IN_BYTES;
                boolean audioRecordSupport2 = audioTrackSupport(newBufferSize);
                if (audioRecordSupport2) {
                    return newBufferSize;
                } else {
                    int recordBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_IN_HZ, TRACK_CHANNEL_CONFIG, AUDIO_FORMAT);
                    boolean audioRecordSupport3 = audioTrackSupport(recordBufferSize);
                    if (audioRecordSupport3) {
                        return recordBufferSize;
                    } else {
                        return -1;
                    }
                }
            }
        }
    }

    /***
     * 当前音源搭配采样率搭配帧长度是否可用
     * @return boolean
     */
    private static boolean audioRecordSupport(int recordBufferSizeInBytes) {
        // Sizes of zero or less skip the probe and return false. This covers the -1 and error-code
        // cases from the callers.
        boolean isSupport = false;
        if (recordBufferSizeInBytes > 0) {
            try {
                // Building a real recorder is the only test used; its state, not the constructor
                // returning, decides support.
                AudioRecord audioTrack =
                        new AudioRecord(
                                lastRecordAudioSource,
                                SAMPLE_RATE_IN_HZ,
                                RECORD_CHANNEL_CONFIG,
                                AUDIO_FORMAT,
                                recordBufferSizeInBytes);
                if (audioTrack.getState() == AudioRecord.STATE_INITIALIZED) {
                    LogUtils.dTag(TAG, "创建AudioRecord成功," +
                            "bufferSizeInBytes=" + recordBufferSizeInBytes +
                            "audioTrack.getState()=" + audioTrack.getState()
                    );
                    // Each probe is released on both branches, so testing holds no recorder open
                    // after it returns.
                    audioTrack.release();
                    isSupport = true;
                } else {
                    LogUtils.dTag(TAG, "创建AudioRecord成功," +
                            "bufferSizeInBytes=" + recordBufferSizeInBytes +
                            "audioTrack.getState()=" + audioTrack.getState()
                    );
                    audioTrack.release();
                }
            } catch (Exception e) {
                // A constructor exception counts as unsupported rather than being passed up, so
                // start calls see only a false flag.
                LogUtils.eTag(TAG, "创建AudioRecord失败,bufferSizeInBytes=" + recordBufferSizeInBytes);
                isSupport = false;
                e.printStackTrace();
            }
        }

        return isSupport;
    }

    /***
     * 当前音源搭配采样率搭配帧长度是否可用
     * @return boolean
     */
    private static boolean audioTrackSupport(int bufferSizeInBytes) {
        // Same contract as audioRecordSupport: non-positive sizes are rejected without building a
        // player.
        boolean isSupport = false;
        if (bufferSizeInBytes > 0) {
            try {
                // Uses the older stream-type constructor in streaming mode, with the stream type
                // saved before the probe.
                AudioTrack audioTrack =
                        new AudioTrack(
                                lastTrackStreamType,
                                SAMPLE_RATE_IN_HZ,
                                TRACK_CHANNEL_CONFIG,
                                AUDIO_FORMAT,
                                bufferSizeInBytes,
                                AudioTrack.MODE_STREAM);
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                    LogUtils.dTag(TAG, "创建AudioTrack成功," +
                            "bufferSizeInBytes=" + bufferSizeInBytes +
                            "audioTrack.getState()=" + audioTrack.getState()
                    );
                    // Released on both branches so the probe leaves no player allocated.
                    audioTrack.release();
                    isSupport = true;
                } else {
                    LogUtils.dTag(TAG, "创建AudioTrack成功," +
                            "bufferSizeInBytes=" + bufferSizeInBytes +
                            "audioTrack.getState()=" + audioTrack.getState()
                    );
                    audioTrack.release();
                }
            } catch (Exception e) {
                // Exceptions turn into false, which sets the support flag to false and leads
                // oemTrackStart to log instead of playing.
                LogUtils.eTag(TAG, "创建AudioTrack失败,bufferSizeInBytes=" + bufferSizeInBytes);
                isSupport = false;
                e.printStackTrace();
            }
        }

        return isSupport;
    }


}

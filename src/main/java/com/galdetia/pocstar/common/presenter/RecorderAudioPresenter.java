/*
 * Records microphone audio as mono 16-bit PCM at 16 kHz into a .wav file under a per-day folder.
 * The expected call order is initRecordConfig to choose the folder, prepareRecord to size the
 * buffer and build the AudioRecord, startRecord to check free space, name the files and launch a
 * worker thread, stopRecord to end the capture, and releaseRecord to free the recorder. The worker
 * streams raw PCM into temp.pcm, then after a stop merges the collected segments into the result
 * file and writes a WAV header over it. The volatile audioRecordStatus is the only signal between
 * threads: the worker sets START and loops while it holds, stopRecord sets STOP, and the worker
 * ends in IDLE. Start and stop also drive the device LED and the view's timers.
 */
package com.galdetia.pocstar.common.presenter;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.TtsManager;
import com.galdetia.pocstar.common.biz.wrapper.CloudControlWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.contract.RecorderAudioContract;
import com.galdetia.pocstar.common.utils.RecorderStorageUtils;
import com.galdetia.pocstar.common.utils.WavUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecorderAudioPresenter extends RecorderAudioContract.Presenter {

    /**
     * Capture start time from elapsedRealtime, set by the worker thread once recording begins.
     */
    public long time;

    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;//音频输入-麦克风
    /**
     * These three settings feed both the AudioRecord and the WAV header parameters derived after
     * the merge.
     */
    private int sampleRate = 16000;//采样率
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;//量化位数
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;//单声道

    /**
     * Zero means not yet computed; prepareRecord fills it once and later calls reuse it.
     */
    private int bufferSizeInBytes = 0;

    private AudioRecordThread recordThread;

    private AudioRecord audioRecord;

    /**
     * Written by the worker thread and by stopRecord or releaseRecord, and read by all of them.
     */
    public volatile AudioRecordStatus audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_IDLE;

    public RecorderAudioPresenter(RecorderAudioContract.View rootView) {
        super(rootView);
    }

    public long file_length_time = RWWrapper.getRecorderFileLength();
    /**
     * Default folder named by the current day; initRecordConfig replaces it when the storage
     * lookup succeeds.
     */
    private File recordDir = new File(Environment.getExternalStorageDirectory(), "/LocalRecords/audios/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
    private File resultFile = null;
    private File tempFile = null;
    /**
     * PCM segments waiting to be merged; a successful merge deletes them and empties the list.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Byte thresholds: 1,073,741,824 for the warning and 104,857,600 for refusing to record.
     */
    long size1G = 1024 * 1024 * 1024;
    long size100M = 100 * 1024 * 1024;

    @Override
    public void initRecordConfig() {
        LogManger.print(TAG, "initRecordConfig");
        try {
            RecorderStorageUtils.instance().initStoragePathFile();
            // If either call throws, recordDir keeps its default and the finally block logs
            // whichever path is in effect.
            recordDir = RecorderStorageUtils.instance().getStorageFile(2, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(TAG, "recorderaudio 判断是否存在tf卡 异常");
        } finally {
            LogManger.print(TAG, "本地audio存储路径最终设置为" + recordDir.getAbsolutePath());
        }
    }

    @Override
    public void prepareRecord() {
        LogManger.print(TAG, "prepareRecord");
        LogManger.print(TAG, "prepareRecord > bufferSizeInBytes is " + bufferSizeInBytes);
        if (bufferSizeInBytes == 0) {
            LogManger.print(TAG, "prepareRecord > sampleRate is " + sampleRate + " channelConfig is " + channelConfig + " encodingConfig " + encodingConfig);
            // The smallest buffer AudioRecord accepts for this rate, channel mask and encoding;
            // the worker reads one buffer of this size per loop.
            bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encodingConfig);
            LogManger.print(TAG, "prepareRecord > bufferSizeInBytes is " + bufferSizeInBytes);
        }

        if (audioRecord == null) {
            // Reused across recordings until releaseRecord sets it back to null.
            audioRecord = new AudioRecord(AUDIO_INPUT, sampleRate, channelConfig, encodingConfig, bufferSizeInBytes);
        }
        LogManger.print(TAG, "audioRecordStatus changeto AudioRecordStatus.AUDIO_RECORD_PREPARE");
        audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_PREPARE;

    }

    @Override
    public void startRecord(boolean isPoc) {
        LogManger.print(TAG, "startRecord");
        //创建文件夹
        boolean orExistsDir = FileUtils.createOrExistsDir(recordDir);
        LogManger.print(TAG, "startRecord > orExistsDir:" + orExistsDir);
        if (!orExistsDir) {
            mRootView.finishActivity();
            return;
        }
        long fsAvailableSize = FileUtils.getFsAvailableSize(recordDir.getAbsolutePath());
        // Under 100 MB free the screen closes without recording; between 100 MB and 1 GB, for
        // example 500 MB, only a warning is shown and recording goes ahead.
        if (fsAvailableSize < size100M) {
            ToastUtils.showLong(R.string.recorder_file_disk_full_audio);
            mRootView.finishActivity();
            return;// 磁盘不足
        }
        if (fsAvailableSize < size1G) {
            ToastUtils.showLong(R.string.recorder_file_space_insufficient);
        }
        //创建音频文件,合成的文件
        String fileName = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss")) + ".wav";
        resultFile = new File(recordDir, fileName);
        if (audioRecordStatus == AudioRecordStatus.AUDIO_RECORD_START) {
            LogManger.print(TAG, "startRecord > audioRecordStatus is AudioRecordStatus.AUDIO_RECORD_START");
            // A second start while a capture loop is running closes the screen instead of
            // launching another reader.
            mRootView.finishActivity();
            return;
        }

        //创建临时文件,注意这里的格式为.pcm
        tempFile = new File(recordDir, "temp.pcm");

        // 录音启动振动及铃声
        if(!isPoc && RWWrapper.getRecorderRingTips()) {
            TtsManager.playNormalTts(R.string.recorder_start_recode, true);
        }
        if(!isPoc && RWWrapper.getRecorderVibratorTips()) {
            VibrateUtils.vibrate(300L);
        }

        // The worker, not this method, moves the status to START once it runs.
        recordThread = new AudioRecordThread();
        recordThread.start();
        CommandSetWrapper.ledControl("VOICE_RECORD", 0x01L);
    }

    @Override
    public void stopRecord(String from) {
        LogManger.print(TAG, "stopRecord > from:[" + from + "]");
        // In IDLE or PREPARE no capture loop is running, so only the LED is switched back to
        // standby.
        if (audioRecordStatus == AudioRecordStatus.AUDIO_RECORD_IDLE ||
                audioRecordStatus == AudioRecordStatus.AUDIO_RECORD_PREPARE) {
            LogManger.print(TAG, "record is not start");
        } else {
            if (recordThread != null) {
                // Only flips the flag; the merge and the header are done on the worker thread
                // after its loop exits.
                recordThread.stopRecord();
            }
        }
        CommandSetWrapper.ledControl("ON_STANDBY", CloudControlWrapper.getLedThemeLoop(false));
    }

    @Override
    public void releaseRecord() {
        LogManger.print(TAG, "releaseRecord");
        // Removes the raw PCM; after a successful merge it has already been deleted.
        if (tempFile != null && tempFile.exists()) {
            FileUtils.delete(tempFile);
        }
        // With a worker, release goes through it so the status is also reset to IDLE; otherwise
        // the recorder is freed directly.
        if (recordThread != null) {
            recordThread.releaseRecord();
            recordThread = null;
        } else if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        CommandSetWrapper.ledControl("ON_STANDBY", CloudControlWrapper.getLedThemeLoop(false));
    }


    /**
     * Concatenates the files in list order into targetFile through a 1 KB buffer, overwriting it.
     * Returns false for a null target or a null or empty list, and on any exception, in which case
     * the sources are kept; on success it deletes the sources and clears the list.
     */
    private boolean mergePcmFiles(File targetFile, List<File> fileList) {
        if (targetFile != null && fileList != null && fileList.size() > 0) {
            int pos = 0;
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            FileOutputStream fos = null;
            byte[] buffer = new byte[1024];
            try {
                fos = new FileOutputStream(targetFile);
                bos = new BufferedOutputStream(fos);
                for (int i = 0; i < fileList.size(); i++) {
                    bis = new BufferedInputStream(new FileInputStream(fileList.get(i)));
                    // read returns -1 at end of stream, which ends the copy of that file.
                    while ((pos = bis.read(buffer)) > 0) {
                        bos.write(buffer, 0, pos);
                    }
                    bis.close();
                }
            } catch (Exception e) {
                return false;
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }

            }
            for (int i = 0; i < fileList.size(); i++) {
                fileList.get(i).delete();
            }
            fileList.clear();
            return true;
        } else {
            return false;
        }
    }

    private class AudioRecordThread extends Thread {

        @Override
        public void run() {
            super.run();
            FileOutputStream fos = null;
            LogManger.print(TAG, "AudioRecordThread > run");
            LogManger.print(TAG, "audioRecordStatus changeto AudioRecordStatus.AUDIO_RECORD_START");
            // Setting START here is what keeps the read loop below running and blocks a second
            // start.
            audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_START;
            try {
                fos = new FileOutputStream(tempFile);
                audioRecord.startRecording();

                // One minimum-size buffer; each read fills up to this many bytes.
                byte[] audioData = new byte[bufferSizeInBytes];
                int num_read;
                time = SystemClock.elapsedRealtime();
                ThreadUtils.runOnUiThread(() -> {
                    ((RecorderAudioContract.View) mRootView).startTime();
                    ((RecorderAudioContract.View) mRootView).startCheckTime();
                });
                // Each read blocks until audio is available; the loop ends when stopRecord or
                // releaseRecord changes the status.
                while (audioRecordStatus == AudioRecordStatus.AUDIO_RECORD_START) {
                    num_read = audioRecord.read(audioData, 0, bufferSizeInBytes);
                    fos.write(audioData, 0, num_read);// 写入音频数据到文件
                    // Flushing each chunk keeps what has been captured on disk even if the thread
                    // fails later.
                    fos.flush();
                }
                audioRecord.stop();
                ThreadUtils.runOnUiThread(() -> ((RecorderAudioContract.View) mRootView).stopTime());
                // The segment joins the list so the merge copies it into resultFile.
                files.add(tempFile);

                // Only a stop produces a .wav; if the status was changed some other way, the
                // segment is left unmerged.
                if (audioRecordStatus == AudioRecordStatus.AUDIO_RECORD_STOP) {
                    boolean b = mergePcmFiles(resultFile, files);
                    if (b) {
                        LogManger.print(TAG, "mergePcmFiles success");
                    } else {
                        LogManger.print(TAG, "mergePcmFiles error");
                    }
                    // No header is written for a missing or empty result.
                    if (!FileUtils.isFile(resultFile)) {
                        return;
                    }

                    if (resultFile.length() == 0) {
                        return;
                    }

                    // 给wav文件添加头
                    int channels = 0;
                    int byteRate = 0;
                    if (channelConfig == AudioFormat.CHANNEL_IN_MONO) {
                        channels = 1;
                    } else if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                        channels = 2;
                    }
                    if (encodingConfig == AudioFormat.ENCODING_PCM_16BIT) {
                        byteRate = 16;
                    } else if (encodingConfig == AudioFormat.ENCODING_PCM_8BIT) {
                        byteRate = 8;
                    }
                    // The length passed is that of the raw merged PCM, since no header has been
                    // written yet.
                    byte[] head = WavUtils.generateWavFileHeader((int) resultFile.length(), sampleRate, channels, byteRate);
                    WavUtils.writeHeader(resultFile, head);

                    LogManger.print(TAG, "record finish path:[" + resultFile.getAbsolutePath() + "],size:[" + resultFile.length() + "]");
                } else {
                    LogManger.print(TAG, "record unkown state : " + audioRecordStatus);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the view's timer is still stopped, and the status below still returns
                // to IDLE.
                ThreadUtils.runOnUiThread(() -> ((RecorderAudioContract.View) mRootView).stopTime());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            LogManger.print(TAG, "audioRecordStatus changeto AudioRecordStatus.AUDIO_RECORD_IDLE");
            // Back to IDLE whatever happened, so the next startRecord is allowed.
            audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_IDLE;
            LogManger.print(TAG, "record end");
        }

        public void stopRecord() {
            //停止时切换标志位
            LogManger.print(TAG, "audioRecordStatus changeto AudioRecordStatus.AUDIO_RECORD_STOP");
            // The worker sees this on its next loop check and then merges and writes the header.
            audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_STOP;
        }

        public void releaseRecord() {
            audioRecord.release();
            // Nulled so that the next prepareRecord builds a fresh AudioRecord.
            audioRecord = null;
            LogManger.print(TAG, "audioRecordStatus changeto AudioRecordStatus.AUDIO_RECORD_IDLE");
            audioRecordStatus = AudioRecordStatus.AUDIO_RECORD_IDLE;
        }
    }

    public enum AudioRecordStatus {
        AUDIO_RECORD_IDLE,
        AUDIO_RECORD_PREPARE,
        AUDIO_RECORD_START,
        AUDIO_RECORD_STOP,
    }

}

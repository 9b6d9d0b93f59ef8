/*
 * Captures audio on one thread and forwards it to the OEM audio device on another, with a queue
 * between them. startRecord stores the capture settings in shared object fields, empties the
 * queue, then starts RecorderThread and PushFrameThread. RecorderThread reads fixed-size frames
 * from AudioRecord, queues a copy of each and can also append it to a PCM file. PushFrameThread
 * takes frames from the queue and passes each one to OemAudioDevice, sleeping delayTime after
 * each. Both threads read the shared fields, so the fields must be set before the threads start.
 */
package com.galdetia.pocstar.base.audio.record

import android.media.AudioRecord
import com.blankj.utilcode.util.LogUtils
import com.galdetia.pocstar.base.OemAudioDevice
import com.galdetia.pocstar.base.audio.save.PCMUtils
import com.ixlanex.slclient.Engine
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * OEM录音推送引擎实现类（队列，带延时）
 *
 * 录制的每帧音频先放入队列，再由推送线程按延时逐帧推送
 */
object OEMRecordEngineQueueDelay {
    @JvmStatic
    val TAG = "OEMRecordEngineQueueDelay"

    var audioSource = 0
    var audioSourceStr = ""
    var sampleRateInHz = 0
    var channelConfig = 0
    var audioFormat = 0
    var frameBufferSizeInBytes = 0
    var bufferSizeInBytes = 0
    var delayTime = 0L
    var recordThread: RecorderThread? = null
    var pushFrameThread: PushFrameThread? = null
    /**
     * Shared by both threads; the no-argument LinkedBlockingQueue is effectively unbounded, so put
     * does not block and frames pile up if pushing falls behind recording.
     */
    var framesCache: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    /**
     * 推送每帧数据
     */
    class PushFrameThread : Thread() {

        // Cleared from another thread by shutdown; it is checked once per pass, so a frame already
        // taken is still written and its sleep completes before the loop exits.
        private val isRunning = AtomicBoolean(true)

        override fun run() {
            try {
                while (isRunning.get()) {
                    // Only a pass that finds a frame writes it and pauses; with delayTime 20 the
                    // loop writes at most about 50 frames per second.
                    if (!framesCache.isEmpty()) {
                        OemAudioDevice.oemWriteRecordData(framesCache.poll())
                        sleep(delayTime)
                    }
                    LogUtils.dTag(TAG, "缓冲区剩余大小" + framesCache.size)
                }
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }

        }


        fun shutdown() {
            LogUtils.dTag(TAG, "结束录制")
            isRunning.set(false)
            // join runs inside the block posted through Engine.postMain, not on the thread that
            // called shutdown.
            Engine.postMain {
                try {
                    join()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * 录制音频，将每帧放入队列
     */
    class RecorderThread : Thread() {
        private val isRunning = AtomicBoolean(true)


        override fun run() {
            try {
                val pcmFile = PCMUtils.preSavePCM(true)
                // writer is null when PCM saving is off, so the later write, flush and close calls
                // are skipped through safe calls.
                val writer = if (pcmFile != null) FileOutputStream(pcmFile) else null
                LogUtils.dTag(TAG,
                    """
     录制参数
     录制通道：${audioSource}($audioSourceStr)
     采样率：${sampleRateInHz}
     单帧字节缓冲大小：${frameBufferSizeInBytes}
     录制字节缓冲大小：${bufferSizeInBytes}
     保存PCM：${if (PCMUtils.isSavePCM()) "保存" else "不保存"}
     每帧延时：${delayTime}
     """
                )
                val record =
                    AudioRecord(
                        audioSource,
                        sampleRateInHz,
                        channelConfig,
                        audioFormat,
                        bufferSizeInBytes
                    )
                // On a failed initialization the recorder and file are released and the thread
                // ends without recording, while the push thread keeps running on an empty queue.
                if (record.state != AudioRecord.STATE_INITIALIZED) {
                    LogUtils.eTag(TAG, "AudioRecord初始化失败")
                    record.release()
                    writer?.close()
                    return
                }
                LogUtils.dTag(TAG, "AudioRecord初始化成功，开始录制")
                record.startRecording()
                // A single buffer is reused for every read, so each frame is queued as a copy;
                // otherwise the next read would overwrite frames still waiting in the queue.
                val read = ByteArray(frameBufferSizeInBytes)
                var bytesRead: Int = record.read(read, 0, OEMRecordEngineNormal.frameBufferSizeInBytes)
                try {
                while (isRunning.get()) {
                    val st2 = System.currentTimeMillis()
                    bytesRead = record.read(read, 0, frameBufferSizeInBytes)
                    val elapsedTime = System.currentTimeMillis() - st2
                    LogUtils.dTag(TAG, "读取花费时间:$elapsedTime")
                    val start = System.currentTimeMillis()
                    if (bytesRead > 0) {
                        // copyOf(bytesRead) keeps only the bytes actually read; for example, 320
                        // bytes read into a 640-byte buffer queues a 320-byte array.
                        framesCache.put(read.copyOf(bytesRead))
                        writer?.write(read, 0, bytesRead)
                    }
                    // The recording loop also pauses delayTime after each read, whether or not any
                    // bytes were returned.
                    sleep(delayTime)
                }
                } finally {
                // Runs even if writing the file throws, so the recorder is stopped and released
                // and the file is closed on every exit from the loop.
                record.stop()
                record.release()
                writer?.flush()
                writer?.close()
                }
            } catch (e: IOException) {
                LogUtils.eTag(TAG, e)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }

        }

        fun shutdown() {
            isRunning.set(false)
            Engine.postMain {
                try {
                    join()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The arguments are copied into object fields because both threads read those fields, not
     * these parameters.
     */
    fun startRecord(
        audioSource: Int,
        audioSourceStr: String,
        sampleRateInHz: Int,
        channelConfig: Int,
        audioFormat: Int,
        frameBufferSizeInBytes: Int,
        bufferSizeInBytes: Int,
        delayTime: Long
    ) {
        this.audioSource = audioSource
        this.audioSourceStr = audioSourceStr
        this.sampleRateInHz = sampleRateInHz
        this.channelConfig = channelConfig
        this.audioFormat = audioFormat
        this.frameBufferSizeInBytes = frameBufferSizeInBytes
        this.bufferSizeInBytes = bufferSizeInBytes
        this.delayTime = delayTime
        // Drops frames left over from an earlier session before the new threads start filling the
        // queue.
        framesCache.clear()
        recordThread = RecorderThread()
        recordThread?.start()
        pushFrameThread = PushFrameThread()
        pushFrameThread?.start()
    }


    /**
     * 停止录制
     *
     */
    fun stopRecord() {
        // shutdown returns right after clearing the flag, so the threads may still be running when
        // the references are nulled.
        recordThread?.shutdown()
        recordThread = null
        pushFrameThread?.shutdown()
        pushFrameThread = null
        // Frames not yet pushed are thrown away.
        framesCache.clear()
    }


}

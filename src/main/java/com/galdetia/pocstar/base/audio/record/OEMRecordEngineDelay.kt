/*
 * Captures microphone PCM on a background thread and paces each frame to a fixed interval.
 * startRecord copies its arguments into the object's shared fields and starts a RecorderThread,
 * whose run() reads those fields, opens an AudioRecord and reads one frame per loop pass. Each
 * frame goes to OemAudioDevice.oemWriteRecordData and, when PCMUtils supplies a file, to that
 * file; the thread then sleeps for what is left of delayTime. stopRecord clears the running flag
 * so the loop ends and the finally block releases the recorder and the file.
 */
package com.galdetia.pocstar.base.audio.record

import android.annotation.SuppressLint
import android.media.AudioRecord
import com.blankj.utilcode.util.LogUtils
import com.galdetia.pocstar.base.OemAudioDevice
import com.galdetia.pocstar.base.audio.save.PCMUtils
import com.ixlanex.slclient.Engine
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

object OEMRecordEngineDelay {

    @JvmStatic
    val TAG = "OEMRecordEngineDelay"

    var audioSourceStr: String = ""

    var audioSource: Int = 0 //录制通道

    var sampleRateInHz: Int = 0 //录制采样率

    var channelConfig: Int = 0 //录制声道配置

    var audioFormat: Int = 0 //录制编码格式

    var frameBufferSizeInBytes: Int = 0 //单帧字节缓冲大小

    var bufferSizeInBytes: Int = 0 // 录制字节缓冲大小

    /**
     * Target milliseconds per loop pass; the thread reads this field again on every pass.
     */
    var delayTime: Long = 0 //每帧延时

    fun startRecord(
        audioSource: Int,
        audioSourceStr: String,
        sampleRateInHz: Int,
        channelConfig: Int,
        audioFormat: Int,
        frameBufferSizeInBytes: Int,
        bufferSizeInBytes: Int,
        delayTime: Long,
    ) {
        this.audioSource = audioSource
        this.audioSourceStr = audioSourceStr
        this.sampleRateInHz = sampleRateInHz
        this.channelConfig = channelConfig
        this.audioFormat = audioFormat
        this.frameBufferSizeInBytes = frameBufferSizeInBytes
        this.bufferSizeInBytes = bufferSizeInBytes
        this.delayTime = delayTime
        // The thread is created only after every field is set, because run() reads these fields
        // instead of taking arguments.
        recordThread = RecorderThread()
        recordThread?.start()
    }

    fun stopRecord() {
        // This only signals the thread; the reference is dropped at once while the loop may still
        // be finishing its current read or sleep.
        recordThread?.shutdown()
        recordThread = null
    }

    var recordThread: RecorderThread? = null

    class RecorderThread : Thread() {

        private val isRunning: AtomicBoolean = AtomicBoolean(true)

        @SuppressLint("MissingPermission")
        override fun run() {
            try {
                val pcmFile = PCMUtils.preSavePCM(true)
                // This is null when PCMUtils gives no file, and every later write, flush and close
                // is then skipped through the safe call.
                val os: FileOutputStream? = if (pcmFile != null) {
                    FileOutputStream(pcmFile)
                } else null
                LogUtils.dTag(
                    TAG,
                    """
     录制参数
     录制通道：${audioSource}($audioSourceStr)
     采样率：$sampleRateInHz
     单帧字节缓冲大小：$frameBufferSizeInBytes
     录制字节缓冲大小：$bufferSizeInBytes
     保存PCM：${if (PCMUtils.isSavePCM()) "保存" else "不保存"}
     每帧延时：$delayTime
     """
                )
                val audioRecord = AudioRecord(
                    audioSource,
                    sampleRateInHz,
                    channelConfig,
                    audioFormat,
                    bufferSizeInBytes
                )
                // On a failed init, the recorder and the file are released here because the
                // try/finally below has not been entered yet.
                if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
                    LogUtils.eTag(TAG, "AudioRecord初始化失败")
                    audioRecord.release()
                    os?.close()
                    return
                }
                LogUtils.dTag(TAG, "AudioRecord初始化成功，开始录制")
                try {
                    audioRecord.startRecording()
                    val byte = ByteArray(frameBufferSizeInBytes)
                    // One frame is read before the loop and is never written; the first loop read
                    // overwrites the buffer.
                    audioRecord.read(byte, 0, frameBufferSizeInBytes)
                    while (isRunning.get()) {
                        val sta = System.currentTimeMillis()
                        val readSize = audioRecord.read(byte, 0, frameBufferSizeInBytes)
                        LogUtils.dTag(TAG, "读取花费时间:${System.currentTimeMillis() - sta}")
                        val readCost = System.currentTimeMillis() - sta

                        if (readSize > 0) {
                            os?.write(byte, 0, readSize)
                            // A short read is copied to its exact length, so 320 of 640 bytes
                            // gives a 320-byte array; a full read passes the reused buffer itself.
                            OemAudioDevice.oemWriteRecordData(if (readSize == byte.size) byte else byte.copyOf(readSize))
                        }
                        // Negative results are AudioRecord error codes, which skip both the write
                        // and the sleep; a zero-byte read still sleeps.
                        if (readSize >= 0) {
                            val readWriteCost = System.currentTimeMillis() - sta
                            // Remaining time in the interval: delayTime 20 with 8 ms spent gives d
                            // = 12 and a 12 ms sleep, while 25 ms spent gives d = -5 and no sleep.
                            val d = delayTime - readWriteCost
                            LogUtils.dTag(
                                TAG,
                                "录音延时处理\n" +
                                        "读取花费时间:${readCost}\n" +
                                        "读取+写入花费时间:${readWriteCost}\n" +
                                        "延时时间:${d}"
                            )

                            if (d > 0) {
                                sleep(d)
                            }
                        }
                    }
                } finally {
                    // This runs on every loop exit, including an IOException from a write or an
                    // InterruptedException from sleep, before the outer catch prints it.
                    audioRecord.stop()
                    audioRecord.release()
                    os?.let {
                        it.flush()
                        it.close()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        fun shutdown() {
            LogUtils.dTag(TAG, "结束录制")
            isRunning.set(false)
            // The join is posted through Engine.postMain and waits until run() has passed its
            // finally block and returned.
            Engine.postMain {
                try {
                    this@RecorderThread.join()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

}

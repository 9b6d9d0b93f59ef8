/*
 * Plays PCM audio pulled from OemAudioDevice through a streaming AudioTrack on a background
 * thread, and can copy every written buffer to a file supplied by PCMUtils. startPlay stores the
 * stream parameters in the singleton's shared fields and then starts a PlayerThread, which reads
 * those fields only when it runs, so they must be set before start. The thread pre-fills the track
 * with about bufferSizeInBytes of data, starts playback, and then loops until shutdown, writing a
 * zeroed frame whenever no data is available. setVolume only records a pending volume, which the
 * loop applies before its next read.
 */
package com.galdetia.pocstar.base.audio.track

import android.media.AudioTrack
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import android.util.Log
import com.galdetia.pocstar.base.OemAudioDevice
import com.galdetia.pocstar.base.audio.save.PCMUtils
import com.ixlanex.slclient.Engine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

object OEMTrackEngineNormal {
    @JvmStatic
    val TAG = "OEMTrackEngineNormal"
    var streamType = 0
    var streamTypeStr:String=""
    var sampleRateInHz = 0
    var channelConfig  = 0
    var audioFormat = 0
    var frameBufferSizeInBytes = 0
    var bufferSizeInBytes  = 0

    var playThread: PlayerThread? = null

    fun startPlay(
        streamType: Int,
        streamTypeStr: String,
        sampleRateInHz: Int,
        channelConfig: Int,
        audioFormat: Int,
        frameBufferSizeInBytes: Int,
        bufferSizeInBytes: Int,
        volume: Float,
        enhancerLevel:Int,
    ) {
        this.streamType = streamType
        this.streamTypeStr = streamTypeStr
        this.sampleRateInHz = sampleRateInHz
        this.channelConfig = channelConfig
        this.audioFormat = audioFormat
        this.frameBufferSizeInBytes = frameBufferSizeInBytes
        this.bufferSizeInBytes = bufferSizeInBytes
        playThread = PlayerThread(volume,enhancerLevel).apply {
            start()
        }
    }

    fun stopPlay() {
        // shutdown only clears the running flag and hands the join to Engine.postMain, so stopPlay
        // returns without waiting for the thread, and the reference is dropped at once.
        playThread?.shutdown()
        playThread = null
    }

    fun setVolume(volume: Float) {
        Log.d(TAG, "调整播放声音:volume=$volume")
        playThread?.setVolume( volume)

    }

    /**
     * Clamps the volume to the range 0 to 1 and then scales it by AudioTrack.getMaxVolume(); for
     * example, 1.5 becomes the maximum volume and -0.2 becomes 0.
     */
    private fun getTrackVolume(volume: Float): Float {
        var _volume = volume
        if (volume < 0)
            _volume = 0f
        else if (volume > 1)
            _volume = 1f
        return AudioTrack.getMaxVolume() * _volume

    }

    @Suppress("DEPRECATION")
    private fun setTrackVolume(track: AudioTrack, volume: Float) {
        val volume1 = getTrackVolume(volume)
        Log.d(
            TAG,
            "设置AudioTrack声音\n" +
                    "声音调整至:${volume1} 最大音量:${AudioTrack.getMaxVolume()}"
        )
        // setVolume(float) exists only from API 21, so older versions use setStereoVolume with the
        // same gain on both channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            track.setVolume(volume1)
        } else {
            track.setStereoVolume(volume1, volume1)
        }
    }

    /**
     * 增益
     * @param gainmB Update the strength of the audio enhancement effect
     */
    fun raiseUpVolume(loudnessEnhancer: LoudnessEnhancer, gainmB: Int) {
        Log.d(TAG, "增益：raiseUpVolume Set the target enhance gain for audio")
        // gainmB is in millibels. Any exception from the effect is caught and only logged, so
        // playback goes on without gain.
        try {
            loudnessEnhancer.enabled = true
            loudnessEnhancer.setTargetGain(gainmB)
            Log.d(TAG, "增益：raiseUpVolume loudnessEnhancer.setTargetGain = " + 1 * gainmB)
        }catch (e:Exception){
            Log.d(TAG, "增益：raiseUpVolume The system does not support volume enhance gain  !!")
        }


    }

    /** * 播放PCM数据 */
    class PlayerThread(volume:Float,private val enhancerLevel:Int) :
        Thread() {
        /**
         * Cleared by shutdown from another thread; the atomic flag lets the run loop see the
         * change.
         */
        private val isRunning = AtomicBoolean(true)
        private var volume = volume
        /**
         * Written by setVolume from the caller's thread and compared with volume in the loop; any
         * difference triggers setTrackVolume.
         */
        private var modifyVolume = volume
        private var loudnessEnhancer: LoudnessEnhancer? = null

        init {
            isRunning.set(true)
        }





        override fun run() {
            try {
                // A null file means nothing is saved: outputStream stays null and every write to
                // it is skipped.
                val file: File? = PCMUtils.preSavePCM(false)
                var outputStream: FileOutputStream? = null
                if (file != null) {
                    outputStream = FileOutputStream(file)
                }

                Log.d(
                    TAG,"""
     播放参数
     播放通道：${streamType}(${streamTypeStr})
     采样率：$sampleRateInHz
     单帧字节缓冲大小：$frameBufferSizeInBytes
     播放字节缓冲大小：$bufferSizeInBytes
     保存PCM：${if (PCMUtils.isSavePCM()) { "保存" } else { "不保存" } }
     音量：$volume
     增益：$enhancerLevel
     """.trimIndent())
                val track = AudioTrack(
                    streamType,
                    sampleRateInHz,
                    channelConfig,
                    audioFormat,
                    bufferSizeInBytes,
                    AudioTrack.MODE_STREAM
                )
                // On a failed init, the track and the file are released and run returns before any
                // effect is created.
                if (track.state != AudioTrack.STATE_INITIALIZED) {
                    Log.e(TAG, "AudioTrack初始化失败")
                    track.release()
                    outputStream?.close()
                    return
                }
                Log.d(TAG, "AudioTrack初始化成功，开始播放")

                // The enhancer is tied to this track's audio session, so its gain affects only
                // this playback.
                if (loudnessEnhancer == null) loudnessEnhancer =
                    LoudnessEnhancer(track.audioSessionId)

                // Applies whichever volume is newest before the first write.
                if (modifyVolume != volume) {
                    setTrackVolume(track,modifyVolume)
                    volume = modifyVolume
                } else {
                    setTrackVolume(track,volume)
                }
                // With enhancerLevel at zero or below, the enhancer is still created but is never
                // enabled.
                if (enhancerLevel > 0) {
                    loudnessEnhancer?.let {
                       raiseUpVolume(it,enhancerLevel)
                    }
                }
                try {
                var counter = 0
                var buffer :ByteArray?
                val silenceBuf = ByteArray(frameBufferSizeInBytes)
                silenceBuf.fill(0)

                // Pre-fills the buffer before play(); for example, with bufferSizeInBytes 3200 and
                // a 640-byte frame, it makes five writes, and with 3000 it also makes five, so it
                // writes 3200 bytes.
                while (true) {
                    if (counter >= bufferSizeInBytes) break
                    // A null read is replaced by silence, so the track always gets a full frame.
                    buffer = OemAudioDevice.oemReadPlayData(frameBufferSizeInBytes)?:silenceBuf
                    track.write(buffer, 0, buffer.size)
                    outputStream?.write(buffer, 0, buffer.size)
                    counter += frameBufferSizeInBytes
                }
                track.play()

                // Each pass first applies any pending volume and then writes one frame of data or
                // silence. The blocking write paces the loop to the playback rate.
                while (isRunning.get()) {
                    if (modifyVolume != volume) {
                        setTrackVolume(track,modifyVolume)
                        volume = modifyVolume
                    }
                    buffer = OemAudioDevice.oemReadPlayData(frameBufferSizeInBytes)
                    if (buffer==null){
                        track.write(silenceBuf, 0, silenceBuf.size)
                        outputStream?.write(silenceBuf, 0, silenceBuf.size)
                    }  else{
                        track.write(buffer, 0, buffer.size)
                        outputStream?.write(buffer, 0, buffer.size)
                    }
                }
                } catch (e: IOException) {
                    // IOException here comes only from the file writes; it is logged, and the
                    // cleanup below still runs.
                    Log.e(TAG, "PCM write failed", e)
                }
                // The enhancer is released before the track that its session belongs to is stopped
                // and released.
                loudnessEnhancer?.let {
                    it.release()
                    loudnessEnhancer = null
                }

                track.stop()
                track.release()

                outputStream?.let {
                    it.flush()
                    it.close()
                }


            } catch (e: IOException) {
                // Catches IOException from opening, flushing or closing the output file; other
                // exceptions are not caught here.
                Log.e(TAG, "PCM file open failed", e)
            }
        }

        fun setVolume(volume: Float) {
            // The new value is only stored; the run loop applies it on its next pass.
            modifyVolume = volume
        }
        fun shutdown() {
            // Once the flag is cleared, repeat calls do nothing.
            if (isRunning.get()) {
                Log.d(TAG, "结束播放")
                this@PlayerThread.isRunning.set(false)
                // The join runs through Engine.postMain rather than in the caller, so shutdown
                // does not wait for run to finish its cleanup.
                Engine.postMain {
                    try {
                        this@PlayerThread.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/*
 * Maps case-insensitive text names onto Android audio constants. One function turns a recording
 * source name into a MediaRecorder.AudioSource value, and the other turns a playback stream name
 * into an AudioManager stream type. Both keep no state and return a fallback for any unmatched
 * name.
 */
package com.galdetia.pocstar.base.audio

import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import kotlin.jvm.JvmStatic

object SLAudioUtils {
    /**
     * 将录音源类型字符串转换为实际值
     * @param audioSourceStr 录音源类型字符串, 支持的有:
     * mic,voice,voice_call,communication,recognition,camera,unprocessed(API24及以上支持)
     * @return 录制音频音流类型值
     * @see android.media.AudioRecord
     */
    @JvmStatic
    fun convertRecordAudioSource(audioSourceStr: String): Int {
        // Branches are tested top to bottom, so "Mic" yields MIC. "unprocessed" is matched only on
        // API 24 or higher; on older devices it falls through to DEFAULT.
        val recordAudioSource = when {
            audioSourceStr.equals("mic", true) -> MediaRecorder.AudioSource.MIC
            audioSourceStr.equals("voice", true) || audioSourceStr.equals("voice_call", true) -> MediaRecorder.AudioSource.VOICE_CALL
            audioSourceStr.equals("communication", true) -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            audioSourceStr.equals("recognition", true) -> MediaRecorder.AudioSource.VOICE_RECOGNITION
            audioSourceStr.equals("camera", true) -> MediaRecorder.AudioSource.CAMCORDER
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && audioSourceStr.equals("unprocessed", true) -> MediaRecorder.AudioSource.UNPROCESSED
            else -> MediaRecorder.AudioSource.DEFAULT
        }
        return recordAudioSource
    }

    /**
     * Unlike the recording mapping, the fallback here is STREAM_MUSIC: "Ring" gives STREAM_RING,
     * while "media" or an empty string gives STREAM_MUSIC.
     */
    @JvmStatic
    fun convertTrackStreamType(streamTypeStr: String): Int {
        val trackStreamType = when {
            streamTypeStr.equals("voice", true)
                    || streamTypeStr.equals("voice_call", true) -> AudioManager.STREAM_VOICE_CALL
            streamTypeStr.equals("ring", true) -> AudioManager.STREAM_RING
            streamTypeStr.equals("alarm", true) -> AudioManager.STREAM_ALARM
            streamTypeStr.equals("system", true) -> AudioManager.STREAM_SYSTEM
            streamTypeStr.equals("notification", true) -> AudioManager.STREAM_NOTIFICATION
            else -> AudioManager.STREAM_MUSIC
        }
        return trackStreamType
    }
}

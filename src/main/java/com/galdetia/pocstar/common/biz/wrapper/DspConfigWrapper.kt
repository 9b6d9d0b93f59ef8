/*
 * Keeps the DSP audio provider, playback stream and record source as integer codes in SPUtils,
 * falling back to defaults read once from the slclient.json asset. Each setter maps a code to its
 * string name and pushes it to RWWrapper. When needConfig is true, it then sends the update
 * command and persists the code. Setters do nothing unless speaking is idle and more than 500 ms
 * have passed since it stopped. checkUpdateConfig re-applies any stored codes so RWWrapper is set
 * to match the preferences.
 */
package com.galdetia.pocstar.common.biz.wrapper

import com.blankj.utilcode.util.SPUtils
import com.galdetia.pocstar.base.base.BaseApplication
import com.galdetia.pocstar.base.utils.StringUtil
import com.galdetia.pocstar.common.utils.AssetUtils
import com.ixlanex.slclient.SlCommand

object DspConfigWrapper {

    private const val AUDIO_SYS = "dsp.audio.provider"
    private const val AUDIO_PLAY_STREAM = "dsp.audio.stream.play"
    private const val AUDIO_RECORD_STREAM = "dsp.audio.stream.record"
    /**
     * These defaults come from the asset, not from preferences, and are used only when no code is
     * stored under the matching key.
     */
    private var defAudioSys: Int
    private var defPlayStream: Int
    private var defRecordStream: Int

    init {
        val config = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json")
        // Any provider name other than sles or oem, including a missing one, maps to code 1.
        val audioSys: String? = StringUtil.getStringValue(config, "provider", "dsp")

        defAudioSys = when {
            audioSys == "sles" -> 2
            audioSys == "oem" -> 3
            else -> 1
        }

        val playStream: String? = StringUtil.getStringValue(config, "play_stream", "dsp")
        // "media" and "music" share code 2, which the string mappings read back as "music";
        // unrecognised or missing names give 6.
        defPlayStream = when {
            playStream == "system" -> 4
            playStream == "ring" -> 3
            playStream == "media" -> 2
            playStream == "music" -> 2
            playStream == "voice" -> 1
            playStream == "notification" -> 5
            else -> 6
        }

        val recordStream: String? = StringUtil.getStringValue(config, "record_stream", "dsp")
        // Unrecognised or missing record names give 4, which the string mappings render as
        // "recognition".
        defRecordStream = when {
            recordStream == "mic" -> 1
            recordStream == "voice" -> 2
            recordStream == "communication" -> 3
            recordStream == "camera" -> 5
            else -> 4
        }
    }

    fun getAudioSysStr(): String {
        return when (audioSys) {
            2 -> "sles"
            3 -> "oem"
            else -> "default"
        }
    }

    fun getRecordStreamStr(): String {
        return when (recordStream) {
            1 -> "mic"
            2 -> "voice"
            3 -> "communication"
            5 -> "camera"
            else -> "recognition"
        }
    }

    fun getPlayStreamStr(): String {
        return when (playStream) {
            1 -> "voice"
            2 -> "music"
            3 -> "ring"
            4 -> "system"
            5 -> "notification"
            else -> "default"
        }
    }

    /**
     * Each block first pushes a different value without persisting it or sending the update
     * command, then re-applies the stored code with both. The pushed setting therefore passes
     * through a change before it settles on the stored value.
     */
    fun checkUpdateConfig() {
        if (SPUtils.getInstance().contains(AUDIO_SYS)) {
            setAudioSys(3, false)
            setAudioSys(audioSys)
        }
        if (SPUtils.getInstance().contains(AUDIO_PLAY_STREAM)) {
            // remove takes the element here, not an index, so dropping the stored and default
            // codes leaves values that differ from both. For example, stored 2 and default 6 leave
            // [1,3,4,5], so 1 is written first and then 2.
            val candidates: ArrayList<Int> = arrayListOf(1, 2, 3, 4, 5, 6)
            candidates.remove(playStream)
            candidates.remove(defPlayStream)
            setPlayStream(candidates[0], false)
            setPlayStream(playStream)
        }
        if (SPUtils.getInstance().contains(AUDIO_RECORD_STREAM)) {
            val candidates: ArrayList<Int> = arrayListOf(1, 2, 3, 4, 5)
            candidates.remove(recordStream)
            candidates.remove(defRecordStream)
            setRecordStream(candidates[0], false)
            setRecordStream(recordStream)
        }
    }

    /**
     * Returns the stored code, or the asset default when the key is absent.
     */
    val audioSys: Int
        get() = SPUtils.getInstance().getInt(AUDIO_SYS, defAudioSys)

    fun setAudioSys(value: Int, needConfig: Boolean = true) {
        val sys = when (value) {
            2 -> "sles"
            3 -> "oem"
            else -> "default"
        }

        // When not idle the whole call is dropped, including the preference write, so the stored
        // code stays as it was.
        if (isIdle) {
            RWWrapper.setConfigString("dsp", "provider", sys, true, false)
            // The update command is sent before the new code is persisted.
            if (needConfig) {
                updateConfig()
                SPUtils.getInstance().put(AUDIO_SYS, value)
            }
        }
    }

    val playStream: Int
        get() = SPUtils.getInstance().getInt(AUDIO_PLAY_STREAM, defPlayStream)

    fun setPlayStream(value: Int, needConfig: Boolean = true) {
        val playStream = when (value) {
            1 -> "voice"
            2 -> "music"
            3 -> "ring"
            4 -> "system"
            5 -> "notification"
            else -> "default"
        }

        if (isIdle) {
            // The playback stream goes to RWWrapper twice: as the audio track stream and as the
            // dsp play_stream config string.
            RWWrapper.setDspAudioTrackStream(playStream)
            RWWrapper.setConfigString("dsp", "play_stream", playStream, true, false)
            if (needConfig) {
                updateConfig()
                SPUtils.getInstance().put(AUDIO_PLAY_STREAM, value)
            }
        }
    }

    val recordStream: Int
        get() = SPUtils.getInstance().getInt(AUDIO_RECORD_STREAM, defRecordStream)

    fun setRecordStream(value: Int, needConfig: Boolean = true) {
        val resource = when (value) {
            1 -> "mic"
            2 -> "voice"
            3 -> "communication"
            5 -> "camera"
            else -> "recognition"
        }

        if (isIdle) {
            // Unlike the other setters, the record source is only passed to RWWrapper and is not
            // written as a config string.
            RWWrapper.setDspAudioRecordSource(resource)
            if (needConfig) {
                updateConfig()
                SPUtils.getInstance().put(AUDIO_RECORD_STREAM, value)
            }
        }
    }

    private val isIdle: Boolean
        private get() {
            // Idle needs both the top-level speaking status to be idle and more than 500 ms since
            // its stopTime; for example, 400 ms after stopping still counts as busy.
            return SpeakingStatusWrapper.instance().topLevelSpeaking()
                .idle && System.currentTimeMillis() - SpeakingStatusWrapper.instance().stopTime > 500
        }

    private fun updateConfig() {
        CommandSetWrapper.doCommand(SlCommand(163))
    }
}

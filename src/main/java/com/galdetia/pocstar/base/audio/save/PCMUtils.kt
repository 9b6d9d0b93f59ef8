/*
 * Decides whether raw PCM audio is saved, based on OemAudioDevice.savePCM, and if it is, creates
 * an empty .pcm file named with a timestamp under the app's external cache directory.
 */
package com.galdetia.pocstar.base.audio.save

import com.galdetia.pocstar.base.OemAudioDevice
import com.galdetia.pocstar.base.base.BaseApplication
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object PCMUtils {
    fun isSavePCM(): Boolean {
        return OemAudioDevice.savePCM
    }

    @Throws(IOException::class)
    fun preSavePCM(isRecord: Boolean): File? {
        // A null return means saving is off, and callers then skip writing.
        if (!isSavePCM()) {
            return null
        }
        // isRecord chooses the record or audio subfolder; the millisecond timestamp keeps names
        // apart between sessions.
        val path =
            if (isRecord) "/pcm/record/" + SimpleDateFormat("yyyy-MM-dd-HH_mm_ss_SSS").format(
                Date()
            ) + ".pcm"
            else "/pcm/audio/" + SimpleDateFormat("yyyy-MM-dd-HH_mm_ss_SSS").format(Date()) + ".pcm"
        val pcmFile = File(BaseApplication.context().externalCacheDir, path)
        // Missing parent folders are created first so that createNewFile can succeed.
        if (pcmFile.parentFile?.exists() == false) {
            pcmFile.parentFile?.mkdirs()
        }
        pcmFile.createNewFile()
        return pcmFile
    }
}

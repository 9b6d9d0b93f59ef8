/*
 * Applies device-specific adjustments chosen through DeviceUtils checks. These raise the music
 * volume at startup, resize the camera view, filter preview sizes and remap volume keys to D-pad
 * keys. On devices that no check matches, each method changes nothing, returns the list unchanged
 * or returns false.
 */
package com.galdetia.pocstar.common.helper

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import android.view.ViewGroup

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.size.Size
import com.galdetia.pocstar.base.base.BaseApplication
import com.galdetia.pocstar.common.utils.DeviceUtils
import com.galdetia.pocstar.common.utils.KeyEventUtils

object DeviceAdapterHelper {
    @JvmStatic
    val TAG: String = "DeviceAdapterHelper"

    @JvmStatic
    fun startApp() {
        if (DeviceUtils.isBQRC26_555()) {
            val audioManager =
                BaseApplication.context().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Flags of 0 set the music stream to its maximum without showing the volume UI.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
        }
    }

    @JvmStatic
    fun initCameraView(camera: CameraView) {
        if (DeviceUtils.isVT980Q() && camera.preview != Preview.SURFACE) {
            camera.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the same params object makes the view apply the mutated height.
            camera.layoutParams = camera.layoutParams
        }
    }

    @JvmStatic
    fun getSupportPreviewSize(source: List<Size>): List<Size> {
        if (DeviceUtils.isVT980Q()) {
            val filterList: MutableList<Size> = ArrayList()
            for (size in source) {
                // Keeps sizes at least 4:3 wide: 1280x720 (1.78) and 640x480 (1.33) stay, while
                // 720x720 (1.0) is dropped. If none qualify, the full list is returned.
                if (size.width / size.height.toFloat() >= 4.0f / 3.0f) {
                    filterList.add(size)
                }
            }
            return if (filterList.isNotEmpty()) filterList else source
        } else {
            return source
        }
    }

    @JvmStatic
    fun keyTransition(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // On isSPRD_F1 devices the volume keys are replayed as D-pad up and down with the same
        // action, and true tells the caller the original key was handled.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && DeviceUtils.isSPRD_F1()) {
            KeyEventUtils.simulateKeyPress(KeyEvent(keyEvent.action, KeyEvent.KEYCODE_DPAD_UP))
            return true
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && DeviceUtils.isSPRD_F1()) {
            KeyEventUtils.simulateKeyPress(KeyEvent(keyEvent.action, KeyEvent.KEYCODE_DPAD_DOWN))
            return true
        }
        return false
    }
}

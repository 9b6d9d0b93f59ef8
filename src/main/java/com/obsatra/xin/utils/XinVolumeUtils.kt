/*
 * Checks whether a key code matches custom volume keys held as decimal strings.
 */
package com.obsatra.xin.utils

object XinVolumeUtils {
    //自定义按键
    private var volumeAddKey: String = ""
    private var volumeReduceKey: String = ""

    /**
     * 是否是自定义音量键
     */
    fun isCusVolume(keyCode: Int): Boolean {
        // Both keys must be non-empty; otherwise every key code gives false.
        if (volumeAddKey.isNotEmpty() && volumeReduceKey.isNotEmpty()) {
            return keyCode.toString() == volumeAddKey || keyCode.toString() == volumeReduceKey
        }
        return false
    }
}

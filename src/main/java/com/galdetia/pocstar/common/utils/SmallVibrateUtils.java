/*
 * Plays one of two fixed, non-repeating vibration patterns when CloudControlWrapper allows
 * vibration, and cancels any vibration.
 */
package com.galdetia.pocstar.common.utils;

import com.blankj.utilcode.util.VibrateUtils;
import com.galdetia.pocstar.common.biz.wrapper.CloudControlWrapper;

public class SmallVibrateUtils {

    public static void shortVibrator() {
        // Durations in ms alternate off and on: wait 100, vibrate 400, wait 600, vibrate 800. The
        // long variant's last pulse is 1800.
        long[] vibratePattern = {100, 400, 600, 800};
        vibrate(vibratePattern, -1);
    }

    public static void longVibrator() {
        long[] vibratePattern = {100, 400, 600, 1800};
        vibrate(vibratePattern, -1);
    }

    /**
     * 申请 android.pemission.VIBRATOR 权限才能执行
     * repeat -1，表示不重复，如果需要重复，修改为数组中的指针取值
     */
    private static void vibrate(long[] pattern, int repeat) {
        if (CloudControlWrapper.getVibrateEnable()) {
            VibrateUtils.vibrate(pattern, repeat);
        }
    }

    public static void cancelVibrator() {
        VibrateUtils.cancel();
    }
}

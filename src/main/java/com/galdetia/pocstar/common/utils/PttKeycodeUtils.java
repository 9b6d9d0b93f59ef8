/*
 * Decides how key codes are treated for push-to-talk. A fixed map gives known media and volume
 * keys a display label, and two checks decide whether a key acts as a volume key or matches the
 * user's saved PTT key. Every method rejects non-positive key codes.
 */
package com.galdetia.pocstar.common.utils;

import android.view.KeyEvent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

import java.util.HashMap;
import java.util.Map;

public class PttKeycodeUtils {
    /**
     * Every entry maps to the same media label, so the map only separates known media and volume
     * keys from all other keys.
     */
    private static final Map<Integer, Integer> keycodeMap = new HashMap<Integer, Integer>() {{
        // 常见音量键
        put(KeyEvent.KEYCODE_VOLUME_DOWN, R.string.ptt_button_media);       // 25
        put(KeyEvent.KEYCODE_VOLUME_UP, R.string.ptt_button_media);         // 24
        // 常见多媒体键
        put(KeyEvent.KEYCODE_MEDIA_STOP, R.string.ptt_button_media);        // 86
        put(KeyEvent.KEYCODE_MEDIA_NEXT, R.string.ptt_button_media);        // 87
        put(KeyEvent.KEYCODE_MEDIA_PREVIOUS, R.string.ptt_button_media);    // 88
        put(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, R.string.ptt_button_media);  // 85
        put(KeyEvent.KEYCODE_MEDIA_PLAY, R.string.ptt_button_media);        // 126
        put(KeyEvent.KEYCODE_MEDIA_PAUSE, R.string.ptt_button_media);       // 127
        put(KeyEvent.KEYCODE_MEDIA_REWIND, R.string.ptt_button_media);      // 89
        put(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, R.string.ptt_button_media);// 90
        // 其他多媒体键
        put(KeyEvent.KEYCODE_MEDIA_CLOSE, R.string.ptt_button_media);       // 128
        put(KeyEvent.KEYCODE_MEDIA_EJECT, R.string.ptt_button_media);       // 129
        put(KeyEvent.KEYCODE_MEDIA_RECORD, R.string.ptt_button_media);      // 130
    }};

    public static String getPttKeycodeShowName(int keycode) {
        if (keycode <= 0) {
            return "";
        }
        if (keycodeMap.containsKey(keycode)) {
            return StringUtils.getString(keycodeMap.get(keycode));
        }
        // Any other positive key code gets the generic hardware button label.
        return StringUtils.getString(R.string.ptt_button_hardware);
    }

    public static boolean isVolumeKeycode(int keycode) {
        if (keycode <= 0 || !ClientAssetsUtils.getInstance().needVolume()) {
            return false;
        }
        boolean isVolumeDevice = RWWrapper.getVolumeAdjustDevice();
        boolean isVolumeKeycode = keycode == KeyEvent.KEYCODE_VOLUME_DOWN || keycode == KeyEvent.KEYCODE_VOLUME_UP;
        // Volume up or down counts only when ClientAssetsUtils reports that volume keys are needed
        // and RWWrapper reports that the device is not a volume-adjust device.
        return isVolumeKeycode && !isVolumeDevice;
    }

    public static boolean isPttShortcut(int keycode) {
        if (keycode <= 0) {
            return false;
        }
        int savedPttKeycode = SPStaticUtils.getInt("CUSTOM_PTT_KEYCODE");
        LogManger.info("LOG_TAG_COMM", "KeycodeMonitorService:isPttShortcut==>" + savedPttKeycode + "===" + keycode);
        // The key code must equal the value saved under "CUSTOM_PTT_KEYCODE". Because keycode is
        // positive at this point, a missing or non-positive saved value never matches.
        return savedPttKeycode == keycode;
    }
}

/*
 * Thin static front for speech playback: each public method fixes a type code and override flag
 * and passes the text to TtsWrapper through one shared private method.
 */
package com.galdetia.pocstar.common.biz.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;

public class TtsManager {
    // ==================== 方法定义 ====================

    public static boolean playNormalTts(int textId, boolean override) {
        return playNormalTts(StringUtils.getString(textId), override);
    }

    /**
     * 播放普通优先级的语音
     *
     * @param override 是否允许覆盖上一条语音
     */
    public static boolean playNormalTts(String text, boolean override) {
        // The numeric type codes here and below are passed unchanged to TtsWrapper; broadcast and
        // fence speech always override what is playing.
        return playTts(4, text, override);
    }

    /**
     * 播放广播优先级的语音
     */
    public static boolean playBroadcastTts(String text) {
        return playTts(180, text, true);
    }

    /**
     * 播放电子围栏语音
     */
    public static boolean playFenceTts() {
        String text = StringUtils.getString(R.string.warnning_step_out);
        return playTts(170, text, true);
    }

    private static boolean playTts(int type, String text, boolean override) {
        // Null or empty text is never sent to the wrapper and is reported as success (true).
        if (ObjectUtils.isNotEmpty(text)) {
            // 将"重"替换为"虫"后再播报
            text=text.replace("重","虫");
            return TtsWrapper.instance().playTts(type, text, override);
        } else {
            return true;
        }
    }

    /**
     * 停止播放语音
     *
     * @param interrupt 是否打断当前播放的语音
     */
    public static void stopTts(boolean interrupt) {
        TtsWrapper.instance().stopTts(interrupt);
    }
}

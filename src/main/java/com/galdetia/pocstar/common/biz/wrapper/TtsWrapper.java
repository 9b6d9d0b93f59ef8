/*
 * Controls text-to-speech playback, volume and the enabled setting through the client returned by
 * SLPocWrapper. playTts stores the priority of the last successful playback in lastPriority.
 * stopTts uses that priority to stop the playback and then resets it to -1. On the Xin screen
 * variants, playback also depends on getXinTtsEnable, which takes a default from the bundled
 * slclient.json and lets a value stored in the XIN_STORE preferences override it.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.ixlanex.slclient.SLPoc;

public class TtsWrapper {
    private static final String XIN_TTS_ENABLE = "xin.enable.tts";
    /**
     * -1 means no successful playTts is waiting to be stopped.
     */
    private int lastPriority = -1;




    /**
     * The holder class creates the instance on first access to instance(), and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static TtsWrapper instance = new TtsWrapper();
    }

    private TtsWrapper() {
    }

    public static TtsWrapper instance() {
        return TtsWrapper.SingletonHolder.instance;
    }

    /**
     * Pushes the stored enable setting to RWWrapper. It uses the Xin setting when
     * VariableWrapper.setIsXin() is true, otherwise the ENABLE_TTS preference, which defaults to
     * true.
     */
    public void resetTtsState() {
        if (VariableWrapper.setIsXin()) {
            boolean enable = getXinTtsEnable();
            RWWrapper.setEnabledTts(enable, true);
        } else {
            boolean enable = SPStaticUtils.getBoolean("ENABLE_TTS", true);
            RWWrapper.setEnabledTts(enable, true);
        }
    }



    /**
     * Returns 0 both when there is no client and when the call fails, so a 0 result does not by
     * itself mean the volume is zero.
     */
    public int getTtsVolume() {
        SLPoc client = SLPocWrapper.instance().client();
        if (client == null) return 0;
        try {
            int ret = client.getVolume(false);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return 0;
    }


    /**
     * 小屏/X系列设备需开启 tts 通知才会播放
     *
     * @param priority 优先级，播放成功后记录，用于停止当前 tts
     * @return true 成功  false 失败
     */
    public boolean playTts(int priority, String text, boolean block) {
        SLPoc client = SLPocWrapper.instance().client();

        if (client == null) return false;

        // On these three screen configurations, a disabled Xin setting makes the call return false
        // without reaching the client.
        if (ConfigWrapper.instance().isScreenSmallXin()
                || ConfigWrapper.instance().isScreenXinDis()
                || ConfigWrapper.instance().isScreenXinNone()) {
            if (!getXinTtsEnable()) {
                return false;
            }
        }

        try {
            boolean ret = client.playTTS(priority, text, block);
            LogManger.print("LOG_TAG_TALK", new StringBuilder("start play(")
                    .append(priority).append(") tts ")
                    .append(ret ? " 成功" : "失败").append(" ").append(text).toString());
            if (ret) {
                lastPriority = priority;
            }
            return ret;
        } catch (Exception e) {
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            return false;
        }
    }

    public boolean stopTts(boolean block) {
        SLPoc client = SLPocWrapper.instance().client();

        if (client == null) return false;

        // There is nothing recorded to stop, so this reports success without calling the client.
        if (lastPriority == -1) {
            LogManger.print("LOG_TAG_TALK", "stop play tts " + lastPriority);
            return true;
        }
        try {
            boolean ret = client.stopTTS(lastPriority, block);
            LogManger.print("LOG_TAG_TALK", "stop play tts " + lastPriority);
            // lastPriority is kept when the client refuses, so a later stopTts retries the same
            // priority.
            if (ret) {
                lastPriority = -1;
            }
            return ret;
        } catch (Exception e) {
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            return false;
        }
    }

    public boolean setTtsVolume(int volume) {
        SLPoc client = SLPocWrapper.instance().client();
        if (client == null) return false;
        try {
            LogManger.debug("LOG_TAG_CLIENT", "setTtsVolume " + volume);
            boolean ret = client.setVolume(volume, true);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            return false;
        }
    }

    /**
     * 当界面通知tts,会通过这个函数获取是否开启tts通知
     *
     * @return true 代表通知 false代表不通知
     */
    public boolean getXinTtsEnable() {
        // The asset is read on every call. tts_default is looked up under the "xin" key and
        // defaults to false, and a value saved by setXinTtsEnable takes precedence over it.
        String slclient = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
        String[] keyArray = new String[]{"xin"};
        boolean tts_default = StringUtil.getBooleanValue(slclient, "tts_default", false, keyArray);
        boolean value = SPUtils.getInstance("XIN_STORE").getBoolean(XIN_TTS_ENABLE, tts_default);
        return value;
    }

    public void setXinTtsEnable(boolean enable) {
        SPUtils.getInstance("XIN_STORE").put(XIN_TTS_ENABLE, enable);
    }
}

/*
 * Fluent wrapper over the system AudioManager that reads and changes the volume of a single
 * stream. The stream type is taken once from AudioChannelManager.getLocalVolumeType() in the
 * constructor and kept for the life of the instance. setFlag stores the UI and sound flags that
 * addVoiceSystem and subVoiceSystem pass on. setVoice always uses no flags and reports the new
 * level as a percentage through get100CurrentVolume.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.IntDef;

import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioWrapper {
    public static final int FLAG_NOTHING = 0;
    /**
     * 显示音量改变界面
     */
    public static final int FLAG_SHOW_UI = AudioManager.FLAG_SHOW_UI;

    /**
     * 设置音量时播放音频信号
     */
    public static final int FLAG_PLAY_SOUND = AudioManager.FLAG_PLAY_SOUND;

    private AudioManager audioManager;

    /**
     * Defaults to 0 (FLAG_NOTHING), so raising or lowering shows no volume panel and plays no
     * sound until setFlag changes it.
     */
    @FLAG
    private int NOW_FLAG = 0;

    /**
     * Fixed at construction, so a later change of the local volume type needs a new AudioWrapper.
     */
    private int NOW_AUDIO_TYPE;

    public AudioWrapper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        NOW_AUDIO_TYPE = AudioChannelManager.getLocalVolumeType();
    }

    public int getNowAudioType() {
        return NOW_AUDIO_TYPE;
    }

    /**
     * 获取系统最大音量
     */
    public int getSystemMaxVolume() {
        int max_voice_system = audioManager.getStreamMaxVolume(NOW_AUDIO_TYPE);
        return max_voice_system;
    }

    /**
     * 获取系统最小音量
     */
    public int getSystemMinVolume() {
        return audioManager.getStreamMinVolume(NOW_AUDIO_TYPE);
    }

    /**
     * 获取系统当前音量
     */
    public int getSystemCurrentVolume() {
        int current_voice_system = audioManager.getStreamVolume(NOW_AUDIO_TYPE);
        return current_voice_system;
    }

    /**
     * 获取当前音量百分比大小
     */
    public int get100CurrentVolume() {
        int max_voice_system = getSystemMaxVolume();
        int current_voice_system = getSystemCurrentVolume();

        // Integer arithmetic truncates: a current 7 of max 15 gives 700 / 15 = 46.
        int nowVoiceIntVaule = current_voice_system * 100 / max_voice_system;
        return nowVoiceIntVaule;
    }

    /**
     * FLAG is declared with flag = true, so values may be OR-ed together, for example FLAG_SHOW_UI
     * | FLAG_PLAY_SOUND.
     */
    public AudioWrapper setFlag(@FLAG int flag) {
        this.NOW_FLAG = flag;
        return this;
    }

    /**
     * 调大音量
     */
    public AudioWrapper addVoiceSystem() {
        // Moves the stream one step up using whatever flag setFlag last stored.
        audioManager.adjustStreamVolume(NOW_AUDIO_TYPE
                , AudioManager.ADJUST_RAISE
                , NOW_FLAG);
        return this;
    }

    /**
     * 调小音量
     */
    public AudioWrapper subVoiceSystem() {
        audioManager.adjustStreamVolume(NOW_AUDIO_TYPE
                , AudioManager.ADJUST_LOWER
                , NOW_FLAG);
        return this;
    }

    /**
     * 设置当前音量值
     */
    public int setVoice(int pVoice) {
        //设置系统音量，音量值范围为0 - getStreamMaxVolume的返回值，不显示音量界面
        audioManager.setStreamVolume(NOW_AUDIO_TYPE, pVoice, 0);
        //设置后返回当前音量百分比
        return get100CurrentVolume();
    }

    @IntDef(value = {FLAG_NOTHING, FLAG_SHOW_UI, FLAG_PLAY_SOUND}, flag = true)
    @Retention(RetentionPolicy.SOURCE)
    public @interface FLAG {
    }
}

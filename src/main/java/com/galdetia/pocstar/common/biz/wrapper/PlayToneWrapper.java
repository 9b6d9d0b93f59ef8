/*
 * Plays prompt tones for PTT, message, call, alarm and SOS events through the POC client obtained
 * from SLPocWrapper. Most event methods first call initTonePriority, which loads one priority per
 * event from RWWrapper into static fields once. They then check a cloud-control or preference
 * switch where there is one, and pass a WAV file name, that priority, a play duration and a loop
 * flag to playWav, which builds the full path under the WAV cache directory. playPttLimitAlarm and
 * playNoSpeakAlarm skip the priority load and pass priority 0.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.otaliastudios.cameraview.CameraView;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.common.utils.WavUtils;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 音频播放服务
 */
public class PlayToneWrapper {


    /**
     * Set only after every priority has been read, so later changes to the RWWrapper values are
     * not picked up by this process.
     */
    private static boolean isInitTonePriority;
    /**
     * Every priority field stays at the int default 0 until initTonePriority has run.
     */
    public static int speak_send;                // 本端摘麦放麦，发送语音等
    public static int electronic_fence_alarm;    // 电子围栏告警
    public static int received_new_message;      // 有新消息
    public static int received_voice_invite;     // 收到语音呼叫邀请
    public static int received_video_invite;     // 收到视频呼叫邀请
    public static int received_patrol_notify;    // 收到对讲机巡检邀请
    public static int received_fire_notify;         // 收到消防告警
    public static int send_voice_invite;         // 发出语音呼叫邀请
    public static int send_video_invite;         // 发出视频呼叫邀请
    public static int generate_single_group_success;    // 对方接受呼叫邀请
    public static int sos_received;                     // 接收到sos求救呼叫
    public static int msg_voice;                        // 收到有语音消息
    private static int tts_app_version;                 // 最新app版本
    private static int sos_send;                        // 用户操作触发：发送sos成功呼叫
    private static int call_invite_reminder;            // 语音呼叫邀请超时提醒

    /**
     * 初始化播报的优先级
     */
    public static void initTonePriority() {

        if (isInitTonePriority) {
            return;
        }
        // Each RWWrapper value is narrowed to int by a cast before it is used as a playWav
        // priority.
        speak_send = (int) RWWrapper.getSpeakSndPriority();
        electronic_fence_alarm = (int) RWWrapper.getElectronicFenceAlarmPriority();
        received_new_message = (int) RWWrapper.getReceivedNewMessagePriority();
        received_voice_invite = (int) RWWrapper.getReceivedVoiceInvitePriority();
        received_video_invite = (int) RWWrapper.getReceivedVideoInvitePriority();
        received_patrol_notify = (int) RWWrapper.getReceivedPatrolNotifyPriority();
        received_fire_notify = (int) RWWrapper.getReceivedFireNotifyPriority();
        send_voice_invite = (int) RWWrapper.getSendVoiceInvitePriority();
        send_video_invite = (int) RWWrapper.getSendVideoInvitePriority();
        generate_single_group_success = (int) RWWrapper.getGenerateSingleGroupSuccessPriority();
        sos_received = (int) RWWrapper.getSosReceivedPriority();
        msg_voice = (int) RWWrapper.getMsgVoicePriority();
        tts_app_version = (int) RWWrapper.getTtsAppVersionPriority();
        sos_send = (int) RWWrapper.getSosSendPriority();
        call_invite_reminder = (int) RWWrapper.getCallInviteReminderPriority();


        // The flag is set last, so if any getter above throws, the next call retries the whole
        // load.
        isInitTonePriority = true;
    }


    /**
     * 摘麦音分割播放时长(毫秒)，-1表示尚未计算
     */
    private static int ptt_up_duration_millis = -1;

    /**
     * 高频PTT模式下，发言
     */
    public static void highFrequencyPTT() {
        initTonePriority();
        // The split length is measured only on the first call and cached in the static field for
        // later calls.
        if (ptt_up_duration_millis == -1) {
            long wavDuration = WavUtils.getWavDuration(getWAVPath(Wav.ptt_up));
            // The range check keeps the cast from wrapping; an out-of-range length leaves the
            // field at -1.
            if (wavDuration >= Integer.MIN_VALUE && wavDuration <= Integer.MAX_VALUE) {
                ptt_up_duration_millis = (int) wavDuration;
            }
            //毫秒数小于100的加上50
            if (ptt_up_duration_millis >= 0 && ptt_up_duration_millis < 100) {
                ptt_up_duration_millis += 50;
            }
            //分割失败的用原音频播放方法(未分割)
            if (ptt_up_duration_millis == -1) {
                ptt_up_duration_millis = 0;
            }
        }
        LogManger.debug("高频PTT:超频PTT被激发，播放摘麦音");
        // A positive length is passed as playDuration with looping on; otherwise the
        // three-argument overload passes duration 0.
        if (ptt_up_duration_millis > 0) {//分割播放
            playWav(speak_send, Wav.ptt_up, ptt_up_duration_millis, true);
            LogManger.debug("高频PTT:超频PTT摘麦音播放执行时间间隔");
        } else {//未分割播放
            playWav(speak_send, Wav.ptt_up, true);
        }
    }

    /**
     * 电子围栏告警
     */
    public static void electronicFenceAlarm() {
        initTonePriority();
        // The alarm loops with a 30000 ms duration.
        playWav(electronic_fence_alarm, Wav.electronic_fence_alarm, 30 * 1000, true);
    }

    /**
     * 有新消息
     */
    public static void receivedNewMessage() {
        // When the cloud switch is off, nothing plays and priorities are not loaded.
        if (CloudControlWrapper.getNewMessageEnable()) {
            initTonePriority();
            playWav(received_new_message, Wav.received_new_message, true);
        }
    }

    /**
     * 收到语音呼叫邀请
     */
    public static void receivedVoiceInvite() {
        if (CloudControlWrapper.getSingeCallComeEnable()) {
            initTonePriority();
            //全双工播放60s，否则播放30s
            int durationMillis = RWWrapper.isFullDuplex() ? (60 * 1000) : (30 * 1000);
            playWav(received_voice_invite, Wav.received_voice_invite, durationMillis, true);
        }
    }

    /**
     * 收到语音呼叫邀请超时提醒
     */
    public static void receivedVoiceInviteReminder() {
        initTonePriority();
        // Integer.MAX_VALUE is the largest duration the int parameter can carry, and it is
        // combined with looping.
        playWav(call_invite_reminder, Wav.call_invite_reminder, Integer.MAX_VALUE, true);
    }

    /**
     * 收到视频呼叫邀请
     */
    public static void receivedVideoInvite() {
        initTonePriority();
        playWav(received_video_invite, Wav.received_video_invite, 30 * 1000, true);
    }

    /**
     * 收到对讲机巡检邀请
     */
    public static void receivedPatrolNotify() {
        initTonePriority();
        playWav(received_patrol_notify, Wav.received_patrol_notify, 30 * 1000, true);
    }

    /**
     * 收到消防告警
     */
    public static void receivedFireNotify() {
        initTonePriority();
        playWav(received_fire_notify, Wav.received_fire_notify, 30 * 1000, true);
    }

    /**
     * 发出语音呼叫邀请
     */
    public static void sendVoiceInvite() {
        if (CloudControlWrapper.getSingeCallSendEnable()) {
            initTonePriority();
            //全双工播放60s，否则播放30s
            int durationMillis = RWWrapper.isFullDuplex() ? (60 * 1000) : (30 * 1000);
            // Outgoing invites pass bCircle false, unlike the incoming invite tones, which loop.
            playWav(send_voice_invite, Wav.send_voice_invite, durationMillis, false);
        }
    }

    /**
     * 发出视频呼叫邀请
     */
    public static void sendVideoInvite() {
        initTonePriority();
        playWav(send_video_invite, Wav.send_video_invite, 30 * 1000, false);
    }

    /**
     * 对方接受呼叫邀请
     */
    public static void enterTempGroupTone() {
        initTonePriority();
        playWav(generate_single_group_success, Wav.generate_single_group_success, true);
    }

    /**
     * SOS告警
     */
    public static void sosReceived() {
        // The preference defaults to true, so the tone plays when the key has never been written.
        if (SPStaticUtils.getBoolean("SOS_ALARM_TONE_TOGGLE", true)) {
            initTonePriority();
            playWav(sos_received, Wav.sos_received, Integer.MAX_VALUE, true);
        }
    }

    /**
     * Mandown发送
     */
    public static void mandownSend() {
        initTonePriority();
        //Mandown与sos使用同一段音频
        playWav(sos_received, Wav.sos_received, Integer.MAX_VALUE, true);
    }

    /**
     * 发送SOS成功
     */
    public static void sosSend() {
        if (CloudControlWrapper.getSosSendSuccessEnable()) {
            initTonePriority();
            // There is no duration and no looping here, and the priority is sos_send rather than
            // sos_received.
            playWav(sos_send, Wav.send_sos_success, false);
        }
    }

    private static void playWav(int priority, String wavName, boolean circle) {
        // Passes a playDuration of 0; highFrequencyPTT also ends up here when its measured length
        // is 0.
        playWav(priority, wavName, 0, circle);
    }

    /**
     * PTT 本端摘麦 已经被禁言的提示音
     */
    public static void playPttLimitAlarm() {
        if (CloudControlWrapper.getNotSpeakToneEnable()) {
            // Uses the literal priority 0 and does not call initTonePriority.
            playWav(0, Wav.ptt_limit_tone, false);
        }
    }

    /**
     * 摘麦超时未说话提示音
     */
    public static void playNoSpeakAlarm() {
        if (RWWrapper.getEnabledNoSpeak()) {
            playWav(0, Wav.no_speak_reminder, false);
        }
    }

    /**
     * Builds the same cache-directory path as getWAVPath, then logs the client's return value
     * together with the priority and file name. Any exception, including one from SLPocWrapper or
     * the client, is printed and swallowed, so callers never see a failure.
     */
    public static void playWav(final int priority, String wavName, int playDuration, boolean bCircle) {
        try {
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", " /playWav ret =" + SLPocWrapper.instance().client()
                    .playWav(priority, CachePathWrapper.getWavCacheDirectory() + File.separator + wavName, playDuration, bCircle) + "/priority=" + priority + "/fileName=" + wavName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopPlay() {
        try {
            // Logs the result of stopPlayFile(false); as in playWav, any exception is printed and
            // swallowed.
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", " /stopPlay ret =" + SLPocWrapper.instance().client().stopPlayFile(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void copyAssertWavToSdcard() {
        // Copies the asset subdirectory "wav" through AssetUtils.
        AssetUtils.copyAssetChildDirectory("wav");
    }

    /**
     * Used only by highFrequencyPTT to measure the pickup tone's length.
     */
    private static String getWAVPath(String fileName) {
        return CachePathWrapper.getWavCacheDirectory() + File.separator + fileName;
    }

    /**
     * 通过反射调用CameraView的playSound播放快门声
     */
    public static void playCameraViewTone(CameraView cameraView) {
        try {
            String methodName = "playSound";
            // getDeclaredMethod searches only the exact runtime class, so for a subclass of
            // CameraView the lookup throws and is caught below.
            Method method = cameraView.getClass().getDeclaredMethod(methodName, int.class);
            // Allows invocation even if playSound is not public.
            method.setAccessible(true);
            method.invoke(cameraView, android.media.MediaActionSound.SHUTTER_CLICK);
        } catch (Exception e) {
            // Any reflection failure is printed and no sound plays.
            e.printStackTrace();
        }
    }


    /**
     * 提示音接口名
     */
    interface Wav {
        //松麦提示音
        String ptt_down = "tonedown.wav";
        //摘麦提示音
        String ptt_up = "toneup.wav";
        //已被禁言的提示音
        String ptt_limit_tone = "alert.wav";
        //电子围栏告警
        String electronic_fence_alarm = "voice_fence.wav";
        //有新消息
        String received_new_message = "new_message.wav";
        //收到语音呼叫邀请
        String received_voice_invite = "callin.wav";
        //收到视频呼叫邀请
        String received_video_invite = "callin.wav";
        //收到对讲机巡检邀请
        String received_patrol_notify = "callin.wav";
        //收到消防告警
        String received_fire_notify = "sos_received.wav";
        //发出语音呼叫邀请
        String send_voice_invite = "call_wait_tone.wav";
        //发出视频呼叫邀请
        String send_video_invite = "call_wait_tone.wav";
        //对方接受呼叫邀请
        String generate_single_group_success = "call_success.wav";
        //SOS告警
        String sos_received = "sos_received.wav";
        //发送SOS成功
        String send_sos_success = "send_sos_success.wav";
        //摘麦超时未说话提示音
        String no_speak_reminder = "no_speak_reminder.wav";
        //收到语音呼叫邀请超时提醒
        String call_invite_reminder = "call_invite_reminder.wav";
    }
}

/*
 * Gates and issues push-to-talk requests, and handles voice-message recording and playback, on top
 * of the client returned by SLPocWrapper. startSpeak runs a fixed chain of checks on network,
 * group, account, membership, call and video state. It asks the client to speak only when every
 * check passes, and records which key type started the talk. stopSpeak forwards a stop only from
 * that same key type. The recording, conversion and playback methods return early when no client
 * exists, and they log any Throwable from the client instead of propagating it.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.CallManager;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TalkWrapper {
    private static volatile TalkWrapper instance;
    /**
     * Key type of the last PTT start the client accepted. It is static, so every caller shares it,
     * and stopSpeak compares against it so that a release from a different key does not end the
     * talk.
     */
    private static String lastPttKeyType;
    private TalkWrapper() {
    }

    public static TalkWrapper instance() {
        if (null == instance) {
            synchronized (TalkWrapper.class) {
                if (null == instance) {
                    instance = new TalkWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Tracks press and release requests, not the client's state: startSpeak sets it and stopSpeak
     * clears it before any of their checks run.
     */
    private boolean isStartSpeaking = false;

    public boolean isStartSpeaking() {
        return isStartSpeaking;
    }

    /**
     * Returns the literal text "null", not a null reference, when no group is playing or the
     * speaker has no user, so callers can concatenate the result directly.
     */
    public String speakingMemberName() {
        Types.Member member = speakingMember();
        if (member == null || member.user == null) return "null";
        return member.user.name;
    }

    /**
     * Scans all group statuses and returns the speaker of the first one marked playing. Later
     * playing groups are ignored, and the result is null for an empty list or when no group is
     * playing.
     */
    public Types.Member speakingMember() {
        List<Types.GroupStatus> allGroupStatus = GroupWrapper.instance().getGroupStatus(0, false);
        if (allGroupStatus == null || allGroupStatus.size() == 0) return null;
        for (Types.GroupStatus groupStatus : allGroupStatus) {
            if (groupStatus != null && groupStatus.playing) {
                return groupStatus.speaker;
            }
        }
        return null;
    }

    /**
     * The checks run in this order, and the first failure returns after a toast or log, so the
     * user sees only one reason. For example, with no network and no group, only the network
     * message appears. The client is asked to speak only after every check passes.
     */
    public void startSpeak(String pttKeyType) {
        LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "-----------------------调起底层库PTT-------------------------");
        // Set even when a check below rejects the request, so it records the press rather than a
        // successful start.
        isStartSpeaking = true;
        if (SLPocWrapper.instance().client() == null) {
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "SLPocWrapper.instance().client() is null");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.network_err);
            return;
        }

        if (GroupWrapper.instance().getCurrentGroup() == null) {
            showToast(R.string.no_group);
            return;
        }

        Types.User account = AccountWrapper.instance().getMyself();
        if (account == null) {
            showToast(R.string.offline);
            return;
        }
        if (!account.online) {
            showToast(R.string.offline);
            return;
        }
        if (!account.audio_enabled) {
            showToast(R.string.speak_failed_audio_disable);
            PlayToneWrapper.playPttLimitAlarm();
            return;
        }

        // Being online is not enough: the account must also appear in the loaded member list.
        Types.Member me = MemberWrapper.instance().getMemberByUserId(account.uid);
        if (me == null) {
            showToast(R.string.no_group_members);
            return;
        }

        // A repeated start while already speaking is dropped with only a log entry and no toast.
        if (SpeakingStatusWrapper.instance().meSpeaking()) {
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "自己正在讲话,无法再对讲");
            return;
        }
        //禁言模式
        if (!GroupWrapper.instance().isGroupAudioEnable()
                && GroupWrapper.instance().isCurrentNormalGroup(false) ) {
            showToast(R.string.cannot_speak_as_normal_group_no_permission);
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "固定群组禁言");
            return;
        }

        // 通话中 如果正在通话，不能按对讲
        if (CallManager.getInstance().getCallState() == CallManager.CallState.CONNECTED) {
            showToast(R.string.voice_call_not_allow_ptt);
            return;
        }
        // X系列-视频传输中 （需要先停止视频才能按对讲）
        if (ConfigWrapper.instance().isScreenXinDis()
                && ClientAssetsUtils.getInstance().isVideoRTC()
                && !isVideoIdle()) {
            showToast(ResourceUtils.getStringIdByName("xin_dis_speak_video_ing"));
            return;
        }
        // 讲话频率太高，提醒
        if (SpeakingStatusWrapper.instance().isHighFrequencyRepeatedPTT()) {
            PlayToneWrapper.highFrequencyPTT();
            return;
        }
        try {
            // Only a true result from the client updates lastPttKeyType; a refused start leaves
            // the previous value in place.
            boolean ret = SLPocWrapper.instance().client().startSpeak(false);
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "-----------------------调起底层库PTT结果:ret=" + ret + "-------------------------");
            if (ret){
                lastPttKeyType = pttKeyType;
                LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "当前对讲类型: " + lastPttKeyType);
            }
            LogManger.print(Log.VERBOSE, "LOG_TAG_CLIENT", "startSpeak ret=" + ret);
        } catch (Throwable e) {
            // Any Throwable from the client, including runtime errors, is logged here and not
            // rethrown.
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 视频传输完成，视频 空闲，否则不能发起对讲
     */
    private boolean isVideoIdle() {
        return VideoWrapper.instance().isIdle();
    }

    /**
     * Clears isStartSpeaking first, then forwards the stop only when pttKeyType equals the key
     * type of the last accepted start. For example, after an accepted start with "A",
     * stopSpeak("B") is logged and ignored, while stopSpeak("A") stops the talk. A stop that
     * arrives before any accepted start is also ignored, because the stored type is still null.
     */
    public void stopSpeak(String pttKeyType) {
        isStartSpeaking = false;
        if (SLPocWrapper.instance().client() == null) {
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "SLPocWrapper.instance().client() is null");
            return;
        }
        if (!pttKeyType.equals(lastPttKeyType)){
            LogManger.print(Log.DEBUG, "LOG_TAG_CLIENT", "当前对讲类型: " + lastPttKeyType + " 结束对讲类型: " + pttKeyType);
            return;
        }
        try {
            LogManger.print(Log.VERBOSE, "LOG_TAG_CLIENT", "stopSpeak  ret=" + SLPocWrapper.instance().client().stopSpeak(false));
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }


    /**
     * Small Xin screens use the compact toast helper; every other configuration uses the standard
     * short toast.
     */
    private void showToast(int stringId) {
        if (ConfigWrapper.instance().isScreenSmallXin()) {
            SmallToastUtil.showToast(stringId);
        } else {
            ToastUtils.showShort(stringId);
        }
    }

    /**
     * Starts a client recording with fixed arguments, including the codec name "amrnb". The
     * boolean result is only logged, not returned.
     */
    public void startRecord() {
        if (SLPocWrapper.instance().client() == null) return;
        try {
            boolean ret = SLPocWrapper.instance().client().startRecord(1, 60, "amrnb", false);
            LogManger.print("LOG_TAG_TALK", "startRecord  ret=" + ret);
        } catch (Throwable e) {
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }


    /**
     * Stops the recording, then names the converted file after the MD5 hash of the raw recording's
     * contents, so identical audio gets the same name. The extension is .samr when AES256 is
     * enabled and .amr otherwise. The client converts into that path, and the returned MediaFile's
     * path is rewritten to point to it. Any failure, including a null MediaFile from the client,
     * is caught and yields null.
     */
    public Types.MediaFile stopRecord() {
        if (SLPocWrapper.instance().client() == null) return null;
        try {
            Types.MediaFile ret = SLPocWrapper.instance().client().stopRecord(false);

            String fileName = EncryptUtils.encryptMD5File2String(ret.path);
            String filePath;
            if (AES256Wrapper.INSTANCE.isEnable()) {
                filePath = CachePathWrapper.getAudioCacheDirectory() + fileName + ".samr";
            } else {
                filePath = CachePathWrapper.getAudioCacheDirectory() + fileName + ".amr";
            }
            SLPocWrapper.instance().client().convertRecordFoolish(filePath, false);
            ret.path = filePath;
            LogManger.print("LOG_TAG_TALK", "stopRecord  " + ret);

            return ret;
        } catch (Throwable e) {
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            return null;
        }
    }

    /**
     * @return true 成功  false 失败
     */
    public boolean playRecord(String filepath, int priority) {
        if (SLPocWrapper.instance().client() == null) {
            return false;
        }
        boolean ret = false;
        try {
            String pt = String.valueOf(BizUtil.getVoicePayload(filepath));
            ret = SLPocWrapper.instance().client().playFoolishFile(PlayToneWrapper.msg_voice, filepath, pt, false);
            LogManger.print("LOG_TAG_TALK", "playRecord::priority=" + PlayToneWrapper.msg_voice + " PlayType:" + pt + "  filepath=" + filepath + "   /ret=" + ret);
            // Only a refusal triggers the tip check; an exception skips it.
            if (!ret) {
                showFailTip(filepath);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return ret;
    }

    /**
     * Shows a tip only when BizUtil reports that the file failed AES256 decoding; other playback
     * failures stay silent. The screen check here uses isScreenSmall, unlike showToast.
     */
    private void showFailTip(String filepath) {
        boolean isAESDecodeFailByDeviceChanged = BizUtil.isAES256DecodeFail(filepath);
        if (!isAESDecodeFailByDeviceChanged) {
            return;
        }
        if (ConfigWrapper.instance().isScreenSmall()) {
            SmallToastUtil.showToast(R.string.play_encode_record_fail_tip);
        } else {
            ToastUtils.showShort(R.string.play_encode_record_fail_tip);
        }
    }

    public void stopPlayFile() {
        if (SLPocWrapper.instance().client() == null) return;
        try {
            boolean ret = SLPocWrapper.instance().client().stopPlayFile(false);
            LogManger.print("LOG_TAG_TALK", "stopPlayFile  ret=" + ret);
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * Converts into the audio cache directory path itself and returns that path, even when the
     * conversion throws. Returns an empty string when no client exists.
     */
    public String convertRecordFoolish() {
        if (SLPocWrapper.instance().client() == null) return "";
        String filePath = "";

        try {
            filePath = "" + CachePathWrapper.getAudioCacheDirectory();
            SLPocWrapper.instance().client().convertRecordFoolish(filePath, false);
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return filePath;
    }

    /**
     * Asks the client to replay its last recording; errors are only logged.
     */
    public void playRecordLast() {
        if (SLPocWrapper.instance().client() == null) return;
        try {
            SLPocWrapper.instance().client().playLastRecord(1, false);
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface PttType {
    }
}

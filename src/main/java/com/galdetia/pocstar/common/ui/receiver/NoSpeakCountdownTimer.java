/*
 * Counts down a no-speak period for one group. It plays an alarm tone when a set amount of time is
 * left, reports the group to its listener at the end, and restarts itself when repeat is set.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.os.CountDownTimer;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.PlayToneWrapper;

/**
 * ptt停播倒计时，有播放警报提示
 */
public class NoSpeakCountdownTimer extends CountDownTimer {
    public boolean repeat;
    public long groupId;
    public long totalMills;
    public long alarmMills;

    private final NoSpeakCountdownListener mListen;

    public interface NoSpeakCountdownListener{
        void sosAlarm(long groupId);
    }

    /**
     *
     * @param totalMills 倒计时总时间 ms
     * @param alarmMills 播放警报剩余时间 ms
     */
    public NoSpeakCountdownTimer(long groupId, boolean repeat, long totalMills, long alarmMills, long interval, NoSpeakCountdownListener mListen) {
        super(totalMills, interval);
        this.repeat = repeat;
        this.groupId = groupId;
        this.totalMills = totalMills;
        this.alarmMills = alarmMills;
        this.mListen = mListen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both values are cut to whole seconds before comparing. For example, alarmMills 10000
        // matches any tick with 10000 to 10999 ms left. With an interval longer than a second,
        // that second can be skipped and no tone plays.
        long leftMsms = millisUntilFinished/1000;
        long alarmMillsecond = alarmMills/1000;
        if(leftMsms==alarmMillsecond) {
            LogManger.print("startNoSpeakCountTimer："+"播放警报");
            PlayToneWrapper.playNoSpeakAlarm();
        }
    }

    @Override
    public void onFinish() {
        // With no listener the timer neither reports nor restarts, even when repeat is true.
        if(null != mListen) {
            mListen.sosAlarm(groupId);
            if(repeat) {
                LogManger.print("startNoSpeakCountTimer："+"continue");
                // start() reuses the totalMills and interval given to super in the constructor.
                // Changing the public totalMills field afterwards does not change the length of
                // the restarted countdown.
                this.start();
            }
        }
    }
}

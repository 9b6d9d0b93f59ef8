/*
 * Maps media-button broadcasts to push-to-talk and group switching. With a KeyEvent, only
 * ACTION_DOWN is acted on: previous and next post SwitchGroupEvent with false and true, and
 * play-pause or headset hook toggles speaking based on TalkWrapper's current state. Without a
 * KeyEvent, a static counter cycles through four broadcasts, starting speech on the first and
 * stopping it on the third.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.event.forward.SwitchGroupEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;

public class MediaButtonReceiver extends BroadcastReceiver {

    /**
     * Static, so the count is shared by all instances and kept between broadcasts. Trace from 0:
     * the 1st broadcast makes it 1 and starts speaking, the 2nd makes it 2 and does nothing, the
     * 3rd makes it 3 and stops, and the 4th makes it 4 and resets it to 0. The 5th then starts
     * again.
     */
    private static int triggerTimes = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        KeyEvent parcelableEx = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

        LogManger.print(Log.VERBOSE, "LOG_TAG_COMM","MediaButtonReceiver:MEDIA_BUTTON11  "+action);
        if(parcelableEx==null) {
            LogManger.print(Log.VERBOSE, "LOG_TAG_COMM","MediaButtonReceiver:parcelableEx null");
        }
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {

            // 无按键事件时按触发次数切换开始/停止说话
            if(parcelableEx==null) {
                LogManger.print(Log.VERBOSE, "LOG_TAG_COMM","MediaButtonReceiver:ACTION_MEDIA_BUTTON parcelableEx null triggerTimes"+triggerTimes);
                triggerTimes++;
                if(triggerTimes==1) {
                    TalkWrapper.instance().startSpeak("hotKeySpeak");
                } else if(triggerTimes==3) {
                    TalkWrapper.instance().stopSpeak("hotKeySpeak");
                } else if(triggerTimes > 3){
                    triggerTimes = 0;
                }
            } else {
                int keyCode = parcelableEx.getKeyCode();
                int keyAction = parcelableEx.getAction();
                // ACTION_UP is received but ignored, so each press acts once, on its down edge.
                switch (keyAction) {
                    case KeyEvent.ACTION_DOWN:
                        LogManger.print(Log.VERBOSE, "LOG_TAG_COMM","MediaButtonReceiver:MEDIA_BUTTON22 keyCode"+keyCode+" keyAction="+keyAction);
                        if (KeyEvent.KEYCODE_MEDIA_PREVIOUS == keyCode) {//后向
                            EventBusUtil.post(new SwitchGroupEvent(false));
                        } else if (KeyEvent.KEYCODE_MEDIA_NEXT == keyCode) {//前向
                            EventBusUtil.post(new SwitchGroupEvent(true));
                        }
                        // 手机侧键触发按住说话
                        else if(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE == keyCode || KeyEvent.KEYCODE_HEADSETHOOK == keyCode) {
                            LogManger.print(Log.VERBOSE, "LOG_TAG_COMM","MediaButtonReceiver:KEYCODE_MEDIA_PLAY_PAUSE");
                            dealMediaPlayPausePttKey();
                        }
                        break;
                    case KeyEvent.ACTION_UP:
                        break;
                }
            }
        }
    }

    /**
     * Toggles rather than holds: each down press checks isStartSpeaking and flips the state, so
     * one press starts speech and the next stops it. It uses the same "hotKeySpeak" tag as the
     * counter path in onReceive.
     */
    private void dealMediaPlayPausePttKey() {
        // 手机有线耳机键触发说话的处理
        LogManger.info("LOG_TAG_COMM", "dealMediaPlayPausePttKey");
        if(TalkWrapper.instance().isStartSpeaking()) {
            LogManger.info("LOG_TAG_COMM", "dealMediaPlayPausePttKey stop");
            TalkWrapper.instance().stopSpeak("hotKeySpeak");
        } else {
            LogManger.info("LOG_TAG_COMM", "dealMediaPlayPausePttKey start");
            TalkWrapper.instance().startSpeak("hotKeySpeak");
        }
    }

}

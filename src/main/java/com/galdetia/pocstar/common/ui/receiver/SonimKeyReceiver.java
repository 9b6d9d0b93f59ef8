/*
 * Maps two vendor PTT key-down and key-up actions to starting and stopping speech with the
 * "appSpeak" tag, the same tag PocConfigReceiver uses. Any other action is ignored.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;

/**
 * Sonim设备PTT按键触发对讲
 */
public class SonimKeyReceiver extends BroadcastReceiver {
    private final static String PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    private final static String PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (PTT_KEY_DOWN.equals(action)) {
            TalkWrapper.instance().startSpeak("appSpeak");
        } else if (PTT_KEY_UP.equals(action)) {
            TalkWrapper.instance().stopSpeak("appSpeak");
        }
    }

}

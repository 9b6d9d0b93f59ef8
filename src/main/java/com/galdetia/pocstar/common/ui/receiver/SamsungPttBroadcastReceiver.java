/*
 * Turns a vendor hard-key report broadcast into talk control. For the key code held in
 * KEYCODE_PTT, report type 1 starts speaking and type 2 stops, both with the "appSpeak" tag. Other
 * actions, keys and types are ignored.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;

/**
 * 三星设备通过物理按键PTT通知POC对讲
 */
public class SamsungPttBroadcastReceiver extends BroadcastReceiver {
    private final static int KEYCODE_PTT = 1015;
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.samsung.android.knox.intent.action.HARD_KEY_REPORT".equals(intent.getAction())) {
            int keyCode = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_CODE", 0);
            // The defaults 0 and -1 match no branch, so a report missing either extra does
            // nothing.
            int type   = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE", -1);
            if (keyCode == KEYCODE_PTT && type == 1) {// XCover PTT按下
                LogManger.print(Log.INFO, "LOG_TAG_COMM", "XCover Key pressed!!!!");
                TalkWrapper.instance().startSpeak("appSpeak");
            } else if (keyCode == KEYCODE_PTT && type == 2) {// XCover PTT松开
                LogManger.print(Log.INFO, "LOG_TAG_COMM", "XCover Key released!!!!");
                TalkWrapper.instance().stopSpeak("appSpeak");
            }
        }
    }
}

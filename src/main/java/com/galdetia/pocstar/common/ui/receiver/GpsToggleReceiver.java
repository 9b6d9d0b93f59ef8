/*
 * Switches GPS on or off on request. Only the toggleGPS action is handled, and the int extra
 * "status" decides the state: 1 opens GPS, while any other value, including a missing extra read
 * as 0, closes it through GpsControlUtils.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdetia.pocstar.common.utils.GpsControlUtils;

public class GpsToggleReceiver extends BroadcastReceiver {
    public static final String action = "android.intent.action.toggleGPS";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(GpsToggleReceiver.action.equals(action)) {
            int status = intent.getIntExtra("status", 0);
            boolean opened = status==1;
            GpsControlUtils.toggleGPS(context, opened);
        }
    }
}

/*
 * Translates the F3 key-event broadcast into the app's standard key intent. When the action
 * matches, the key action and key code extras are copied into a new stdIntent broadcast under the
 * keys "action" and "keyCode".
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LolaageF3Receiver extends BroadcastReceiver {
    public static final String action = "com.lolaage.keyEvent";
    public static final String stdAction = "android.intent.action.stdIntent";

    @Override
    public void onReceive(Context context, Intent intent) {
        // F3广播转化为标准的广播
        try {
            if (intent != null && intent.getAction() != null && intent.getAction().equals(action)) {
                // A missing extra is forwarded as -1, so a -1 in the standard intent means the
                // source value was absent or was itself -1.
                int keyEventAction = intent.getIntExtra("com.lolaage.keyEvent.KeyEventAction", -1);
                int keyCode = intent.getIntExtra("com.lolaage.keyEvent.keyCode", -1);

                Intent newIntent = new Intent(LolaageF3Receiver.stdAction);
                newIntent.putExtra("action", keyEventAction);
                newIntent.putExtra("keyCode", keyCode);
                context.sendBroadcast(newIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

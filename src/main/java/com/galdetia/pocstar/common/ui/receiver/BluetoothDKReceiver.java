/*
 * Turns vendor-specific Bluetooth headset events into app actions, ignoring every other action.
 * The event's argument array carries the event name first and its value second, both compared as
 * text. TALK starts speaking on "1" and stops on "0", SOS sends an SOS on "1", and CALL
 * rebroadcasts an accept or reject intent on "1" or "0". Unknown names and values are dropped.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;

import java.util.Arrays;

public class BluetoothDKReceiver extends BroadcastReceiver {

    /**
     * Event names are matched exactly and case-sensitively by the string switch below.
     */
    private static final String SOS_STRING = "SOS";
    private static final String CALL_STRING = "CALL";
    private static final String PTT_TALK_STRING = "TALK";

    private static final String TAG = "LOG_TAG_BLUETOOTH";

    /**
     * Custom actions sent for CALL events; whichever receiver listens for these strings decides
     * what accept and reject do.
     */
    private static final String CALL_ACCEPT_INTENT = "android.intent.action.CALL.accept";
    private static final String CALL_REJECT_INTENT = "android.intent.action.CALL.reject";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        LogManger.print(Log.DEBUG, TAG, "DellKing Debug BT action: " + action);

        if (BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT.equals(action)) {
            Bundle extras = intent.getExtras();
            if(extras==null) {
                return;
            }
            Object[] args = (Object[]) extras.get(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);
            LogManger.print(Log.DEBUG, TAG, "receive args: "+ Arrays.toString(args));
            // With fewer than two arguments there is no value to act on, so the event is dropped.
            if (args == null || args.length < 2) {
                return;
            }

            String eventName =  String.valueOf(args[0]);
            // String concatenation turns any element into text, so an Integer 1 and the String "1"
            // both match "1" below, and a null becomes "null".
            String eventValue = "" + args[1];
            LogManger.print(Log.DEBUG, TAG, "DellKing BT eventName: " + eventName + "/eventValue: " + eventValue);

            // eventName cannot be null here, because String.valueOf yields "null" for a null
            // element, so the string switch does not throw.
            switch (eventName) {
                case PTT_TALK_STRING:
                    if("1".equals(eventValue)) {
                        TalkWrapper.instance().startSpeak("bluetoothSpeak");
                    } else if ("0".equals(eventValue)) {
                        TalkWrapper.instance().stopSpeak("bluetoothSpeak");
                    }
                    break;

                case SOS_STRING:
                    if("1".equals(eventValue)) {
                        SOSWrapper.instance().sendSOS();
                    }
                    break;

                case CALL_STRING:
                    if("1".equals(eventValue)) {
                        context.sendBroadcast(new Intent(CALL_ACCEPT_INTENT));
                    } else if("0".equals(eventValue)) {
                        context.sendBroadcast(new Intent(CALL_REJECT_INTENT));
                    }
                    break;

                default:
                    break;
            }
        }
    }
}

/*
 * Converts a custom LED request into the PTT light-control broadcast. Any intent carrying a
 * "custom" extra, whatever its action, has its boolean "on" flag and hex "color" string read. The
 * colour is parsed to an int, and both are resent under the same keys with action
 * PTT_LIGHT_CONTROL_ACTION. A parse failure, including a missing colour, is caught and logged, and
 * then nothing is sent.
 */
package com.galdetia.pocstar.common.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;

public class NotifyCustomLedReceiver extends BroadcastReceiver {
    private static final String EXTRA_ON_MS = "on";

    private static final String EXTRA_COLOR = "color";

    public static final String action = "com.android.action.PTT_LIGHT_CONTROL_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 控制第三方灯效
        try {
            if (null != intent && intent.hasExtra("custom")) {
                boolean ledstatus = intent.getBooleanExtra(EXTRA_ON_MS, false);
                String colorStr = intent.getStringExtra(EXTRA_COLOR);
                int color = getColor(colorStr);
                Intent sintent = new Intent(action);
                sintent.putExtra(EXTRA_ON_MS, ledstatus);
                sintent.putExtra(EXTRA_COLOR, color);
                context.sendBroadcast(sintent);
                LogManger.print(Log.ERROR, "LOG_TAG_LED", "on=" + ledstatus + " color=" + color + " colorStr=" + colorStr);
            }
        } catch (Exception e) {
            LogManger.print(Log.ERROR, "LOG_TAG_LED", e);
        }
    }

    static int last_color;

    /**
     * Parses an unsigned hex colour that may carry a "0x" prefix. Longer strings are parsed as a
     * long and accepted only if the value fits in 32 unsigned bits. Values above 0xFFFFFFFF, or
     * too long for a long, throw NumberFormatException.
     */
    private int getColor(String s) {
        String hexString = s;
        int len;
        if (hexString == null) {
            throw (new NumberFormatException("null"));
        }

        // Only lowercase "0x" is stripped; "0X" is left in place and then fails to parse.
        if (hexString.startsWith("0x")) {
            hexString = hexString.substring(2);
        }
        len = hexString.length();

        if (len <= 0) {
            throw new NumberFormatException("For input string: \"" + hexString + "\"");
        }

        if (hexString.charAt(0) == '-') {
            // fail fast for leading minus sign
            throw new NumberFormatException(String.format("Illegal leading minus sign " +
                    "on unsigned string %s.", hexString));
        }

        // At most five hex digits cannot exceed 0xFFFFF, so Integer.parseInt cannot overflow on
        // this branch.
        if (len <= 5) {
            return Integer.parseInt(hexString, 16);
        } else {
            long ell = Long.parseLong(hexString, 16);
            // The mask keeps only the upper 32 bits. Example: "FFFF0000" parses to 4294901760,
            // whose upper bits are zero, and the cast gives -65536 (ARGB opaque red).
            if ((ell & 0xffff_ffff_0000_0000L) == 0) {
                return (int) ell;
            } else {
                throw new NumberFormatException(String.format("String value %s exceeds " +
                        "range of unsigned int.", hexString));
            }
        }
    }
}

package android.os;

import android.content.Context;

/*
 * Stand-in for the device's hidden second-screen (sub LCD) service (system service "sublcd"),
 * with only the members the code calls. There is no such device here: getSystemService("sublcd")
 * gives null on this machine, so the code never gets hold of one; the members do nothing and
 * return Java defaults (0, false, null).
 */
public class SublcdManager {
    public void registerEvent(Context context) {
    }

    public void unregisterEvent(Context context) {
    }

    public void drawText(Context context, int x, int y, int width, int height, int textSize,
            String text, int color, int align, int style) {
    }

    public void clearContentArea(Context context, boolean refresh) {
    }
}

package org.util;

import android.util.Log;

/*
 * Stand-in for the RTMP kit's log helper that PullStreamVideoView and PushStreamVideoView use:
 * debug lines go to android.util.Log.
 */
public class LogUtil {
    private static final String TAG = "RTMP";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}

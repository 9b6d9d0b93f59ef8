/*
 * Maps a user's online and audio flags to one of four state codes, and maps a code to a localized
 * label.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;
import com.ixlanex.slclient.Types;

public class UserStateUtil {
    /**
     * The four codes combine online or offline with audio enabled or disabled.
     */
    public static final int ONLINE = 1;
    public static final int ONLINE_AUDIO_CLOSE = 2;
    public static final int NOT_ONLINE = 3;
    public static final int NOT_ONLINE_AUDIO_CLOSE = 4;

    public static String userStateString(Types.User user) {
        return userStateString(getUserState(user));
    }

    public static String userStateString(int state) {
        String ret = "";
        Context context = BaseApplication.context();
        // Any code outside 1 to 4 yields an empty string.
        switch (state) {
            case ONLINE:
                ret = context.getString(R.string.online);
                break;
            case ONLINE_AUDIO_CLOSE:
                ret = context.getString(R.string.online_audio_close);
                break;
            case NOT_ONLINE:
                ret = context.getString(R.string.offline);
                break;
            case NOT_ONLINE_AUDIO_CLOSE:
                ret = context.getString(R.string.offline_audio_close);
                break;
            default:
                break;
        }
        return ret;
    }

    public static int getUserState(Types.User user) {
        // A null user is treated as offline with audio enabled.
        if (user == null) {
            return NOT_ONLINE;
        }

        boolean audioEnabled = user.audio_enabled;
        boolean online = user.online;

        if (online) {
            return audioEnabled ? ONLINE : ONLINE_AUDIO_CLOSE;
        } else {
            return audioEnabled ? NOT_ONLINE : NOT_ONLINE_AUDIO_CLOSE;
        }
    }
}

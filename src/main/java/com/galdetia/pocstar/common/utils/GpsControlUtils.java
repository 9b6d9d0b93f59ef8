package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.provider.Settings;

import com.galdetia.pocstar.common.biz.log.LogManger;

/**
 * GPS 开关（需要系统权限 WRITE_SECURE_SETTINGS）
 */
public class GpsControlUtils {

    @SuppressWarnings("deprecation")
    public static void toggleGPS(Context context, boolean open) {
        try {
            boolean result = Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    open ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY : Settings.Secure.LOCATION_MODE_OFF);
            LogManger.print("LOG_TAG_GPS", "toggleGPS " + open + " " + result);
        } catch (Exception e) {
            LogManger.print("LOG_TAG_GPS", "toggleGPS " + open + " failed: " + e.getMessage());
        }
    }
}

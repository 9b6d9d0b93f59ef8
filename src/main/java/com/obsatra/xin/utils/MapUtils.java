/*
 * Provides two map helpers. The first checks whether Google Play services can be used on this
 * device and logs a warning when an update is needed. The second adjusts the signs of a coordinate
 * to force it into a chosen quadrant before building a Google Maps LatLng.
 */
package com.obsatra.xin.utils;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;

public class MapUtils {

    public static boolean isGooglePlayServicesAvailable() {
        boolean isGoogleMapsAvailable;
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.context());
        if (ConnectionResult.SUCCESS == resultCode) {
            isGoogleMapsAvailable = true;
        } else {
            isGoogleMapsAvailable = false;
        }
        if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == resultCode) {
            LogManger.print(Log.WARN, "LOG_TAG_MAP",
                    "应用中包含的Google Play服务版本高于用户设备上当前安装的版本,用户需要更新他们的谷歌播放服务");
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_MAP", "谷歌服务是否可用=" + isGoogleMapsAvailable + "/resultCode=" + resultCode);
        return isGoogleMapsAvailable;
    }

    //根据坐标象限和国内地图坐标系统，转换对应象限的谷歌坐标系统
    public static LatLng getGoogleLatLng(int quadrant, double latitude, double longitude) {
        // Quadrant 1 makes both values non-negative. Quadrant 2 keeps latitude non-negative and
        // longitude non-positive, 3 does the reverse, and 4 makes both non-positive. Any other
        // value passes through unchanged.
        boolean isatNorthPole = latitude >= 0;
        boolean isatEstPole = longitude >= 0;

        if (quadrant == 1) {
            return new LatLng(Math.abs(latitude), Math.abs(longitude));
        } else if (quadrant == 2) {
            // Example: quadrant 2 with (30.5, 120.2) gives (30.5, -120.2), while an already
            // negative longitude is kept as is.
            return new LatLng(Math.abs(latitude), isatEstPole ? -longitude : longitude);
        } else if (quadrant == 3) {
            return new LatLng(isatNorthPole ? -latitude : latitude, Math.abs(longitude));
        } else if (quadrant == 4) {
            return new LatLng(isatNorthPole ? -latitude : latitude, isatEstPole ? -longitude : longitude);
        } else {
            return new LatLng(latitude, longitude);
        }
    }
}

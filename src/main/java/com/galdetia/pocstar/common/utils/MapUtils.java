/*
 * Checks whether Google Play services can be used and forces the signs of coordinates according to
 * a numeric type.
 */
package com.galdetia.pocstar.common.utils;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;

public class MapUtils {

    public static boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Only SUCCESS counts as available. SERVICE_VERSION_UPDATE_REQUIRED is also logged as a
        // warning, but the method still returns false for it.
        int result = googleAPI.isGooglePlayServicesAvailable(BaseApplication.context());
        boolean googleMapAvailable = ConnectionResult.SUCCESS == result;
        if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == result) {
            LogManger.print(Log.WARN, "LOG_TAG_MAP", "应用中包含的Google Play服务版本高于用户设备上当前安装的版本,用户需要更新他们的谷歌播放服务");
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_MAP", "谷歌服务是否可用=" + googleMapAvailable + "/" + "resultCode=" + result);
        return googleMapAvailable;
    }

    /**
     * 获取对应地图类型的google经纬度
     */
    public static LatLng getGoogleLatLng(int type, double latitude, double longitude) {
        // Signs are tested before any change, and 0 counts as non-negative. Type 1 makes both
        // values non-negative; type 2 keeps latitude non-negative and longitude non-positive; type
        // 3 does the reverse; type 4 makes both non-positive. Any other type returns the values
        // unchanged. For example, type 2 with (30, 120) gives (30, -120), and type 4 with (-10,
        // 50) gives (-10, -50).
        boolean isEastLatitude = latitude >= 0;
        boolean isEastLongitude = longitude >= 0;
        LatLng latLng;
        if (type == 1) {
            latLng = new LatLng(Math.abs(latitude), Math.abs(longitude));
        } else if (type == 2) {
            latLng = new LatLng(Math.abs(latitude), isEastLongitude ? -longitude : longitude);
        } else if (type == 3) {
            latLng = new LatLng(isEastLatitude ? -latitude : latitude, Math.abs(longitude));
        } else if (type == 4) {
            latLng = new LatLng(isEastLatitude ? -latitude : latitude, isEastLongitude ? -longitude : longitude);
        } else {
            latLng = new LatLng(latitude, longitude);
        }
        return latLng;
    }

}

/*
 * Carries one location fix in a single format, built from either a Baidu BDLocation or an Android
 * Location, with its time in epoch seconds. Parceling goes through JSON: writeToParcel writes
 * toJson's string and CREATOR reads it back with fromParcel, so Gson's field-name mapping is the
 * format shared by both sides. getAccuracy derives the reported accuracy from the satellite count
 * instead of returning the stored value directly.
 */
package com.ixlanex.lbs;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;

public class SLLocation implements Parcelable {
    public static final String TAG = "SLLocator";
    /**
     * The codes are distinct powers of two, so several can be ORed into the exception field; for
     * example no coarse permission plus no GPS provider gives 2 | 8 = 10.
     */
    public static final int EXCEPTION_OK = 0;
    public static final int EXCEPTION_BACKGROUND_PERMISSION = 1;
    public static final int EXCEPTION_COARSE_PERMISSION = 2;
    public static final int EXCEPTION_FINE_PERMISSION = 4;
    public static final int EXCEPTION_NO_GPS_PROVIDER = 8;
    public static final int EXCEPTION_NO_NETWORK_PROVIDER = 16;
    public static final int EXCEPTION_NO_WIFI = 32;
    public static final int EXCEPTION_INVALID = 32768;

    public long epoch = 0; //时间戳
    public String type; //坐标系 wgs84，bd099ll，sogou，gcj02
    public String provider; //Location provider.
    public double altitude = 0; //海拔
    public double longitude = 0; //经度
    public double latitude = 0; //纬度
    public float speed = 0; //速度(km/h)
    public float direction = 0; //方向
    public float accuracy = 0; //精度（米）
    public int satellites = 0; //卫星数
    public int exception = 0; //定位异常信息位图，0：正常，1：后台定位权限没申请，2：没有coarse定位权限，4：没有fine定位权限，8：没有GPS 定位源，16：没有Network定位源，32：没有WiFi

    //coorType(string)	百度坐标系类型，gcj02(国测局经纬度坐标)，bd09(百度墨卡托坐标)，bd09ll(百度经纬度坐标)，wgs84(WGS84经纬度坐标)，sogou(搜狗墨卡托有偏移)，sogou_normal(搜狗墨卡托无偏移)
    //direction(float)	手机方向，-1代表没数据
    //hasSateNumber(boolean)	是否有卫星数据
    //satelliteNumber(int)	卫星数
    //hasRadius(boolean)	是否有精度数据
    //radius(float)	精度
    //hasAltitude(boolean)	是否有海拔数据
    //altitude(double)	海拔
    //hasSpeed(boolean)	是否有速度数据
    //speed(float)	速度(km/h)

    public SLLocation() {
    }

    public static SLLocation fromParcel(Parcel in) {
        String json = in.readString();
        // A null or empty string yields null, so createFromParcel can return null.
        if (json != null && !json.isEmpty()) {
            return fromJson(json);
        }else{
            return null;
        }
    }

    public static SLLocation fromJson(String json) {
        // Gson matches JSON keys to the field names, since no SerializedName is used; renaming a
        // field changes what is read and written.
        return new Gson().fromJson(json, SLLocation.class);
    }

    public static SLLocation fromBaidu(BDLocation loc) {

        // Only GPS, network, offline and cache fix types are accepted; anything else, or null, is
        // logged and returns null.
        if (loc == null || (loc.getLocType() != BDLocation.TypeGpsLocation && loc.getLocType() != BDLocation.TypeNetWorkLocation
                && loc.getLocType() != BDLocation.TypeOffLineLocation && loc.getLocType() != BDLocation.TypeCacheLocation)) {
            if (loc != null) {
                Log.e(TAG, "baidu locator error: " + loc.getLocType());
            } else {
                Log.e(TAG, "baidu location null ");
            }
            return null;
        }

        SLLocation result = new SLLocation();

        // The time comes from the device clock at conversion, in seconds, not from the fix itself.
        result.epoch = System.currentTimeMillis() / 1000;

        // Only network fixes are labelled NETWORK; GPS, offline and cache fixes all become GPS.
        if(loc.getLocType() == BDLocation.TypeNetWorkLocation){
            result.provider = "NETWORK";
        } else {
            result.provider = "GPS";
        }
        result.type = loc.getCoorType();
        result.longitude = loc.getLongitude();
        result.latitude = loc.getLatitude();

        // Each optional value that the fix has no data for is set to 0.
        if (loc.hasAltitude()) {
            result.altitude = loc.getAltitude();
        } else {
            result.altitude = 0;
        }

        if (loc.hasSpeed()) {
            result.speed = loc.getSpeed();
        } else {
            result.speed = 0;
        }

        if (loc.hasSateNumber()) {
            result.satellites = loc.getSatelliteNumber();
        } else {
            result.satellites = 0;
        }

        result.direction = loc.getDirection();

        if (loc.hasRadius()) {
            result.accuracy = loc.getRadius();
        } else {
            result.accuracy = 0;
        }

        return result;
    }

    public static SLLocation fromLocation(Location loc, int satellites) {
        if(loc == null) return null;

        SLLocation sloc = new SLLocation();
        sloc.provider = loc.getProvider();
        // The network, NETWORK and passive providers map to NETWORK; every other provider name
        // becomes GPS.
        if (sloc.provider.equals("network") || sloc.provider.equals("NETWORK") || sloc.provider.equals("passive") ) {
            sloc.provider = "NETWORK";
        }
        else{
            sloc.provider = "GPS";
        }

        // Platform fixes are always tagged wgs84, with no conversion applied.
        sloc.type = "wgs84";
        sloc.altitude = loc.getAltitude();
        sloc.longitude = loc.getLongitude();
        sloc.latitude = loc.getLatitude();

        // Android reports speed in metres per second; multiplying by 3.6 gives km/h, so 10 m/s
        // becomes 36.
        sloc.speed = 3.6f*loc.getSpeed();
        sloc.direction = loc.getBearing();
        sloc.satellites = satellites;
        sloc.accuracy = loc.getAccuracy();

        // As with Baidu fixes, the time is the clock at conversion in seconds, not the fix time.
        Long epoch = System.currentTimeMillis() / 1000;
        sloc.epoch = epoch;

        return sloc;
    }

    public String toJson() {
        // A trailing newline is appended, and this same string is what goes into a parcel and is
        // read back by fromJson.
        return new Gson().toJson(this, SLLocation.class) + "\n";
    }

    public static final Creator<SLLocation> CREATOR = new Creator<SLLocation>() {
        @Override
        public SLLocation createFromParcel(Parcel in) {
            return SLLocation.fromParcel(in);
        }

        @Override
        public SLLocation[] newArray(int size) {
            return new SLLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toJson());
    }

    /**
     * With 10 or more satellites the stored accuracy is returned. With 1 to 9 it is replaced by
     * 100 plus 10 per missing satellite, so 3 satellites gives 170 metres whatever was stored.
     * With none, 35 becomes 100 and 250 stays 250.
     */
    public float getAccuracy() {
        float accuracy;
        if(satellites >= 10){
            accuracy = this.accuracy;
        } else if(satellites > 0) {
            accuracy = 100.0f + (10 - satellites)*10;
        } else { //无卫星时精度不低于100米
            accuracy = (this.accuracy > 100.0f ? this.accuracy:100.0f);
        }

        return accuracy;
    }
}

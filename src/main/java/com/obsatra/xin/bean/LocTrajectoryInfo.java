/*
 * Carries one reported location point that Gson builds from the keys in the SerializedName
 * annotations, with speed, altitude, accuracy, direction and a resend marker beside the raw lat
 * and lng. Callers turn the raw pair into a map LatLng through getGoogleLatLng. That method
 * applies the hemisphere setting stored by XinSpUtils unless the caller passes one in. The report
 * time can be read as the raw string or as text formatted by getReportTimeStr.
 */
package com.obsatra.xin.bean;

import com.obsatra.xin.utils.MapUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.base.utils.DateTimeUtil;

public class LocTrajectoryInfo {

    @SerializedName("Uid")
    private long userId;

    /**
     * 速度
     */
    @SerializedName("Speed")
    private float speed;

    /**
     * 海拔
     */
    @SerializedName("altitude")
    private float altitude;

    /*
     * 定位类型
     */
    @SerializedName("positionType")
    private String positionType;

    @SerializedName("Lng")
    private double lng;

    @SerializedName("Lat")
    private double lat;

    /**
     * 精度
     */
    @SerializedName("Accuracy")
    private float accuracy;


    @SerializedName("Resend")
    private boolean resend;

    /**
     * 上报时间
     */
    @SerializedName("Rtimestamp")
    private String reportTime;

    /**
     * 方向
     */
    @SerializedName("Direction")
    private int direction;

    /**
     * Free-text error reported with the point; it is only stored and printed, and toString shows a
     * null value as the word null.
     */
    @SerializedName("ExceptionMsg")
    private String exceptionMsg;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public boolean isResend() {
        return resend;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    /**
     * 获取谷歌的实际经纬度
     */
    public LatLng getGoogleLatLng() {
        // Reads the stored hemisphere on every call, so a changed setting takes effect on the next
        // call without rebuilding this object.
        return getGoogleLatLng(XinSpUtils.getLocHemisphere());
    }

    /**
     * Takes the hemisphere code from the caller instead of the stored setting; MapUtils does the
     * actual conversion from lat and lng.
     */
    public LatLng getGoogleLatLng(int hemisphere) {
        return MapUtils.getGoogleLatLng(hemisphere, lat, lng);
    }


    /**
     * reportTime must hold a number as text; a null, empty or non-numeric value makes
     * Long.parseLong throw inside the try, and the method then returns an empty string instead of
     * propagating the exception.
     */
    public String getReportTimeStr() {
        try {
            return DateTimeUtil.getTime(Long.parseLong(reportTime));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return '\n' +
                "{\"speed\":" + speed +
                ",\"altitude\":" + altitude +
                ",\"positionType\":\"" + positionType + "\"" +
                ",\"lng\":" + lng +
                ",\"lat\":" + lat +
                ",\"resend\":" + resend +
                ",\"reportTime\":\"" + reportTime + "\"" +
                ",\"direction\":" + direction +
                ",\"userId\":" + userId +
                ",\"accuracy\":" + accuracy +
                ",\"exceptionMsg\":\"" + exceptionMsg + "\"" +
                '}';
    }
}

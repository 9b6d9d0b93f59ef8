/*
 * Holds the most recent location report for one user, as Gson reads it from server JSON with
 * capitalized keys: speed, heading, coordinates, and the receive time as both text and a number.
 * It has no logic beyond accessors and a JSON-shaped toString.
 */
package com.obsatra.xin.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 最后一次上报的位置
 */
public class LastLocationInfo {
    @SerializedName(value = "Speed")
    private double speed;
    @SerializedName(value = "Lng")
    private double lng;
    /**
     * receiveTime and saveTime keep the received text as it is; receiveTimeStamp holds the receive
     * time as a number.
     */
    @SerializedName(value = "Rtime")
    private String receiveTime;
    @SerializedName(value = "Stime")
    private String saveTime;
    @SerializedName(value = "Direction")
    private double direction;
    @SerializedName(value = "Uid")
    private long userId;
    @SerializedName(value = "Lat")
    private double lat;
    @SerializedName(value = "Rtimestamp")
    private long receiveTimeStamp;

    /**
     * Gson can build instances through this constructor; fields it does not set stay 0 or null.
     */
    public LastLocationInfo() {
    }

    /**
     * Argument order is speed, lng, and only later lat, so longitude comes before latitude here;
     * swapping them still compiles because both are double.
     */
    public LastLocationInfo(double speed, double lng, String receiveTime, String saveTime, double direction, long userId, double lat, long receiveTimeStamp) {
        this.speed = speed;
        this.lng = lng;
        this.receiveTime = receiveTime;
        this.saveTime = saveTime;
        this.direction = direction;
        this.userId = userId;
        this.lat = lat;
        this.receiveTimeStamp = receiveTimeStamp;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getReceiveTimeStamp() {
        return receiveTimeStamp;
    }

    public void setReceiveTimeStamp(long receiveTimeStamp) {
        this.receiveTimeStamp = receiveTimeStamp;
    }

    /**
     * String fields are wrapped in quotes without escaping and numbers are printed bare; a null
     * time prints as null inside quotes.
     */
    @Override
    public String toString() {
        return "\n{" +
                "\"speed\":" + speed +
                ",\"lng\":" + lng +
                ",\"receiveTime\":\"" + receiveTime + '"' +
                ",\"saveTime\":\"" + saveTime + '"' +
                ",\"direction\":" + direction +
                ",\"userId\":" + userId +
                ",\"lat\":" + lat +
                ",\"receiveTimeStamp\":" + receiveTimeStamp +
                "}";
    }
}

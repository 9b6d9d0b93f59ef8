/*
 * Holds one historical electronic-fence alarm record. Gson fills it from the JSON keys named in
 * @SerializedName, and Android components pass it to each other as a Parcelable. Identity for
 * equals and hashCode rests on alarmId alone. Two helpers turn the trigger and relieve timestamps
 * into display text, and toString reuses them. The Parcel constructor and readFromParcel must read
 * the fields in the same order that writeToParcel writes them.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 历史电子围栏告警信息
 */
public class FenceAlarmDetail implements Parcelable {
    @SerializedName("id")
    private long alarmId;        //历史告警id
    @SerializedName("efId")
    private long fenceId;        //电子围栏id
    @SerializedName("efName")
    private String fenceName;    //电子围栏名称
    @SerializedName("uid")
    private int userId;         //告警用户id
    @SerializedName("userName")
    private String userName;    //告警用户名
    @SerializedName("alarmTimestamp")
    private long alarmTime;         //告警触发时间
    @SerializedName("relieveAlarmTimestamp")
    private long relieveTime;       //告警解除时间
    @SerializedName("uLonBd")
    private double alarmLon;      //告警触发经度
    @SerializedName("ulatBd")
    private double alarmLat;      //告警触发纬度
    @SerializedName("uNLonBd")
    private double relieveLon;    //告警解除经度
    @SerializedName("uNLatBd")
    private double relieveLat;    //告警解除纬度
    @SerializedName("efType")
    private int type;              //告警类型


    public long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }

    public long getFenceId() {
        return fenceId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public long getRelieveTime() {
        return relieveTime;
    }

    public void setRelieveTime(long relieveTime) {
        this.relieveTime = relieveTime;
    }

    public double getAlarmLon() {
        return alarmLon;
    }

    public void setAlarmLon(double alarmLon) {
        this.alarmLon = alarmLon;
    }

    public double getAlarmLat() {
        return alarmLat;
    }

    public void setAlarmLat(double alarmLat) {
        this.alarmLat = alarmLat;
    }

    public double getRelieveLon() {
        return relieveLon;
    }

    public void setRelieveLon(double relieveLon) {
        this.relieveLon = relieveLon;
    }

    public double getRelieveLat() {
        return relieveLat;
    }

    public void setRelieveLat(double relieveLat) {
        this.relieveLat = relieveLat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Two records are equal whenever their alarmId matches, whatever their other fields hold,
        // so lookups treat a refreshed copy of the same alarm as the same item. hashCode must keep
        // hashing only alarmId to stay consistent with this.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FenceAlarmDetail that = (FenceAlarmDetail) o;
        return alarmId == that.alarmId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(alarmId);
    }

    public String getTriggerTimeStr() {
        // Values of zero or below skip formatting and come back as the bare number, so 0 gives
        // "0". A positive value is formatted by TimeUtils with the pattern yyyy-MM-dd HH:mm.
        if (alarmTime <= 0)
            return alarmTime + "";
        return TimeUtils.millis2String(alarmTime, "yyyy-MM-dd HH:mm");
    }

    public String getRelieveTimeStr() {
        // Applies the same rule as getTriggerTimeStr to relieveTime: non-positive values come back
        // raw, and others get the yyyy-MM-dd HH:mm pattern.
        if (relieveTime <= 0)
            return relieveTime + "";
        return TimeUtils.millis2String(relieveTime, "yyyy-MM-dd HH:mm");
    }

    @Override
    public String toString() {
        // Builds a JSON-like dump wrapped in newlines for logging. The two times go in as the
        // display strings from the helpers, not as the raw longs.
        return '\n' + "{\"alarmId\":" + alarmId +
                ", \"fenceId\":" + fenceId +
                ", \"fenceName\":\"" + fenceName + '\"' +
                ", \"userId\":" + userId +
                ", \"userName\":\"" + userName + '\"' +
                ", \"alarmTime\":" + getTriggerTimeStr() +
                ", \"relieveTime\":" + getRelieveTimeStr() +
                ", \"alarmLon\":" + alarmLon +
                ", \"alarmLat\":" + alarmLat +
                ", \"relieveLon\":" + relieveLon +
                ", \"relieveLat\":" + relieveLat +
                ", \"type\":" + type +
                '}' + '\n';
    }

    public FenceAlarmDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: twelve values in field declaration order. A new
        // field must be added at the same position here, in readFromParcel and in the Parcel
        // constructor.
        dest.writeLong(this.alarmId);
        dest.writeLong(this.fenceId);
        dest.writeString(this.fenceName);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.relieveTime);
        dest.writeDouble(this.alarmLon);
        dest.writeDouble(this.alarmLat);
        dest.writeDouble(this.relieveLon);
        dest.writeDouble(this.relieveLat);
        dest.writeInt(this.type);
    }

    public void readFromParcel(Parcel source) {
        // Overwrites this instance in place from a parcel written by writeToParcel, reading the
        // same sequence as the Parcel constructor.
        this.alarmId = source.readLong();
        this.fenceId = source.readLong();
        this.fenceName = source.readString();
        this.userId = source.readInt();
        this.userName = source.readString();
        this.alarmTime = source.readLong();
        this.relieveTime = source.readLong();
        this.alarmLon = source.readDouble();
        this.alarmLat = source.readDouble();
        this.relieveLon = source.readDouble();
        this.relieveLat = source.readDouble();
        this.type = source.readInt();
    }

    /**
     * CREATOR calls this to rebuild a record. Parcel reads are positional, so reading out of order
     * would put values into the wrong fields.
     */
    protected FenceAlarmDetail(Parcel in) {
        this.alarmId = in.readLong();
        this.fenceId = in.readLong();
        this.fenceName = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.alarmTime = in.readLong();
        this.relieveTime = in.readLong();
        this.alarmLon = in.readDouble();
        this.alarmLat = in.readDouble();
        this.relieveLon = in.readDouble();
        this.relieveLat = in.readDouble();
        this.type = in.readInt();
    }

    /**
     * Android looks up CREATOR to unparcel this type, and FenceAlarmDetailList rebuilds its rows
     * through it with createTypedArrayList.
     */
    public static final Creator<FenceAlarmDetail> CREATOR = new Creator<FenceAlarmDetail>() {
        @Override
        public FenceAlarmDetail createFromParcel(Parcel source) {
            return new FenceAlarmDetail(source);
        }

        @Override
        public FenceAlarmDetail[] newArray(int size) {
            return new FenceAlarmDetail[size];
        }
    };

}

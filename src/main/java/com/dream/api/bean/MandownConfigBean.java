/*
 * Holds four int settings (pre-alert time, enter and exit delays, tilt angle) and carries them
 * through a Parcel, written and read in that order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MandownConfigBean implements Parcelable {
    public int preAlertTime;//预告警时间
    public int enterDelayTime;//进入待机延时
    public int exitDelayTime;//退出待机延时
    public int tiltAngle;//倾斜角度

    public MandownConfigBean() {
    }

    public MandownConfigBean(int preAlertTime, int enterDelayTime, int exitDelayTime, int tiltAngle) {
        this.preAlertTime = preAlertTime;
        this.enterDelayTime = enterDelayTime;
        this.exitDelayTime = exitDelayTime;
        this.tiltAngle = tiltAngle;
    }

    //序列化
    public MandownConfigBean(Parcel parcel) {
        this.preAlertTime = parcel.readInt();
        this.enterDelayTime = parcel.readInt();
        this.exitDelayTime = parcel.readInt();
        this.tiltAngle = parcel.readInt();
    }

    public static final String TAG = "MandownConfig";

    public static final Parcelable.Creator<MandownConfigBean> CREATOR = new Parcelable.Creator<MandownConfigBean>() {

        @Override
        public MandownConfigBean[] newArray(int size) {
            return new MandownConfigBean[size];
        }

        @Override
        public MandownConfigBean createFromParcel(Parcel source) {
            return new MandownConfigBean(source);
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(preAlertTime);
        dest.writeInt(enterDelayTime);
        dest.writeInt(exitDelayTime);
        dest.writeInt(tiltAngle);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Prints enterDelayTime before preAlertTime, which differs from the parcel order.
     */
    @Override
    public String toString() {
        return "MandownConfig [enterDelayTime=" + enterDelayTime + ", preAlertTime=" + preAlertTime
                + ", exitDelayTime=" + exitDelayTime + ", tiltAngle=" + tiltAngle + "]";
    }
}

/*
 * Holds four stream URLs, push and pull for Android and web, filled from JSON keys by Gson and
 * passed between Android components as a Parcelable. The parcel constructor, readFromParcel and
 * writeToParcel must keep the same field order (pushAndroid, pullWeb, pullAndroid, pushWeb), or
 * values land in the wrong fields.
 */
package com.obsatra.xin.rtc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoUrlInfo implements Parcelable {

    @SerializedName("push_android")
    private String pushAndroid = "";
    @SerializedName("pull_web")
    private String pullWeb = "";
    @SerializedName("pull_android")
    private String pullAndroid = "";
    @SerializedName("push_web")
    private String pushWeb = "";

    public VideoUrlInfo() {
    }

    /**
     * Reads back in the order writeToParcel wrote; a null stored through a setter comes back as
     * null.
     */
    protected VideoUrlInfo(Parcel in) {
        pushAndroid = in.readString();
        pullWeb = in.readString();
        pullAndroid = in.readString();
        pushWeb = in.readString();
    }

    public String getPushAndroid() {
        return pushAndroid;
    }

    public void setPushAndroid(String pushAndroid) {
        this.pushAndroid = pushAndroid;
    }

    public String getPullWeb() {
        return pullWeb;
    }

    public void setPullWeb(String pullWeb) {
        this.pullWeb = pullWeb;
    }

    public String getPullAndroid() {
        return pullAndroid;
    }

    public void setPullAndroid(String pullAndroid) {
        this.pullAndroid = pullAndroid;
    }

    public String getPushWeb() {
        return pushWeb;
    }

    public void setPushWeb(String pushWeb) {
        this.pushWeb = pushWeb;
    }

    public static final Creator<VideoUrlInfo> CREATOR = new Creator<VideoUrlInfo>() {
        @Override
        public VideoUrlInfo createFromParcel(Parcel in) {
            return new VideoUrlInfo(in);
        }

        @Override
        public VideoUrlInfo[] newArray(int size) {
            return new VideoUrlInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushAndroid);
        dest.writeString(pullWeb);
        dest.writeString(pullAndroid);
        dest.writeString(pushWeb);
    }

    /**
     * Refills an existing instance in place, in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        pushAndroid = source.readString();
        pullWeb = source.readString();
        pullAndroid = source.readString();
        pushWeb = source.readString();
    }
}

package com.obsatra.ptt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsatra.xin.utils.XinCommonUtils;

import java.util.Objects;

/**
 * 描述：权限Item
 */
public class PowerInfo implements Parcelable {
    /**
     * 显示类型，开关样式为1
     */
    private int type;
    /**
     * 显示的标题
     */
    private String tittle;
    /**
     * 心跳时间
     */
    private int beatTime;
    /**
     * 页面type
     */
    private int pageType;

    public PowerInfo(int type, String tittle, int pageType) {
        this.type = type;
        this.tittle = tittle;
        this.beatTime = 1;
        this.pageType = pageType;
    }

    public PowerInfo(int type, String tittle, int beatTime, int pageType) {
        this.type = type;
        this.tittle = tittle;
        this.beatTime = beatTime;

        this.pageType = pageType;
    }

    public int getType() {
        return type;
    }

    public boolean getTypeBoolean() {
        return type == 1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public int getBeatTime() {
        return beatTime;
    }

    public void setBeatTime(int beatTime) {
        this.beatTime = beatTime;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PowerInfo powerInfo = (PowerInfo) o;
        return type == powerInfo.type && pageType == powerInfo.pageType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public String toString() {
        return "\n" + "{"
                + "\"type\":" + type
                + ",\"tittle\":" + "\"" + XinCommonUtils.getStringByName(tittle) + "\""
                + ",\"beatTime\":" + beatTime
                + ",\"pageType\":" + pageType
                + ",\"getTypeBoolean\":" + getTypeBoolean()
                + "}" + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(tittle);
        dest.writeInt(beatTime);
        dest.writeInt(pageType);
    }

    public void readFromParcel(Parcel source) {
        type = source.readInt();
        tittle = source.readString();
        beatTime = source.readInt();
        pageType = source.readInt();
    }

    protected PowerInfo(Parcel in) {
        type = in.readInt();
        tittle = in.readString();
        beatTime = in.readInt();
        pageType = in.readInt();
    }

    public static final Creator<PowerInfo> CREATOR = new Creator<PowerInfo>() {
        @Override
        public PowerInfo createFromParcel(Parcel in) {
            return new PowerInfo(in);
        }

        @Override
        public PowerInfo[] newArray(int size) {
            return new PowerInfo[size];
        }
    };
}

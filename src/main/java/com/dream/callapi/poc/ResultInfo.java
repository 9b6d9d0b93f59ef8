/*
 * Carries a yes/no result and an associated call number between processes as an Android
 * Parcelable. The Parcel constructor must read fields in the order writeToParcel writes them: the
 * int flag first, then the string.
 */
package com.dream.callapi.poc;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultInfo implements Parcelable{
    /**
     * Rebuilds each instance by delegating to the Parcel constructor, so the field order is
     * defined there.
     */
    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel source) {
            return new ResultInfo(source);
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

    private boolean isAllowed;
    /**
     * May come back null from the parcel, since readString returns null when null was written.
     */
    private String existCallNum;


    public ResultInfo(boolean isAllowed, String existCallNum) {
        this.isAllowed = isAllowed;
        this.existCallNum = existCallNum;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void setAllowed(boolean allowed) {
        isAllowed = allowed;
    }

    public String getExistCallNum() {
        return existCallNum;
    }

    public void setExistCallNum(String existCallNum) {
        this.existCallNum = existCallNum;
    }

    public ResultInfo(Parcel in) {
        // Any value other than 1 reads as false. writeToParcel only ever writes 1 or 0.
        isAllowed = in.readInt() == 1 ? true: false;
        existCallNum = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isAllowed ? 1 : 0);
        dest.writeString(existCallNum);
    }


    @Override
    public String toString() {
        return "ResultInfo{" +
                "isAllowed=" + isAllowed +
                ", existCallNum='" + existCallNum + '\'' +
                '}';
    }
}

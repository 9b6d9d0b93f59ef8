package com.obsatra.ptt.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 描述：个人中心列表Item
 */
public class MineCenterItem implements Parcelable {

    protected MineCenterItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        actionIntent = in.readParcelable(Intent.class.getClassLoader());
        action = in.readInt();
        isDouble = in.readByte() != 0;
        needPoint = in.readByte() != 0;
    }

    public static final Creator<MineCenterItem> CREATOR = new Creator<MineCenterItem>() {
        @Override
        public MineCenterItem createFromParcel(Parcel in) {
            return new MineCenterItem(in);
        }

        @Override
        public MineCenterItem[] newArray(int size) {
            return new MineCenterItem[size];
        }
    };

    private String title;
    private String subTitle;
    private Intent actionIntent;
    private int action = 0;
    private boolean isDouble = false, needPoint = true;

    public static final int ACTION_MODEL = 257;
    public static final int ACTION_PLAT = 258;
    public static final int ACTION_CUSTOM_PTT = 259;
    public static final int ACTION_CUSTOM_ACCESS = 260;
    public static final int ACTION_TTS = 261;

    public MineCenterItem() {
    }

    public String getTitle() {
        return title;
    }

    public MineCenterItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public MineCenterItem setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public Intent getActionIntent() {
        return actionIntent;
    }

    public MineCenterItem setActionIntent(Intent actionIntent) {
        this.actionIntent = actionIntent;
        return this;
    }

    public int getAction() {
        return action;
    }

    public MineCenterItem setAction(int action) {
        this.action = action;
        return this;
    }

    public boolean isDouble() {
        return isDouble;
    }

    public MineCenterItem setDouble(boolean aDouble) {
        isDouble = aDouble;
        return this;
    }

    public boolean isNeedPoint() {
        return needPoint;
    }

    public MineCenterItem setNeedPoint(boolean needPoint) {
        this.needPoint = needPoint;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MineCenterItem that = (MineCenterItem) o;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title);
    }

    @Override
    public String toString() {
        return "\n" + "{"
                + "\"title\":" + "\"" + title + "\""
                + ",\"subTitle\":" + "\"" + subTitle + "\""
                + ",\"actionIntent\":" + actionIntent
                + ",\"action\":" + action
                + ",\"isDouble\":" + isDouble
                + ",\"needPoint\":" + needPoint
                + "}" + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeParcelable(actionIntent, flags);
        dest.writeInt(action);
        dest.writeByte((byte) (isDouble ? 1 : 0));
        dest.writeByte((byte) (needPoint ? 1 : 0));
    }

    public void readFromParcel(Parcel source) {
        title = source.readString();
        subTitle = source.readString();
        actionIntent = source.readParcelable(Intent.class.getClassLoader());
        action = source.readInt();
        isDouble = source.readByte() != 0;
        needPoint = source.readByte() != 0;
    }
}

package com.obsatra.ptt.bean;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.galdetia.pocstar.base.base.BaseApplication;

import java.util.Objects;

/**
 * 描述：自定义Item
 */
public class CustomizeItem implements Parcelable {
    protected CustomizeItem(Parcel in) {
        iconResName = in.readString();
        tittleResName = in.readString();
        actIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Creator<CustomizeItem> CREATOR = new Creator<CustomizeItem>() {
        @Override
        public CustomizeItem createFromParcel(Parcel in) {
            return new CustomizeItem(in);
        }

        @Override
        public CustomizeItem[] newArray(int size) {
            return new CustomizeItem[size];
        }
    };

    private String iconResName;
    private String tittleResName;

    private Intent actIntent;

    public CustomizeItem() {
    }

    public CustomizeItem(String iconResName, String tittleResName) {
        this.iconResName = iconResName;
        this.tittleResName = tittleResName;
    }

    public CustomizeItem(String iconResName, String tittleResName, Class<? extends Activity> cls) {
        this.iconResName = iconResName;
        this.tittleResName = tittleResName;
        this.actIntent = new Intent(BaseApplication.context().getApplicationContext(), cls);
    }

    public CustomizeItem(String iconResName, String tittleResName, Intent intent) {
        this.iconResName = iconResName;
        this.tittleResName = tittleResName;
        this.actIntent = intent;
    }

    public String getIconResName() {
        return iconResName;
    }

    public void setIconResName(String iconResName) {
        this.iconResName = iconResName;
    }

    public String getTittleResName() {
        return tittleResName;
    }

    public void setTittleResName(String tittleResName) {
        this.tittleResName = tittleResName;
    }

    public Intent getActIntent() {
        return actIntent;
    }

    public void setActIntent(Intent actIntent) {
        this.actIntent = actIntent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomizeItem that = (CustomizeItem) o;
        return Objects.equals(iconResName, that.iconResName) && Objects.equals(tittleResName, that.tittleResName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconResName, tittleResName);
    }

    @Override
    public String toString() {
        return "\n" + "{"
                + "\"iconResName\":" + "\"" + iconResName + "\""
                + ",\"tittleResName\":" + "\"" + tittleResName + "\""
                + ",\"actIntent\":" + actIntent
                + "}" + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconResName);
        dest.writeString(tittleResName);
        dest.writeParcelable(actIntent, flags);
    }

    public void readFromParcel(Parcel source) {
        iconResName = source.readString();
        tittleResName = source.readString();
        actIntent = source.readParcelable(Intent.class.getClassLoader());
    }
}

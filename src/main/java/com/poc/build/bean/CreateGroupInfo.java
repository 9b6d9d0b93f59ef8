/*
 * Group-creation result holding the group id, invite code and name. Gson fills it from the cgId,
 * inviteCode and cgName keys. It can also be passed between Android components as a Parcelable.
 * getType supplies the wrapped response type that HttpManager needs to parse it.
 */
package com.poc.build.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;

public class CreateGroupInfo implements Parcelable {
    @SerializedName("cgId")
    private Integer groupId;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("cgName")
    private String groupName;

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the converter can build
     * LzyResponse<CreateGroupInfo> rather than a raw wrapper.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<CreateGroupInfo>>() {}.getType();
    }

    public CreateGroupInfo() {
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return "{" +
                "\"groupId\":" + groupId +
                ",\"inviteCode\":\"" + inviteCode + "\"" +
                ",\"groupName\":\"" + groupName + "\"" +
                "}\n";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer so that a null id survives the round trip. The write
        // order (id, code, name) must match both readFromParcel and the Parcel constructor, or
        // fields are read into the wrong slots.
        dest.writeValue(this.groupId);
        dest.writeString(this.inviteCode);
        dest.writeString(this.groupName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Refills an existing instance in place, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.inviteCode = source.readString();
        this.groupName = source.readString();
    }

    /**
     * Called only through CREATOR when Android rebuilds the object from a Parcel.
     */
    protected CreateGroupInfo(Parcel in) {
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inviteCode = in.readString();
        this.groupName = in.readString();
    }

    public static final Parcelable.Creator<CreateGroupInfo> CREATOR = new Parcelable.Creator<CreateGroupInfo>() {
        @Override
        public CreateGroupInfo createFromParcel(Parcel source) {
            return new CreateGroupInfo(source);
        }

        @Override
        public CreateGroupInfo[] newArray(int size) {
            return new CreateGroupInfo[size];
        }
    };
}

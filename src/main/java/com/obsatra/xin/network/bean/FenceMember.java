/*
 * Models one entry of a fence's member list, which may be a single user, a group or a member of a
 * group. Entries are read from server JSON by Gson, built from the client SDK's Types.Group or
 * Types.Member, or passed between Android components as a Parcelable. A group entry can carry its
 * own members in groupMember, and addGroupMember fills that list without duplicates. Identity
 * rests only on userId, so equals, hashCode and the duplicate check in addGroupMember all treat
 * entries with the same id as one, whatever their type or fence.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;
import com.ixlanex.slclient.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 围栏成员数据模型
 */
public class FenceMember implements Parcelable {
    /**
     * Gson reads either the primary key or the alternate key on input, and writes only the primary
     * key.
     */
    @SerializedName(value = "User_Name", alternate = {"userName"})
    private String userName = "";
    @SerializedName(value = "User_ID", alternate = {"uid"})
    private long userId;
    @SerializedName(value = "efId")
    private long fenceId;
    @SerializedName(value = "User_Account", alternate = {"userAcct"})
    private String userAccount = "";
    /**
     * 成员类型：1（默认），2 群组，3 群组成员
     */
    private int type = 1;
    private int status = 1;
    /**
     * Has no SerializedName, so Gson maps it by field name; it can become null through
     * setGroupMember.
     */
    private List<FenceMember> groupMember = new ArrayList<>();

    /**
     * The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can parse a
     * response wrapper holding a list of members.
     */
    public static Type getMemberType() {
        return new TypeToken<LzyResponse<List<FenceMember>>>() {
        }.getType();
    }

    public FenceMember() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one without the other
     * shifts every later value. Strings written as null come back as null and replace the empty
     * defaults.
     */
    protected FenceMember(Parcel in) {
        userName = in.readString();
        userId = in.readLong();
        fenceId = in.readLong();
        userAccount = in.readString();
        type = in.readInt();
        status = in.readInt();
        // Nested members are rebuilt through CREATOR, which needs this class loader.
        in.readList(groupMember = new ArrayList<>(), FenceMember.class.getClassLoader());
    }

    /**
     * Group entry: the group id goes into userId, fenceId stays 0 and userAccount stays empty.
     */
    public FenceMember(Types.Group group) {
        this.type = 2;
        this.userName = group.name;
        this.userId = group.gid;
    }

    public FenceMember(Types.Member account) {
        this.type = 3;
        this.userId = account.user.uid;
        this.userName = account.user.name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getFenceId() {
        return fenceId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns a copy, so callers can change it without touching this entry; a null list yields a
     * new empty one.
     */
    public List<FenceMember> getGroupMember() {
        return groupMember != null ? new ArrayList<>(groupMember) : new ArrayList<>();
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setGroupMember(List<FenceMember> groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Skips null. Equality is by userId, so adding a second entry with userId 7 keeps the first
     * one and drops the new one.
     */
    public void addGroupMember(FenceMember member) {
        if (member != null) {
            if (groupMember == null) {
                groupMember = new ArrayList<>();
            }
            if (!groupMember.contains(member)) {
                groupMember.add(member);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FenceMember that = (FenceMember) o;
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public String toString() {
        return "\n{" +
                "\"userName\":\"" + userName + '"' +
                ",\"userId\":" + userId +
                ",\"fenceId\":" + fenceId +
                ",\"userAccount\":\"" + userAccount + '"' +
                ",\"type\":" + type +
                ",\"status\":" + status +
                ",\"groupMember\":" + getGroupMember().size() +
                "}";
    }

    /**
     * Unlike toString, prints the nested list itself; each child prints through toString and so
     * shows only its own member count.
     */
    public String toStringLong() {
        return "\n{" +
                "\"userName\":\"" + userName + '"' +
                ",\"userId\":" + userId +
                ",\"fenceId\":" + fenceId +
                ",\"userAccount\":\"" + userAccount + '"' +
                ",\"type\":" + type +
                ",\"status\":" + status +
                ",\"groupMember\":" + groupMember +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeLong(userId);
        dest.writeLong(fenceId);
        dest.writeString(userAccount);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeList(groupMember);
    }

    public void readFromParcel(Parcel in) {
        userName = in.readString();
        userId = in.readLong();
        fenceId = in.readLong();
        userAccount = in.readString();
        type = in.readInt();
        status = in.readInt();
        in.readList(groupMember = new ArrayList<>(), FenceMember.class.getClassLoader());
    }

    public static final Creator<FenceMember> CREATOR = new Creator<FenceMember>() {
        @Override
        public FenceMember createFromParcel(Parcel in) {
            return new FenceMember(in);
        }

        @Override
        public FenceMember[] newArray(int size) {
            return new FenceMember[size];
        }
    };
}

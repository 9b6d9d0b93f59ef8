/*
 * Holds one user entry (name, numeric id, account and a local check flag) that Gson fills from
 * JSON and that Android can pass between components as a Parcelable. getListType supplies the
 * generic type Gson needs to parse a response wrapper holding a list of these beans. The parcel
 * order is name, id, account, then the flag as one byte. The Parcel constructor and readFromParcel
 * read in the same order that writeToParcel writes. Equality and hashing use the id alone.
 */
package com.obsatra.xin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class VideoUserBean implements Parcelable {
    /**
     * The anonymous TypeToken subclass keeps the full generic type at runtime; a plain class
     * literal would lose the element type of the list.
     */
    public static Type getListType() {
        return new TypeToken<LzyResponse<List<VideoUserBean>>>() {
        }.getType();
    }
    public static final Creator<VideoUserBean> CREATOR = new Creator<VideoUserBean>() {
        @Override
        public VideoUserBean createFromParcel(Parcel in) {
            return new VideoUserBean(in);
        }

        @Override
        public VideoUserBean[] newArray(int size) {
            return new VideoUserBean[size];
        }
    };

    @SerializedName("User_Name")
    private String userName = "";
    @SerializedName("User_ID")
    private Long userId = 0L;
    @SerializedName("User_Account")
    private String userAccount = "";

    public VideoUserBean() {

    }

    protected VideoUserBean(Parcel in) {
        userName = in.readString();
        // readValue pairs with writeValue and allows the boxed id to be null, which readLong would
        // not.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        userAccount = in.readString();
        isCheck = in.readByte() != 0;
    }

    public VideoUserBean(String userName, Long userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public VideoUserBean(String userName, Long userId, String userAccount) {
        this.userName = userName;
        this.userId = userId;
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Parses the decimal text of the id, so an id above Integer.MAX_VALUE, such as 3000000000, or
     * a null id (text "null") throws NumberFormatException.
     */
    public Integer getUserIdInt() {
        return Integer.parseInt(userId + "");
    }

    /**
     * A null id gives the four-character string "null", not null.
     */
    public String getUserIdStr() {
        return userId + "";
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Not part of equals or hashCode; it survives parceling as a 0 or 1 byte.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoUserBean userBean = (VideoUserBean) o;
        // Name, account and check flag are ignored, so two beans with the same id match in
        // contains, indexOf or remove calls.
        return Objects.equals(userId, userBean.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public String toString() {
        // Builds JSON-like text wrapped in newlines, without escaping values and without the check
        // flag, so it is not guaranteed to be valid JSON.
        return "\n{" +
                "\"userName\":\"" + userName + '\"' +
                ",\"userId\":" + userId +
                ",\"userAccount\":\"" + userAccount + '\"' +
                "}\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeValue(userId);
        dest.writeString(userAccount);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Must keep the field order of writeToParcel, or later fields read the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        userName = in.readString();
        userId = (Long) in.readValue(Long.class.getClassLoader());
        userAccount = in.readString();
        isCheck = in.readByte() != 0;
    }
}

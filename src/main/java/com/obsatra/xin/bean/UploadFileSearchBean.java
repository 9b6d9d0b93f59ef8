/*
 * Represents one uploaded file returned by a search; Gson deserializes it, and Android components
 * pass it between each other as a Parcelable. Identity rests only on uuId. uuId also keys the
 * download URL, which is built from the media API base URL and the signed-in user id. The parcel
 * constructor, readFromParcel and writeToParcel share one field order, so a new field must be
 * written and read at the same position in all three.
 */
package com.obsatra.xin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.HttpSdk;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * 上传文件搜索的结果
 */
public class UploadFileSearchBean implements Parcelable {

    @SerializedName("desc")
    private String desc;
    @SerializedName("msgtype")
    private int msgType;
    @SerializedName("filename")
    private String fileName;
    @SerializedName("filesize")
    private long fileSize;
    /**
     * Accepts either senderid or sendid from the JSON, and the same pattern applies to sendername
     * and sendname below; on output Gson writes the primary name.
     */
    @SerializedName(value = "senderid", alternate = "sendid")
    private long senderId;
    @SerializedName(value = "sendername", alternate = "sendname")
    private String senderName;
    @SerializedName("sendtime")
    private long sendTime;
    @SerializedName("uuid")
    private String uuId;
    @SerializedName("date")
    private String sendDate;

    /**
     * Returns the generic type of a List of this bean, because type erasure hides element types
     * from a raw List class; passing it to Gson fromJson parses a JSON array into beans.
     */
    public static Type getType() {
        return new TypeToken<List<UploadFileSearchBean>>() {
        }.getType();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Maps msgType 2 and 4 to their display labels; every other value, including 0 when the key
     * was absent, gives an empty string.
     */
    public String getMsgTypeStr() {
        if (msgType == 2) {
            return "图片";
        }

        if (msgType == 4) {
            return "视频";
        }

        return "";
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }


    /**
     * Builds the URL on each call from the current media base URL and the current user id, so a
     * change of server or account shows up at once; uuId is appended as is, and a null one prints
     * as the word null.
     */
    public String getDownLoadUrl() {
        return HttpSdk.instance().mediaApi().getBaseUrl() + "/slmedia/api/v1/media/download?user=" + AccountWrapper.instance().getMyselfUid() + "&uuid=" + getUuId();
    }

    /**
     * Equal uuIds mean equal beans, whatever the other fields hold; two beans that both have a
     * null uuId also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UploadFileSearchBean bean = (UploadFileSearchBean) o;
        return Objects.equals(uuId, bean.uuId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuId);
    }

    /**
     * Calls getDownLoadUrl, so printing depends on the HttpSdk and AccountWrapper instances just
     * as the URL does; sendTime is printed as formatted date text without quotes.
     */
    @Override
    public String toString() {
        return '\n' +
                "{\"desc\":\"" + desc + "\"" +
                ",\"msgType\":" + msgType +
                ",\"fileName\":\"" + fileName + "\"" +
                ",\"fileSize\":" + fileSize +
                ",\"senderId\":" + senderId +
                ",\"senderName\":\"" + senderName + "\"" +
                ",\"sendTime\":" + TimeUtils.millis2String(sendTime) +
                ",\"uuId\":\"" + uuId + "\"" +
                ",\"path\":\"" + getDownLoadUrl() + "\"" +
                ",\"sednDate\":\"" + sendDate + "\"" +
                '}' + '\n';
    }

    public UploadFileSearchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.msgType);
        dest.writeString(this.fileName);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.senderId);
        dest.writeString(this.senderName);
        dest.writeLong(this.sendTime);
        dest.writeString(this.uuId);
        dest.writeString(this.sendDate);
    }

    /**
     * Refills an existing instance in the same field order as the parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.desc = source.readString();
        this.msgType = source.readInt();
        this.fileName = source.readString();
        this.fileSize = source.readLong();
        this.senderId = source.readLong();
        this.senderName = source.readString();
        this.sendTime = source.readLong();
        this.uuId = source.readString();
        this.sendDate = source.readString();
    }

    protected UploadFileSearchBean(Parcel in) {
        this.desc = in.readString();
        this.msgType = in.readInt();
        this.fileName = in.readString();
        this.fileSize = in.readLong();
        this.senderId = in.readLong();
        this.senderName = in.readString();
        this.sendTime = in.readLong();
        this.uuId = in.readString();
        this.sendDate = in.readString();
    }

    /**
     * Lets Android rebuild single beans and arrays of beans from a Parcel.
     */
    public static final Creator<UploadFileSearchBean> CREATOR = new Creator<UploadFileSearchBean>() {
        @Override
        public UploadFileSearchBean createFromParcel(Parcel source) {
            return new UploadFileSearchBean(source);
        }

        @Override
        public UploadFileSearchBean[] newArray(int size) {
            return new UploadFileSearchBean[size];
        }
    };
}

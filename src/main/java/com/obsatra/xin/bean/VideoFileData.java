/*
 * Describes one video recording, in a form shared by videos this device recorded and videos sent
 * back from other devices; it can also wrap an UploadFileSearchBean from a file search. When
 * uploadFile is set, it supplies the file name, the download path and the identity used by equals
 * and hashCode; otherwise the recording fields decide them. startTime and endTime are multiplied
 * by 1000 before any date or duration math, so they are treated as seconds. The parcel
 * constructor, readFromParcel and writeToParcel keep one field order, with the nested bean last.
 */
package com.obsatra.xin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Objects;

/**
 * 全平台通用的视频数据 包含 自己设备录制的视频 对端设备的回传视频返回的数据
 **/
public class VideoFileData implements Parcelable {

    public VideoFileData() {
    }

    /**
     * Wrapping constructor: every other field stays at its default, so getFileName, getDownPath,
     * equals and hashCode all answer from the wrapped bean.
     */
    public VideoFileData(UploadFileSearchBean uploadFile) {
        this.uploadFile = uploadFile;
    }

    protected VideoFileData(Parcel in) {
        this.videoId = in.readLong();
        this.userId = in.readLong();
        this.toId = in.readLong();
        this.server = in.readString();
        this.fileName = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.size = in.readLong();
        // readValue restores the Integer written by writeValue, including null, which a plain
        // readInt could not carry.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sid = in.readString();
        this.resolution = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sender = in.readString();
        this.receiver = in.readString();
        this.downPath = in.readString();
        this.uploadFile = in.readParcelable(UploadFileSearchBean.class.getClassLoader());
    }

    public static final Creator<VideoFileData> CREATOR = new Creator<VideoFileData>() {
        @Override
        public VideoFileData createFromParcel(Parcel in) {
            return new VideoFileData(in);
        }

        @Override
        public VideoFileData[] newArray(int size) {
            return new VideoFileData[size];
        }
    };

    @SerializedName("videoId")
    private long videoId;

    @SerializedName("userId")
    private long userId;

    @SerializedName("toId")
    private long toId;

    @SerializedName("server")
    private String server;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("size")
    private long size;

    @SerializedName("type")
    private Integer type;

    @SerializedName("sid")
    private String sid;

    @SerializedName("resolution")
    private Integer resolution;

    @SerializedName("sender")
    private String sender;

    @SerializedName("receiver")
    private String receiver;

    private UploadFileSearchBean uploadFile;

    /**
     * A path set here takes priority over both URLs that getDownPath can build.
     */
    private String downPath = null;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    /**
     * Prefers the wrapped upload file's name, so setFileName has no visible effect here while
     * uploadFile is set; toString still prints the local field.
     */
    public String getFileName() {
        if (Objects.nonNull(uploadFile)) {
            return uploadFile.getFileName();
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getResolution() {
        return resolution;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public UploadFileSearchBean getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(UploadFileSearchBean uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setDownPath(String downPath) {
        this.downPath = downPath;
    }

    /**
     * 获取视频的下载路径
     */
    public String getDownPath() {
        if (Objects.nonNull(downPath)) {
            return downPath;
        }
        if (Objects.nonNull(uploadFile)) {
            return uploadFile.getDownLoadUrl();
        } else {
            String time = TimeUtils.millis2String(startTime * 1000, "yyyy-MM-dd");
            return "http://" + server + "/record/live/" + userId + "/" + time + "/" + fileName;
        }
    }

    /**
     * 类型的中文名称
     */
    public String getTypeStr() {
        // Compares type as text, so a null type becomes "null", matches none of the three codes
        // and comes back as the string "null"; any other code, such as 5, comes back as "5".
        if (ObjectUtils.equals("200", "" + type)) {
            return "视频呼叫";
        } else if (ObjectUtils.equals("201", "" + type)) {
            return "视频回传";
        } else if (ObjectUtils.equals("101", "" + type)) {
            return "强拉视频";
        }
        return type + "";
    }

    /**
     * 获取时长 毫秒
     */
    public long getDuration() {
        // abs keeps the result positive even when endTime is before startTime; for example, start
        // 100 and end 160 give 60,000 ms.
        return Math.abs(getStartTime() * 1000 - getEndTime() * 1000);
    }

    /**
     * 获取时间长度
     */
    public String getDurationStr() {
        // Above one hour the text is built by hand as hh:mm:ss: 3,700,000 ms gives 3700 s, which
        // is 1 h, 1 min and 40 s, so "01:01:40". Exactly one hour or less goes through TimeUtils
        // with the mm:ss pattern.
        if (getDuration() > 1000 * 60 * 60) {
            long seconds = getDuration() / 1000;
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        } else {
            return TimeUtils.millis2String(getDuration(), "mm:ss");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoFileData that = (VideoFileData) o;
        // When both wrap an upload file they compare by uuId through the wrapped bean; when
        // neither does they compare videoId; when only one does they are never equal, which
        // matches hashCode choosing the same source.
        if (uploadFile == null && that.uploadFile == null) {
            return videoId == that.videoId;
        }
        if (uploadFile != null && that.uploadFile != null) {
            return uploadFile.equals(that.uploadFile);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the wrapped bean's uuId-based hash when one is present, otherwise a hash
        // of videoId, so equal objects share a hash code.
        return Objects.nonNull(uploadFile) ? uploadFile.hashCode() : Objects.hash(videoId);
    }

    /**
     * Calls getDownPath, so printing an unwrapped record also runs the date formatting and URL
     * building.
     */
    @Override
    public String toString() {
        return '\n' +
                "{\"videoId\":" + videoId +
                ",\"userId\":" + userId +
                ",\"toId\":" + toId +
                ",\"server\":\"" + server + "\"" +
                ",\"fileName\":\"" + fileName + "\"" +
                ",\"startTime\":" + startTime +
                ",\"endTime\":" + endTime +
                ",\"size\":" + size +
                ",\"type\":" + type +
                ",\"sid\":\"" + sid + "\"" +
                ",\"resolution\":" + resolution +
                ",\"sender\":\"" + sender + "\"" +
                ",\"receiver\":\"" + receiver + "\"" + '\n' +
                "\"DownPath\":\"" + getDownPath() + "\"" + '\n' +
                '}' + '\n';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.videoId);
        dest.writeLong(this.userId);
        dest.writeLong(this.toId);
        dest.writeString(this.server);
        dest.writeString(this.fileName);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.size);
        dest.writeValue(this.type);
        dest.writeString(this.sid);
        dest.writeValue(this.resolution);
        dest.writeString(this.sender);
        dest.writeString(this.receiver);
        dest.writeString(this.downPath);
        // Written last and read last; a null uploadFile comes back as null after the round trip.
        dest.writeParcelable(this.uploadFile, flags);
    }

    /**
     * Same order as the parcel constructor, for refilling an existing object.
     */
    public void readFromParcel(Parcel source) {
        this.videoId = source.readLong();
        this.userId = source.readLong();
        this.toId = source.readLong();
        this.server = source.readString();
        this.fileName = source.readString();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.size = source.readLong();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sid = source.readString();
        this.resolution = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sender = source.readString();
        this.receiver = source.readString();
        this.downPath = source.readString();
        this.uploadFile = source.readParcelable(UploadFileSearchBean.class.getClassLoader());
    }
}

/*
 * Holds one page of video call records: the server's total count, the page number and size, and
 * the rows as VideoFileData items. getType gives Gson the full type of the LzyResponse wrapper
 * around this page, and the class also extends BaseEvent. Parcel writing and both parcel readers
 * keep one order: total, pageNum, pageSize, then the list.
 */
package com.obsatra.xin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;
import com.galdetia.pocstar.common.event.BaseEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 视频呼叫的记录
 **/
public class VideoFileRecord extends BaseEvent implements Parcelable {

    @SerializedName("total")
    private int total;

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * Filled from the rows key; getCallDataList returns this list itself, so a caller's changes to
     * it show in this page.
     */
    @SerializedName("rows")
    private List<VideoFileData> callDataList;

    /**
     * Describes LzyResponse wrapping this class, so Gson can parse the whole response body, nested
     * rows included, in one call.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<VideoFileRecord>>() {
        }.getType();
    }

    public VideoFileRecord() {
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<VideoFileData> getCallDataList() {
        return callDataList;
    }

    public void setCallDataList(List<VideoFileData> callDataList) {
        this.callDataList = callDataList;
    }

    /**
     * Compares only the four fields declared here, and compares the lists element by element
     * through VideoFileData.equals, so two pages holding the same videos in the same order are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoFileRecord record = (VideoFileRecord) o;

        if (total != record.total) return false;
        if (pageNum != record.pageNum) return false;
        if (pageSize != record.pageSize) return false;
        return Objects.equals(callDataList, record.callDataList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, pageNum, pageSize, callDataList);
    }

    @Override
    public String toString() {
        return '\n' +
                "{\"total\":" + total +
                ",\"pageNum\":" + pageNum +
                ",\"pageSize\":" + pageSize +
                ",\"callDataList\":" + callDataList +
                '}' + '\n';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // writeList stores each element together with its class, so VideoFileData items are
        // rebuilt through their own Parcelable code on read.
        dest.writeList(this.callDataList);
    }

    public void readFromParcel(Parcel source) {
        this.total = source.readInt();
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        // A fresh ArrayList is needed because readList appends into the list it is given; reusing
        // the old list would keep stale rows in front of the new ones.
        this.callDataList = new ArrayList<VideoFileData>();
        source.readList(this.callDataList, VideoFileData.class.getClassLoader());
    }

    protected VideoFileRecord(Parcel in) {
        this.total = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.callDataList = new ArrayList<VideoFileData>();
        in.readList(this.callDataList, VideoFileData.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoFileRecord> CREATOR = new Parcelable.Creator<VideoFileRecord>() {
        @Override
        public VideoFileRecord createFromParcel(Parcel source) {
            return new VideoFileRecord(source);
        }

        @Override
        public VideoFileRecord[] newArray(int size) {
            return new VideoFileRecord[size];
        }
    };
}

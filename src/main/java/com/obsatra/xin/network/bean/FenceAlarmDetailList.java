/*
 * Wraps one page of fence alarm history from the server: paging counters plus the rows array,
 * which Gson turns into FenceAlarmDetail objects. getType supplies the full generic response type
 * that Gson needs to parse the LzyResponse envelope. The Parcelable methods carry the whole page,
 * rows included, between components.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FenceAlarmDetailList implements Parcelable {
    @SerializedName("pageNum")
    private long pageNum;        //页码
    @SerializedName("pageSize")
    private int pageSize;        //当前页显示条数
    @SerializedName("total")
    private long total;            //总条数
    @SerializedName("rows")
    private List<FenceAlarmDetail> fenceDetailList = new ArrayList<>();   //电子围栏历史告警记录列表


    public long getPageNum() {
        return pageNum;
    }

    public void setPageNum(long pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<FenceAlarmDetail> getFenceDetailList() {
        return fenceDetailList;
    }

    public void setFenceDetailList(List<FenceAlarmDetail> sosDetailList) {
        this.fenceDetailList = sosDetailList;
    }

    @Override
    public String toString() {
        return '\n' + "{\"pageNum\":" + pageNum +
                ", \"pageSize\":" + pageSize +
                ", \"total\":" + total +
                ", \"sosDetailList\":" + fenceDetailList +
                '}' + '\n';
    }

    public FenceAlarmDetailList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pageNum is written as a long, so both readers must use readLong for it. writeTypedList
        // writes each row through FenceAlarmDetail.writeToParcel.
        dest.writeLong(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeLong(this.total);
        dest.writeTypedList(this.fenceDetailList);
    }

    public void readFromParcel(Parcel source) {
        this.pageNum = source.readLong();
        this.pageSize = source.readInt();
        this.total = source.readLong();
        this.fenceDetailList = source.createTypedArrayList(FenceAlarmDetail.CREATOR);
    }

    protected FenceAlarmDetailList(Parcel in) {
        this.pageNum = in.readLong();
        this.pageSize = in.readInt();
        this.total = in.readLong();
        this.fenceDetailList = in.createTypedArrayList(FenceAlarmDetail.CREATOR);
    }

    public static final Creator<FenceAlarmDetailList> CREATOR = new Creator<FenceAlarmDetailList>() {
        @Override
        public FenceAlarmDetailList createFromParcel(Parcel source) {
            return new FenceAlarmDetailList(source);
        }

        @Override
        public FenceAlarmDetailList[] newArray(int size) {
            return new FenceAlarmDetailList[size];
        }
    };

    /**
     * The anonymous TypeToken subclass keeps the generic argument that erasure would otherwise
     * drop, so Gson can build an LzyResponse that holds a FenceAlarmDetailList.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<FenceAlarmDetailList>>() {
        }.getType();
    }
}

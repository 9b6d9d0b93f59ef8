/*
 * Carries one page of the fence list from the server: paging counters and the rows array, which
 * Gson parses into FenceDetail objects. getType gives Gson the full LzyResponse<FenceListBean>
 * type. The Parcelable methods move the page, and every FenceDetail in it, between components.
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

/**
 * 电子围栏信息列表
 */
public class FenceListBean implements Parcelable {
    @SerializedName("pageNum")
    private int pageNum;        //页码
    @SerializedName("pageSize")
    private int pageSize;        //当前页显示条数
    @SerializedName("total")
    private long total;            //总条数
    @SerializedName("rows")
    private List<FenceDetail> fenceItemList = new ArrayList<>();   //电子围栏信息列表


    public static Type getType() {
        // Subclassing TypeToken anonymously keeps the generic argument at runtime, so Gson can
        // parse the wrapped page.
        return new TypeToken<LzyResponse<FenceListBean>>() {
        }.getType();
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

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<FenceDetail> getFenceItemList() {
        return fenceItemList;
    }

    public void setFenceItemList(List<FenceDetail> fenceItemList) {
        this.fenceItemList = fenceItemList;
    }

    @Override
    public String toString() {
        return '\n' + "{" +
                "\"pageNum\":" + pageNum +
                ",\"pageSize\":" + pageSize +
                ",\"total\":" + total +
                ",\"fenceItemList\":" + fenceItemList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // In this class pageNum is an int written with writeInt, so readFromParcel and the Parcel
        // constructor must read it with readInt. Each FenceDetail is written through its own
        // writeToParcel, member list included.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeLong(this.total);
        dest.writeTypedList(this.fenceItemList);
    }

    public void readFromParcel(Parcel source) {
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.total = source.readLong();
        this.fenceItemList = source.createTypedArrayList(FenceDetail.CREATOR);
    }

    /**
     * CREATOR calls this; it reads the same four values in the same order as readFromParcel.
     */
    protected FenceListBean(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.total = in.readLong();
        this.fenceItemList = in.createTypedArrayList(FenceDetail.CREATOR);
    }

    public FenceListBean() {
    }

    public static final Creator<FenceListBean> CREATOR = new Creator<FenceListBean>() {
        @Override
        public FenceListBean createFromParcel(Parcel source) {
            return new FenceListBean(source);
        }

        @Override
        public FenceListBean[] newArray(int size) {
            return new FenceListBean[size];
        }
    };
}

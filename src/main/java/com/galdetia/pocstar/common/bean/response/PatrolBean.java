/*
 * Holds one scheduled patrol job summary: status, job id, plan name, start and end times, and
 * whether it starts soon. It implements Parcelable so it can pass between Android components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.galdetia.pocstar.common.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PatrolBean implements Parcelable {

    /**
     * 状态
     */
    public int status;

    /**
     * 排班任务id
     */
    private String jobid;

    /**
     * 排班计划名称
     */
    private String planname;

    /**
     * 开始时间
     */
    private long starttime;

    /**
     * 结束时间
     */
    private long endtime;

    /**
     * 是否即将开始
     */
    private boolean startsoon;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * one side but not the other shifts every later value.
     */
    protected PatrolBean(Parcel in) {
        status = in.readInt();
        jobid = in.readString();
        planname = in.readString();
        starttime = in.readLong();
        endtime = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        startsoon = in.readByte() != 0;
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public boolean isStartsoon() {
        return startsoon;
    }

    public void setStartsoon(boolean startsoon) {
        this.startsoon = startsoon;
    }

    /**
     * All six fields are written here, including the public status field, which has no accessors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.jobid);
        dest.writeString(this.planname);
        dest.writeLong(this.starttime);
        dest.writeLong(this.endtime);
        dest.writeByte(this.startsoon ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<PatrolBean> CREATOR = new Creator<PatrolBean>() {
        @Override
        public PatrolBean createFromParcel(Parcel in) {
            return new PatrolBean(in);
        }

        @Override
        public PatrolBean[] newArray(int size) {
            return new PatrolBean[size];
        }
    };
}

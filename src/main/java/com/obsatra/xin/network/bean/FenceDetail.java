/*
 * Describes one electronic fence: its name, point list, validity dates, weekly schedule, type,
 * time settings, remark and monitored members. Gson parses it from the keys in @SerializedName,
 * and it travels between components as a Parcelable. Fields start at -1 or the empty string, and
 * keys missing from the JSON leave those defaults in place. Setting the member list recounts
 * userCount unless the caller asks it not to. The date and week helpers turn the stored schedule
 * into display text, with Chinese or English day names chosen from the default locale.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 电子围栏详情信息
 */
public class FenceDetail implements Parcelable {
    @SerializedName("efId")
    private long fenceId = -1;            //电子围栏id
    @SerializedName("efName")
    private String fenceName = "";        //电子围栏名称
    @SerializedName("ddyId")
    private int createId = -1;            //创建者id
    @SerializedName("pointList")
    private String pointList = "";          //电子围栏范围点
    @SerializedName("validStartTime")
    private long startDay = -1;            //生效开始时间：时间戳
    @SerializedName("validEndTime")
    private long endDay = -1;              //生效结束时间：时间戳
    @SerializedName("periodType")
    private int periodType = 1;            //周期类型：1-按周
    /**
     * getWeekStr reads this as comma-separated day numbers from 1 to 7, where 1 maps to the first
     * entry of getWeekData. Null or empty is read back by getValidWeek as all seven days.
     */
    @SerializedName("periodData")
    private String validWeek = "";        //生效周(空为每天执行)
    @SerializedName("efType")
    private int fenceType = -1;            //电子围栏类型
    @SerializedName("effectiveTimes")
    private String effectiveTimes = "";      //生效时间段
    @SerializedName("timeOffset")
    private int timeOffset = -1;            //时间偏移
    @SerializedName("userCount")
    private int userCount = -1;            //监控成员个数
    @SerializedName("efRemark")
    private String efRemark = "";        //电子围栏备注
    private boolean needChangeList = true;      //是否需要改变列表
    private List<FenceMember> memberList = new ArrayList<>();   //监控成员信息列表


    /**
     * Gives the response type whose payload is a list of fences; getDetailType below expects a
     * single fence instead.
     */
    public static Type getNameType() {
        return new TypeToken<LzyResponse<List<FenceDetail>>>() {
        }.getType();
    }

    public static Type getDetailType() {
        return new TypeToken<LzyResponse<FenceDetail>>() {
        }.getType();
    }

    public long getFenceId() {
        return fenceId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public String getPointList() {
        return pointList;
    }

    public void setPointList(String pointList) {
        this.pointList = pointList;
    }

    public long getStartDay() {
        return startDay;
    }

    public void setStartDay(long startDay) {
        this.startDay = startDay;
    }

    public long getEndDay() {
        return endDay;
    }

    public void setEndDay(long endDay) {
        this.endDay = endDay;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public String getValidWeek() {
        // A null or empty value reads as "1,2,3,4,5,6,7". toString and writeToParcel use the raw
        // field, so an empty value stays empty through parceling.
        return ObjectUtils.isEmpty(validWeek) ? "1,2,3,4,5,6,7" : validWeek;
    }

    public void setValidWeek(String validWeek) {
        this.validWeek = validWeek;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public String getEffectiveTimes() {
        return effectiveTimes;
    }

    public void setEffectiveTimes(String effectiveTimes) {
        this.effectiveTimes = effectiveTimes;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getEfRemark() {
        return efRemark;
    }

    public void setEfRemark(String efRemark) {
        this.efRemark = efRemark;
    }

    public boolean isNeedChangeList() {
        return needChangeList;
    }

    public void setNeedChangeList(boolean needChangeList) {
        this.needChangeList = needChangeList;
    }

    public List<FenceMember> getMemberList() {
        // Returns a fresh copy, or an empty list when the field is null, so changing the returned
        // list never alters this fence.
        return memberList == null ? new ArrayList<FenceMember>() : new ArrayList<>(memberList);
    }

    public void setMemberList(List<FenceMember> memberList) {
        // Recounts by default, so userCount follows the size of the list given.
        setMemberList(memberList, true);
    }

    /**
     * Stores the caller's list itself, not a copy. Passing isCal false leaves userCount at
     * whatever value it already held.
     */
    public void setMemberList(List<FenceMember> memberList, boolean isCal) {
        this.memberList = memberList;
        if (isCal) {
            calUserCount();
        }
    }

    private void calUserCount() {
        // Counts through getMemberList, so a null list sets userCount to 0 rather than throwing.
        setUserCount(getMemberList().size());
    }


    public String getStartDayStr() {
        // Formats startDay as yyyy-MM-dd with no branch for the -1 default, unlike the alarm time
        // helpers, which return non-positive values raw.
        return TimeUtils.millis2String(startDay, "yyyy-MM-dd");
    }

    public String getEndDayStr() {
        return TimeUtils.millis2String(endDay, "yyyy-MM-dd");
    }

    public String getWeekStr() {
        // Only period type 1 gets a list of days. Any other type, or a list of seven or more
        // entries, falls through to the every-day text. With validWeek "2,4" in an English locale,
        // the entries map to getWeekData()[1] and [3] and give "Mon Wed".
        if (getPeriodType() == 1) {
            StringBuilder result = new StringBuilder();
            String weekStr = getValidWeek();
            if (ObjectUtils.isNotEmpty(weekStr)) {
                String[] wordArr = weekStr.split(",");
                // The test counts entries, not distinct days, so "1,1,2,3,4,5,6" has seven entries
                // and also yields the every-day text.
                if (wordArr.length < 7) {
                    for (String str : wordArr) {
                        // An entry that is not a number, or is outside 1 to 7 so the array index
                        // fails, is skipped. If every entry is skipped, the result is the empty
                        // string.
                        try {
                            int index = Integer.parseInt(str);
                            result.append(getWeekData()[index - 1]).append(" ");
                        } catch (Exception ignored) {
                        }
                    }
                    if (result.toString().endsWith(" ")) {
                        result.deleteCharAt(result.length() - 1);
                    }
                    return result.toString();
                }
            }
        }
        // The every-day text comes from XinCommonUtils.getStringByName with this key.
        return XinCommonUtils.getStringByName("xin_dis_fence_detail_time_every");
    }


    public static String[] getWeekData() {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // getDisplayLanguage names the language in the default locale's own language, so a Chinese
        // locale yields a name containing 中文. Any other locale gets the English abbreviations.
        if (!Locale.getDefault().getDisplayLanguage().contains("中文")) {
            weekDays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thur", "Fri", "Sat"};
        }
        return weekDays;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality is by fenceId alone, so two fences still at the default -1 compare equal.
        // hashCode must stay on the same single field.
        if (o == null || getClass() != o.getClass()) return false;
        FenceDetail that = (FenceDetail) o;
        return fenceId == that.fenceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fenceId);
    }

    @Override
    public String toString() {
        return '\n' + "{\"fenceId\":" + fenceId +
                ",\"fenceName\":\"" + fenceName + '\"' +
                ",\"createId\":" + createId +
                ",\"startDay\":" + startDay +
                ",\"endDay\":" + endDay +
                ",\"periodType\":" + periodType +
                ",\"validWeek\":\"" + validWeek + '\"' +
                ",\"fenceType\":" + fenceType +
                ",\"effectiveTimes\":\"" + effectiveTimes + '\"' +
                ",\"timeOffset\":" + timeOffset +
                ",\"userCount\":" + userCount +
                ",\"efRemark\":\"" + efRemark + '\"' +
                ",\"needChangeList\":" + needChangeList +
                ",\"memberList\":" + memberList +
                '}' + '\n';
    }

    /**
     * Reads in writeToParcel's order. needChangeList comes back from a single byte, where any
     * nonzero value means true.
     */
    protected FenceDetail(Parcel in) {
        this.fenceId = in.readLong();
        this.fenceName = in.readString();
        this.createId = in.readInt();
        this.pointList = in.readString();
        this.startDay = in.readLong();
        this.endDay = in.readLong();
        this.periodType = in.readInt();
        this.validWeek = in.readString();
        this.fenceType = in.readInt();
        this.effectiveTimes = in.readString();
        this.timeOffset = in.readInt();
        this.userCount = in.readInt();
        this.efRemark = in.readString();
        this.needChangeList = in.readByte() != 0;
        this.memberList = in.createTypedArrayList(FenceMember.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen values in a fixed order that the Parcel constructor and readFromParcel
        // mirror. memberList goes last through writeTypedList, which writes -1 for a null list so
        // the reader gets null back; getMemberList handles that case.
        dest.writeLong(this.fenceId);
        dest.writeString(this.fenceName);
        dest.writeInt(this.createId);
        dest.writeString(this.pointList);
        dest.writeLong(this.startDay);
        dest.writeLong(this.endDay);
        dest.writeInt(this.periodType);
        dest.writeString(this.validWeek);
        dest.writeInt(this.fenceType);
        dest.writeString(this.effectiveTimes);
        dest.writeInt(this.timeOffset);
        dest.writeInt(this.userCount);
        dest.writeString(this.efRemark);
        dest.writeByte(this.needChangeList ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.memberList);
    }

    public void readFromParcel(Parcel source) {
        this.fenceId = source.readLong();
        this.fenceName = source.readString();
        this.createId = source.readInt();
        this.pointList = source.readString();
        this.startDay = source.readLong();
        this.endDay = source.readLong();
        this.periodType = source.readInt();
        this.validWeek = source.readString();
        this.fenceType = source.readInt();
        this.effectiveTimes = source.readString();
        this.timeOffset = source.readInt();
        this.userCount = source.readInt();
        this.efRemark = source.readString();
        this.needChangeList = source.readByte() != 0;
        this.memberList = source.createTypedArrayList(FenceMember.CREATOR);
    }

    public FenceDetail() {
    }

    public static final Creator<FenceDetail> CREATOR = new Creator<FenceDetail>() {
        @Override
        public FenceDetail createFromParcel(Parcel source) {
            return new FenceDetail(source);
        }

        @Override
        public FenceDetail[] newArray(int size) {
            return new FenceDetail[size];
        }
    };
}

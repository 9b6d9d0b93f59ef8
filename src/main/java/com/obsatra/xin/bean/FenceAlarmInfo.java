/*
 * Holds one electronic-fence alarm. Gson fills it through the serialized names, or the constructor
 * copies it from an ElectronicFenceTransmitBean. Two alarms count as the same when user id and
 * fence id match, so sets and list lookups treat repeated alarms for one user and fence as one
 * entry. hasShow is a local flag that is not part of that identity.
 */
package com.obsatra.xin.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.common.bean.response.transmit.ElectronicFenceTransmitBean;

import java.util.Objects;

public class FenceAlarmInfo {
    @SerializedName("Flag")
    private int extraType;

    @SerializedName("UID")
    private long userId;

    @SerializedName("WLID")
    private long fenceId;

    @SerializedName("WLName")
    private String fenceName;

    @SerializedName("Time")
    private String time;

    private String type;

    private boolean hasShow = false;

    /**
     * Null-safe copy: a null bean leaves every field at its default, and a bean with a null Info
     * sets only type, so callers may see userId and fenceId of 0 and a null fenceName and time.
     */
    public FenceAlarmInfo(ElectronicFenceTransmitBean transmitBean) {
        if (Objects.nonNull(transmitBean)) {
            setType(transmitBean.type);
            ElectronicFenceTransmitBean.InfoBean infoBean = transmitBean.Info;
            if (Objects.nonNull(infoBean)) {
                setExtraType(infoBean.Flag);
                setUserId(infoBean.UID);
                setFenceId(infoBean.WLID);
                setFenceName(infoBean.WLName);
                setTime(infoBean.Time);
            }
        }
    }

    public int getExtraType() {
        return extraType;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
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

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    /**
     * Parses time with the TimeUtils default pattern and adds a fixed 8 * 60 * 60 * 1000 =
     * 28,800,000 ms, which is eight hours; for example, a parsed value of 1,000 ms gives
     * 28,801,000.
     */
    public long getReceiverTime() {
        return 8 * 60 * 60 * 1000 + TimeUtils.string2Millis(time);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * Time, name, type, extraType and hasShow are ignored here, which keeps equals in step with
     * hashCode over the same two ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FenceAlarmInfo that = (FenceAlarmInfo) o;
        return userId == that.userId &&
                fenceId == that.fenceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, fenceId);
    }

    @Override
    public String toString() {
        return '\n' +
                "{\"extraType\":" + extraType +
                ",\"userId\":" + userId +
                ",\"fenceId\":" + fenceId +
                ",\"fenceName\":\"" + fenceName + "\"" +
                ",\"time\":\"" + time + "\"" +
                ",\"type\":\"" + type + "\"" +
                '}';
    }
}

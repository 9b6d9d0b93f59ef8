/*
 * Carries one SOS alarm: who raised it, in which group, when, the raw location text, and who
 * handled it and when. Gson parses it from several alternate key names, and it moves between
 * components as a Parcelable. Getters add display logic: a fallback group name, a
 * degree-minute-second address built from the parsed location when no address is stored, and
 * formatted times that come back empty when unset. getLocation turns sosLocationAt into a
 * SosLocation, and getAddressDetail goes through it and getLatLngDfm. Identity rests only on
 * sosMsgId, and isFromMe and isHandleByMe compare stored ids with the signed-in account's uid.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * SOS详情
 */
public class SosDetailBean implements Parcelable {
    /**
     * 所在群组
     */
    @SerializedName(alternate = {"sosCgId"}, value = "cgId")
    private long groupId;
    /**
     * Read from cgName or sosCgName; getGroupName replaces an empty value or TEMP with a localized
     * label.
     */
    @SerializedName(alternate = {"sosCgName"}, value = "cgName")
    private String groupName;
    @SerializedName("sosFromId")
    private long sosFromId;
    /**
     * 发起人位置
     */
    @SerializedName("sosLocationAt")
    private String sosLocationAt;
    /**
     * SOS信息ID
     */
    @SerializedName(value = "sosMsgId")
    private long sosMsgId;
    /**
     * 发起人名字
     */
    @SerializedName(alternate = {"senderName", "sosSenderName"}, value = "sosSendName")
    private String sosSendName;
    /**
     * sos发起时间
     */
    @SerializedName(alternate = {"sosStartTimeStamp"}, value = "sosStamp")
    private long sosStamp;
    /**
     * =======================处理信息=======================
     */
    @SerializedName("sosProcessorName")
    private String sosHandlerName;
    @SerializedName("sosProcessorId")
    private long sosHandlerId;
    @SerializedName("sosStatus")
    private int sosStatus;
    /**
     * SOS处理确认的时间
     */
    @SerializedName(alternate = {"sosProcessTimeStamp"}, value = "sosEtamp")
    private long sosHandlerTime;

    /**
     * 内部数据
     */
    private String addressDetail;
    /**
     * hasRing and addressDetail have no SerializedName, so Gson maps them by field name if
     * present; both are carried through the Parcel.
     */
    private boolean hasRing;

    /**
     * TypeToken for a response wrapper around one SosDetailBean, so Gson can parse the generic
     * type.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<SosDetailBean>>() {
        }.getType();
    }

    /**
     * sosHandlerTime starts at -1 while the other numbers start at 0; both fall under the 2000
     * cutoff in the time-string getters, so either one reads as unset.
     */
    public SosDetailBean() {
        groupId = 0L;
        groupName = "";
        sosFromId = 0L;
        sosLocationAt = "";
        sosMsgId = 0L;
        sosSendName = "";
        sosStamp = 0L;
        sosHandlerName = "";
        sosHandlerId = 0L;
        sosStatus = 0;
        sosHandlerTime = -1L;
        addressDetail = "";
        hasRing = false;
    }

    /**
     * Same defaults, with only sosMsgId set; because equals compares only sosMsgId, such an
     * instance matches any full bean with that id.
     */
    public SosDetailBean(long msgId) {
        groupId = 0L;
        groupName = "";
        sosFromId = 0L;
        sosLocationAt = "";
        sosMsgId = msgId;
        sosSendName = "";
        sosStamp = 0L;
        sosHandlerName = "";
        sosHandlerId = 0L;
        sosStatus = 0;
        sosHandlerTime = -1L;
        addressDetail = "";
        hasRing = false;
    }

    /**
     * All of these defaults are overwritten by the reads below, which must follow the order of
     * writeToParcel exactly.
     */
    protected SosDetailBean(Parcel in) {
        groupId = 0L;
        groupName = "";
        sosFromId = 0L;
        sosLocationAt = "";
        sosMsgId = 0L;
        sosSendName = "";
        sosStamp = 0L;
        sosHandlerName = "";
        sosHandlerId = 0L;
        sosStatus = 0;
        sosHandlerTime = -1L;
        addressDetail = "";
        hasRing = false;

        groupId = in.readLong();
        groupName = in.readString();
        sosFromId = in.readLong();
        sosLocationAt = in.readString();
        sosMsgId = in.readLong();
        sosSendName = in.readString();
        sosStamp = in.readLong();
        sosHandlerName = in.readString();
        sosHandlerId = in.readLong();
        sosStatus = in.readInt();
        sosHandlerTime = in.readLong();
        addressDetail = in.readString();
        // hasRing travels as a byte: 1 for true, 0 for false.
        hasRing = in.readByte() != 0;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        // Empty text or the literal TEMP both give the localized string looked up by resource
        // name.
        if (ObjectUtils.isEmpty(groupName) || ObjectUtils.equals(groupName, "TEMP")) {
            return XinCommonUtils.getStringByName("xin_dis_sos_group_temp");
        }
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getSosFromId() {
        return sosFromId;
    }

    public void setSosFromId(long sosFromId) {
        this.sosFromId = sosFromId;
    }

    public String getSosLocationAt() {
        return sosLocationAt;
    }

    public void setSosLocationAt(String sosLocationAt) {
        this.sosLocationAt = sosLocationAt;
    }

    public long getSosMsgId() {
        return sosMsgId;
    }

    public void setSosMsgId(long sosMsgId) {
        this.sosMsgId = sosMsgId;
    }

    public String getSosSendName() {
        return sosSendName;
    }

    public void setSosSendName(String sosSendName) {
        this.sosSendName = sosSendName;
    }

    public long getSosStamp() {
        return sosStamp;
    }

    public void setSosStamp(long sosStamp) {
        this.sosStamp = sosStamp;
    }

    public String getSosHandlerName() {
        // Null becomes empty text, since the Parcel can restore a null.
        return sosHandlerName == null ? "" : sosHandlerName;
    }

    public void setSosHandlerName(String sosHandlerName) {
        this.sosHandlerName = sosHandlerName;
    }

    public long getSosHandlerId() {
        return sosHandlerId;
    }

    public void setSosHandlerId(long sosHandlerId) {
        this.sosHandlerId = sosHandlerId;
    }

    public int getSosStatus() {
        return sosStatus;
    }

    public void setSosStatus(int sosStatus) {
        this.sosStatus = sosStatus;
    }

    public long getSosHandlerTime() {
        return sosHandlerTime;
    }

    public void setSosHandlerTime(long sosHandlerTime) {
        this.sosHandlerTime = sosHandlerTime;
    }

    public String getAddressDetail() {
        // Applies only when no address is stored and the location text parses to a location; it
        // formats that location's Google map point as degrees, minutes and seconds. The result is
        // not saved, so each call parses the location again.
        if (ObjectUtils.isEmpty(addressDetail) && ObjectUtils.isNotEmpty(getSosLocationAt()) && getLocation() != null) {
            return getLatLngDfm(getLocation().getGoogleLatLng());
        }
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public boolean isHasRing() {
        return hasRing;
    }

    public void setHasRing(boolean hasRing) {
        this.hasRing = hasRing;
    }

    /**
     * If the text does not parse as a JSON object, it is treated as a JSON object quoted and
     * escaped as a string. The outer quotes are cut when it starts with one and every backslash is
     * removed, so "{\"uid\":5}" becomes {"uid":5}. The result, changed or not, goes to Gson.
     */
    public SosLocation getLocation() {
        String srt = getSosLocationAt();
        try {
            new JSONObject(srt);
        } catch (Exception e) {
            if (ObjectUtils.isNotEmpty(srt)) {
                if (srt.startsWith("\"")) {
                    srt = srt.substring(1, srt.length() - 1);
                }
                srt = srt.replaceAll("\\\\", "");
            }
        }
        return GsonUtils.fromJson(srt, SosLocation.class);
    }

    public String getSosStampStr(String format) {
        // Values up to 2000 count as unset and give empty text, which covers the 0 and -1
        // defaults; an empty format falls back to the default pattern of TimeUtils.
        if (sosStamp <= 2000) {
            return "";
        }
        if (ObjectUtils.isEmpty(format)) {
            return TimeUtils.millis2String(sosStamp);
        } else {
            return TimeUtils.millis2String(sosStamp, format);
        }
    }

    public String getSosHandlerTimeStr(String format) {
        // Same 2000 cutoff as getSosStampStr, but format is passed to TimeUtils as given.
        if (sosHandlerTime <= 2000) {
            return "";
        }
        return TimeUtils.millis2String(sosHandlerTime, format);
    }

    /**
     * Compares against the uid of the signed-in account held by AccountWrapper.
     */
    public boolean isFromMe() {
        return getSosFromId() == AccountWrapper.instance().getMyselfUid();
    }

    public boolean isHandleByMe() {
        return getSosHandlerId() == AccountWrapper.instance().getMyselfUid();
    }

    /**
     * Appends N or S and E or W from the sign, since latLng2Dfm drops it. A point at 31.5, -122.25
     * gives 31°30′0.0″N 122°15′0.0″W; zero counts as N or E.
     */
    public static String getLatLngDfm(LatLng pos) {
        double latitude = pos.latitude;
        double longitude = pos.longitude;
        String latStr = latLng2Dfm(latitude);
        if (latitude >= 0) {
            latStr += "N";
        } else {
            latStr += "S";
        }

        String lngStr = latLng2Dfm(longitude);
        if (longitude >= 0) {
            lngStr += "E";
        } else {
            lngStr += "W";
        }
        return latStr + " " + lngStr;
    }

    /**
     * Splits off whole degrees by truncating toward zero, then multiplies the fraction by 60 twice
     * to get minutes and seconds, and prints absolute values with seconds to one decimal. For
     * 0.51: du is 0, the next value is about 30.6 so fen is 30, then about 36.0 seconds, giving
     * 0°30′36.0″.
     */
    private static String latLng2Dfm(double latLng) {
        StringBuilder builder = new StringBuilder();

        int du = (int) latLng;
        latLng = (latLng - du) * 60;
        int fen = (int) latLng;

        latLng = (latLng - fen) * 60;
        builder.append(Math.abs(du)).append("°");
        builder.append(Math.abs(fen)).append("′");
        builder.append(String.format(Locale.ENGLISH, "%.1f", Math.abs(latLng))).append("″");
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SosDetailBean that = (SosDetailBean) o;
        // Equality and hash use only sosMsgId, so two beans for the same SOS with different status
        // count as equal in sets and lists.
        return sosMsgId == that.sosMsgId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sosMsgId);
    }

    @Override
    public String toString() {
        return "\n{" +
                "," +
                '"' + "sosMsgId" + '"' + ":" + sosMsgId +
                '"' + "groupId" + '"' + ":" + groupId +
                ",\"groupName\":\"" + groupName + '"' +
                ",\"sosFromId\":" + sosFromId +
                ",\"sosSendName\":\"" + sosSendName + '"' +
                ",\"sosStamp\":" + sosStamp +
                ",\"sosHandlerName\":\"" + sosHandlerName + '"' +
                ",\"sosHandlerId\":" + sosHandlerId +
                ",\"sosStatus\":" + sosStatus +
                ",\"sosHandlerTime\":" + sosHandlerTime +
                ",\"addressDetail\":\"" + addressDetail + '"' +
                ",\"hasRing\":" + hasRing +
                ",\"sosLocationAt\":\"" + sosLocationAt + '"' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract for the Parcel constructor and readFromParcel; all three
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeLong(sosFromId);
        dest.writeString(sosLocationAt);
        dest.writeLong(sosMsgId);
        dest.writeString(sosSendName);
        dest.writeLong(sosStamp);
        dest.writeString(sosHandlerName);
        dest.writeLong(sosHandlerId);
        dest.writeInt(sosStatus);
        dest.writeLong(sosHandlerTime);
        dest.writeString(addressDetail);
        dest.writeByte((byte) (hasRing ? 1 : 0));
    }

    /**
     * Refills an existing instance in place, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        groupId = in.readLong();
        groupName = in.readString();
        sosFromId = in.readLong();
        sosLocationAt = in.readString();
        sosMsgId = in.readLong();
        sosSendName = in.readString();
        sosStamp = in.readLong();
        sosHandlerName = in.readString();
        sosHandlerId = in.readLong();
        sosStatus = in.readInt();
        sosHandlerTime = in.readLong();
        addressDetail = in.readString();
        hasRing = in.readByte() != 0;
    }

    public static final Creator<SosDetailBean> CREATOR = new Creator<SosDetailBean>() {
        @Override
        public SosDetailBean createFromParcel(Parcel in) {
            return new SosDetailBean(in);
        }

        @Override
        public SosDetailBean[] newArray(int size) {
            return new SosDetailBean[size];
        }
    };
}

/*
 * Holds one sound-recording entry as Gson parses it from a server list response, and passes it
 * between Android components as a Parcelable. Beside the annotated server fields it carries
 * wavPath, isPlay, page and index, and all of them travel through the parcel. getShowIndex
 * combines page and index into a running position across pages of PAGE_SIZE rows.
 * getRecordFileSavePath turns the server path into a local file under the app's internal "record"
 * folder. Equality and hashing rest on path alone, so entries with the same path count as one
 * record in collections.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class SoundRecordData implements Parcelable {
    /**
     * Rows per page that getShowIndex assumes when it turns a page-relative index into an overall
     * position.
     */
    public static final Integer PAGE_SIZE = 10;

    /**
     * Builds the generic type Gson needs to parse an LzyResponse wrapping a list of these records;
     * the anonymous TypeToken subclass keeps the type arguments that erasure would otherwise drop.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<List<SoundRecordData>>>() {
        }.getType();
    }

    @SerializedName(value = "tId")
    private long tId;
    @SerializedName(value = "groupId")
    private long groupId;
    @SerializedName(value = "orgId")
    private long orgId;
    @SerializedName(value = "groupType")
    private int groupType;
    @SerializedName(value = "userId")
    private long userId;
    @SerializedName(value = "createAt")
    private long createAt;
    @SerializedName(value = "milliSecond")
    private long milliSecond;
    @SerializedName(value = "path")
    private String path;
    @SerializedName(value = "codeFormat")
    private String codeFormat;

    @SerializedName(value = "groupName")
    private String groupName;
    @SerializedName(value = "userName")
    private String userName;
    private String wavPath;

    private boolean isPlay = false;
    private int page;
    private int index;

    public SoundRecordData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method without the other shifts every later read. isPlay comes
     * back from a single byte, where any non-zero value means true.
     */
    protected SoundRecordData(Parcel in) {
        tId = in.readLong();
        groupId = in.readLong();
        orgId = in.readLong();
        groupType = in.readInt();
        userId = in.readLong();
        createAt = in.readLong();
        milliSecond = in.readLong();
        path = in.readString();
        codeFormat = in.readString();
        groupName = in.readString();
        userName = in.readString();
        wavPath = in.readString();
        isPlay = in.readByte() != 0;
        page = in.readInt();
        index = in.readInt();
    }

    /**
     * Every other field keeps its default (0, null or false), so only the group name is set.
     */
    public SoundRecordData(String groupName) {
        this.groupName = groupName;
    }

    public long getTId() {
        return tId;
    }

    public void setTId(long tId) {
        this.tId = tId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getMilliSecond() {
        return milliSecond;
    }

    public void setMilliSecond(long milliSecond) {
        this.milliSecond = milliSecond;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(String codeFormat) {
        this.codeFormat = codeFormat;
    }

    /**
     * When groupType is 2 the stored name is ignored and the string XinCommonUtils.getStringByName
     * gives for "xin_dis_sos_group_temp" is returned instead. writeToParcel and toString read the
     * raw field, so they still carry the stored name.
     */
    public String getGroupName() {
        if (groupType == 2) {
            return XinCommonUtils.getStringByName("xin_dis_sos_group_temp");
        }
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWavPath() {
        return wavPath;
    }

    public void setWavPath(String wavPath) {
        this.wavPath = wavPath;
    }


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Treats pages as starting at 1: page 3, index 4 gives (3 - 1) * 10 + 4 = 24, and page 0,
     * index 4 gives -6.
     */
    public int getShowIndex() {
        return (page - 1) * PAGE_SIZE + index;
    }

    /**
     * Returns an empty string when the path is null or empty. Otherwise it creates the "record"
     * folder under the app's internal files directory if needed, and names the file after the
     * server path.
     */
    public String getRecordFileSavePath() {
        if (ObjectUtils.isEmpty(getPath())) {
            return "";
        }
        File dir = new File(PathUtils.getInternalAppFilesPath(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Strips every '/', '_' and '-' and keeps only the text before the first '.':
        // "a/b_c-d.amr" becomes "abcd.amr", splits into "abcd" and "amr", and the file is
        // record/abcd.
        String[] str = getPath().replaceAll("[/_\\-]", "").split("\\.");
        File file = new File(dir, str[0]);
        return file.getAbsolutePath();
    }

    /**
     * Two records are equal when their path strings match, compared null-safely through
     * ObjectUtils.equals. All other fields, tId included, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SoundRecordData that = (SoundRecordData) o;

        return ObjectUtils.equals(path, that.path);
    }

    /**
     * Hashes path only, matching equals, so equal records always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(path);
    }

    /**
     * Emits a JSON-shaped string of the raw fields for logging. String fields are wrapped in
     * quotes as they are, so a null path prints as "null" inside quotes.
     */
    @Override
    public String toString() {
        return "{\"SoundRecordData\":" +
                "{" +
                "\"codeFormat\":\"" + codeFormat + "\"" +
                ",\"tId\":" + tId +
                ",\"groupId\":" + groupId +
                ",\"orgId\":" + orgId +
                ",\"groupType\":" + groupType +
                ",\"userId\":" + userId +
                ",\"createAt\":" + createAt +
                ",\"milliSecond\":" + milliSecond +
                ",\"path\":\"" + path + "\"" +
                ",\"groupName\":\"" + groupName + "\"" +
                ",\"userName\":\"" + userName + "\"" +
                ",\"wavPath\":\"" + wavPath + "\"" +
                ",\"isPlay\":" + isPlay +
                ",\"page\":" + page +
                ",\"index\":" + index +
                "}" +
                "}";
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<SoundRecordData> CREATOR = new Creator<SoundRecordData>() {
        @Override
        public SoundRecordData createFromParcel(Parcel in) {
            return new SoundRecordData(in);
        }

        @Override
        public SoundRecordData[] newArray(int size) {
            return new SoundRecordData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order field for field; isPlay is stored
     * as a byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tId);
        dest.writeLong(groupId);
        dest.writeLong(orgId);
        dest.writeInt(groupType);
        dest.writeLong(userId);
        dest.writeLong(createAt);
        dest.writeLong(milliSecond);
        dest.writeString(path);
        dest.writeString(codeFormat);
        dest.writeString(groupName);
        dest.writeString(userName);
        dest.writeString(wavPath);
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeInt(page);
        dest.writeInt(index);
    }
}

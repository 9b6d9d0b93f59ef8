/*
 * Holds the result of a software update check: a code, a success string, a message, and a Data
 * block describing the offered version and its files with MD5 values. checkHasNew reads the code,
 * and Data.isForceUpdate reads the update way. The outer bean and Data are both Parcelable, with
 * the outer one nesting Data through writeParcelable, so the whole result can travel between
 * Android components. Each toString renders its fields as a JSON-like string.
 */
package com.galdetia.pocstar.common.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Des 软件更新
 *
 */
public class VersionUpgradeBean implements Parcelable {
    /**
     * checkHasNew treats 1 as a new version being available, and every other value, including the
     * default 0, as none.
     */
    private int code;

    /**
     * Kept as text rather than a boolean; no method here interprets it.
     */
    private String success;

    private String msg;

    private Data data;

    public VersionUpgradeBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Can be null when the response had no data or the Parcel held null, so check it before
     * reading version fields.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 是否检查到新版本
     */
    public boolean checkHasNew() {
        // 1代表有新版本
        return code == 1;
    }

    /**
     * Describes the offered version: id, version number, update way, type, reminder, update time
     * and parent id. It also holds two sets of file id, version number and MD5 hex, one plain and
     * one with the Config suffix.
     */
    public static class Data implements Parcelable{
        private String id;
        private String versionNum;
        /**
         * Stored as a string; isForceUpdate treats exactly "0" as a forced update.
         */
        private String updateWay;
        private String versiontype;
        private String reminder;
        private String updateTime;
        private String parentId;
        private String fileId;
        private String fileIdConfig;
        private String versionNumConfig;
        private String md5Hex;
        private String md5HexConfig;

        public Data() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(String versionNum) {
            this.versionNum = versionNum;
        }

        public String getUpdateWay() {
            return updateWay;
        }

        /**
         * 强制更新
         */
        public boolean isForceUpdate() {
            // ObjectUtils.equals handles null, so a null updateWay returns false instead of
            // throwing; any other value, such as "1", is not forced.
            return ObjectUtils.equals(updateWay, "0");
        }

        public void setUpdateWay(String updateWay) {
            this.updateWay = updateWay;
        }

        public String getVersiontype() {
            return versiontype;
        }

        public void setVersiontype(String versiontype) {
            this.versiontype = versiontype;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileIdConfig() {
            return fileIdConfig;
        }

        public void setFileIdConfig(String fileIdConfig) {
            this.fileIdConfig = fileIdConfig;
        }

        public String getVersionNumConfig() {
            return versionNumConfig;
        }

        public void setVersionNumConfig(String versionNumConfig) {
            this.versionNumConfig = versionNumConfig;
        }

        public String getMd5Hex() {
            return md5Hex;
        }

        public void setMd5Hex(String md5Hex) {
            this.md5Hex = md5Hex;
        }

        public String getMd5HexConfig() {
            return md5HexConfig;
        }

        public void setMd5HexConfig(String md5HexConfig) {
            this.md5HexConfig = md5HexConfig;
        }

        @Override
        public String toString() {
            // Every field is wrapped in quotes, so a null field renders as "null" in quotes, for
            // example "id":"null", rather than as a bare null.
            return "{" +
                    "\"id\":\"" + id + '\"' +
                    ",\"versionNum\":\"" + versionNum + '\"' +
                    ",\"updateWay\":\"" + updateWay + '\"' +
                    ",\"versiontype\":\"" + versiontype + '\"' +
                    ",\"reminder\":\"" + reminder + '\"' +
                    ",\"updateTime\":\"" + updateTime + '\"' +
                    ",\"parentId\":\"" + parentId + '\"' +
                    ",\"fileId\":\"" + fileId + '\"' +
                    ",\"fileIdConfig\":\"" + fileIdConfig + '\"' +
                    ",\"versionNumConfig\":\"" + versionNumConfig + '\"' +
                    ",\"md5Hex\":\"" + md5Hex + '\"' +
                    ",\"md5HexConfig\":\"" + md5HexConfig + '\"' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twelve strings in a fixed order that the Parcel constructor reads back.
         * Changing one side without the other shifts every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.versionNum);
            dest.writeString(this.updateWay);
            dest.writeString(this.versiontype);
            dest.writeString(this.reminder);
            dest.writeString(this.updateTime);
            dest.writeString(this.parentId);
            dest.writeString(this.fileId);
            dest.writeString(this.fileIdConfig);
            dest.writeString(this.versionNumConfig);
            dest.writeString(this.md5Hex);
            dest.writeString(this.md5HexConfig);
        }

        /**
         * Reads the same twelve strings in the same order that writeToParcel writes them.
         */
        protected Data(Parcel in) {
            this.id = in.readString();
            this.versionNum = in.readString();
            this.updateWay = in.readString();
            this.versiontype = in.readString();
            this.reminder = in.readString();
            this.updateTime = in.readString();
            this.parentId = in.readString();
            this.fileId = in.readString();
            this.fileIdConfig = in.readString();
            this.versionNumConfig = in.readString();
            this.md5Hex = in.readString();
            this.md5HexConfig = in.readString();
        }

        /**
         * Android rebuilds Data through this CREATOR, including when the outer bean's Parcel
         * constructor calls readParcelable.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    @Override
    public String toString() {
        // data is inserted without quotes, so Data's own toString supplies the nested object, and
        // a null data prints as a bare null.
        return "{" +
                "\"code\":" + code +
                ",\"success\":\"" + success + '\"' +
                ",\"msg\":\"" + msg + '\"' +
                ",\"data\":" + data +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, success, msg, then data, matching the Parcel constructor below.
        dest.writeInt(this.code);
        dest.writeString(this.success);
        dest.writeString(this.msg);
        // writeParcelable records the class name before Data's fields, which lets readParcelable
        // find Data's CREATOR and restore a null data as null.
        dest.writeParcelable(this.data, flags);
    }

    protected VersionUpgradeBean(Parcel in) {
        this.code = in.readInt();
        this.success = in.readString();
        this.msg = in.readString();
        // Data's class loader is passed so readParcelable can load the nested class while
        // unmarshalling.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to build the outer bean from a Parcel through the protected
     * constructor.
     */
    public static final Creator<VersionUpgradeBean> CREATOR = new Creator<VersionUpgradeBean>() {
        @Override
        public VersionUpgradeBean createFromParcel(Parcel source) {
            return new VersionUpgradeBean(source);
        }

        @Override
        public VersionUpgradeBean[] newArray(int size) {
            return new VersionUpgradeBean[size];
        }
    };
}

/*
 * Describes a zone by alias, index and channel count. The values -1 and "" mark fields the
 * no-argument constructor left unset. The Parcel layout differs from the field declaration order:
 * it holds zoneId, then ChannelSumOfZone, then zoneAlias, and the private constructor behind
 * CREATOR reads in that layout.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域信息
 */
public class DSEnsCZoneInfo implements Parcelable {
	public String zoneAlias = "";			//	 区域别名
	public int zoneId = -1;					//	 区域索引号
	public int ChannelSumOfZone = -1;		// 该区域下属的通道数目

	public DSEnsCZoneInfo() {
	}

	public DSEnsCZoneInfo(String zoneAlias, int zoneId, int channelSumOfZone) {
		super();
		this.zoneAlias = zoneAlias;
		this.zoneId = zoneId;
		ChannelSumOfZone = channelSumOfZone;
	}

	public DSEnsCZoneInfo(int zoneId, String zoneAlias) {
		this.zoneId = zoneId;
		ChannelSumOfZone = -1;
		this.zoneAlias = zoneAlias;
	}

	/**
	 * Reads the ints before the alias, matching writeToParcel rather than the order in which the
	 * fields are declared.
	 */
	private DSEnsCZoneInfo(Parcel in) {
		zoneId = in.readInt();
		ChannelSumOfZone = in.readInt();
		zoneAlias = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(zoneId);
		dest.writeInt(ChannelSumOfZone);
		dest.writeString(zoneAlias);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<DSEnsCZoneInfo> CREATOR = new Creator<DSEnsCZoneInfo>() {
		@Override
		public DSEnsCZoneInfo createFromParcel(Parcel in) {
			return new DSEnsCZoneInfo(in);
		}

		@Override
		public DSEnsCZoneInfo[] newArray(int size) {
			return new DSEnsCZoneInfo[size];
		}
	};

	@Override
	public String toString() {
		return "DSEnsCZoneInfo [zoneAlias=" + zoneAlias + ", zoneId=" + zoneId + ", ChannelSumOfZone="
				+ ChannelSumOfZone + "]";
	}
}

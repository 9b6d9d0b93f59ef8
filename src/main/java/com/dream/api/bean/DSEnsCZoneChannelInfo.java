/*
 * Identifies a channel within a zone by zone number, channel number, channel type, channel index
 * and two aliases. writeToParcel writes the four ints first and the two strings last, and the
 * protected Parcel constructor used by CREATOR reads them in exactly that order. Unlike the other
 * beans, this one has no toString and no no-argument constructor.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域通道信息
 */
public class DSEnsCZoneChannelInfo implements Parcelable {
	public static final int INVALID = -1;
	public int zoneNum;			// 区域号
	public int channelNum;		// 通道号
	public int channelType;		// 通道类型
	public int channelIndex;	// 通道索引号
	public String zoneAlias;	// 区域别名
	public String channelAlias;	//	通道别名
	
	/**
	 * The parameter order matches the field order that writeToParcel uses.
	 */
	public DSEnsCZoneChannelInfo(int zoneNum, int channelNum, int channelType, int channelIndex, String zoneAlias,
			String channelAlias) {
		super();
		this.zoneNum = zoneNum;
		this.channelNum = channelNum;
		this.channelType = channelType;
		this.channelIndex = channelIndex;
		this.zoneAlias = zoneAlias;
		this.channelAlias = channelAlias;
	}
	
	protected DSEnsCZoneChannelInfo(Parcel in) {
		zoneNum = in.readInt();
		channelNum = in.readInt();
		channelType = in.readInt();
		channelIndex = in.readInt();
		zoneAlias = in.readString();
		channelAlias = in.readString();
	}

	public static final Creator<DSEnsCZoneChannelInfo> CREATOR = new Creator<DSEnsCZoneChannelInfo>() {
		@Override
		public DSEnsCZoneChannelInfo createFromParcel(Parcel in) {
			return new DSEnsCZoneChannelInfo(in);
		}

		@Override
		public DSEnsCZoneChannelInfo[] newArray(int size) {
			return new DSEnsCZoneChannelInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(zoneNum);
		dest.writeInt(channelNum);
		dest.writeInt(channelType);
		dest.writeInt(channelIndex);
		// The strings come after the ints, and zoneAlias must be read before channelAlias.
		dest.writeString(zoneAlias);
		dest.writeString(channelAlias);
	}
}

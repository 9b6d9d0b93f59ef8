/*
 * Describes one channel by alias, index and type and moves it through a Parcel. writeToParcel
 * writes the String alias first and then the two ints, and the protected Parcel constructor used
 * by CREATOR reads them in that same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通道信息
 */
public class DSEnsCChannelInfo implements Parcelable{
	public String channelAlias;			// 通道别名
	public int channelIndex;			// 通道索引号
	public int channelType;				// 通道类型
	
	/**
	 * There is no no-argument constructor, so every instance starts with all three values
	 * supplied.
	 */
	public DSEnsCChannelInfo(String channelAlias, int channelIndex, int channelType) {
		super();
		this.channelAlias = channelAlias;
		this.channelIndex = channelIndex;
		this.channelType = channelType;
	}
	
	/**
	 * This constructor is protected rather than private, so a subclass can reuse the same read
	 * order.
	 */
	protected DSEnsCChannelInfo(Parcel in) {
		channelAlias = in.readString();
		channelIndex = in.readInt();
		channelType = in.readInt();
	}

	public static final Creator<DSEnsCChannelInfo> CREATOR = new Creator<DSEnsCChannelInfo>() {
		@Override
		public DSEnsCChannelInfo createFromParcel(Parcel in) {
			return new DSEnsCChannelInfo(in);
		}

		@Override
		public DSEnsCChannelInfo[] newArray(int size) {
			return new DSEnsCChannelInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null alias is written as a null string and reads back as null on the receiving side.
		dest.writeString(channelAlias);
		dest.writeInt(channelIndex);
		dest.writeInt(channelType);
	}

	@Override
	public String toString() {
		return "channelAlias: "+channelAlias+" channelIndex: "+channelIndex+" channelType: "+channelType;
	}
}

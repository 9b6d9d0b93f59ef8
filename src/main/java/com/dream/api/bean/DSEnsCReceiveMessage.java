/*
 * Holds one received short message: a serial number, a call type, source and target IDs as ints, a
 * send time split into six int fields, a channel type, and the text in msg. writeToParcel emits
 * the eleven ints in declaration order and then msg. The private Parcel constructor, reached only
 * through CREATOR, reads them back in the same sequence.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收短信息体
 * @see #msg
 */
public class DSEnsCReceiveMessage implements Parcelable {
	public int serialNum;			// 该短消息体的序列号
	public int callType;			// 呼叫类型
	public int sourceID;			// 呼叫源号码
	public int targetID;			// 呼叫目标号码
	public int year;				// 年
	public int month;				// 月
	public int day;					// 日
	public int hour;				// 时
	public int minute;				// 分
	public int second;				// 秒
	/**
	 * Filled from the constructor's channelType parameter and serialized just before msg.
	 */
	public int ChannelType;
	/**
	 * Starts as an empty string under the no-argument constructor, but the full constructor and
	 * the Parcel constructor can replace it with null.
	 */
	public String msg = "";
	
	public DSEnsCReceiveMessage() {
	}

	public DSEnsCReceiveMessage(int serialNum, int callType, int sourceID, int targetID, int year, int month, int day,
			int hour, int minute, int second, int channelType, String msg) {
		super();
		this.serialNum = serialNum;
		this.callType = callType;
		this.sourceID = sourceID;
		this.targetID = targetID;
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.ChannelType = channelType;
		this.msg = msg;
	}

	/**
	 * This order is the wire format: eleven readInt calls and then one readString, mirroring
	 * writeToParcel.
	 */
	private DSEnsCReceiveMessage(Parcel in) {
		serialNum = in.readInt();
		callType = in.readInt();
		sourceID = in.readInt();
		targetID = in.readInt();
		year = in.readInt();
		month = in.readInt();
		day = in.readInt();
		hour = in.readInt();
		minute = in.readInt();
		second = in.readInt();
		ChannelType = in.readInt();
		msg = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNum);
		dest.writeInt(callType);
		dest.writeInt(sourceID);
		dest.writeInt(targetID);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(ChannelType);
		dest.writeString(msg);
	}

	public static final Creator<DSEnsCReceiveMessage> CREATOR = new Creator<DSEnsCReceiveMessage>() {
		@Override
		public DSEnsCReceiveMessage createFromParcel(Parcel in) {
			return new DSEnsCReceiveMessage(in);
		}

		@Override
		public DSEnsCReceiveMessage[] newArray(int size) {
			return new DSEnsCReceiveMessage[size];
		}
	};

	@Override
	public String toString() {
		// The date and time fields are printed separately and without formatting.
		return "DSEnsCReceiveMessage [serialNum=" + serialNum + ", callType=" + callType + ", sourceID=" + sourceID
				+ ", targetID=" + targetID + ", year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
				+ ", minute=" + minute + ", second=" + second + ", ChannelType=" + ChannelType + ", msg=" + msg + "]";
	}
}

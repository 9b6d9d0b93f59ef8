/*
 * Holds one received short message: string source and target numbers, a message type, a send time
 * split into six ints, a reserved int, a length, and the text. writeToParcel writes every field in
 * declaration order but writes message only when dataLen is positive. The private Parcel
 * constructor behind CREATOR applies the same test, so both sides agree on whether the string is
 * present.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**     
 * 接收短信息体
 * @see #msgType
 */
public class DSEnsTReceiveMessage implements Parcelable {
	public int serialNum;		// 该短消息体的序列号
	public int callType;		// 呼叫类型
	public String sourceID;		// 呼叫源号码
	public String targetID;		// 呼叫目标号码
	public int msgType;			// 该短消息的类型
	public int year;			// 年
	public int month;			// 月
	public int day;				// 日
	public int hour;			// 时
	public int minute;			// 分
	public int second;			// 秒
	public int reserved;		// 保留位
	/**
	 * Decides whether message is serialized at all: a value of zero or below leaves the text out
	 * of the Parcel.
	 */
	public int dataLen;			// 数据长度
	/**
	 * Stays "" after unparceling when dataLen is 0 or below, because no string is read in that
	 * case.
	 */
	public String message = "";			// 消息

	/**
	 * This is the only public constructor, so callers fill the public fields by assigning them
	 * directly.
	 */
	public DSEnsTReceiveMessage() {
	}

	private DSEnsTReceiveMessage(Parcel in) {
		serialNum = in.readInt();
		callType = in.readInt();
		sourceID = in.readString();
		targetID = in.readString();
		msgType = in.readInt();
		year = in.readInt();
		month = in.readInt();
		day = in.readInt();
		hour = in.readInt();
		minute = in.readInt();
		second = in.readInt();
		reserved = in.readInt();
		// dataLen must be read before deciding about message, because it was written just before
		// the optional string.
		dataLen = in.readInt();
		if (dataLen > 0) {
			message = in.readString();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serialNum);
		dest.writeInt(callType);
		dest.writeString(sourceID);
		dest.writeString(targetID);
		dest.writeInt(msgType);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(reserved);
		dest.writeInt(dataLen);
		// For example, an instance with dataLen=0 and message="hi" arrives with message="" on the
		// other side, so the writer must set dataLen above zero for the text to travel.
		if (dataLen > 0) {
			dest.writeString(message);
		}
	}

	public static final Creator<DSEnsTReceiveMessage> CREATOR = new Creator<DSEnsTReceiveMessage>() {
		@Override
		public DSEnsTReceiveMessage createFromParcel(Parcel in) {
			return new DSEnsTReceiveMessage(in);
		}

		@Override
		public DSEnsTReceiveMessage[] newArray(int size) {
			return new DSEnsTReceiveMessage[size];
		}
	};

	@Override
	public String toString() {
		return "DSEnsTReceiveMessage{" +
				"serialNum=" + serialNum +
				", callType=" + callType +
				", sourceID='" + sourceID + '\'' +
				", targetID='" + targetID + '\'' +
				", msgType=" + msgType +
				", year=" + year +
				", month=" + month +
				", day=" + day +
				", hour=" + hour +
				", minute=" + minute +
				", second=" + second +
				", reserved=" + reserved +
				", dataLen=" + dataLen +
				", message='" + message + '\'' +
				'}';
	}
}

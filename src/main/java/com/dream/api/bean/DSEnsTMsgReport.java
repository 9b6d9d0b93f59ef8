/*
 * Reports the status of a short message: a result code, a call type, source and target numbers
 * held as strings, a message type and a reserved int. In the Parcel the two strings sit between
 * the int pairs. writeToParcel writes Result, CallType, SourceID, TargetID, MsgType and Reserved,
 * and the private constructor behind CREATOR reads them in that order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短消息状态报告
 * @see #MsgType
 */
public class DSEnsTMsgReport implements Parcelable {
	public int Result;			// 操作结果代码
	public int CallType;		// 呼叫类型
	/**
	 * Starts empty under the no-argument constructor; the other two constructors can set it to
	 * null.
	 */
	public String SourceID = "";		// 源号码
	public String TargetID = "";		// 目标号码
	public int MsgType;				// 该短消息的类型
	public int Reserved;			// 保留位

	public DSEnsTMsgReport() {
	}

	public DSEnsTMsgReport(int result, int callType, String sourceID, String targetID, int msgType,
			int reserved) {
		super();
		this.Result = result;
		this.CallType = callType;
		this.SourceID = sourceID;
		this.TargetID = targetID;
		this.MsgType = msgType;
		this.Reserved = reserved;
	}

	/**
	 * Both IDs are strings, so swapping these two readString calls would silently swap source and
	 * target.
	 */
	private DSEnsTMsgReport(Parcel in) {
		Result = in.readInt();
		CallType = in.readInt();
		SourceID = in.readString();
		TargetID = in.readString();
		MsgType = in.readInt();
		Reserved = in.readInt();
	}

	public static final Creator<DSEnsTMsgReport> CREATOR = new Creator<DSEnsTMsgReport>() {
		@Override
		public DSEnsTMsgReport createFromParcel(Parcel in) {
			return new DSEnsTMsgReport(in);
		}

		@Override
		public DSEnsTMsgReport[] newArray(int size) {
			return new DSEnsTMsgReport[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Result);
		dest.writeInt(CallType);
		dest.writeString(SourceID);
		dest.writeString(TargetID);
		dest.writeInt(MsgType);
		dest.writeInt(Reserved);
	}

	@Override
	public String toString() {
		// The two ID strings are quoted, so an empty value shows as '' in logs.
		return "DSEnsTMsgReport{" +
				"Result=" + Result +
				", CallType=" + CallType +
				", SourceID='" + SourceID + '\'' +
				", TargetID='" + TargetID + '\'' +
				", MsgType=" + MsgType +
				", Reserved=" + Reserved +
				'}';
	}
}

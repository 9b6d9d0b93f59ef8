/*
 * Holds one short data record: a result code, a call type, a request ID, destination, source and
 * group IDs, a declared length, the raw bytes, and a further target ID and source ID. Every int
 * field defaults to -1 to mark it unset. writeToParcel writes seven ints, then the byte array,
 * then two more ints, and the private Parcel constructor behind CREATOR reads them back in the
 * same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 短数据体
 * @see #ShortData
 */
public class DSEnsShortData implements Parcelable {
	public int Result = -1;			// 结果码
	public int CallType = -1; 		// 接收到请求的呼叫类型
	public int RequestID = -1;		// 请求ID
	public int DestID = -1;			// 接收到请求的目标ID
	public int SrcID = -1;			// 接收到请求的源ID
	public int GroupID = -1;		// 组ID
	/**
	 * Set independently of ShortData; nothing here checks that it matches the array's length.
	 */
	public int DataLen = -1;		// 短数据长度
	/**
	 * The constructor stores the caller's array reference without copying it, so later changes to
	 * that array show through this object.
	 */
	public byte[] ShortData;		// 短数据内容
	public int TargetID = -1;
	public int SourceID = -1;
	
	public DSEnsShortData() {
	}

	public DSEnsShortData(int result, int callType, int requestID, int destID, int srcID, int groupID, int dataLen,
			byte[] shortData, int targetID, int sourceID) {
		super();
		this.Result = result;
		this.CallType = callType;
		this.RequestID = requestID;
		this.DestID = destID;
		this.SrcID = srcID;
		this.GroupID = groupID;
		this.DataLen = dataLen;
		this.ShortData = shortData;
		this.TargetID = targetID;
		this.SourceID = sourceID;
	}

	private DSEnsShortData(Parcel in) {
		Result = in.readInt();
		CallType = in.readInt();
		RequestID = in.readInt();
		DestID = in.readInt();
		SrcID = in.readInt();
		GroupID = in.readInt();
		DataLen = in.readInt();
		// createByteArray reads the length that writeByteArray stored before the bytes and
		// allocates a new array. It returns null if a null array was written.
		ShortData = in.createByteArray();
		TargetID = in.readInt();
		SourceID = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Result);
		dest.writeInt(CallType);
		dest.writeInt(RequestID);
		dest.writeInt(DestID);
		dest.writeInt(SrcID);
		dest.writeInt(GroupID);
		dest.writeInt(DataLen);
		// writeByteArray puts the length before the bytes, which lets TargetID and SourceID be
		// read from the right position afterwards.
		dest.writeByteArray(ShortData);
		dest.writeInt(TargetID);
		dest.writeInt(SourceID);
	}
	
	public static final Creator<DSEnsShortData> CREATOR = new Creator<DSEnsShortData>() {
		@Override
		public DSEnsShortData createFromParcel(Parcel in) {
			return new DSEnsShortData(in);
		}

		@Override
		public DSEnsShortData[] newArray(int size) {
			return new DSEnsShortData[size];
		}
	};

	@Override
	public String toString() {
		// Arrays.toString prints the bytes as signed numbers, or "null" when no array was set.
		return "DSEnsShortData{" +
				"Result=" + Result +
				", CallType=" + CallType +
				", RequestID=" + RequestID +
				", DestID=" + DestID +
				", SrcID=" + SrcID +
				", GroupID=" + GroupID +
				", DataLen=" + DataLen +
				", ShortData=" + Arrays.toString(ShortData) +
				", TargetID=" + TargetID +
				", SourceID=" + SourceID +
				'}';
	}
}

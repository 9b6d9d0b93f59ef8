/*
 * Holds one received short-data message (sender and receiver identities, their ESN byte arrays and
 * the payload) and moves it through Android Parcels. The default constructor sets the int fields
 * to -1 but leaves the three byte arrays null. writeToParcel and the private Parcel constructor
 * handle the same seventeen values in one fixed order, with each array written as a
 * length-prefixed block in its own slot.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 电台上行短数据信息
 */
public class DsTftsbTReceivedShortData implements Parcelable{
	// 指示是否启用了端到端加密
	public int E2EEncryption;
	public int CallingIdType; // 发送方id类型;
	public int CallingSsi; // 发送方的gssi/issi;
	public int CallingMcc; // 发送方的mcc;
	public int CallingMnc; // 发送方的mnc;
	public int NumOfCallingESN; // 发送方的esn号数量;
	/**
	 * The ESN count is a separate int, and nothing in this class ties NumOfCallingESN to
	 * CallingESN.length, so callers have to keep the two consistent.
	 */
	public byte CallingESN[];
	public int CalledIdType; // 接收方id类型;
	public int CalledSsi; // 接收方的gssi/issi;
	public int CalledMcc; // 接收方的mcc;
	public int CalledMnc; // 接收方的mnc;
	public int CalledSNA; // 接收方的SNA号码;
	public int NumOfCalledESN;
	public byte CalledESN[];
	public int Length; // 本帧明文短数据长度;
	public int SubID; // 上级通信数据ID；
	/**
	 * Length is parcelled on its own and is never derived from Data.length here.
	 */
	public byte[] Data;

	/**
	 * The byte arrays are not initialised here and stay null until a caller assigns them.
	 */
	public DsTftsbTReceivedShortData() {
		E2EEncryption = -1; // 指示是否启用了端到端加密;
		CallingIdType = -1; // 发送方id类型;
		CallingSsi = -1; // 发送方的gssi/issi;
		CallingMcc = -1; // 发送方的mcc;
		CallingMnc = -1; // 发送方的mnc;
		NumOfCallingESN = -1;// 发送方的esn号数量;
		CalledIdType = -1; // 接收方id类型;
		CalledSsi = -1; // 接收方的gssi/issi;
		CalledMcc = -1; // 接收方的mcc;
		CalledMnc = -1; // 接收方的mnc;
		CalledSNA = -1; // 接收方的SNA号码;
		NumOfCalledESN = -1;
		Length = -1; // 本帧明文短数据长度;
		SubID = -1; // 上级通信数据ID；
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	private DsTftsbTReceivedShortData(Parcel p) {
		
		E2EEncryption = p.readInt();
		CallingIdType = p.readInt();
		CallingSsi = p.readInt();
		CallingMcc = p.readInt();
		CallingMnc = p.readInt();
		NumOfCallingESN = p.readInt();
		// createByteArray returns null when the writer passed null, so a default-constructed
		// instance round-trips with its arrays still null.
		CallingESN = p.createByteArray();
		CalledIdType = p.readInt();
		CalledSsi = p.readInt();
		CalledMcc = p.readInt();
		CalledMnc = p.readInt();
		CalledSNA = p.readInt();
		NumOfCalledESN = p.readInt();
		CalledESN = p.createByteArray();
		Length = p.readInt();
		SubID = p.readInt();
		Data = p.createByteArray();

	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeInt(E2EEncryption);
		dest.writeInt(CallingIdType);
		dest.writeInt(CallingSsi);
		dest.writeInt(CallingMcc);
		dest.writeInt(CallingMnc);
		dest.writeInt(NumOfCallingESN);
		// writeByteArray accepts null, so an instance whose arrays were never set can still be
		// parcelled. Each array must stay directly after its count to line up with the reader.
		dest.writeByteArray(CallingESN);
		dest.writeInt(CalledIdType);
		dest.writeInt(CalledSsi);
		dest.writeInt(CalledMcc);
		dest.writeInt(CalledMnc);
		dest.writeInt(CalledSNA);
		dest.writeInt(NumOfCalledESN);
		dest.writeByteArray(CalledESN);
		dest.writeInt(Length);
		dest.writeInt(SubID);
		dest.writeByteArray(Data);

	}

	public static final Parcelable.Creator<DsTftsbTReceivedShortData> CREATOR = new Parcelable.Creator<DsTftsbTReceivedShortData>() {

		@Override
		public DsTftsbTReceivedShortData createFromParcel(Parcel source) {
			
			return new DsTftsbTReceivedShortData(source);
		}

		@Override
		public DsTftsbTReceivedShortData[] newArray(int size) {
			
			return new DsTftsbTReceivedShortData[size];
		}
	};

	@Override
	public String toString() {
		// Arrays.toString prints each byte as a signed decimal and prints a null array as "null",
		// so this works on a default-constructed instance.
		return "DsTftsbTReceivedShortData [E2EEncryption=" + E2EEncryption
				+ ", CallingIdType=" + CallingIdType + ", CallingSsi="
				+ CallingSsi + ", CallingMcc=" + CallingMcc + ", CallingMnc="
				+ CallingMnc + ", NumOfCallingESN=" + NumOfCallingESN
				+ ", CallingESN=" + Arrays.toString(CallingESN)
				+ ", CalledIdType=" + CalledIdType + ", CalledSsi=" + CalledSsi
				+ ", CalledMcc=" + CalledMcc + ", CalledMnc=" + CalledMnc
				+ ", CalledSNA=" + CalledSNA + ", NumOfCalledESN="
				+ NumOfCalledESN + ", CalledESN=" + Arrays.toString(CalledESN)
				+ ", Length=" + Length + ", SubID=" + SubID + ", Data="
				+ Arrays.toString(Data) + "]";
	}
}

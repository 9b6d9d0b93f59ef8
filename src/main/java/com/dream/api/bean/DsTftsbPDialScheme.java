/*
 * Holds a user-defined dial scheme as public, directly mutable fields and carries it across
 * Android Parcel boundaries. The default constructor fills every int with -1 and every String with
 * "". The private Parcel constructor rebuilds an instance by reading values back in exactly the
 * order writeToParcel emits them, and CREATOR is the entry point Android uses to reach that
 * constructor. The parcel layout is fixed as seven priority ints, seven prefix ints, fourteen
 * min/max length ints, seven prefix strings, then FSSNBaseAddress, so the reader and the writer
 * must always change together.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户自定义拨号方案
 */
public class DsTftsbPDialScheme implements Parcelable{

	// [1] 用户拨号时，电台接入拨号方案的优先级序列
	public int ISSI;
	public int PABX;
	public int PSTN;
	public int FullRUN;
	public int ShortRUN;
	public int SNA;
	public int FSSN;
	
	// [2] 各拨号方案的前缀号码
	public int ISSIPrefix;
	public int PABXPrefix;
	public int PSTNPrefix;
	public int FullRUNPrefix;
	public int ShortRUNPrefix;
	public int SNAPrefix;
	public int FSSNPrefix;
	
	// [3] 对应拨号方案中拨号号码的最小位和最大位；
	public int ISSIMinLength;
	public int ISSIMaxLength;

	public int PABXMinLength;
	public int PABXMaxLength;

	public int PSTNMinLength;
	public int PSTNMaxLength;

	public int FullRUNMinLength;
	public int FullRUNMaxLength;

	public int ShortRUNMinLength;
	public int ShortRUNMaxLength;

	public int SNAMinLength;
	public int SNAMaxLength;

	public int FSSNMinLength;
	public int FSSNMaxLength;

	/**
	 * Each string prefix sits beside an int prefix of the same scheme, but this class never
	 * converts one into the other, so the two are parcelled and kept as independent values.
	 */
	public String ISSIPrefixString;
	public String PABXPrefixString;
	public String PSTNPrefixString;
	public String FullRUNPrefixString;
	public String ShortRUNPrefixString;
	public String SNAPrefixString;
	public String FSSNPrefixString;
	
	/**
	 * FSSNBaseAddress is the only int parcelled after the strings, so it is last on both the write
	 * side and the read side.
	 */
	public int FSSNBaseAddress;

	public DsTftsbPDialScheme() {
		// Starting at -1 instead of Java's default 0 lets a caller tell an unassigned value from
		// one that was explicitly set to 0.
		ISSI = -1;
		PABX = -1;
		PSTN = -1;
		FullRUN = -1;
		ShortRUN = -1;
		SNA = -1;
		FSSN = -1;

		ISSIPrefix = -1;
		PABXPrefix = -1;
		PSTNPrefix = -1;
		FullRUNPrefix = -1;
		ShortRUNPrefix = -1;
		SNAPrefix = -1;
		FSSNPrefix = -1;

		ISSIMinLength = -1;
		ISSIMaxLength = -1;
		PABXMinLength = -1;
		PABXMaxLength = -1;
		PSTNMinLength = -1;
		PSTNMaxLength = -1;
		FullRUNMinLength = -1;
		FullRUNMaxLength = -1;
		ShortRUNMinLength = -1;
		ShortRUNMaxLength = -1;
		SNAMinLength = -1;
		SNAMaxLength = -1;
		FSSNMinLength = -1;
		FSSNMaxLength = -1;

		// Strings start as "" rather than null. Parcel.writeString also accepts null, and
		// readString then returns null, so a null assigned by a caller survives the round trip as
		// null.
		ISSIPrefixString = "";
		PABXPrefixString = "";
		PSTNPrefixString = "";
		FullRUNPrefixString = "";
		ShortRUNPrefixString = "";
		SNAPrefixString = "";
		FSSNPrefixString = "";
		FSSNBaseAddress = -1;

	}
	
	/**
	 * 0 declares that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Reads must follow writeToParcel field for field. Swapping two reads of the same type
	 * silently puts values into the wrong fields, and mixing up an int read with a string read
	 * misaligns every field after it.
	 */
	private DsTftsbPDialScheme(Parcel p) {
		
		ISSI = p.readInt();
		PABX = p.readInt();
		PSTN = p.readInt();
		FullRUN = p.readInt();
		ShortRUN = p.readInt();
		SNA = p.readInt();
		FSSN = p.readInt();

		ISSIPrefix = p.readInt();
		PABXPrefix = p.readInt();
		PSTNPrefix = p.readInt();
		FullRUNPrefix = p.readInt();
		ShortRUNPrefix = p.readInt();
		SNAPrefix = p.readInt();
		FSSNPrefix = p.readInt();

		ISSIMinLength = p.readInt();
		ISSIMaxLength = p.readInt();
		PABXMinLength = p.readInt();
		PABXMaxLength = p.readInt();
		PSTNMinLength = p.readInt();
		PSTNMaxLength = p.readInt();
		FullRUNMinLength = p.readInt();
		FullRUNMaxLength = p.readInt();
		ShortRUNMinLength = p.readInt();
		ShortRUNMaxLength = p.readInt();
		SNAMinLength = p.readInt();
		SNAMaxLength = p.readInt();
		FSSNMinLength = p.readInt();
		FSSNMaxLength = p.readInt();

		ISSIPrefixString = p.readString();
		PABXPrefixString = p.readString();
		PSTNPrefixString = p.readString();
		FullRUNPrefixString = p.readString();
		ShortRUNPrefixString = p.readString();
		SNAPrefixString = p.readString();
		FSSNPrefixString = p.readString();
		FSSNBaseAddress = p.readInt();
		
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is 7 priorities, 7 prefixes, 14 lengths (min then max for each scheme), 7
		// strings, then the base address: 29 ints and 7 strings in all.
		dest.writeInt(ISSI);
		dest.writeInt(PABX);
		dest.writeInt(PSTN);
		dest.writeInt(FullRUN);
		dest.writeInt(ShortRUN);
		dest.writeInt(SNA);
		dest.writeInt(FSSN);

		dest.writeInt(ISSIPrefix);
		dest.writeInt(PABXPrefix);
		dest.writeInt(PSTNPrefix);
		dest.writeInt(FullRUNPrefix);
		dest.writeInt(ShortRUNPrefix);
		dest.writeInt(SNAPrefix);
		dest.writeInt(FSSNPrefix);

		dest.writeInt(ISSIMinLength);
		dest.writeInt(ISSIMaxLength);
		dest.writeInt(PABXMinLength);
		dest.writeInt(PABXMaxLength);
		dest.writeInt(PSTNMinLength);
		dest.writeInt(PSTNMaxLength);
		dest.writeInt(FullRUNMinLength);
		dest.writeInt(FullRUNMaxLength);
		dest.writeInt(ShortRUNMinLength);
		dest.writeInt(ShortRUNMaxLength);
		dest.writeInt(SNAMinLength);
		dest.writeInt(SNAMaxLength);
		dest.writeInt(FSSNMinLength);
		dest.writeInt(FSSNMaxLength);

		dest.writeString(ISSIPrefixString);
		dest.writeString(PABXPrefixString);
		dest.writeString(PSTNPrefixString);
		dest.writeString(FullRUNPrefixString);
		dest.writeString(ShortRUNPrefixString);
		dest.writeString(SNAPrefixString);
		dest.writeString(FSSNPrefixString);
		dest.writeInt(FSSNBaseAddress);

	}

	/**
	 * Android finds this public static final field by name to unparcel the class. createFromParcel
	 * forwards to the private Parcel constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<DsTftsbPDialScheme> CREATOR = new Parcelable.Creator<DsTftsbPDialScheme>() {

		@Override
		public DsTftsbPDialScheme createFromParcel(Parcel source) {
			
			return new DsTftsbPDialScheme(source);
		}

		@Override
		public DsTftsbPDialScheme[] newArray(int size) {
			
			return new DsTftsbPDialScheme[size];
		}
	};

	@Override
	public String toString() {
		// Lists every field in declaration order with strings printed raw, so an empty prefix
		// string shows as nothing after its equals sign.
		return "DsTftsbPDialScheme [ISSI=" + ISSI + ", PABX=" + PABX
				+ ", PSTN=" + PSTN + ", FullRUN=" + FullRUN + ", ShortRUN="
				+ ShortRUN + ", SNA=" + SNA + ", FSSN=" + FSSN
				+ ", ISSIPrefix=" + ISSIPrefix + ", PABXPrefix=" + PABXPrefix
				+ ", PSTNPrefix=" + PSTNPrefix + ", FullRUNPrefix="
				+ FullRUNPrefix + ", ShortRUNPrefix=" + ShortRUNPrefix
				+ ", SNAPrefix=" + SNAPrefix + ", FSSNPrefix=" + FSSNPrefix
				+ ", ISSIMinLength=" + ISSIMinLength + ", ISSIMaxLength="
				+ ISSIMaxLength + ", PABXMinLength=" + PABXMinLength
				+ ", PABXMaxLength=" + PABXMaxLength + ", PSTNMinLength="
				+ PSTNMinLength + ", PSTNMaxLength=" + PSTNMaxLength
				+ ", FullRUNMinLength=" + FullRUNMinLength
				+ ", FullRUNMaxLength=" + FullRUNMaxLength
				+ ", ShortRUNMinLength=" + ShortRUNMinLength
				+ ", ShortRUNMaxLength=" + ShortRUNMaxLength + ", SNAMinLength="
				+ SNAMinLength + ", SNAMaxLength=" + SNAMaxLength
				+ ", FSSNMinLength=" + FSSNMinLength + ", FSSNMaxLength="
				+ FSSNMaxLength + ", ISSIPrefixString=" + ISSIPrefixString
				+ ", PABXPrefixString=" + PABXPrefixString
				+ ", PSTNPrefixString=" + PSTNPrefixString
				+ ", FullRUNPrefixString=" + FullRUNPrefixString
				+ ", ShortRUNPrefixString=" + ShortRUNPrefixString
				+ ", SNAPrefixString=" + SNAPrefixString
				+ ", FSSNPrefixString=" + FSSNPrefixString
				+ ", FSSNBaseAddress=" + FSSNBaseAddress + "]";
	}
	
}

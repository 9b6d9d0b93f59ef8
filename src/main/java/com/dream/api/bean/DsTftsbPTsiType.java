/*
 * Carries one identity as four ints (type, Mcc, Mnc, Ssi) across Parcel boundaries, writing them
 * and reading them back in that same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DsTftsbPTsiType implements Parcelable {
	public int type;

	public int Mcc;

	public int Mnc;

	public int Ssi;

	@Override
	public int describeContents() {
		return 0;
	}

	public DsTftsbPTsiType(int type, int mcc, int mnc, int ssi) {
		this.type = type;
		this.Mcc = mcc;
		this.Mnc = mnc;
		this.Ssi = ssi;
	}

	/**
	 * Unlike the other beans here, this constructor assigns nothing, so all four fields stay at
	 * Java's default 0.
	 */
	public DsTftsbPTsiType() {
	}

	@Override
	public String toString() {
		return "DsTftsbPTsiType [type=" + type + ", Mcc=" + Mcc + ", Mnc="
				+ Mnc + ", Ssi=" + Ssi + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeInt(Mcc);
		dest.writeInt(Mnc);
		dest.writeInt(Ssi);
	}

	private DsTftsbPTsiType(Parcel p) {
		type = p.readInt();
		Mcc = p.readInt();
		Mnc = p.readInt();
		Ssi = p.readInt();

	}

	public static final Parcelable.Creator<DsTftsbPTsiType> CREATOR = new Parcelable.Creator<DsTftsbPTsiType>() {

		@Override
		public DsTftsbPTsiType createFromParcel(Parcel source) {

			return new DsTftsbPTsiType(source);
		}

		@Override
		public DsTftsbPTsiType[] newArray(int size) {

			return new DsTftsbPTsiType[size];
		}
	};

}

/*
 * Carries three ints through a Parcel so they can travel in a broadcast. writeToParcel emits
 * mInt1, mInt2 and mInt3 in that order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存放3个int值的实体在广播中传递时需要实现的{@link Parcelable}接口类
 */
public class CInt3Pracel implements Parcelable {

	public int mInt1;
	public int mInt2;
	public int mInt3;
	
	public CInt3Pracel(){
		super();
	}

	/**
	 * Arguments map by position to mInt1, mInt2 and mInt3, whatever their parameter names.
	 */
	public CInt3Pracel(int yesInt, int ok, int _switch) {
		mInt1 = yesInt;
		mInt2 = ok;
		mInt3 = _switch;
	}

	@Override
	public String toString() {
		return "CInt3Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" + mInt3 + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mInt1);
		dest.writeInt(this.mInt2);
		dest.writeInt(this.mInt3);
	}

	public static final Parcelable.Creator<CInt3Pracel> CREATOR = new Creator<CInt3Pracel>() {

		@Override
		public CInt3Pracel[] newArray(int size) {
			return new CInt3Pracel[size];
		}

		@Override
		public CInt3Pracel createFromParcel(Parcel source) {
			return new CInt3Pracel(source);
		}
	};
	
	/**
	 * The read order must match writeToParcel exactly, because the Parcel holds only the three raw
	 * ints with no tags.
	 */
	private CInt3Pracel(Parcel data) {
		mInt1 = data.readInt();
		mInt2 = data.readInt();
		mInt3 = data.readInt();
	}
}

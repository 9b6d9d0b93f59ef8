/*
 * Five-int version of the same pattern. writeToParcel and the private Parcel constructor must stay
 * in step, writing and then reading mInt1 to mInt5 in order. CREATOR is how the framework rebuilds
 * instances, and its newArray makes typed arrays. A default-constructed instance holds five zeros.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存放5个int值的实体在广播中传递时需要实现的{@link Parcelable}接口类
 */
public class CInt5Pracel implements Parcelable {

	public int mInt1;
	public int mInt2;
	public int mInt3;
	public int mInt4;
	public int mInt5;
	
	public CInt5Pracel() {
		super();
	}

	/**
	 * Values are assigned by position, so passing (1, 2, 3, 4, 5) gives mInt1=1 through mInt5=5.
	 */
	public CInt5Pracel(int mInt1, int mInt2, int mInt3, int mInt4, int mInt5) {
		super();
		this.mInt1 = mInt1;
		this.mInt2 = mInt2;
		this.mInt3 = mInt3;
		this.mInt4 = mInt4;
		this.mInt5 = mInt5;
	}

	@Override
	public String toString() {
		return "CInt5Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" + mInt3 + ", mInt4=" + mInt4 + ", mInt5="
				+ mInt5 + "]";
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
		dest.writeInt(this.mInt4);
		dest.writeInt(this.mInt5);
	}
	
	public static final Parcelable.Creator<CInt5Pracel> CREATOR = new Creator<CInt5Pracel>() {

		@Override
		public CInt5Pracel[] newArray(int size) {
			return new CInt5Pracel[size];
		}

		@Override
		public CInt5Pracel createFromParcel(Parcel source) {
			return new CInt5Pracel(source);
		}
	};
	
	/**
	 * Reads five ints in a row with no count or tag before them, so the order used by the writer
	 * is the only contract.
	 */
	private CInt5Pracel(Parcel data) {
		mInt1 = data.readInt();
		mInt2 = data.readInt();
		mInt3 = data.readInt();
		mInt4 = data.readInt();
		mInt5 = data.readInt();
	}
}

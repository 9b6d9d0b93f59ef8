/*
 * Four-int version of the same pattern. writeToParcel writes mInt1 through mInt4 in order, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which reads four ints in
 * that same order. The no-argument constructor leaves every field at 0.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存放4个int值的实体在广播中传递时需要实现的{@link Parcelable}接口类
 */
public class CInt4PracelBean implements Parcelable {

	public int mInt1;
	public int mInt2;
	public int mInt3;
	public int mInt4;
	
	public CInt4PracelBean() {
		super();
	}

	public CInt4PracelBean(int mInt1, int mInt2, int mInt3, int mInt4) {
		super();
		this.mInt1 = mInt1;
		this.mInt2 = mInt2;
		this.mInt3 = mInt3;
		this.mInt4 = mInt4;
	}

	@Override
	public String toString() {
		// The label printed here is CInt4Pracel, not the class name, so log output shows that
		// text.
		return "CInt4Pracel [mInt1=" + mInt1 + ", mInt2=" + mInt2 + ", mInt3=" + mInt3 + ", mInt4=" + mInt4 + "]";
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
	}
	
	public static final Parcelable.Creator<CInt4PracelBean> CREATOR = new Creator<CInt4PracelBean>() {

		@Override
		public CInt4PracelBean[] newArray(int size) {
			return new CInt4PracelBean[size];
		}

		@Override
		public CInt4PracelBean createFromParcel(Parcel source) {
			return new CInt4PracelBean(source);
		}
	};
	
	/**
	 * Any field added later must be written and read at the same position in both methods, or
	 * every value after it shifts.
	 */
	private CInt4PracelBean(Parcel data) {
		mInt1 = data.readInt();
		mInt2 = data.readInt();
		mInt3 = data.readInt();
		mInt4 = data.readInt();
	}
}

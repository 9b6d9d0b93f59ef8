/*
 * Carries a network name and its MCC and MNC codes through a Parcel. writeToParcel writes the name
 * and then both ints, and the private constructor behind CREATOR reads them in that order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络信息
 */
public class DsTftsbMNI implements Parcelable {
	/**
	 * Defaults to "" but can be set to null through the three-argument constructor.
	 */
	public String NetworkName = "";		// （网络的）名字
	public int MCC;		// 国家代码
	public int MNC;		// 网络代码

	/**
	 * Although it appears before the public constructors, this constructor's only caller is
	 * CREATOR.
	 */
	private DsTftsbMNI(Parcel in) {
		NetworkName = in.readString();
		MCC = in.readInt();
		MNC = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(NetworkName);
		dest.writeInt(MCC);
		dest.writeInt(MNC);
	}

	public static final Creator<DsTftsbMNI> CREATOR = new Creator<DsTftsbMNI>() {
		@Override
		public DsTftsbMNI createFromParcel(Parcel in) {
			return new DsTftsbMNI(in);
		}

		@Override
		public DsTftsbMNI[] newArray(int size) {
			return new DsTftsbMNI[size];
		}
	};

	@Override
	public String toString() {
		return "DsTftsbMNI [NetworkName=" + NetworkName + ", MCC=" + MCC + ", MNC=" + MNC + "]";
	}

	public DsTftsbMNI() {
		super();
	}

	public DsTftsbMNI(String networkName, int mcc, int mnc) {
		super();
		NetworkName = networkName;
		MCC = mcc;
		MNC = mnc;
	}

}

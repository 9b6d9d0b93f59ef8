/*
 * Carries the settings for one outgoing call between processes as a Parcelable. Callers fill a
 * nested Builder, which supplies defaults for every field, and build() copies those values into an
 * immutable instance that exposes them only through getters. writeToParcel and the Parcel
 * constructor move the same six fields in the same order, with booleans encoded as the ints 1 and
 * 0.
 */
package com.dream.calljar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing call parameter
 */
public class OutgoingCallParam implements Parcelable {
	/**  net type */
	protected int mNetType;
	/**  call type */
	protected int mCallType;
	/**  call number */
	protected String mContactNumber = "";
	/**  call priority */
	protected int mCallPriority;
	protected boolean mIsReqTx;
	protected boolean mIsForceBringUpActivity;

	public static final Parcelable.Creator<OutgoingCallParam> CREATOR = new Parcelable.Creator<OutgoingCallParam>() {

		@Override
		public OutgoingCallParam createFromParcel(Parcel in) {
			return new OutgoingCallParam(in);
		}

		@Override
		public OutgoingCallParam[] newArray(int size) {
			return new OutgoingCallParam[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing the order on only one
	 * side shifts every later field onto the wrong value.
	 */
	public OutgoingCallParam(Parcel in) {
		mNetType = in.readInt();
		mCallType = in.readInt();
		// If the Builder was given a null number, writeString sent null and this reads null back,
		// not the empty string.
		mContactNumber = in.readString();
		mCallPriority = in.readInt();
		// Any stored int other than 1 becomes false, so only a value written as true survives as
		// true.
		mIsReqTx = (in.readInt() == 1);
		mIsForceBringUpActivity = (in.readInt() == 1);
	}

	/**
	 * Copies each Builder value, so later Builder setter calls do not change an already built
	 * instance.
	 */
	private OutgoingCallParam(Builder builder) {
		mNetType = builder.mNetType;
		mCallType = builder.mCallType;
		mCallPriority = builder.mCallPriority;
		mContactNumber = builder.mContactNumber;
		mIsReqTx = builder.mIsReqTx;
		mIsForceBringUpActivity = builder.mIsForceBringUpActivity;
	}

	public int getNetType() {
		return mNetType;
	}

	public String getContactNumber() {
		return mContactNumber;
	}

	public int getCallType() {
		return mCallType;
	}

	public boolean isReqTx() {
		return mIsReqTx;
	}

	public int getCallPriority() {
		return mCallPriority;
	}

	public boolean isForceBringUpActivity() {
		return mIsForceBringUpActivity;
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the written fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mNetType);
		out.writeInt(mCallType);
		out.writeString(mContactNumber);
		out.writeInt(mCallPriority);
		out.writeInt(mIsReqTx ? 1 : 0);
		out.writeInt(mIsForceBringUpActivity ? 1 : 0);
	}

	@Override
	public String toString() {
		return "OutgoingCallParam [mNetType=" + mNetType
				+ ", mCallType=" + mCallType + ", mContactNumber="
				+ mContactNumber + ", mCallPriority=" + mCallPriority
				+ ", mIsReqTx=" + mIsReqTx + ", mIsForceBringUpActivity="
				+ mIsForceBringUpActivity + "]";
	}

	/**
	 * Fluent builder: each setter returns this so calls chain, and any setter not called keeps its
	 * default, e.g. new Builder().build() gives net type 2, call type 0, priority 1, an empty
	 * number, reqTx false and forced activity bring-up true.
	 */
	public static class Builder {
		private int mNetType = 2;
		private int mCallType = 0;
		private String mContactNumber = "";
		private int mCallPriority = 1;
		private boolean mIsReqTx = false;
		private boolean mIsForceBringUpActivity = true;

		public Builder netType(int netType) {
			mNetType = netType;
			return this;
		}

		public Builder callType(int callType) {
			mCallType = callType;
			return this;
		}

		public Builder contactNumber(String contactNumber) {
			mContactNumber = contactNumber;
			return this;
		}

		public Builder callPriority(int callPriority) {
			mCallPriority = callPriority;
			return this;
		}

		public Builder reqTx(boolean isReqTx) {
			mIsReqTx = isReqTx;
			return this;
		}

		public Builder forceBringUpActivity(boolean isForceBringUpActivity) {
			mIsForceBringUpActivity = isForceBringUpActivity;
			return this;
		}

		public OutgoingCallParam build() {
			return new OutgoingCallParam(this);
		}
	}
}

/*
 * Holds the state of one call (status, ids, numbers, aliases, flags and a timestamp) and moves it
 * between processes as a Parcelable. The setters for status, speaker number and speaker alias each
 * keep the value they replace as the "previous" one. writeToParcel writes the net type, then the
 * shared fields, then hands over to write2Parcel. CREATOR reads the net type back to pick the
 * concrete class, whose construction runs the Parcel constructor here and then readFromParcel.
 * Equality depends on the call id alone.
 */
package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.utils.TextUtils;

public abstract class Call implements Parcelable, Cloneable{
	/**
	 * Holds -1 until the first setCallStatus, and the previous status also starts at -1.
	 */
	private int mCallStatus;
	private int mPreviousCallStatus;
	private boolean mIsE2EE;
	private boolean mIsAIE;
	private String mCallId ;
	private int mCallType;
	private String mContactNumber ;
	private String mSpeakerNumber ;
	private String mContactAlias ;
	private String mSpeakerAlias ;
	private String mPreviousSpeakerNumber ;
	private String mPreviousSpeakerAlias ;
	private int mCallPriority;
	private String mContactIconUri ;
	private boolean mIsMoCall;
	private boolean mIsSecretCall;
	private boolean mIsPendingSetupCall ;
    private long mDate ;

	/**
	 * Strings start empty rather than null, so the getters return empty text before any setter
	 * runs.
	 */
	public Call(){
		mCallStatus = -1;
		mPreviousCallStatus = -1;
		mCallId = "";
		mContactNumber = "";
		mSpeakerNumber = "";
		mContactAlias = "";
		mSpeakerAlias = "";
		mPreviousSpeakerNumber = "";
		mPreviousSpeakerAlias = "";
		mContactIconUri = "";
		mIsPendingSetupCall = false;
        mDate = 0 ;
	}

    /**
     * Expects CREATOR to have consumed the net type already. It reads the shared fields in exactly
     * the order writeToParcel wrote them, then calls readFromParcel for the subclass part.
     * readFromParcel runs before the subclass's own field initializers, so an initializer there
     * would overwrite what it read.
     */
    protected Call(Parcel source) {
        mContactNumber = "";
        mContactAlias = "";
        mSpeakerNumber = "";
        mSpeakerAlias = "";
        mPreviousSpeakerNumber = "";
        mPreviousSpeakerAlias = "";
        mCallId = "";
        mContactIconUri = "";
        mIsPendingSetupCall = false;
        mDate = 0 ;

        // Holds five flags, whose count and order must match the array built in writeToParcel.
        boolean[] isTrue = new boolean[5];
        source.readBooleanArray(isTrue);
        mIsE2EE = isTrue[0];
        mIsAIE = isTrue[1] ;
        mIsMoCall = isTrue[2];
        mIsSecretCall = isTrue[3] ;
        mIsPendingSetupCall = isTrue[4] ;
        mPreviousCallStatus = source.readInt();
        mCallStatus = source.readInt() ;
        mCallType = source.readInt();
        mCallPriority = source.readInt();
        mCallId = source.readString();
        mContactNumber = source.readString();
        mSpeakerNumber = source.readString();
        mPreviousSpeakerNumber = source.readString();
        mContactAlias = source.readString();
        mSpeakerAlias = source.readString();
        mPreviousSpeakerAlias = source.readString();
        mContactIconUri = source.readString();
        mDate = source.readLong() ;
        readFromParcel(source);
    }

    public void setDate(long millis) {
        mDate = millis ;
    }

    public long getDate() {
        return mDate ;
    }

    public void setCallPriority(int priority) {
		mCallPriority = priority;
	}
	
	public int getCallPriority(){
		return mCallPriority;
	}

	public void setIsSecretCall(boolean isSecretCall) {
		mIsSecretCall = isSecretCall;
	}

	public boolean isSecretCall() {
		return mIsSecretCall;
	}

	public abstract void setCallStatusToEnd();

	protected abstract void readFromParcel(Parcel source);

	protected abstract void write2Parcel(Parcel dest, int flags);

	public final void setIsMoCall(boolean isMo) {
		mIsMoCall = isMo;
	}

	public final boolean isMoCall() {
		return mIsMoCall;
	}

	public void setCallId(String callId) {
		mCallId = callId;
	}

	public final String getCallId() {
		return mCallId;
	}

	/** call status **/
	public void setCallStatus(int callStatus) {
		setPreviousCallStatus(mCallStatus);
		mCallStatus = callStatus;
	}

	public int getCallStatus() {
		return mCallStatus;
	}

	private void setPreviousCallStatus(int previousStatus) {
		mPreviousCallStatus = previousStatus;
	}

	public int getPreviousCallStatus() {
		return mPreviousCallStatus;
	}

	/** call tx result **/
	public abstract boolean isCallEnd();

	public abstract boolean isTxFail();

    public abstract boolean isRx();

	public abstract boolean isTx();

	public abstract boolean isHangTime();

	public abstract boolean isAllCall();

	/** contact icon uri **/
	public void setContactIconUri(String iconUri) {
		mContactIconUri = iconUri;
	}

	public String getContactIconUri() {
		return mContactIconUri;
	}

	/** call type **/
	public abstract int getNetType();

	public void setCallType(int callType) {
		mCallType = callType;
	}

	public int getCallType() {
		return mCallType;
	}
	
	public abstract boolean isIndividualCall();
	
	public abstract boolean isGroupCall();
	
	public abstract boolean isEmergencyCall();
	
	public abstract boolean isAnalogCall();
	
	public abstract boolean isDigitalCall();
	
	/** contact number **/
	public void setContactNumber(String number) {
		mContactNumber = number;
	}

	public String getContactNumber() {
		return mContactNumber;
	}

	/**
	 * Prefers the alias. When TextUtils.isEmpty reports it empty, the contact number is shown
	 * instead.
	 */
	public String getDisplayedContactName() {
		if (!TextUtils.isEmpty(mContactAlias)) {
			return mContactAlias;
		} else {
			return mContactNumber;
		}		
	}

	/** speaker number **/
	public String getDisplayedSpeakerName() {
		if (!TextUtils.isEmpty(mSpeakerAlias)) {
			return mSpeakerAlias;
		} else {
			return mSpeakerNumber;
		}
	}
	
	/**
	 * Applies the same fallback to the speaker values saved by the latest setSpeakerNumber and
	 * setSpeakerAlias calls.
	 */
	public String getPreviousDisplaySpeakerName() {
		if (!TextUtils.isEmpty(mPreviousSpeakerAlias)) {
			return mPreviousSpeakerAlias;
		} else {
			return mPreviousSpeakerNumber;
		}
	}

	/**
	 * Saves the outgoing number as previous before replacing it. Number and alias history are
	 * tracked separately, so changing only one leaves the other's previous value untouched.
	 */
	public void setSpeakerNumber(String number) {
		setPreviousSpeakerNumber(mSpeakerNumber);
		mSpeakerNumber = number;
	}

	public String getSpeakerNumber() {
		return mSpeakerNumber;
	}

	private void setPreviousSpeakerNumber(String previousNum) {
		mPreviousSpeakerNumber = previousNum;
	}

	public String getPreviousSpeakerNumber() {
		return mPreviousSpeakerNumber;
	}

	/** contact alias **/
	public void setContactAlias(String alias) {
		mContactAlias = alias;
	}

	public String getContactAlias() {
		return mContactAlias;
	}
	
	/** speaker alias **/
	public void setSpeakerAlias(String alias) {
		setPreviousSpeakerAlias(mSpeakerAlias);
		mSpeakerAlias = alias;
	}
	
	public String getSpeakerAlias() {
		return mSpeakerAlias;
	}

    private void setPreviousSpeakerAlias(String previousAlias) {
		mPreviousSpeakerAlias = previousAlias;
	}
	
	public String getPreviousSpeakerAlias() {
		return mPreviousSpeakerAlias;
	}

	/** E2EE call */
	public void setIsE2EE(boolean isE2EE) {
		mIsE2EE = isE2EE;
	}
	
	public boolean isE2EE() {
		return mIsE2EE;
	}
	
	/** AIE call */
	public void setIsAIE(boolean isAIE) {
		mIsAIE = isAIE;
	}
	
	public boolean isAIE() {
		return mIsAIE;
	}

	public abstract String getCallStatusStr(Context c);

	/**
	 * Builds a string key from call type, contact number and net type using a multiply-by-31
	 * scheme, with a null number counting as 0 and int overflow wrapping. For example, call type
	 * 1, a null number and net type 2 give 31+1=32, then 32*31=992, then 992*31+2=30754, returned
	 * as "30754". The call id plays no part, unlike in equals.
	 */
	public String hashCodeString(){
		String contactNumber = getContactNumber();

		//call type
		int hashCode = 31 + getCallType();

		//contact number
		hashCode = (hashCode * 31) + (contactNumber == null ? 0 : contactNumber.hashCode());
		
		//net type
		hashCode = (hashCode * 31) + getNetType();
		
		String str = new StringBuilder().append(hashCode).toString();
		return str;
	}

	/**
	 * Two calls are equal when TextUtils.stringCompare matches their call ids. Every other field,
	 * and the concrete class, is ignored.
	 */
	public boolean equals(Object o) {
		if (o instanceof Call) {
			return TextUtils.stringCompare(this.getCallId(), ((Call)o).getCallId());
		} else {
			return false;
		}
	}

	public boolean isPendingSetupCall() {
		return mIsPendingSetupCall ;
	} 

	public void setIsPendingSetupCall(boolean isPendingSetupCall) {
		mIsPendingSetupCall = isPendingSetupCall ;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Goes first so that CREATOR can read it and choose the class before any shared field is
		// read.
		dest.writeInt(getNetType());
		dest.writeBooleanArray(new boolean[]{mIsE2EE, mIsAIE,mIsMoCall,mIsSecretCall,mIsPendingSetupCall});
		dest.writeInt(mPreviousCallStatus);
        dest.writeInt(mCallStatus) ;
		dest.writeInt(mCallType);
		dest.writeInt(mCallPriority);
		dest.writeString(mCallId);
		dest.writeString(mContactNumber);
		dest.writeString(mSpeakerNumber);
		dest.writeString(mPreviousSpeakerNumber);
		dest.writeString(mContactAlias);
		dest.writeString(mSpeakerAlias);
		dest.writeString(mPreviousSpeakerAlias);
		dest.writeString(mContactIconUri);
		dest.writeLong(mDate);
		// Subclass data always follows the shared fields, and readFromParcel must read back
		// exactly what this writes.
		write2Parcel(dest, flags);
	}

	public static final Creator<Call> CREATOR = new Creator<Call>() {
		@Override
		public Call createFromParcel(Parcel source) {
			// the net type is written first by writeToParcel
			int netType = source.readInt() ;
			// Only net type 2 is mapped, to IDmrCCall. Any other value returns null and leaves the
			// rest of the parcel unread.
			if (netType == 2) {
				return new IDmrCCall(source);
			}
			return null;
		}

		@Override
		public Call[] newArray(int size) {
			return new Call[size];
		}
	};

	/**
	 * Makes a shallow copy through Object.clone, so the copy shares the same String references;
	 * any exception becomes an AssertionError.
	 */
	public Object clone(){
		try {
			return super.clone();
		} catch (Throwable e) {
			throw new AssertionError();
		}
	}
	
	/**
	 * Prints the identity hash from Object.hashCode, not the call id, so two equal calls show
	 * different hashcodes.
	 */
	public String toString(){
		return " hashcode:" + super.hashCode() + 
				" PreviousCallStatus:" +  mPreviousCallStatus +
				" CallStatus:" +  mCallStatus +
				" CallID:" +  mCallId +
				" CallType:" +  mCallType + 
				" IsE2EE:" + mIsE2EE + 
				" IsAIE:" + mIsAIE +
				" ContactNumber:" +  mContactNumber +
				" SpeakerNumber:" +  mSpeakerNumber +
				" ContactAlias:" +  mContactAlias +
				" mCallPriority:" +  mCallPriority +
				" SpeakerAlias:" +  mSpeakerAlias +
				" PreviousSpeakerNumber:" +  mPreviousSpeakerNumber +
				" PreviousSpeakerAlias:" +  mPreviousSpeakerAlias + 
				" isEmergencyCall:" +  isEmergencyCall() + 
				" IsMoCall:" + mIsMoCall + 
				" IsSecretCall:" + mIsSecretCall +
                " mIsPendingSetupCall:" + mIsPendingSetupCall + 
				" mDate:" + mDate ;
	}

}

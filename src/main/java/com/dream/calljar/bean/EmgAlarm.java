/*
 * Holds one emergency alarm record (direction, secrecy, contact and caller identity, id, url, call
 * type, broken-down time, status and failure source) and carries it between processes as a
 * Parcelable. Parceling follows the same pattern as Call: writeToParcel writes the net type, then
 * the shared fields, then write2Parcel. CREATOR reads the net type to choose the concrete class,
 * whose construction runs the Parcel constructor and then readFromParcel. A single boolean records
 * direction, so outgoing and receive are always opposites.
 */
package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.utils.TextUtils;

public abstract class EmgAlarm implements Parcelable, Cloneable{
	/**
	 * getEmgAlarmType returns these values as they stand when it is called, and an alarm that is
	 * not outgoing counts as received.
	 */
	public static int EMG_ALARM_TYPE_OUTGOING = 1;
	public static int EMG_ALARM_TYPE_RECEIVE = 2;
    public static final Creator<EmgAlarm> CREATOR = new Creator<EmgAlarm>() {
        @Override
        public EmgAlarm createFromParcel(Parcel source) {
            // the net type is written first by writeToParcel
            int netType = source.readInt() ;
            // Only net type 2 maps to a class, IDmrCEmgAlarm. Any other value yields null.
            if (netType == 2) {
                return new IDmrCEmgAlarm(source);
            }
            return null;
        }

        @Override
        public EmgAlarm[] newArray(int size) {
            return new EmgAlarm[size];
        }
    }; 
	private boolean isOutgoingAlarm;
	private boolean isSecretAlarm;
	private String contactNumber;//target called number
	private String contactAlias; //target called alias
	private String alarmId;
	private String url;
	private String callerNumber;//originate a group call number
	private String callerAlias; //originate a group call alias
	/**
	 * The Parcel constructor is the only constructor that sets this field, the date and time
	 * parts, the status, the fail source and currentTimeMillis. Otherwise they stay 0 until their
	 * setters run.
	 */
	private int callType;
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private int second;
    private int alarmStatus;
    private int alarmFailSource;
	private long currentTimeMillis;
	
	public EmgAlarm(){
		contactNumber = "";
		contactAlias = "";
		alarmId = "";
		url = "";
		callerNumber = "";
		callerAlias = "";
		isOutgoingAlarm = false;
		isSecretAlarm = false;
	}
	
	/**
	 * Expects CREATOR to have taken the net type already, then reads the rest in writeToParcel's
	 * order. currentTimeMillis sits between alarmStatus and alarmFailSource, so both sides must
	 * change together. Subclass field initializers run after readFromParcel returns.
	 */
	public EmgAlarm(Parcel source){
		contactNumber = "";
		contactAlias = "";
		alarmId = "";
		url = "";
		callerNumber = "";
		callerAlias = "";	
		isOutgoingAlarm = false;
		isSecretAlarm = false;

		// Holds two flags, outgoing then secret, matching the array that writeToParcel builds.
		boolean[] isTrue = new boolean[2];
		source.readBooleanArray(isTrue);			
		isOutgoingAlarm = isTrue[0];
		isSecretAlarm = isTrue[1];
		contactNumber = source.readString();
		contactAlias = source.readString();
		alarmId = source.readString();
		url = source.readString();
		callerNumber = source.readString();
		callerAlias = source.readString();
		callType = source.readInt() ;
		year = source.readInt() ;
		month = source.readInt() ;
		day = source.readInt() ;
		hour = source.readInt() ;
		minute = source.readInt() ;
		second = source.readInt() ;
        alarmStatus = source.readInt() ;
		currentTimeMillis = source.readLong() ;
        alarmFailSource = source.readInt() ;
		readFromParcel(source) ;
	}
		
	/**
	 * Leaves url empty and both flags false, so the alarm starts as a received, non-secret alarm.
	 */
	public EmgAlarm(String contactNumber, String contactAlias, String callerNumber, String callerAlias, String alarmId){
		this.url = "";
		this.isOutgoingAlarm = false;
		this.isSecretAlarm = false;
		this.contactNumber = contactNumber;
		this.contactAlias = contactAlias;
		this.callerNumber = callerNumber;
		this.callerAlias = callerAlias;
		this.alarmId = alarmId;
	}
	
	/**
	 * Formats only hour and minute as HH:MM, zero-padding values below 10. Hour 9 and minute 5
	 * give "09:05", while hour 14 and minute 30 give "14:30". The date and seconds are not used.
	 */
	public String getDate(){
	  String hourStr = new StringBuilder().append(hour).toString();
      String minuteStr = new StringBuilder().append(minute).toString();
      String hourStr2 = hour < 10 ? ("0" + hourStr) : hourStr;
      String minuteStr2 = minute < 10 ? ("0" + minuteStr) : minuteStr;
      
      return new StringBuilder().append(hourStr2).append(":").append(minuteStr2).toString();
	}
	
	public boolean isSecretAlarm() {
		return isSecretAlarm;
	}

	public void setIsSecretAlarm(boolean isSecretAlarm) {
		this.isSecretAlarm = isSecretAlarm;
	}
	
	public boolean isOutgoingAlarm(){
		return isOutgoingAlarm;
	}
	
	public void setIsOutgoingAlarm(boolean isOutgoingAlarm){
		this.isOutgoingAlarm = isOutgoingAlarm;
	}
	
	/**
	 * Reads the same flag as isOutgoingAlarm, so setIsReceiveAlarm(true) has the same effect as
	 * setIsOutgoingAlarm(false).
	 */
	public boolean isReceiveAlarm(){
		return !isOutgoingAlarm;
	}
	
	public void setIsReceiveAlarm(boolean isReceiveAlarm){
		this.isOutgoingAlarm = !isReceiveAlarm;
	}
	
	public int getEmgAlarmType(){
		if (isOutgoingAlarm()){
			return EMG_ALARM_TYPE_OUTGOING;
		}
		return EMG_ALARM_TYPE_RECEIVE;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getContactAlias() {
		return contactAlias;
	}

	public void setContactAlias(String contactAlias) {
		this.contactAlias = contactAlias;
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public int getAlarmStatus(){
		return alarmStatus;
	}
	
	public abstract int getNetType();
	
	public abstract String getAlarmStatusStr(Context c);
	
	public void setAlarmStatus(int status){
		alarmStatus = status;
	}

	public int getAlarmFailSource() {
		return alarmFailSource;
	}
	
	public abstract String getAlarmFailSourceStr(Context c);
	
	public void setAlarmFailSource(int alarmFailSource){
		this.alarmFailSource = alarmFailSource;
	}
	
	public abstract boolean isOutgoingAlarmSending();
	
	public String getCallerNumber() {
		return callerNumber;
	}

	public void setCallerNumber(String callerNumber) {
		this.callerNumber = callerNumber;
	}

	public String getCallerAlias() {
		return callerAlias;
	}

	public void setCallerAlias(String callerAlias) {
		this.callerAlias = callerAlias;
	}

	/**
	 * Shows the alias first and falls back to the number when TextUtils.isEmpty reports the alias
	 * empty. getDisplayedCallerName does the same for the caller pair.
	 */
	public String getDisplayedContactName() {
		if (!TextUtils.isEmpty(contactAlias)) {
			return contactAlias;
		} else {
			return contactNumber;
		}
	}

	public String getDisplayedCallerName() {
		if (!TextUtils.isEmpty(callerAlias)) {
			return callerAlias;
		} else {
			return callerNumber;
		}
	}
	
	public int getCallType() {
		return callType;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}


	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public long getCurrentTimeMillis() {
		return currentTimeMillis;
	}

	public void setCurrentTimeMillis(long currentTimeMillis) {
		this.currentTimeMillis = currentTimeMillis;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written first so that CREATOR can pick the class before the shared fields are read.
		dest.writeInt(getNetType());
		dest.writeBooleanArray(new boolean[]{isOutgoingAlarm, isSecretAlarm});
		dest.writeString(contactNumber);
		dest.writeString(contactAlias);
		dest.writeString(alarmId);
		dest.writeString(url);
		dest.writeString(callerNumber);
		dest.writeString(callerAlias);
		dest.writeInt(callType);
		dest.writeInt(year);
		dest.writeInt(month);
		dest.writeInt(day);
		dest.writeInt(hour);
		dest.writeInt(minute);
		dest.writeInt(second);
		dest.writeInt(alarmStatus);
		dest.writeLong(currentTimeMillis);
		dest.writeInt(alarmFailSource);
		// Subclass fields follow the shared ones, and readFromParcel must read them back in the
		// same order.
		write2Parcel(dest, flags) ;
	}


	/**
	 * Makes a shallow copy through Object.clone, and any exception it throws becomes an
	 * AssertionError.
	 */
	public Object clone(){
		try{
			return super.clone();
		} catch (Throwable e){
			throw new AssertionError();
		}
	}
	
	public String toString(){
		return " hashcode:" + super.hashCode() + 
		" alarmId:" +  alarmId + 
		" alarmStatus:" + alarmStatus +
		" contactNumber:" +  contactNumber +
		" contactAlias:" +  contactAlias +
		" callerNumber:" +  callerNumber +
		" callerAlias:" +  callerAlias +
		" callType:" +  callType +
		" year:" +  year +
		" month:" +  month +
		" day:" +  day +
		" hour:" +  hour +
		" minute:" +  minute +
		" second:" +  second +
		" currentTimeMillis:" +  currentTimeMillis +
		" isOutgoingAlarm:" +  isOutgoingAlarm +
		" isSecretAlarm:" +  isSecretAlarm + 
		" alarmFailSource:" + alarmFailSource;
	}

	protected abstract void readFromParcel(Parcel source);

	protected abstract void write2Parcel(Parcel dest, int flags);
}

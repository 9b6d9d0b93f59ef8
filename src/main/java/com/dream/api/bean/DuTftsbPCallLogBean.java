package com.dream.api.bean;

/**
 * Call log entry of a TFTSB radio, copied from the radio's DuTftsbPCallLog.
 */
public class DuTftsbPCallLogBean {
	public int type;
	public int numtye;
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public String number;
	public int CallMode;

	public DuTftsbPCallLogBean(int type, int numtye, int year, int month, int day, int hour,
			int minute, String number, int CallMode) {
		this.type = type;
		this.numtye = numtye;
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.number = number;
		this.CallMode = CallMode;
	}
}

/*
 * Represents an emergency alarm on network type 2, the same type IDmrCCall reports, and turns the
 * alarm status and failure source from the inherited getters into localized strings using the
 * Status codes. Alarm status codes 8 to 12 and failure source codes 0 to 13 are separate numbering
 * spaces that overlap, so a value must be read against the right getter. The Parcel hooks add no
 * fields, so the parceled data is whatever the parent handles. Unlike IDmrCCall's creator, this
 * one reads no leading int.
 */
package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.R;

public class IDmrCEmgAlarm extends EmgAlarm implements Parcelable{

    /**
     * Hands the parcel straight to the Parcel constructor without skipping any value first.
     */
    public static final Parcelable.Creator<IDmrCEmgAlarm> CREATOR = new Parcelable.Creator<IDmrCEmgAlarm>() {
        @Override
        public IDmrCEmgAlarm createFromParcel(Parcel source) {
            return new IDmrCEmgAlarm(source);
        }

        @Override
        public IDmrCEmgAlarm[] newArray(int size) {
            return new IDmrCEmgAlarm[size];
        }
    };

    /**
     * IDmrC emergency alarm status and failure source codes
     * */
    public static class Status {
        /**
         * Failure source codes, read through getAlarmFailSource and described only when the status
         * is ALARM_TX_FAIL.
         */
        public static final int SOURCE_INVALID = 0;
        public static final int SOURCE_CHANNEL_BUSY = 1;
        public static final int SOURCE_RX_ONLY = 2;
        public static final int SOURCE_LOW_BATTERY = 3;
        public static final int SOURCE_UNLOCK = 4;
        public static final int SOURCE_PRIVATE_CALL_NO_ACK = 5;
        public static final int SOURCE_REPEATER_WAKEUP_FAIL = 6;
        public static final int SOURCE_NO_CONTACT = 7;
        public static final int SOURCE_IGNITION_PTT_DISABLE = 8;
        public static final int SOURCE_TOT_REKEY = 9;
        public static final int SOURCE_TX_DENY = 10;
        public static final int SOURCE_TX_INTERRUPTED = 11;
        public static final int SOURCE_TX_ALARM_NO_ACK = 12;
        public static final int SOURCE_NB_OFF = 13;
        /**
         * Alarm status codes, read through getAlarmStatus; they reuse the numbers 8 to 12 from the
         * source list with a different meaning.
         */
        public static final int ALARM_TX_START = 8;
        public static final int ALARM_TX_END = 9;
        public static final int ALARM_TX_SUCCESS = 10;
        public static final int ALARM_TX_FAIL = 11;
        public static final int EMERGENCY_END = 12;
    }



    public IDmrCEmgAlarm(String contactNumber, String callerNumber, String alarmTime, String alarmLocation, String alarmInfo) {
        super(contactNumber, callerNumber, alarmTime, alarmLocation, alarmInfo);
    }



    public IDmrCEmgAlarm() {

    }

    protected IDmrCEmgAlarm(Parcel in) {
        super(in);
    }


    /**
     * Equality uses net type, contact number, caller number and call type only, so alarms that
     * differ in time, location or info compare equal. This object's contact and caller numbers
     * must be non-null, since equals is called on them.
     */
    @Override
    public boolean equals(Object obj) {
        if((obj == null) || !(obj instanceof IDmrCEmgAlarm)) return false;
        IDmrCEmgAlarm target = (IDmrCEmgAlarm) obj;

        return (this.getNetType() == target.getNetType()
                && this.getContactNumber().equals(target.getContactNumber())
                && this.getCallerNumber().equals(target.getCallerNumber())
                && this.getCallType() == target.getCallType());
    }

    public String toString(){
        return " NetType:" + getNetType() + super.toString();
    }

    /**
     * Sending means an outgoing alarm whose status is still ALARM_TX_START (8); end, success or
     * fail no longer count.
     */
    @Override
    public boolean isOutgoingAlarmSending() {
        return isOutgoingAlarm() && getAlarmStatus() == Status.ALARM_TX_START;
    }

    /**
     * Statuses outside 8 to 12 map to no resource and give the empty string.
     */
    @Override
    public String getAlarmStatusStr(Context context) {
        int resStrId = 0;
        switch (getAlarmStatus()){
            case Status.ALARM_TX_START:
                resStrId = R.string.dmrc_emg_alarm_tx_start;
                break;
            case Status.ALARM_TX_END:
                resStrId = R.string.dmrc_emg_alarm_tx_end;
                break;
            case Status.ALARM_TX_SUCCESS:
                resStrId = R.string.dmrc_emg_alarm_tx_success;
                break;
            case Status.ALARM_TX_FAIL:
                resStrId = R.string.dmrc_emg_alarm_tx_fail;
                break;
            case Status.EMERGENCY_END:
                resStrId = R.string.dmrc_emg_alarm_emg_end;
                break;
        }
        if(resStrId != 0){
            return context.getString(resStrId);
        }
        return "";
    }

    /**
     * Returns the empty string unless the status is ALARM_TX_FAIL; SOURCE_TX_ALARM_NO_ACK (12)
     * reuses the private-call-no-ack string.
     */
    @Override
    public String getAlarmFailSourceStr(Context context) {
        if(getAlarmStatus() == Status.ALARM_TX_FAIL){
            int resStrId = 0;
            switch (getAlarmFailSource()){
                case Status.SOURCE_CHANNEL_BUSY:
                    resStrId = R.string.dmrc_source_channel_busy;
                    break;
                case Status.SOURCE_IGNITION_PTT_DISABLE:
                    resStrId = R.string.dmrc_source_ignition_ptt_disable;
                    break;
                case Status.SOURCE_INVALID:
                    resStrId = R.string.dmrc_source_invalid;
                    break;
                case Status.SOURCE_LOW_BATTERY:
                    resStrId = R.string.dmrc_source_low_battery;
                    break;
                case Status.SOURCE_NO_CONTACT:
                    resStrId = R.string.dmrc_source_no_contact;
                    break;
                case Status.SOURCE_PRIVATE_CALL_NO_ACK:
                    resStrId = R.string.dmrc_source_private_call_no_ack;
                    break;
                case Status.SOURCE_REPEATER_WAKEUP_FAIL:
                    resStrId = R.string.dmrc_source_repeater_wakeup_fail;
                    break;
                case Status.SOURCE_RX_ONLY:
                    resStrId = R.string.dmrc_source_rx_only;
                    break;
                case Status.SOURCE_TOT_REKEY:
                    resStrId = R.string.dmrc_source_tot_rekey;
                    break;
                case Status.SOURCE_TX_ALARM_NO_ACK:
                    resStrId = R.string.dmrc_source_private_call_no_ack;
                    break;
                case Status.SOURCE_TX_DENY:
                    resStrId = R.string.dmrc_source_tx_deny;
                    break;
                case Status.SOURCE_TX_INTERRUPTED:
                    resStrId = R.string.dmrc_source_tx_interrupted;
                    break;
                case Status.SOURCE_UNLOCK:
                    resStrId = R.string.dmrc_source_unlock;
                    break;
                case Status.SOURCE_NB_OFF:
                    resStrId = R.string.dmrc_source_nb_off;
                    break;
            }
            if(resStrId != 0){
                return context.getString(resStrId);
            }
        }
        return "";
    }

    @Override
    public int getNetType() {
        return 2;
    }

    /**
     * Left empty, so this type parcels no fields of its own; if a field is added, this hook and
     * write2Parcel must read and write it in the same order.
     */
    @Override
    protected void readFromParcel(Parcel in) {

    }

    @Override
    protected void write2Parcel(Parcel dest, int flags) {

    }
}

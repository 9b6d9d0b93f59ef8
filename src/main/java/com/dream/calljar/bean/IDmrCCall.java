/*
 * Models a call on network type 2 whose integer call type, priority and status come from the
 * inherited getters and are read against one of three nested code tables. Each query, such as
 * isTx, isRx, isCallEnd or getCallStatusStr, first picks the table. An analog normal call (type 3,
 * priority 1) goes to AnalogStatus, an analog emergency call (type 3, priority 2) goes to
 * AnalogEmergencyStatus, and everything else goes to DigitalStatus. The extra source field carries
 * a failure reason whose meaning depends on the same table. The previous status lets the Rx and
 * end checks treat some failures that follow voice reception (33) differently. The readFromParcel
 * and write2Parcel hooks handle only the source field.
 */
package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.R;

public class IDmrCCall extends Call {
    /**
     * Failure source code, read only when the status is the fail code (3 in both analog tables, 4
     * in the digital one). The same number means different reasons per table: for example, 1 is
     * channel busy for analog and digital calls but unlock for analog emergency calls.
     */
    private int mSource;

    public int getSource() {
        return this.mSource;
    }

    public void setSource(int source) {
        this.mSource = source;
    }

    /**
     * Fixed network type 2; IDmrCEmgAlarm returns the same value.
     */
    public int getNetType() {
        return 2;
    }

    public IDmrCCall() {
    }

    /**
     * Type 3 marks analog; every other type, including unknown ones, counts as digital through
     * isDigitalCall.
     */
    public boolean isAnalogCall() {
        return getCallType() == 3;
    }

    public boolean isDigitalCall() {
        return !isAnalogCall();
    }

    /**
     * These two checks route status queries to the analog tables; an analog call with a priority
     * other than 1 or 2 matches neither and falls through to DigitalStatus.
     */
    public boolean isAnalogNormalCall() {
        return getCallType() == 3 && getCallPriority() == 1;
    }

    public boolean isAnalogEmergencyCall() {
        return getCallType() == 3 && getCallPriority() == 2;
    }

    public boolean isIndividualCall() {
        return getCallType() == 0;
    }

    public boolean isGroupCall() {
        return getCallType() == 1;
    }

    public boolean isAllCall() {
        return getCallType() == 2;
    }

    /**
     * Priority 2 alone marks emergency, for analog and digital calls alike.
     */
    public boolean isEmergencyCall() {
        return getCallPriority() == 2;
    }

    /**
     * The same status number can mean different things per table: an analog normal call with
     * status 5 (TOT pre-alert) counts as transmitting, while 5 on an analog emergency call is
     * voice end and is not Tx.
     */
    public boolean isTx() {
        if (isAnalogNormalCall()) {
            return AnalogStatus.isTx(getCallStatus());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.isTx(getCallStatus());
        } else {
            return DigitalStatus.isTx(getCallStatus());
        }
    }

    /**
     * Source and previous status matter only for the analog normal and digital tables; the analog
     * emergency table looks at the status alone.
     */
    public boolean isRx() {
        if (isAnalogNormalCall()) {
            return AnalogStatus.isRx(getCallStatus(), getSource(), getPreviousCallStatus());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.isRx(getCallStatus());
        } else {
            return DigitalStatus.isRx(getCallStatus(), getSource(), getPreviousCallStatus());
        }
    }

    public boolean isHangTime() {
        if (isAnalogNormalCall()) {
            return AnalogStatus.isHangTime(getCallStatus());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.isHangTime(getCallStatus());
        } else {
            return DigitalStatus.isHangTime(getCallStatus());
        }
    }

    public boolean isTxFail() {
        if (isAnalogNormalCall()) {
            return AnalogStatus.isTxFail(getCallStatus());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.isTxFail(getCallStatus());
        } else {
            return DigitalStatus.isTxFail(getCallStatus());
        }
    }

    /**
     * The digital branch also passes the priority, because DigitalStatus.isCallEnd applies a
     * separate rule set to emergency calls.
     */
    public boolean isCallEnd() {
        if (isAnalogNormalCall()) {
            return AnalogStatus.isCallEnd(getCallStatus(), getSource());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.isCallEnd(getCallStatus(), getSource());
        } else {
            return DigitalStatus.isCallEnd(getCallStatus(), getSource(), getPreviousCallStatus(), getCallPriority());
        }
    }

    /**
     * Returns the empty string when the status, or the source at a fail status, has no mapped
     * resource.
     */
    public String getCallStatusStr(Context context) {
        if (isAnalogNormalCall()) {
            return AnalogStatus.getCallStatusStr(context, getCallStatus(), getSource());
        } else if (isAnalogEmergencyCall()) {
            return AnalogEmergencyStatus.getCallStatusStr(context, getCallStatus(), getSource());
        } else {
            return DigitalStatus.getCallStatusStr(context, getCallStatus(), getSource());
        }
    }

    /**
     * All three branches write 0, which is INVALID in every table and counts as ended in every
     * isCallEnd variant, so afterwards isCallEnd returns true whatever the call type or priority.
     */
    public void setCallStatusToEnd() {
        if (isAnalogNormalCall()) {
            setCallStatus(0);
        } else if (isAnalogEmergencyCall()) {
            setCallStatus(0);
        } else {
            setCallStatus(0);
        }
    }

    /**
     * Reads only the source field; it must stay in the same order as write2Parcel.
     */
    protected void readFromParcel(Parcel source) {
        this.mSource = source.readInt();
    }

    protected void write2Parcel(Parcel dest, int flags) {
        dest.writeInt(this.mSource);
    }

    protected IDmrCCall(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel reads and discards one leading int before the rest reaches the Parcel
     * constructor, so the parcel is expected to start with that int; without the read every later
     * value would be shifted by one int.
     */
    public static final Parcelable.Creator<IDmrCCall> CREATOR = new Parcelable.Creator<IDmrCCall>() {
        public IDmrCCall createFromParcel(Parcel source) {
            source.readInt();
            return new IDmrCCall(source);
        }

        public IDmrCCall[] newArray(int size) {
            return new IDmrCCall[size];
        }
    };

    /**
     * Status and source codes for analog calls with emergency priority; source codes are looked up
     * only when the status is FAIL (3).
     */
    public static class AnalogEmergencyStatus {
        public static final int ALARM = 9;
        public static final int EMERGENCY_END = 8;
        public static final int FAIL = 3;
        public static final int INVALID = 0;
        public static final int SOURCE_INVALID = 0;
        public static final int SOURCE_NB_OFF = 3;
        public static final int SOURCE_TX_DENY = 2;
        public static final int SOURCE_UNLOCK = 1;
        public static final int STAY = 2;
        public static final int VOICE_END = 5;
        public static final int VOICE_RX = 4;
        public static final int VOICE_TX = 1;

        /**
         * At FAIL the text comes from the source instead of the status: status 3 with source 2
         * yields the tx-deny string. An unmapped status such as 6 or 7, or a source above 3, gives
         * the empty string.
         */
        public static String getCallStatusStr(Context context, int callStatus, int source) {
            int resId = 0;
            if (3 == callStatus) {
                switch (source) {
                    case 0:
                        resId = R.string.dmrc_source_invalid;
                        break;
                    case 1:
                        resId = R.string.dmrc_source_unlock;
                        break;
                    case 2:
                        resId = R.string.dmrc_source_tx_deny;
                        break;
                    case 3:
                        resId = R.string.dmrc_source_nb_off;
                        break;
                }
            } else {
                switch (callStatus) {
                    case 0:
                        resId = R.string.dmrc_analog_emg_invalid;
                        break;
                    case 1:
                        resId = R.string.dmrc_analog_emg_voice_tx;
                        break;
                    case 2:
                        resId = R.string.dmrc_analog_emg_stay;
                        break;
                    case 3:
                        resId = R.string.dmrc_analog_emg_fail;
                        break;
                    case 4:
                        resId = R.string.dmrc_analog_emg_voice_rx;
                        break;
                    case 5:
                        resId = R.string.dmrc_analog_emg_voice_end;
                        break;
                    case 8:
                        resId = R.string.dmrc_analog_emg_end;
                        break;
                    case 9:
                        resId = R.string.dmrc_analog_emg_alarm;
                        break;
                }
            }
            if (resId != 0) {
                return context.getString(resId);
            }
            return "";
        }

        public static boolean isRx(int callStatus) {
            return callStatus == 4;
        }

        public static boolean isTx(int callStatus) {
            return callStatus == 1;
        }

        public static boolean isTxFail(int callStatus) {
            return callStatus == 3;
        }

        public static boolean isHangTime(int callStatus) {
            return callStatus == 2;
        }

        /**
         * Ended means voice end (5), emergency end (8), invalid (0), or FAIL whose source is
         * invalid, unlock or NB off; FAIL with source 2 (tx deny) does not end the call.
         */
        public static boolean isCallEnd(int callStatus, int source) {
            return 5 == callStatus || 8 == callStatus || (3 == callStatus && (source == 0 || 1 == source || 3 == source)) || callStatus == 0;
        }
    }

    /**
     * Codes for analog calls of normal priority; source codes apply only at TX_CALL_FAIL (3).
     */
    public static class AnalogStatus {
        public static final int AUDIO_RESET_MODE = 2;
        public static final int CALL_END = 34;
        public static final int INVALID = 0;
        public static final int SOURCE_CHANNEL_BUSY = 1;
        public static final int SOURCE_INVALID = 0;
        public static final int SOURCE_LOW_BATTERY = 7;
        public static final int SOURCE_NB_OFF = 5;
        public static final int SOURCE_RX_ONLY = 6;
        public static final int SOURCE_TOT_REKEY = 3;
        public static final int SOURCE_TX_DENY = 4;
        public static final int SOURCE_UNLOCK = 2;
        public static final int TOT = 4;
        public static final int TOT_PRE_ALERT_TIME = 5;
        public static final int TX_CALL_FAIL = 3;
        public static final int VOICE_RX = 33;
        public static final int VOICE_TX = 1;

        /**
         * As in the emergency table, status 3 is described by its source, so status 3 with source
         * 6 gives the rx-only string. Statuses 6 to 32 and anything above 34 give the empty
         * string.
         */
        public static String getCallStatusStr(Context context, int callStatus, int source) {
            int resId = 0;
            if (3 == callStatus) {
                switch (source) {
                    case 0:
                        resId = R.string.dmrc_source_invalid;
                        break;
                    case 1:
                        resId = R.string.dmrc_source_channel_busy;
                        break;
                    case 2:
                        resId = R.string.dmrc_source_unlock;
                        break;
                    case 3:
                        resId = R.string.dmrc_source_tot_rekey;
                        break;
                    case 4:
                        resId = R.string.dmrc_source_tx_deny;
                        break;
                    case 5:
                        resId = R.string.dmrc_source_nb_off;
                        break;
                    case 6:
                        resId = R.string.dmrc_source_rx_only;
                        break;
                    case 7:
                        resId = R.string.dmrc_source_low_battery;
                        break;
                }
            } else {
                switch (callStatus) {
                    case 0:
                        resId = R.string.dmrc_analog_invalid;
                        break;
                    case 1:
                        resId = R.string.dmrc_analog_voice_tx;
                        break;
                    case 2:
                        resId = R.string.dmrc_analog_audio_reset_mode;
                        break;
                    case 3:
                        resId = R.string.dmrc_analog_tx_call_fail;
                        break;
                    case 4:
                        resId = R.string.dmrc_analog_tot;
                        break;
                    case 5:
                        resId = R.string.dmrc_analog_tot_pre_alert_time;
                        break;
                    case 33:
                        resId = R.string.dmrc_analog_voice_rx;
                        break;
                    case 34:
                        resId = R.string.dmrc_analog_call_end;
                        break;
                }
            }
            if (resId != 0) {
                return context.getString(resId);
            }
            return "";
        }

        /**
         * Besides plain voice Rx (33), a TX_CALL_FAIL that directly follows 33 with source channel
         * busy (1) or tx deny (4) still counts as receiving. For example, status 3, previous 33,
         * source 4 returns true, while the same with previous 1 returns false.
         */
        public static boolean isRx(int callStatus, int source, int preStatus) {
            if (callStatus == 33) {
                return true;
            }
            if (callStatus != 3 || preStatus != 33) {
                return false;
            }
            if (source == 1) {
                return true;
            }
            return source == 4;
        }

        /**
         * TOT pre-alert (5) still counts as transmitting; TOT itself (4) does not.
         */
        public static boolean isTx(int callStatus) {
            return callStatus == 1 || callStatus == 5;
        }

        public static boolean isTxFail(int callStatus) {
            return callStatus == 3;
        }

        public static boolean isHangTime(int callStatus) {
            return callStatus == 2;
        }

        /**
         * Ended means call end (34), invalid (0), or TX_CALL_FAIL with source invalid (0), unlock
         * (2) or NB off (5); any other source at status 3, such as channel busy, leaves the call
         * open.
         */
        public static boolean isCallEnd(int callStatus, int source) {
            return 34 == callStatus || (3 == callStatus && (source == 0 || 2 == source || 5 == source)) || callStatus == 0;
        }
    }

    /**
     * Codes for every call that is not analog with priority 1 or 2. Transmit-side codes are low
     * numbers, receive-side voice, hang time and end are 33 to 35, and source codes apply only at
     * CALL_FAIL_TX (4).
     */
    public static class DigitalStatus {
        public static final int CALL_CONFIRM = 7;
        public static final int CALL_END_RX = 35;
        public static final int CALL_END_TX = 3;
        public static final int CALL_FAIL_TX = 4;
        public static final int EMERGENCY_END = 12;
        public static final int HANG_TIME_RX = 34;
        public static final int HANG_TIME_TX = 2;
        public static final int INVALID = 0;
        public static final int SOURCE_CHANNEL_BUSY = 1;
        public static final int SOURCE_IGNITION_PTT_DISABLE = 8;
        public static final int SOURCE_INVALID = 0;
        public static final int SOURCE_LOW_BATTERY = 3;
        public static final int SOURCE_NB_OFF = 13;
        public static final int SOURCE_NO_CONTACT = 7;
        public static final int SOURCE_PRIVATE_CALL_NO_ACK = 5;
        public static final int SOURCE_REPEATER_WAKEUP_FAIL = 6;
        public static final int SOURCE_RX_ONLY = 2;
        public static final int SOURCE_TOT_REKEY = 9;
        public static final int SOURCE_TX_DENY = 10;
        public static final int SOURCE_TX_INTERRUPTED = 11;
        public static final int SOURCE_UNLOCK = 4;
        public static final int TOT = 5;
        public static final int TOT_PRE_ALERT_TIME = 6;
        public static final int VOICE_RX = 33;
        public static final int VOICE_TX = 1;

        /**
         * Status 4 is described by its source, so source 6 gives the repeater-wakeup-fail string.
         * Source 12 and unknown sources give the empty string, as do unmapped statuses such as 8
         * to 11.
         */
        public static String getCallStatusStr(Context context, int callStatus, int source) {
            int resId = 0;
            switch (callStatus) {
                case 4:
                    switch (source) {
                        case 0:
                            resId = R.string.dmrc_source_invalid;
                            break;
                        case 1:
                            resId = R.string.dmrc_source_channel_busy;
                            break;
                        case 2:
                            resId = R.string.dmrc_source_rx_only;
                            break;
                        case 3:
                            resId = R.string.dmrc_source_low_battery;
                            break;
                        case 4:
                            resId = R.string.dmrc_source_unlock;
                            break;
                        case 5:
                            resId = R.string.dmrc_source_private_call_no_ack;
                            break;
                        case 6:
                            resId = R.string.dmrc_source_repeater_wakeup_fail;
                            break;
                        case 7:
                            resId = R.string.dmrc_source_no_contact;
                            break;
                        case 8:
                            resId = R.string.dmrc_source_ignition_ptt_disable;
                            break;
                        case 9:
                            resId = R.string.dmrc_source_tot_rekey;
                            break;
                        case 10:
                            resId = R.string.dmrc_source_tx_deny;
                            break;
                        case 11:
                            resId = R.string.dmrc_source_tx_interrupted;
                            break;
                        case 13:
                            resId = R.string.dmrc_source_nb_off;
                            break;
                    }
                    break;
                default:
                    switch (callStatus) {
                        case 0:
                            resId = R.string.dmrc_digital_invalid;
                            break;
                        case 1:
                            resId = R.string.dmrc_digital_voice_tx;
                            break;
                        case 2:
                            resId = R.string.dmrc_digital_hang_time_tx;
                            break;
                        case 3:
                            resId = R.string.dmrc_digital_call_end_tx;
                            break;
                        case 4:
                            resId = R.string.dmrc_digital_call_fail_tx;
                            break;
                        case 5:
                            resId = R.string.dmrc_digital_tot;
                            break;
                        case 6:
                            resId = R.string.dmrc_digital_tot_pre_alert_time;
                            break;
                        case 7:
                            resId = R.string.dmrc_digital_call_confirm;
                            break;
                        case 12:
                            resId = R.string.dmrc_digital_emg_end;
                            break;
                        case 33:
                            resId = R.string.dmrc_digital_voice_rx;
                            break;
                        case 34:
                            resId = R.string.dmrc_digital_hang_time_rx;
                            break;
                        case 35:
                            resId = R.string.dmrc_digital_call_end_rx;
                            break;
                    }
                    break;
            }
            if (resId != 0) {
                return context.getString(resId);
            }
            return "";
        }

        /**
         * Mirrors the analog rule with digital codes: a CALL_FAIL_TX (4) right after voice Rx (33)
         * with source channel busy (1) or tx deny (10) still counts as receiving.
         */
        public static boolean isRx(int callStatus, int source, int preStatus) {
            if (callStatus == 33) {
                return true;
            }
            if (callStatus != 4 || preStatus != 33) {
                return false;
            }
            if (source == 1) {
                return true;
            }
            return source == 10;
        }

        /**
         * Voice Tx (1) and TOT pre-alert (6) count as transmitting; TOT (5) does not.
         */
        public static boolean isTx(int callStatus) {
            return callStatus == 1 || callStatus == 6;
        }

        public static boolean isTxFail(int callStatus) {
            return callStatus == 4;
        }

        /**
         * Both the Tx (2) and Rx (34) hang times count.
         */
        public static boolean isHangTime(int callStatus) {
            return callStatus == 34 || callStatus == 2;
        }

        /**
         * Emergency priority uses a fixed list and ignores the previous status. Otherwise the same
         * four end codes apply, and a CALL_FAIL_TX (4) is judged by its source and the previous
         * status.
         */
        public static boolean isCallEnd(int callStatus, int source, int preStatus, int callPriority) {
            if (callPriority == 2) {
                // For emergency calls a fail ends the call only for sources invalid (0), NB off
                // (13) or no contact (7).
                return 35 == callStatus || 3 == callStatus || callStatus == 0 || 12 == callStatus || (4 == callStatus && (source == 0 || 13 == source || 7 == source));
            }
            if (35 == callStatus || 3 == callStatus || callStatus == 0 || 12 == callStatus) {
                return true;
            }
            // For a non-emergency fail, a previous status of -1 always ends the call. Otherwise
            // channel busy (1), tx deny right after voice Rx, rx only (2) and TOT rekey (9) keep
            // it open, and any other source ends it.
            if (4 == callStatus) {
                if (-1 == preStatus) {
                    return true;
                }
                if (1 == source) {
                    // By this point preStatus is not -1, so channel busy always yields false here.
                    return -1 == preStatus;
                }
                // Tx deny keeps the call open only right after voice Rx, the same case isRx treats
                // as receiving: source 10 with previous 33 gives false, and source 10 with
                // previous 1 gives true.
                if (10 == source && 33 == preStatus) {
                    return false;
                }
                if (2 == source || 9 == source) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}

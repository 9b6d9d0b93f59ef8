/*
 * Carries one short message, outgoing or received, as a Parcelable. The shorter constructors and
 * setSendMsg fill the fields needed to send, and the thirteen-argument constructor fills a
 * received message with its timestamp; the remaining fields are set directly. Unlike
 * DuTftsbTReceiveSDS, every field crosses the parcel unconditionally, whatever the identity types
 * hold. The Parcel constructor and writeToParcel must therefore list the same fields in the same
 * order.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmsMessage implements Parcelable {
    public int requestID;//request ID
    public int callType; //呼叫类型
    public String sourceID;//主叫ID
    public String targetID;//被叫ID
    public String msg;//data

    public int year; //年
    public int month; //月
    public int day;  //日
    public int hour; //小时(24小时)
    public int minute; //分钟
    public int second; //秒
    public int serialNum;//Serial number
    public int msgLength; //数据长度
    public int msgType;//短信类型
    public int modeType;//短信模式类型
    public int priorityLevel;//短信优先级
    public int callIdType; //主叫号码类型

    public int e2ee; //专网短信E2ee加密

    public int mccCalled;
    public int mncCalled;
    public int callingTSIType;
    public int mccCalling;
    public int mncCalling;
    public int numCallingEsn;
    public String callingESN;
    public int ack;//公专网短信是否支持应答
    public int AIEncryption;//专网短信公网应用加密
    public int communicationType;//专网短信通信域类型
    public int getwayMacc;//专网短信关联的短信网关信息
    public int getwayMnc;
    public int getwayAdd;
    public int sequenceNum;//消息序列号
    public int maxNumOfMessage;//消息组总包数
    public int callingPartIdentity; //主叫网络号码类型
    public int snaCalling;
    public String externalSubscriberNumberCalling;

    public int calledPartIdentity; //被叫网络号码类型
    public int snaCalled;
    public String externalSubscriberNumberCalled;

    /**
     * Leaves every field at 0 or null for the caller to fill.
     */
    public SmsMessage() {
    }

    /**
     * Fills the four send fields only; sourceID, the timestamp and every other field stay at 0 or
     * null.
     */
    public SmsMessage(int requestID, int callType, String targetID, String msg) {
        this.requestID = requestID;
        this.callType = callType;
        this.targetID = targetID;
        this.msg = msg;
    }

    /**
     * Same as the four-argument form, plus callIdType.
     */
    public SmsMessage(int requestID, int callType, String targetID, String msg, int callIdType) {
        this.requestID = requestID;
        this.callType = callType;
        this.targetID = targetID;
        this.msg = msg;
        this.callIdType = callIdType;
    }

    /**
     * Fills a received message's fields; requestID is not among them and stays 0.
     */
    public SmsMessage(int serialNum, int callType, String sourceID, String targetID, int year, int month, int day, int hour, int minute, int second, String msg, int msgType, int msgLength) {
        this.serialNum = serialNum;
        this.callType = callType;
        this.sourceID = sourceID;
        this.targetID = targetID;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.msg = msg;
        this.msgType = msgType;
        this.msgLength = msgLength;
    }

    /**
     * Reads fields in writeToParcel's order, which is not declaration order: sourceID comes after
     * msgLength, not next to targetID. A mismatch on either side shifts every later read.
     */
    protected SmsMessage(Parcel in) {
        this.requestID = in.readInt();
        this.callType = in.readInt();
        this.targetID = in.readString();
        this.msg = in.readString();
        this.msgType = in.readInt();
        this.modeType = in.readInt();
        this.priorityLevel = in.readInt();
        this.callIdType = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.second = in.readInt();
        this.serialNum = in.readInt();
        this.msgLength = in.readInt();
        this.sourceID = in.readString();

        // The second group follows sourceID; new fields appended at the end of both this
        // constructor and writeToParcel leave the earlier positions unchanged.
        this.e2ee = in.readInt();
        this.mccCalled = in.readInt();
        this.mncCalled = in.readInt();
        this.callingTSIType = in.readInt();
        this.mccCalling = in.readInt();
        this.mncCalling = in.readInt();
        this.numCallingEsn = in.readInt();
        this.callingESN = in.readString();
        this.ack = in.readInt();
        this.AIEncryption = in.readInt();
        this.communicationType = in.readInt();
        this.getwayMacc = in.readInt();
        this.getwayMnc = in.readInt();
        this.getwayAdd = in.readInt();
        this.sequenceNum = in.readInt();
        this.maxNumOfMessage = in.readInt();
        this.callingPartIdentity = in.readInt();
        this.snaCalling = in.readInt();
        this.externalSubscriberNumberCalling = in.readString();
        this.calledPartIdentity = in.readInt();
        this.snaCalled = in.readInt();
        this.externalSubscriberNumberCalled = in.readString();
    }

    /**
     * Overwrites the same four fields as the four-argument constructor, which lets one instance be
     * reused for another send; all other fields keep their earlier values.
     */
    public void setSendMsg(int requestID, int callType, String targetID, String msg) {
        this.requestID = requestID;
        this.callType = callType;
        this.targetID = targetID;
        this.msg = msg;
    }

    /**
     * Used by Parcel readers to rebuild messages through the protected constructor.
     */
    public static final Creator<SmsMessage> CREATOR = new Creator<SmsMessage>() {
        @Override
        public SmsMessage createFromParcel(Parcel in) {
            return new SmsMessage(in);
        }

        @Override
        public SmsMessage[] newArray(int size) {
            return new SmsMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, null strings included: Parcel.writeString accepts null and readString
     * then returns null, so unset IDs, msg or ESN strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestID);
        dest.writeInt(this.callType);
        dest.writeString(this.targetID);
        dest.writeString(this.msg);
        dest.writeInt(this.msgType);
        dest.writeInt(this.modeType);
        dest.writeInt(this.priorityLevel);
        dest.writeInt(this.callIdType);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.second);
        dest.writeInt(this.serialNum);
        dest.writeInt(this.msgLength);
        dest.writeString(this.sourceID);

        dest.writeInt(this.e2ee);
        dest.writeInt(this.mccCalled);
        dest.writeInt(this.mncCalled);
        dest.writeInt(this.callingTSIType);
        dest.writeInt(this.mccCalling);
        dest.writeInt(this.mncCalling);
        dest.writeInt(this.numCallingEsn);
        dest.writeString(this.callingESN);
        dest.writeInt(this.ack);
        dest.writeInt(this.AIEncryption);
        dest.writeInt(this.communicationType);
        dest.writeInt(this.getwayMacc);
        dest.writeInt(this.getwayMnc);
        dest.writeInt(this.getwayAdd);
        dest.writeInt(this.sequenceNum);
        dest.writeInt(this.maxNumOfMessage);
        dest.writeInt(this.callingPartIdentity);
        dest.writeInt(this.snaCalling);
        dest.writeString(this.externalSubscriberNumberCalling);
        dest.writeInt(this.calledPartIdentity);
        dest.writeInt(this.snaCalled);
        dest.writeString(this.externalSubscriberNumberCalled);
    }
}

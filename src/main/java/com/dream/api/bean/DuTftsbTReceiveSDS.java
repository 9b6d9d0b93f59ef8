/*
 * Carries one received short data message between processes as an Android Parcelable: a timestamp,
 * sequencing values, the calling and called party addresses and a text payload. The parcel layout
 * is not fixed. The private Parcel constructor and writeToParcel both switch on each party's
 * identity type, move only the address fields for that type, and move the payload string only when
 * dataLength is positive. toString makes the same choices, so it prints what a round trip keeps.
 * The two parcel methods must stay in the same order, field for field.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuTftsbTReceiveSDS implements Parcelable {
    public static final int AISERVICE_13 = 13;
    public int serialNum = 0;//Serial number
    public int year; //年
    public int month; //月
    public int day;  //日
    public int hour; //小时(24小时)
    public int minute; //分钟
    public int second; //秒
    public int reserve; //保留位
    public int E2EEncryption; //E2E加密
    public int sequenceNum; //序号
    public int maxNumOfMessage;//maxNumOfMessage
    public int aiService; //Application type
    public int callingPartIdentity; //主叫号码类型
    public int snaCalling; // SNA
    public int mccCalling;
    public int mncCalling;
    public int ssiCalling;
    public int calledPartIdentity;
    public int snaCalled;
    public int mccCalled;
    public int mncCalled;
    public int ssiCalled;
    public int dataLength; //the length of data
    public String data;//data

    /**
     * Starts as an empty string rather than null, and is replaced from a parcel only when
     * callingPartIdentity is 3 or 4.
     */
    public String externalSubscriberNumberCalling = "";
    public String externalSubscriberNumberCalled = "";

    /**
     * Leaves every field at its default, so the caller must set the fields, including the two
     * identity types that steer writeToParcel, before parceling.
     */
    public DuTftsbTReceiveSDS() {
    }

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it. A field added or moved on
     * one side must change on the other at the same point, or every later read takes the wrong
     * value.
     */
    private DuTftsbTReceiveSDS(Parcel in) {
        this.serialNum = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.second = in.readInt();
        this.reserve = in.readInt();
        this.E2EEncryption = in.readInt();
        this.sequenceNum = in.readInt();
        this.maxNumOfMessage = in.readInt();
        this.aiService = in.readInt();

        this.callingPartIdentity = in.readInt();

        // the identity type decides which address fields follow
        switch (this.callingPartIdentity) {
            case 0:
                this.ssiCalling = in.readInt();
                break;

            // Type 1 carries three ints, in the order mcc, mnc, ssi.
            case 1:
                this.mccCalling = in.readInt();
                this.mncCalling = in.readInt();
                this.ssiCalling = in.readInt();
                break;

            case 2:
                this.snaCalling = in.readInt();
                break;

            // Types 3 and 4 share the string form. An identity outside 0 to 4 reads nothing here,
            // so the next int is taken as calledPartIdentity; for example, calling identity 7 is
            // followed directly by the called identity.
            case 3:
            case 4:
                this.externalSubscriberNumberCalling = in.readString();
                break;
        }

        this.calledPartIdentity = in.readInt();

        // The called party uses the same identity-to-fields scheme as the calling party, read
        // right after its own identity int.
        switch (this.calledPartIdentity) {
            case 0:
                this.ssiCalled = in.readInt();
                break;

            case 1:
                this.mccCalled = in.readInt();
                this.mncCalled = in.readInt();
                this.ssiCalled = in.readInt();
                break;

            case 2:
                this.snaCalled = in.readInt();
                break;

            case 3:
            case 4:
                this.externalSubscriberNumberCalled = in.readString();
                break;
        }

        this.dataLength = in.readInt();
        // The payload string is present only when dataLength is above zero; for 0 or a negative
        // length nothing is read and data stays null.
        if (this.dataLength > 0) {
            this.data = in.readString();
        }
    }

    /**
     * Writes each party's identity int followed by only the fields that type selects, so values in
     * the other address fields are not sent. With callingPartIdentity 2, only snaCalling goes out,
     * and mccCalling, mncCalling and ssiCalling arrive as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serialNum);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(reserve);
        dest.writeInt(E2EEncryption);
        dest.writeInt(sequenceNum);
        dest.writeInt(maxNumOfMessage);
        dest.writeInt(aiService);

        dest.writeInt(callingPartIdentity);

        switch (callingPartIdentity) {
            case 0:
                dest.writeInt(ssiCalling);
                break;

            case 1:
                dest.writeInt(mccCalling);
                dest.writeInt(mncCalling);
                dest.writeInt(ssiCalling);
                break;

            case 2:
                dest.writeInt(snaCalling);
                break;

            case 3:
            case 4:
                dest.writeString(externalSubscriberNumberCalling);
                break;
        }

        dest.writeInt(calledPartIdentity);

        switch (calledPartIdentity) {
            case 0:
                dest.writeInt(ssiCalled);
                break;

            case 1:
                dest.writeInt(mccCalled);
                dest.writeInt(mncCalled);
                dest.writeInt(ssiCalled);
                break;

            case 2:
                dest.writeInt(snaCalled);
                break;

            case 3:
            case 4:
                dest.writeString(externalSubscriberNumberCalled);
                break;
        }
        dest.writeInt(dataLength);// the length of data
        // Gates the payload the same way the reader does, so an object with data set but
        // dataLength 0 sends no text and the receiver gets null.
        if (dataLength > 0) {
            dest.writeString(data);
        }
    }

    /**
     * Used by Parcel readers to rebuild instances through the private constructor and to make
     * typed arrays.
     */
    public static final Parcelable.Creator<DuTftsbTReceiveSDS> CREATOR = new Parcelable.Creator<DuTftsbTReceiveSDS>() {
        @Override
        public DuTftsbTReceiveSDS createFromParcel(Parcel source) {
            return new DuTftsbTReceiveSDS(source);
        }

        @Override
        public DuTftsbTReceiveSDS[] newArray(int size) {
            return new DuTftsbTReceiveSDS[size];
        }
    };

    /**
     * Builds one space-separated name:value line: the fixed fields, then only the address fields
     * chosen by each identity type, then data only when dataLength is positive.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("serialNum:" + serialNum + " ");
        sb.append("year:" + year + " ");
        sb.append("month:" + month + " ");
        sb.append("day:" + day + " ");
        sb.append("hour:" + hour + " ");
        sb.append("minute:" + minute + " ");
        sb.append("second:" + second + " ");
        sb.append("reserve:" + reserve + " ");
        sb.append("E2EEncryption:" + E2EEncryption + " ");
        sb.append("sequenceNum:" + sequenceNum + " ");
        sb.append("maxNumOfMessage:" + maxNumOfMessage + " ");
        sb.append("aiService:" + aiService + " ");

        sb.append("callingPartIdentity:" + callingPartIdentity + " ");
        switch (this.callingPartIdentity) {
            case 0:
                sb.append("ssiCalling:" + ssiCalling + " ");
                break;

            case 1:
                sb.append("mccCalling:" + mccCalling + " ");
                sb.append("mncCalling:" + mncCalling + " ");
                sb.append("ssiCalling:" + ssiCalling + " ");
                break;

            case 2:
                sb.append("snaCalling:" + snaCalling + " ");
                break;

            case 3:
            case 4:
                sb.append("externalSubscriberNumberCalling:" + externalSubscriberNumberCalling + " ");
                break;
        }

        sb.append("calledPartIdentity:" + calledPartIdentity + " ");
        switch (this.calledPartIdentity) {
            case 0:
                sb.append("ssiCalled:" + ssiCalled + " ");
                break;

            case 1:
                sb.append("mccCalled:" + mccCalled + " ");
                sb.append("mncCalled:" + mncCalled + " ");
                sb.append("ssiCalled:" + ssiCalled + " ");
                break;

            case 2:
                sb.append("snaCalled:" + snaCalled + " ");
                break;

            case 3:
            case 4:
                sb.append("externalSubscriberNumberCalled:" + externalSubscriberNumberCalled + " ");
                break;
        }

        sb.append("dataLength:" + dataLength + " ");
        if (dataLength > 0) {
            sb.append("data:" + data + " ");
        }
        return sb.toString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

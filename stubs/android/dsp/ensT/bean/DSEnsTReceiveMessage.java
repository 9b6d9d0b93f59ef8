package android.dsp.ensT.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DSEnsTReceiveMessage implements Parcelable {
    public int serialNum;
    public int callType;
    public String sourceID;
    public String targetID;
    public int msgType;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int reserved;
    public int dataLen;
    public String message;

    public DSEnsTReceiveMessage() {
    }

    private DSEnsTReceiveMessage(Parcel in) {
        serialNum = in.readInt();
        callType = in.readInt();
        sourceID = in.readString();
        targetID = in.readString();
        msgType = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        reserved = in.readInt();
        dataLen = in.readInt();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serialNum);
        dest.writeInt(callType);
        dest.writeString(sourceID);
        dest.writeString(targetID);
        dest.writeInt(msgType);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(reserved);
        dest.writeInt(dataLen);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<DSEnsTReceiveMessage> CREATOR = new Parcelable.Creator<DSEnsTReceiveMessage>() {
        @Override
        public DSEnsTReceiveMessage createFromParcel(Parcel in) {
            return new DSEnsTReceiveMessage(in);
        }

        @Override
        public DSEnsTReceiveMessage[] newArray(int size) {
            return new DSEnsTReceiveMessage[size];
        }
    };
}

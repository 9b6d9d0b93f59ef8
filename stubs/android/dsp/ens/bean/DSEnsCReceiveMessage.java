package android.dsp.ens.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DSEnsCReceiveMessage implements Parcelable {
    public int serialNum;
    public int callType;
    public int sourceID;
    public int targetID;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int ChannelType;
    public String msg;

    public DSEnsCReceiveMessage() {
    }

    private DSEnsCReceiveMessage(Parcel in) {
        serialNum = in.readInt();
        callType = in.readInt();
        sourceID = in.readInt();
        targetID = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        ChannelType = in.readInt();
        msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serialNum);
        dest.writeInt(callType);
        dest.writeInt(sourceID);
        dest.writeInt(targetID);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(ChannelType);
        dest.writeString(msg);
    }

    public static final Parcelable.Creator<DSEnsCReceiveMessage> CREATOR = new Parcelable.Creator<DSEnsCReceiveMessage>() {
        @Override
        public DSEnsCReceiveMessage createFromParcel(Parcel in) {
            return new DSEnsCReceiveMessage(in);
        }

        @Override
        public DSEnsCReceiveMessage[] newArray(int size) {
            return new DSEnsCReceiveMessage[size];
        }
    };
}

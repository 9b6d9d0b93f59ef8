package android.dsp.tftsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DuTftsbTReceiveSDS implements Parcelable {
    public int serialNum;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int E2EEncryption;
    public int sequenceNum;
    public int maxNumOfMessage;
    public int aiService;
    public int callingPartIdentity;
    public int snaCalling;
    public int mccCalling;
    public int mncCalling;
    public int ssiCalling;
    public String externalSubscriberNumberCalling;
    public int calledPartIdentity;
    public int snaCalled;
    public int mccCalled;
    public int mncCalled;
    public int ssiCalled;
    public String externalSubscriberNumberCalled;
    public int dataLength;
    public String data;

    public DuTftsbTReceiveSDS() {
    }

    private DuTftsbTReceiveSDS(Parcel in) {
        serialNum = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        E2EEncryption = in.readInt();
        sequenceNum = in.readInt();
        maxNumOfMessage = in.readInt();
        aiService = in.readInt();
        callingPartIdentity = in.readInt();
        snaCalling = in.readInt();
        mccCalling = in.readInt();
        mncCalling = in.readInt();
        ssiCalling = in.readInt();
        externalSubscriberNumberCalling = in.readString();
        calledPartIdentity = in.readInt();
        snaCalled = in.readInt();
        mccCalled = in.readInt();
        mncCalled = in.readInt();
        ssiCalled = in.readInt();
        externalSubscriberNumberCalled = in.readString();
        dataLength = in.readInt();
        data = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serialNum);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(E2EEncryption);
        dest.writeInt(sequenceNum);
        dest.writeInt(maxNumOfMessage);
        dest.writeInt(aiService);
        dest.writeInt(callingPartIdentity);
        dest.writeInt(snaCalling);
        dest.writeInt(mccCalling);
        dest.writeInt(mncCalling);
        dest.writeInt(ssiCalling);
        dest.writeString(externalSubscriberNumberCalling);
        dest.writeInt(calledPartIdentity);
        dest.writeInt(snaCalled);
        dest.writeInt(mccCalled);
        dest.writeInt(mncCalled);
        dest.writeInt(ssiCalled);
        dest.writeString(externalSubscriberNumberCalled);
        dest.writeInt(dataLength);
        dest.writeString(data);
    }

    public static final Parcelable.Creator<DuTftsbTReceiveSDS> CREATOR = new Parcelable.Creator<DuTftsbTReceiveSDS>() {
        @Override
        public DuTftsbTReceiveSDS createFromParcel(Parcel in) {
            return new DuTftsbTReceiveSDS(in);
        }

        @Override
        public DuTftsbTReceiveSDS[] newArray(int size) {
            return new DuTftsbTReceiveSDS[size];
        }
    };
}

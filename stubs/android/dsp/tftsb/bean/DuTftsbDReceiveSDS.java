package android.dsp.tftsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DuTftsbDReceiveSDS implements Parcelable {
    public int serialNum;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int E2EEncryption;
    public int modeType;
    public int mccCalled;
    public int mncCalled;
    public int issi_gssiCalled;
    public int callingTSIType;
    public int mccCalling;
    public int mncCalling;
    public int issi_gssiCalling;
    public int numCallingEsn;
    public String callingESN;
    public int ack;
    public int priorityLevel;
    public int AIEncryption;
    public int communicationType;
    public int getwayMacc;
    public int getwayMnc;
    public int getwayAdd;
    public int dataLength;
    public String data;

    public DuTftsbDReceiveSDS() {
    }

    private DuTftsbDReceiveSDS(Parcel in) {
        serialNum = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        E2EEncryption = in.readInt();
        modeType = in.readInt();
        mccCalled = in.readInt();
        mncCalled = in.readInt();
        issi_gssiCalled = in.readInt();
        callingTSIType = in.readInt();
        mccCalling = in.readInt();
        mncCalling = in.readInt();
        issi_gssiCalling = in.readInt();
        numCallingEsn = in.readInt();
        callingESN = in.readString();
        ack = in.readInt();
        priorityLevel = in.readInt();
        AIEncryption = in.readInt();
        communicationType = in.readInt();
        getwayMacc = in.readInt();
        getwayMnc = in.readInt();
        getwayAdd = in.readInt();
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
        dest.writeInt(modeType);
        dest.writeInt(mccCalled);
        dest.writeInt(mncCalled);
        dest.writeInt(issi_gssiCalled);
        dest.writeInt(callingTSIType);
        dest.writeInt(mccCalling);
        dest.writeInt(mncCalling);
        dest.writeInt(issi_gssiCalling);
        dest.writeInt(numCallingEsn);
        dest.writeString(callingESN);
        dest.writeInt(ack);
        dest.writeInt(priorityLevel);
        dest.writeInt(AIEncryption);
        dest.writeInt(communicationType);
        dest.writeInt(getwayMacc);
        dest.writeInt(getwayMnc);
        dest.writeInt(getwayAdd);
        dest.writeInt(dataLength);
        dest.writeString(data);
    }

    public static final Parcelable.Creator<DuTftsbDReceiveSDS> CREATOR = new Parcelable.Creator<DuTftsbDReceiveSDS>() {
        @Override
        public DuTftsbDReceiveSDS createFromParcel(Parcel in) {
            return new DuTftsbDReceiveSDS(in);
        }

        @Override
        public DuTftsbDReceiveSDS[] newArray(int size) {
            return new DuTftsbDReceiveSDS[size];
        }
    };
}

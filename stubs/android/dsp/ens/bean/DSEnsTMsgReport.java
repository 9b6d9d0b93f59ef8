package android.dsp.ens.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DSEnsTMsgReport implements Parcelable {
    public int Result;
    public int CallType;
    public String SourceID;
    public String TargetID;
    public int MsgType;
    public int Reserved;

    public DSEnsTMsgReport() {
    }

    private DSEnsTMsgReport(Parcel in) {
        Result = in.readInt();
        CallType = in.readInt();
        SourceID = in.readString();
        TargetID = in.readString();
        MsgType = in.readInt();
        Reserved = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeInt(CallType);
        dest.writeString(SourceID);
        dest.writeString(TargetID);
        dest.writeInt(MsgType);
        dest.writeInt(Reserved);
    }

    public static final Parcelable.Creator<DSEnsTMsgReport> CREATOR = new Parcelable.Creator<DSEnsTMsgReport>() {
        @Override
        public DSEnsTMsgReport createFromParcel(Parcel in) {
            return new DSEnsTMsgReport(in);
        }

        @Override
        public DSEnsTMsgReport[] newArray(int size) {
            return new DSEnsTMsgReport[size];
        }
    };
}

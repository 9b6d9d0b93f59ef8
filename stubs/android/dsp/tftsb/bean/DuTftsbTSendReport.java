package android.dsp.tftsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DuTftsbTSendReport implements Parcelable {
    public int sdsReport;
    public int sdsInstance;
    public int localDeliverStatus;
    public int E2E;

    public DuTftsbTSendReport() {
    }

    private DuTftsbTSendReport(Parcel in) {
        sdsReport = in.readInt();
        sdsInstance = in.readInt();
        localDeliverStatus = in.readInt();
        E2E = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sdsReport);
        dest.writeInt(sdsInstance);
        dest.writeInt(localDeliverStatus);
        dest.writeInt(E2E);
    }

    public static final Parcelable.Creator<DuTftsbTSendReport> CREATOR = new Parcelable.Creator<DuTftsbTSendReport>() {
        @Override
        public DuTftsbTSendReport createFromParcel(Parcel in) {
            return new DuTftsbTSendReport(in);
        }

        @Override
        public DuTftsbTSendReport[] newArray(int size) {
            return new DuTftsbTSendReport[size];
        }
    };
}

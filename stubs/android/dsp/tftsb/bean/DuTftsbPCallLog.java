package android.dsp.tftsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class DuTftsbPCallLog implements Parcelable {
    public int type;
    public int numtye;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public String number;
    public int CallMode;

    public DuTftsbPCallLog() {
    }

    private DuTftsbPCallLog(Parcel in) {
        type = in.readInt();
        numtye = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        number = in.readString();
        CallMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(numtye);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(number);
        dest.writeInt(CallMode);
    }

    public static final Parcelable.Creator<DuTftsbPCallLog> CREATOR = new Parcelable.Creator<DuTftsbPCallLog>() {
        @Override
        public DuTftsbPCallLog createFromParcel(Parcel in) {
            return new DuTftsbPCallLog(in);
        }

        @Override
        public DuTftsbPCallLog[] newArray(int size) {
            return new DuTftsbPCallLog[size];
        }
    };
}

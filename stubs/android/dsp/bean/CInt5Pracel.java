package android.dsp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class CInt5Pracel implements Parcelable {
    public int mInt1;
    public int mInt2;
    public int mInt3;
    public int mInt4;
    public int mInt5;

    public CInt5Pracel() {
    }

    private CInt5Pracel(Parcel in) {
        mInt1 = in.readInt();
        mInt2 = in.readInt();
        mInt3 = in.readInt();
        mInt4 = in.readInt();
        mInt5 = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mInt1);
        dest.writeInt(mInt2);
        dest.writeInt(mInt3);
        dest.writeInt(mInt4);
        dest.writeInt(mInt5);
    }

    public static final Parcelable.Creator<CInt5Pracel> CREATOR = new Parcelable.Creator<CInt5Pracel>() {
        @Override
        public CInt5Pracel createFromParcel(Parcel in) {
            return new CInt5Pracel(in);
        }

        @Override
        public CInt5Pracel[] newArray(int size) {
            return new CInt5Pracel[size];
        }
    };
}

package android.dsp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a data bean of the radio's hidden DSP framework service: the public fields the
 * com.dream.api SDK reads and writes (types as in its com.dream.api.bean mirror). Parcelable, as
 * the radio sends it in broadcast Intents; the fields travel in the order declared here.
 */
public class CInt4Pracel implements Parcelable {
    public int mInt1;
    public int mInt2;
    public int mInt3;
    public int mInt4;

    public CInt4Pracel() {
    }

    private CInt4Pracel(Parcel in) {
        mInt1 = in.readInt();
        mInt2 = in.readInt();
        mInt3 = in.readInt();
        mInt4 = in.readInt();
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
    }

    public static final Parcelable.Creator<CInt4Pracel> CREATOR = new Parcelable.Creator<CInt4Pracel>() {
        @Override
        public CInt4Pracel createFromParcel(Parcel in) {
            return new CInt4Pracel(in);
        }

        @Override
        public CInt4Pracel[] newArray(int size) {
            return new CInt4Pracel[size];
        }
    };
}

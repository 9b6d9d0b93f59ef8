/*
 * Wraps a Parcelable so it can cross a Parcel before the reader knows its class. The sending side
 * writes the wrapped object's own bytes. The receiving side keeps a raw copy of the incoming
 * Parcel and its start offset, and get later replays those bytes through the requested class's
 * CREATOR and caches the result.
 */
package com.dream.call.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallParcelable implements Parcelable {
    private Parcelable realParcelable;
    private byte[] parcelData;
    private int parcelDataPosition = 0;

    /**
     * Records the read offset, copies the whole Parcel's bytes with marshall, then puts the offset
     * back, so this constructor consumes nothing of the payload itself.
     */
    protected CallParcelable(Parcel in) {
        parcelDataPosition = in.dataPosition();
        parcelData = in.marshall();
        in.setDataPosition(parcelDataPosition);
    }

    public CallParcelable(Parcelable parcelable) {
        this.realParcelable = parcelable;
    }

    @Override
    public int describeContents() {
        return realParcelable != null ? realParcelable.describeContents() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (realParcelable != null) {
            realParcelable.writeToParcel(dest, flags);
        }
    }

    public static final Creator<CallParcelable> CREATOR = new Creator<CallParcelable>() {
        @Override
        public CallParcelable createFromParcel(Parcel in) {
            return new CallParcelable(in);
        }

        @Override
        public CallParcelable[] newArray(int size) {
            return new CallParcelable[size];
        }
    };

    /**
     * Needs an exact class match, not a subclass. On a miss it rebuilds a Parcel from the stored
     * bytes, rewinds to the saved offset, finds the public static CREATOR by reflection and calls
     * createFromParcel. Any reflection failure is printed and gives null.
     */
    public <T extends Parcelable> T get(Class<T> clazz) {
        if (realParcelable != null && realParcelable.getClass() == clazz) {
            return (T) realParcelable;
        } else if (parcelData != null && parcelDataPosition >= 0 && clazz != null) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(parcelData, 0, parcelData.length);
            parcel.setDataPosition(parcelDataPosition);
            try {
                Object object = clazz.getField("CREATOR").get(null);
                if (object != null) {
                    Method method = object.getClass().getMethod("createFromParcel", Parcel.class);
                    object = method.invoke(object, parcel);
                    if (object != null && object.getClass() == clazz) {
                        realParcelable = (Parcelable) object;
                        parcel.recycle();
                        return (T) realParcelable;
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            parcel.recycle();
        }
        return null;
    }
}

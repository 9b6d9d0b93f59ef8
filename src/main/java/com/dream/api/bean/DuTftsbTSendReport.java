/*
 * Holds the three int values of a send report and moves them through a Parcel in the fixed order
 * sdsReport, sdsInstance, localDeliverStatus.
 */
package com.dream.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuTftsbTSendReport implements Parcelable {
    public int sdsReport;
    public int sdsInstance;
    public int localDeliverStatus;

    public DuTftsbTSendReport(int sdsReport, int sdsInstance, int localDeliverStatus) {
        this.sdsReport = sdsReport;
        this.sdsInstance = sdsInstance;
        this.localDeliverStatus = localDeliverStatus;
    }

    /**
     * Reads the three ints in the order writeToParcel writes them; changing the order on one side
     * alone swaps values on arrival.
     */
    private DuTftsbTSendReport(Parcel in) {
        this.sdsReport = in.readInt();
        this.sdsInstance = in.readInt();
        this.localDeliverStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sdsReport);
        dest.writeInt(sdsInstance);
        dest.writeInt(localDeliverStatus);
    }

    public static final Parcelable.Creator<DuTftsbTSendReport> CREATOR = new Parcelable.Creator<DuTftsbTSendReport>() {
        @Override
        public DuTftsbTSendReport createFromParcel(Parcel source) {
            return new DuTftsbTSendReport(source);
        }

        @Override
        public DuTftsbTSendReport[] newArray(int size) {
            return new DuTftsbTSendReport[size];
        }
    };

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DuTftsbTSendReport{" +
                "sdsReport=" + sdsReport +
                ", sdsInstance=" + sdsInstance +
                ", localDeliverStatus=" + localDeliverStatus +
                '}';
    }
}

/*
 * Holds an SOS position as the server sends it: an id, a user id, a report time, and the same
 * point in three coordinate systems under the baidu, gcj and wgs84 keys, each a nested SosLatLng.
 * SosDetailBean gets it by parsing its location text with Gson. getGoogleLatLng turns the gcj pair
 * into a Google Maps LatLng through MapUtils, using the hemisphere setting from XinSpUtils. The
 * outer class and SosLatLng are both Parcelable, so the whole object can travel between
 * components.
 */
package com.obsatra.xin.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsatra.xin.utils.MapUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * SOS位置信息
 */
public class SosLocation implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * Read from uid as an int, unlike the long user ids in the other beans.
     */
    @SerializedName("uid")
    private int uid;
    @SerializedName("baidu")
    private SosLatLng bdLatLng;
    @SerializedName("gcj")
    private SosLatLng gcjLatLng;
    @SerializedName("wgs84")
    private SosLatLng wgsLatLng;
    @SerializedName("rtime")
    private long time;

    public SosLocation() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public SosLatLng getBdLatLng() {
        return bdLatLng;
    }

    public void setBdLatLng(SosLatLng bdLatLng) {
        this.bdLatLng = bdLatLng;
    }

    public SosLatLng getGcjLatLng() {
        return gcjLatLng;
    }

    public void setGcjLatLng(SosLatLng gcjLatLng) {
        this.gcjLatLng = gcjLatLng;
    }

    public SosLatLng getWgsLatLng() {
        return wgsLatLng;
    }

    public void setWgsLatLng(SosLatLng wgsLatLng) {
        this.wgsLatLng = wgsLatLng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Uses only the gcj pair and ignores the baidu and wgs84 pairs; an absent gcj pair gives null,
     * which callers must check.
     */
    public LatLng getGoogleLatLng() {
        if (gcjLatLng != null) {
            return MapUtils.getGoogleLatLng(XinSpUtils.getLocHemisphere(), gcjLatLng.lat, gcjLatLng.lon);
        }
        return null;
    }

    @Override
    public String toString() {
        // Nested pairs print through SosLatLng.toString, each adding its own line breaks.
        return "\n{" +
                "\"id\":\"" + id + '"' +
                ", \"uid\":" + uid +
                ", \"bdLatLng\":" + bdLatLng +
                ", \"gcjLatLng\":" + gcjLatLng +
                ", \"wgsLatLng\":" + wgsLatLng +
                ", \"time\":" + time +
                "}\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order id, uid, three nested pairs, time must match the Parcel constructor;
        // writeParcelable records a null pair, so it reads back as null.
        parcel.writeString(this.id);
        parcel.writeInt(this.uid);
        parcel.writeParcelable(this.bdLatLng, i);
        parcel.writeParcelable(this.gcjLatLng, i);
        parcel.writeParcelable(this.wgsLatLng, i);
        parcel.writeLong(this.time);
    }

    protected SosLocation(Parcel parcel) {
        this.id = parcel.readString();
        this.uid = parcel.readInt();
        // Each nested pair is rebuilt through SosLatLng.CREATOR, found with this class loader.
        this.bdLatLng = parcel.readParcelable(SosLatLng.class.getClassLoader());
        this.gcjLatLng = parcel.readParcelable(SosLatLng.class.getClassLoader());
        this.wgsLatLng = parcel.readParcelable(SosLatLng.class.getClassLoader());
        this.time = parcel.readLong();
    }

    public static final Creator<SosLocation> CREATOR = new Creator<SosLocation>() {
        @Override
        public SosLocation createFromParcel(Parcel source) {
            return new SosLocation(source);
        }

        @Override
        public SosLocation[] newArray(int size) {
            return new SosLocation[size];
        }
    };

    /**
     * One latitude and longitude pair in whichever system its key names; it does no conversion.
     */
    public static class SosLatLng implements Parcelable {
        @SerializedName("lat")
        private double lat;
        @SerializedName("lon")
        private double lon;

        public SosLatLng() {
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        /**
         * Wraps the raw values unchanged in a Baidu map LatLng, with no coordinate conversion.
         */
        public com.baidu.mapapi.model.LatLng getLatLng() {
            return new com.baidu.mapapi.model.LatLng(lat, lon);
        }

        @Override
        public String toString() {
            return "\n{" +
                    "\"lat\":" + lat +
                    ", \"lon\":" + lon +
                    "}\n";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two doubles, lat then lon, read back in the same order by the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(this.lat);
            parcel.writeDouble(this.lon);
        }

        protected SosLatLng(Parcel parcel) {
            this.lat = parcel.readDouble();
            this.lon = parcel.readDouble();
        }

        public static final Creator<SosLatLng> CREATOR = new Creator<SosLatLng>() {
            @Override
            public SosLatLng createFromParcel(Parcel source) {
                return new SosLatLng(source);
            }

            @Override
            public SosLatLng[] newArray(int size) {
                return new SosLatLng[size];
            }
        };
    }

}

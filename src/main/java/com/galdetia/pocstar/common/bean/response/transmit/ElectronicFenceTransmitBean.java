/*
 * Holds a pass-through electronic fence message mapped by Gson, with an InfoBean under the
 * capitalised "Info" key that itself nests a LocationBean.
 */
package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * @Description : 电子围栏透传
 */
public class ElectronicFenceTransmitBean {

    @SerializedName("type")
    public String type;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("msgId")
    public String msgId;
    /**
     * JSON keys are matched case-sensitively, so "MsgName" and "ServType" must arrive with these
     * exact capitals.
     */
    @SerializedName("MsgName")
    public String MsgName;
    @SerializedName("ServType")
    public String ServType;
    @SerializedName("data")
    public Object data;
    @SerializedName("Info")
    public InfoBean Info;

    public static class InfoBean {

        @SerializedName("UID")
        public int UID;
        @SerializedName("WLID")
        public int WLID;
        @SerializedName("WLName")
        public String WLName;
        @SerializedName("Flag")
        public int Flag;
        @SerializedName("Time")
        public String Time;
        @SerializedName("Location")
        public LocationBean Location;

        public static class LocationBean {

            /**
             * Lat and Lon are ints, so the JSON values must be whole numbers; Gson rejects a
             * fractional value for an int field.
             */
            @SerializedName("Lat")
            public int Lat;
            @SerializedName("Lon")
            public int Lon;
        }
    }
}

/*
 * Maps the JSON response for member locations under SOS onto fields through Gson. It carries a
 * status code, a message and a list of per-member location records.
 */
package com.galdetia.pocstar.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Des 地图：sos下成员位置 http 响应
 *
 */

public class MapSosMemberLocationResponseBean {
    @SerializedName("Status")
    public int status;
    @SerializedName("Message")
    public String message;
    @SerializedName("Data")
    public List<DataBean> data;

    /**
     * One location record per entry. The SerializedName keys mix capitalised and lower-case forms,
     * such as "Lat" beside "altitude" and "positionType", so each key must match the JSON exactly
     * as written.
     */
    public static class DataBean {
        /**
         * All time values, including rTimestamp, arrive as strings rather than numbers.
         */
        @SerializedName("Stime")
        public String sTime;
        @SerializedName("Uid")
        public long uid;
        /**
         * Latitude and longitude come as doubles here and again as strings in latDms and lngDms.
         */
        @SerializedName("Lat")
        public double lat;
        @SerializedName("Lng")
        public double lng;
        @SerializedName("Accuracy")
        public double accuracy;
        @SerializedName("altitude")
        public double altitude;
        @SerializedName("Direction")
        public double direction;
        @SerializedName("Speed")
        public double speed;
        @SerializedName("processStatus")
        public int processStatus;
        @SerializedName("ExceptionMsg")
        public String exceptionMsg;
        @SerializedName("LatDMS")
        public String latDms;
        @SerializedName("LngDMS")
        public String lngDms;
        @SerializedName("Rtime")
        public String rtime;
        @SerializedName("Ntime")
        public String nTime;
        @SerializedName("Rtimestamp")
        public String rTimestamp;
        @SerializedName("positionType")
        public String positionType;
    }
}

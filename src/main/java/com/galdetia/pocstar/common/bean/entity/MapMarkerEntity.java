/*
 * Describes one map marker: its icon, stacking order, marker kind and position, plus an optional
 * extra that holds the data behind the marker. The extra has one slot per kind of payload: member
 * location, SOS alarm, or an address for a shared location. markType says which slot applies, and
 * the other slots can stay null. Only the extra and its nested classes implement Serializable, so
 * only that part can go through Java serialization; the outer marker cannot.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.ixlanex.slclient.Types;

import java.io.Serializable;

@Keep
public class MapMarkerEntity {
    public int iconRes;
    public int iconType;
    public int zIndex;
    public int markerType;
    public double lat;
    public double lon;
    //不同的标记代表不同的数据实体
    public MapMarkerExtraEntity mapMarkerExtraEntity;

    @Keep
    public static class MapMarkerExtraEntity implements Serializable {
        /**
         * Nothing in this class ties markType to the payload fields, so whoever fills the extra
         * must set the matching field.
         */
        public int markType;
        public MemberLocation memberLocation;
        public Sos sos;
        public LocationMsgOrSendMyLocation locationMsgOrSendMyLocation;

        @Keep
        public static class MemberLocation implements Serializable {
            public double lat;
            public double lon;
            /**
             * userInfo and lastReportLocationTime are plain strings, so any formatting happens
             * before they are stored here.
             */
            public String userInfo;
            public String lastReportLocationTime;

            @Override
            public String toString() {
                return "MemberLocation{" +
                        "lat=" + lat +
                        ", lon=" + lon +
                        ", userInfo='" + userInfo + '\'' +
                        ", lastReportLocationTime='" + lastReportLocationTime + '\'' +
                        '}';
            }
        }

        @Keep
        public static class Sos implements Serializable {
            /**
             * Keeps the raw alarm next to strings already formatted for display, with lat and lon
             * as numbers. Because alarm is a field, Java serialization of an Sos with a non-null
             * alarm needs Types.Alarm to be Serializable too, or it throws
             * NotSerializableException.
             */
            public Types.Alarm alarm;
            public String groupName;
            public String userName;
            public String reportSosTime;
            public String speed;

            public String altitude;
            public String formatLatLon;
            public String address;
            public double lat;
            public double lon;

            @Override
            public String toString() {
                return "Sos{" +
                        "alarm=" + alarm +
                        ", groupName='" + groupName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", reportSosTime='" + reportSosTime + '\'' +
                        ", speed='" + speed + '\'' +
                        ", altitude='" + altitude + '\'' +
                        ", formatLatLon='" + formatLatLon + '\'' +
                        ", address='" + address + '\'' +
                        ", lat=" + lat +
                        ", lon=" + lon +
                        '}';
            }
        }

        @Keep
        public static class LocationMsgOrSendMyLocation implements Serializable {
            public String address;
        }

        @Override
        public String toString() {
            return "MapMarkerExtraEntity{" +
                    "markType=" + markType +
                    ", memberLocation=" + memberLocation +
                    ", sos=" + sos +
                    ", locationMsgOrSendMyLocation=" + locationMsgOrSendMyLocation +
                    '}';
        }
    }

    /**
     * Leaves out iconType. The extra prints through its own toString, but
     * LocationMsgOrSendMyLocation has none, so it prints in the default Object form.
     */
    @Override
    public String toString() {
        return "MapMarkerEntity{" +
                "iconRes=" + iconRes +
                ", zIndex=" + zIndex +
                ", markerType=" + markerType +
                ", lat=" + lat +
                ", lon=" + lon +
                ", mapMarkerExtraEntity=" + mapMarkerExtraEntity +
                '}';
    }
}

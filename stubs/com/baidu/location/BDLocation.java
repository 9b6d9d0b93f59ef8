/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.lbsyun, not served here): one
 * location fix and the kinds of result a fix can be (numbered here, not as Baidu numbers them).
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;
    public static final int TypeCacheLocation = 4;
    public static final int TypeOffLineLocationFail = 5;
    public static final int TypeCriteriaException = 6;
    public static final int TypeServerError = 7;

    private int locType;
    private String coorType;
    private double latitude;
    private double longitude;
    private Double altitude;
    private Float speed;
    private Integer satelliteNumber;
    private float direction = -1;
    private Float radius;

    public int getLocType() {
        return locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasAltitude() {
        return altitude != null;
    }

    public double getAltitude() {
        return altitude == null ? 0 : altitude;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    /** km/h */
    public float getSpeed() {
        return speed == null ? 0 : speed;
    }

    public boolean hasSateNumber() {
        return satelliteNumber != null;
    }

    public int getSatelliteNumber() {
        return satelliteNumber == null ? 0 : satelliteNumber;
    }

    /** Degrees, -1 when unknown. */
    public float getDirection() {
        return direction;
    }

    public boolean hasRadius() {
        return radius != null;
    }

    /** Accuracy, metres. */
    public float getRadius() {
        return radius == null ? 0 : radius;
    }
}

/*
 * Reads the last known position from the location service, without asking for a new fix, and
 * exposes its coordinates through a lazily created singleton. GPS is preferred and the network
 * provider is the fallback; the coordinate getters return 0.0 when neither provider yields a
 * location.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class PositionManager {
    public static final String TAG = "PositionManager";
    private static PositionManager mInstance = null;

    private PositionManager() {
    }

    public static PositionManager getInstance() {
        if (mInstance == null) {
            mInstance = new PositionManager();
        }
        return mInstance;
    }

    /**
     * If GPS is enabled, its cached fix is used, falling back to the network provider only when
     * that fix is null and network is enabled. If GPS is disabled, the network provider is tried
     * directly. Returns null when no enabled provider has a cached location.
     */
    public Location getLocation(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location mLocation = null;
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (mLocation == null && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } else if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return mLocation;
    }

    /**
     * Each getter calls getLocation once to test for a location and again to read it, and returns
     * 0.0 when there is none.
     */
    public double getLongitude(Context context) {
        double Longitude = 0.0;
        if (getLocation(context) != null) {
            Longitude = getLocation(context).getLongitude();
        }
        return Longitude;
    }

    public double getLatitude(Context context) {
        double Latitude = 0.0;
        if (getLocation(context) != null) {
            Latitude = getLocation(context).getLatitude();
        }
        return Latitude;
    }

    /**
     * The result is also 0.0 when the fix carries no altitude.
     */
    public double getAltitude(Context context) {
        double Altitude = 0.0;
        if (getLocation(context) != null) {
            Altitude = getLocation(context).getAltitude();
        }
        return Altitude;
    }
}

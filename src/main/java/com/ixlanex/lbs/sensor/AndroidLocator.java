/*
 * Supplies locations from the platform LocationManager together with a count of satellites used in
 * the fix. startLocator checks the coordinate type, picks an enabled provider from fine-accuracy
 * criteria, requests periodic updates and registers a satellite-status listener. It uses
 * GnssStatus on Android N and later and the older GpsStatus API before that. The status listeners
 * write satellitesInView and satellitesUsed, and the location listener reads satellitesUsed when
 * converting each Location for reportLocation. stopLocator removes the update request and the
 * status listener, and lastLocation queries the current provider's last known fix.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;
import android.location.Criteria;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixlanex.lbs.SLLocation;

import java.util.Iterator;

public class AndroidLocator extends BaseLocator{
    private String mProvider;
    /**
     * Passed back into getGpsStatus so the framework refills this object instead of creating a new
     * one each time.
     */
    private GpsStatus gpsStatus;
    /**
     * Counts from the latest satellite status; satellitesUsed is attached to every location
     * reported.
     */
    private int satellitesInView = 0;
    private int satellitesUsed = 0;
    private GpsStatus.Listener gpsStatusListener;
    private GnssStatus.Callback gnssStatusCallback;

    public AndroidLocator(Context context) {
        super(context);
    }

    @Override
    protected void startLocator() {
        Log.d("SLLocator", "AndroidLocator startLocator");
        // Only the two accepted type names pass; anything else, including null, throws before any
        // listener is registered.
        if (!TextUtils.equals(mCoorType, "wgs84") && !TextUtils.equals(mCoorType, "default")) {
            throw new IllegalArgumentException("Bad coor type " + mCoorType);
        }

        mProvider = getProvider();
        // Without an enabled provider nothing is registered, not even satellite status, and
        // lastLocation will report null.
        if (mProvider == null) {
            Log.e("SLLocator", "can not get provider");
            return;
        }
        Log.d("SLLocator", "start locate provider=" + mProvider + " period=" + mPeriodSeconds);
        if (mLocationManager != null) {
            // The interval is seconds times 1000 as a long, e.g. 10 gives 10000 ms; a minimum
            // distance of 0 means movement does not hold updates back.
            mLocationManager.requestLocationUpdates(mProvider, mPeriodSeconds * 1000L, 0, mLocationManagerlistener);
        }

        // GnssStatus.Callback exists from Android N on; older releases fall back to the GpsStatus
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Created once and reused until stopLocator clears it.
            if (gnssStatusCallback == null) {
                gnssStatusCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        super.onSatelliteStatusChanged(status);
                        try {
                            int satelliteInView = status.getSatelliteCount();
                            int satellitesUsed = 0;
                            // Counts every satellite in the status and how many are flagged as
                            // used in the fix; the fields are only written after the loop
                            // finishes.
                            for (int i = 0; i < satelliteInView; i++) {
                                if (status.usedInFix(i)) satellitesUsed++;
                            }

                            // The qualified this is needed because inside the anonymous callback
                            // plain this is the callback, and the local names shadow the fields.
                            AndroidLocator.this.satellitesInView = satelliteInView;
                            AndroidLocator.this.satellitesUsed = satellitesUsed;
                        } catch (SecurityException e) {
                            Log.d("SLLocator", "gnssStatusCallback SecurityException=" + e.getMessage());
                        }
                    }
                };
            }
            if (mLocationManager != null) {
                mLocationManager.registerGnssStatusCallback(gnssStatusCallback);
            }
        } else {
            if (gpsStatusListener == null) {
                // Inside the lambda, this is the enclosing AndroidLocator, so
                // this.satellitesInView below sets the field, not the local.
                gpsStatusListener = event -> {
                    if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                        if (mLocationManager != null) {
                            try {
                                gpsStatus = mLocationManager.getGpsStatus(gpsStatus);
                                Iterator<GpsSatellite> sats = gpsStatus.getSatellites().iterator();
                                int satellitesInView = 0;
                                int satellitesUsed = 0;
                                while (sats.hasNext()) {
                                    GpsSatellite gsl = sats.next();
                                    satellitesInView++;
                                    if (gsl.usedInFix()) {
                                        satellitesUsed++;
                                    }
                                }
                                this.satellitesInView = satellitesInView;
                                this.satellitesUsed = satellitesUsed;
                            } catch (SecurityException e) {
                                Log.d("SLLocator", "onGpsStatusChanged SecurityException=" + e.getMessage());
                            }
                        }
                    }
                };
            }
            if (mLocationManager != null) {
                mLocationManager.addGpsStatusListener(gpsStatusListener);
            }
        }
    }

    @Override
    protected void stopLocator() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationManagerlistener);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The references are cleared so the next startLocator builds fresh listeners.
                mLocationManager.unregisterGnssStatusCallback(gnssStatusCallback);
                gnssStatusCallback = null;
            } else {
                mLocationManager.removeGpsStatusListener(gpsStatusListener);
                gpsStatusListener = null;
            }
        }
    }

    @Override
    public void lastLocation(IOnLocation listener) {
        // Reports null at once when there is no manager or no provider yet; otherwise the last
        // known fix is paired with the current satellitesUsed count.
        if (mLocationManager == null || mProvider == null) {
            listener.location(null);
        } else {
            SLLocation location = SLLocation.fromLocation(mLocationManager.getLastKnownLocation(mProvider), satellitesUsed);
            listener.location(location);
        }
    }

    private final LocationListener mLocationManagerlistener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.d("SLLocator", "onLocationChanged : " + location + "  satellitesUsed : " + satellitesUsed + "  satellitesInView : " + satellitesInView);
            reportLocation(SLLocation.fromLocation(location, satellitesUsed));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    Log.i("SLLocator", provider + " locator out of service");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.i("SLLocator", provider + " locator unavailable");
                    break;
                case LocationProvider.AVAILABLE:
                    Log.i("SLLocator", provider + " locator available");
                    // A provider reporting AVAILABLE becomes the current one for lastLocation;
                    // updates stay registered on the provider chosen at start.
                    mProvider = provider;
                    break;
                default:
                    Log.i("SLLocator", provider + " status=" + status);
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d("SLLocator", "locator onProviderEnabled: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d("SLLocator", "locator onProviderDisabled:" + provider);
        }
    };

    /**
     * Asks for the best match among all providers, disabled ones included, so the result is
     * returned only if it is enabled; otherwise null.
     */
    protected String getProvider() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); //获得精准位置
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(false);// 是否允许付费
        criteria.setBearingRequired(false);//是否查询方位角
        criteria.setAltitudeRequired(true);// 是否查询海拔
        criteria.setPowerRequirement(Criteria.POWER_HIGH); // 设置高功耗
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        String provider = mLocationManager.getBestProvider(criteria, false);
        if (provider != null && mLocationManager.isProviderEnabled(provider)) {
            Log.d("SLLocator", "locator provider enable: " + provider);
            return provider;
        }
        return null;
    }
}

/*
 * Supplies positions from the Google Play services fused location provider, converted to
 * SLLocation together with a satellite count. startLocator builds and connects a GoogleApiClient,
 * and once it is connected high-accuracy updates are requested. Each update passes through
 * transform into reportLocation. The satellite count comes from a GNSS status callback on Android
 * R and later, and otherwise from counting GpsStatus satellites at transform time. stopLocator
 * undoes the update request, the connection and the GNSS registration, and also runs when the
 * connection fails.
 */
package com.ixlanex.lbs.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ixlanex.lbs.SLLocation;

@SuppressLint("MissingPermission")
public class GoogleLocator extends BaseLocator {

    private static final String TAG = "SLLocator";

    private GoogleApiClient mFusedClient;

    /**
     * Non-null while an update request is active. It keeps onConnected from requesting twice and
     * tells stopLocator there is a request to remove.
     */
    private com.google.android.gms.common.api.PendingResult<Status> mStatus;

    private final LocationRequest mRequest = new LocationRequest();

    /**
     * Last count from the GNSS callback, used by transform only on Android R and later.
     */
    private int mSatellitesCount;

    protected GnssStatus.Callback mGnssCallback;

    public GoogleLocator(Context ctx) {
        super(ctx);
        initGnssCallback();
    }

    private final LocationCallback mCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {

        }

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            Log.d(TAG, "onLocationAvailability");
            super.onLocationAvailability(availability);
        }
    };

    private final GoogleApiClient.ConnectionCallbacks mConnectCallback= new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            Log.d(TAG, "onConnected");
            // A reconnect after suspension reuses the existing request instead of adding a second
            // listener.
            if (mStatus == null) {
                mStatus = LocationServices.FusedLocationApi.requestLocationUpdates(mFusedClient, mRequest, mLocationListener);
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            Log.d(TAG, "onConnectionSuspended");
        }
    };

    private final GoogleApiClient.OnConnectionFailedListener mConnectFailCallback = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            Log.d(TAG, "onConnectionFailed");
            // On failure, the client is torn down, so a later startLocator builds a fresh one.
            stopLocator();
        }
    };

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            if(null != location){
                reportLocation(transform(location));
            }else{
                Log.w(TAG, "can not get location");
            }
        }
    };

    /**
     * Leaves mGnssCallback null below Android R, and every registration checks for that.
     */
    private void initGnssCallback(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mGnssCallback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(@NonNull GnssStatus status){
                    // The total number of satellites in the status report, whether or not they are
                    // used in a fix.
                    mSatellitesCount = status.getSatelliteCount();
                    Log.d(TAG, "gnss status satellite count:" + mSatellitesCount);
                }

                public void onFirstFix(int ttffMillis){

                }

                @Override
                public void onStopped(){

                }
                @Override
                public void onStarted() {
                }

            };
        }
    }

    @Override
    public void lastLocation(IOnLocation listener) {
        if (mFusedClient != null && mFusedClient.isConnected()) {
            listener.location(transform(LocationServices.FusedLocationApi.getLastLocation(mFusedClient)));
        } else {
            listener.location(null);
        }
    }

    @Override
    protected void startLocator() {
        Log.d(TAG, "start google locator");
        // Any type other than "wgs84" or "default", including null, throws. A second start while a
        // client exists is ignored.
        if (mCoorType != null && (mCoorType.equals("wgs84") || mCoorType.equals("default"))) {
            if (mFusedClient != null) {
                Log.d(TAG, "already start");
                return;
            }
            // The interval is in milliseconds, so a 5-second period gives 5000, while updates may
            // still arrive as often as once per second.
            mRequest.setInterval(mPeriodSeconds * 1000);
            mRequest.setFastestInterval(1000);
            mRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mFusedClient = new GoogleApiClient.Builder(mContext.getApplicationContext()).addApi(LocationServices.API)
                    .addConnectionCallbacks(mConnectCallback).addOnConnectionFailedListener(mConnectFailCallback).build();
            mFusedClient.connect();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mGnssCallback != null) {
                mLocationManager.registerGnssStatusCallback(mGnssCallback);
            }
        } else {
            throw new IllegalArgumentException("Bad coor type " + mCoorType);
        }
    }

    @Override
    protected void stopLocator() {
        if (mFusedClient != null) {
            if (mStatus != null) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mFusedClient, mLocationListener);
                mStatus = null;
            }
            mFusedClient.disconnect();
            mFusedClient = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (mGnssCallback != null) {
                    mLocationManager.unregisterGnssStatusCallback(mGnssCallback);
                }
            }

        }
    }

    /**
     * Returns null for a null location. Below Android R the satellites are counted by iterating
     * the GpsStatus list, giving 0 when there is no status.
     */
    private SLLocation transform(Location location) {
        if (location != null) {
            int satellites;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                satellites = mSatellitesCount;
            } else {
                GpsStatus status = mLocationManager.getGpsStatus(null);
                satellites = 0;
                if (status != null) {
                    for (GpsSatellite ignored : status.getSatellites()) {
                        satellites++;
                    }
                }
            }
            Log.d(TAG, "google location latitude=" + location.getLatitude() + " longitude=" + location.getLongitude());
            return SLLocation.fromLocation(location, satellites);
        }
        return null;
    }
}

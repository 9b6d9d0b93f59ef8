/*
 * Shared lifecycle for location providers. start registers a Wi-Fi state receiver and posts
 * mStartLocatorTask to a main-looper handler, which calls the subclass's startLocator once. stop
 * removes the pending tasks and stops the receiver, and it calls stopLocator only if the locator
 * really started. Subclasses push fixes into reportLocation, which stamps each one with an
 * exception bit mask from checkException, queues it (at most 10 entries) and posts mReportTask.
 * mReportTask hands the oldest entry to the IOnLocation listener, or falls back to lastLocation
 * when the queue is empty.
 */
package com.ixlanex.lbs.sensor;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.ixlanex.lbs.SLLocation;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

import java.util.LinkedList;

public abstract class BaseLocator extends BaseSensor {

    public static final String DEFAULT_COOR_TYPE = "default";
    public static final String TAG = "SLLocator";
    protected final Context mContext;
    protected final Handler mHandler;
    protected final LocationManager mLocationManager;
    /**
     * A FIFO of pending fixes. reportLocation adds at the tail and drops the head once the size
     * passes 10; mReportTask removes from the head.
     */
    protected final LinkedList<SLLocation> mLocations = new LinkedList<>();
    protected boolean mStarted = false;
    /**
     * Kept apart from mStarted because the subclass start happens later on the handler; stop uses
     * it to decide whether stopLocator is needed.
     */
    protected boolean mLocatorStarted = false;
    /**
     * A bit mask rebuilt by checkException; bit 0x8000 marks the state as not good.
     */
    protected int mException = 0;
    protected String mCoorType = DEFAULT_COOR_TYPE;
    protected int mPeriodSeconds = 10;
    protected float mMinDistance = 10f;
    protected boolean mLowPower = false;
    /**
     * Milliseconds, compared against elapsedRealtime differences by the low-power cycle.
     */
    protected int mGPSLocTimeOut = 70000;
    protected boolean mOnlyUseGPS = false;
    protected IOnLocation mListener = null;
    protected final WifiListener mWifiListener;

    protected BaseLocator(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mWifiListener = new WifiListener(context);
        // Tied to the main looper, so the start task and the report task run on the main thread.
        mHandler = new Handler(context.getMainLooper());
    }

    public void setCoorType(String type) {
        mCoorType = type;
    }

    public void setPeriod(int seconds) {
        mPeriodSeconds = seconds;
    }

    public void setMinDistance(float distance) {
        mMinDistance = distance;
    }

    public void setLowPower(boolean low) {
        mLowPower = low;
    }

    public void setGPSLocTimeOut(int time) {
        mGPSLocTimeOut = time;
    }

    public void setOnlyUseGPS(boolean useGPS) {
        mOnlyUseGPS = useGPS;
    }

    public void setListener(IOnLocation listener) {
        mListener = listener;
    }

    @Override
    public void start() {
        // start does nothing if already started, so the Wi-Fi receiver is never registered twice.
        if (mStarted) {
            return;
        }
        mStarted = true;
        Log.d(TAG, "BaseLocator start period="+mPeriodSeconds);
        mWifiListener.start();
        mHandler.post(mStartLocatorTask);
    }

    @Override
    public void stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        Log.d(TAG, "BaseLocator stop");
        // Removing the queued callbacks keeps a pending start or report from running after stop.
        mHandler.removeCallbacks(mStartLocatorTask);
        mHandler.removeCallbacks(mReportTask);
        mWifiListener.stop();
        if (mLocatorStarted) {
            mLocatorStarted = false;
            stopLocator();
        }
    }

    /**
     * Sets 4 when fine permission is missing and 2 when coarse permission is missing. On Q and
     * later, missing background permission sets 1 and 0x8000. GPS off sets 8, and the network
     * provider is checked only then: if it is also off, 16 and 0x8000 are set. Wi-Fi not seen
     * enabled sets 32. For example, GPS off alone gives 8 (good), while GPS and network both off
     * give 0x8018 (not good).
     */
    private boolean checkException() {
        mException = 0;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mException |= 4;
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mException |= 2;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mException |= 1;
                mException |= 0x8000;
                Log.d(TAG, "no background permission");
            }
        }
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mException |=  8;
            Log.d(TAG, "no gps provider");
            if (!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mException |=  16;
                mException |=  0x8000;
                Log.d(TAG, "no network provider");
            }
        }
        if (!mWifiListener.isEnabled()) {
            mException |=  32;
        }
        // Lacking only one of fine or coarse permission is tolerated; lacking both is marked not
        // good.
        if ((mException & 2) != 0 && (mException & 4) != 0) {
            Log.d(TAG, "no permission");
            mException |= 0x8000;
        }
        return isGood(mException);
    }

    private static boolean isGood(int exception) {
        return (exception & 0x8000) == 0;
    }

    protected abstract void startLocator();

    protected abstract void stopLocator();

    protected abstract void lastLocation(IOnLocation listener);

    /**
     * updateFrequency runs even for a null location, so nulls still count as samples in the
     * frequency estimate.
     */
    protected void reportLocation(SLLocation location) {
        updateFrequency();
        if (location != null) {
            Log.d(TAG, "store location");
            checkException();
            location.exception = mException;
            // On the 11th offer the size becomes 11 and the oldest entry is popped, keeping 10.
            mLocations.offer(location);
            if (mLocations.size() > 10) {
                mLocations.pop();
            }
            // Each stored fix posts one report task, and each run pops one entry, so deliveries
            // roughly match arrivals.
            mHandler.post(mReportTask);
        } else {
            Log.d(TAG, "report null location");
        }
    }

    /**
     * Reads the oldest queued fix without removing it and returns longitude, latitude, altitude
     * and accuracy, or null when nothing is queued.
     */
    public double[] getValues() {
        if (!mLocations.isEmpty()) {
            SLLocation location = mLocations.peek();
            if (location == null) {
                return null;
            }
            return new double[] {
                    location.longitude,
                    location.latitude,
                    location.altitude,
                    location.getAccuracy()
            };
        } else {
            return null;
        }
    }

    private final Runnable mStartLocatorTask = () -> {
        if (mStarted) {
            if (!mLocatorStarted) {
                // A bad state is only logged; the subclass locator is started either way.
                if (!checkException()) {
                    Log.d(TAG, "locator is not good, exception="+mException);
                }
                Log.d(TAG, "start locator");
                mLocatorStarted = true;
                startLocator();
            }
        }
    };

    private final Runnable mReportTask = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            if (mListener != null) {
                if (!mLocations.isEmpty()) {
                    // The exception mask is recomputed at delivery time, replacing the value
                    // stamped when the fix was queued.
                    SLLocation location = mLocations.pop();
                    checkException();
                    location.exception = mException;
                    Log.d(TAG, "report location : " + location.toJson());
                    mListener.location(location);
                } else {
                    // Both fine and coarse permissions must be granted before the subclass is
                    // asked for its last known location.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "try get last known location");
                        lastLocation(mWaitLastLocation);
                    } else {
                        Log.e(TAG, "has no permission");
                    }
                }
            }
        }
    };

    /**
     * A null last location is replaced by an empty SLLocation with 0x8000 added, so the listener
     * is always called with a non-null object.
     */
    private final IOnLocation mWaitLastLocation = location -> {
        Log.d(TAG, "get last known location: " + ((location == null) ? "null" : location.toJson()));
        checkException();
        if (location == null) {
            location = new SLLocation();
            location.exception = mException | 0x8000;
        }
        mListener.location(location);
    };

    /**
     * Tracks whether Wi-Fi is enabled from WIFI_STATE_CHANGED broadcasts. Any state other than
     * ENABLED, including a missing extra (read as 0), counts as disabled.
     */
    private static class WifiListener extends BroadcastReceiver {

        private final Context mContext;
        private boolean mEnabled = false;
        private boolean mStarted = false;

        public WifiListener(Context context) {
            mContext = context;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int status = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                if (status != WifiManager.WIFI_STATE_ENABLED) {
                    mEnabled = false;
                } else {
                    mEnabled = true;
                }
            }
        }

        public void start() {
            if (mStarted) {
                return;
            }
            mStarted = true;
            // The flag is reset on each start, so it reflects only broadcasts received since this
            // registration.
            mEnabled = false;
            BroadcastHelper.registerReceiver(mContext, this, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }

        public void stop() {
            if (!mStarted) {
                return;
            }
            mStarted = false;
            mContext.unregisterReceiver(this);
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }

    public interface IOnLocation {
        void location(SLLocation location);
    }
}

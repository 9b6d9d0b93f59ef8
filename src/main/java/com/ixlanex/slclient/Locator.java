/*
 * Wraps a selectable location provider, Bluetooth RSS scanning and the acceleration sensor, and
 * routes their readings to static Engine callbacks. start builds and configures the provider
 * unless blerss_switch is 1. Unless blerss_switch is 2, it starts the Bluetooth state receiver,
 * scanning, the accelerometer and an EventBus subscription, guarded by isStartBleScan so they are
 * set up once. stop tears down both parts, and restart is stop followed by start. selfEvent
 * restarts scanning when event id 20 arrives and the scanner has recorded no signal.
 */
package com.ixlanex.slclient;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.ixlanex.lbs.sensor.AccelerationSensor;
import com.ixlanex.lbs.sensor.AndroidLocator;
import com.ixlanex.lbs.sensor.BaiDuLocator;
import com.ixlanex.lbs.sensor.BaseLocator;
import com.ixlanex.lbs.sensor.BluetoothScanner;
import com.ixlanex.lbs.sensor.GoogleLocator;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类把第三方定位的逻辑封装起来
 */
public class Locator {
    private final static String TAG = "locator";

    /**
     * Null when stopped or when blerss_switch is 1.
     */
    private BaseLocator mLocator;
    private final AccelerationSensor mAcceleration; // 加速度传感器
    /**
     * Created only on Lollipop and later; stays null otherwise.
     */
    private BluetoothScanner mBleScanner;
    private final Context mContext;
    private BroadcastReceiver blerssReceiver;
    /**
     * True while the Bluetooth receiver, scanner, accelerometer and EventBus registration are set
     * up; cleared by stop.
     */
    private boolean isStartBleScan = false;
    private int mBlerssSwitch = 0;
    /**
     * Report period in seconds, used for the provider and the scanner; startBleRSS does nothing
     * while it is 0.
     */
    private int reportSeconds = 0;

    public Locator(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBleScanner = new BluetoothScanner(context, list1 -> Engine.onBlerss(list1));
        }

        mAcceleration = new AccelerationSensor(context);
    }

    /**
     * A second start without stop replaces the provider but skips the Bluetooth block while
     * isStartBleScan is true, so the accelerometer keeps its earlier period.
     */
    public void start(String providerString,
                      String coorType,
                      int seconds, int blerss_switch,
                      int report_max_seconds_use_low_power,
                      int gps_loc_timeout, boolean gps_loc_only) {
        Log.i(TAG, "start require provider=" + providerString + " coorType=" + coorType +  " report period=" + seconds
                + " blerss_switch=" + blerss_switch);
        Log.i(TAG, "start report_max_seconds_use_low_power=" + report_max_seconds_use_low_power
                + " gps_loc_timeout=" + gps_loc_timeout + " gps_loc_only=" + gps_loc_only);
        mBlerssSwitch = blerss_switch;
        reportSeconds = seconds;
        if (mLocator != null) {
            mLocator.stop();
            mLocator = null;
        }
        if (mBlerssSwitch != 1) {
            // "android" and "default" both select AndroidLocator; any other value throws
            // IllegalArgumentException, and a null string throws NullPointerException in the
            // switch.
            switch (providerString) {
                case "google": mLocator = new GoogleLocator(mContext); break;
                case "baidu":  mLocator = new BaiDuLocator(mContext);  break;
                case "android": // fallthrough
                case "default": mLocator = new AndroidLocator(mContext); break;
                default:
                    throw new IllegalArgumentException("unsupport locator provider " + providerString);
            }
            mLocator.setCoorType(coorType);
            mLocator.setPeriod(reportSeconds);
            mLocator.setMinDistance(10);
            // Example: with report_max_seconds_use_low_power 300, seconds 600 gives low power and
            // 120 does not; a maximum of 0 never enables it.
            mLocator.setLowPower(report_max_seconds_use_low_power > 0 && seconds >= report_max_seconds_use_low_power);
            // The timeout arrives in seconds and is passed in ms, e.g. 30 becomes 30000.
            mLocator.setGPSLocTimeOut(gps_loc_timeout * 1000);
            mLocator.setOnlyUseGPS(gps_loc_only);
            mLocator.setListener(location -> Engine.onLocation(location));
            mLocator.start();
        }
        if (mBlerssSwitch != 2) {
            if (!isStartBleScan) {
                isStartBleScan = true;
                blerssReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A missing EXTRA_STATE defaults to 0, which matches no case. On STATE_ON
                        // the scanner is stopped before starting so it is never started twice, and
                        // on STATE_OFF it is only stopped.
                        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            switch (blueState) {
                                case BluetoothAdapter.STATE_TURNING_ON:
                                    Log.e(TAG, "onReceive Ble opening");
                                    break;
                                case BluetoothAdapter.STATE_ON:
                                    Log.e(TAG, "onReceive Ble open success");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        stopBleRSS();
                                        startBleRSS();
                                    }
                                    break;
                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    Log.e(TAG, "onReceive Ble closeing");
                                    break;
                                case BluetoothAdapter.STATE_OFF:
                                    Log.e(TAG, "onReceive Ble close success");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        stopBleRSS();
                                    }
                                    break;
                            }
                        }
                    }
                };
                BroadcastHelper.registerReceiver(mContext, blerssReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startBleRSS();
                }

                // The accelerometer uses the period given to the first start that set up this
                // block.
                mAcceleration.start(lx -> Engine.onAccelerometer(lx), seconds);
                // Registering here lets selfEvent receive posted SlEvent objects, such as those
                // from EventReceiver, only while this block is active.
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Full teardown first, so a restart also applies a new period to the accelerometer and
     * re-evaluates blerss_switch.
     */
    public void restart(String providerString, String coorType, int seconds, int blerss_switch, int report_max_seconds_use_low_power, int gps_loc_timeout, boolean gps_loc_only) {
        Log.i(TAG, "restart provider=" + providerString + " coorType=" + coorType + " report period=" + seconds + " blerss_switch=" + blerss_switch);
        stop();
        start(providerString, coorType, seconds, blerss_switch, report_max_seconds_use_low_power, gps_loc_timeout, gps_loc_only);
    }

    public void stop() {
        Log.i(TAG, "locator stop isStartBleScan:" +  isStartBleScan );
        if (mLocator != null) {
            mLocator.stop();
            mLocator = null;
        }
        if (isStartBleScan) {
            isStartBleScan = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stopBleRSS();
            }
            mAcceleration.stop();

            EventBus.getDefault().unregister(this);
            if(blerssReceiver != null) {
                // Removes the Bluetooth state receiver registered in start.
                mContext.unregisterReceiver(blerssReceiver);
            }
        }
        EventBus.getDefault().unregister(this);
    }

    public void startBleRSS() {
        Log.i(TAG, "locator startBleRSS seconds=" + reportSeconds);
        // Scanning needs both a scanner (Lollipop or later) and a non-zero period.
        if (mBleScanner != null && reportSeconds != 0) {
            mBleScanner.start(reportSeconds);
        }
    }

    public void stopBleRSS() {
        Log.i(TAG, "locator stopBleRSS");
        if (mBleScanner != null) {
            mBleScanner.stop();
        }
    }

    public void onAlarm(){
    }
    /**
     * MAIN delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SlEvent event) {
        if (event.id() == 20) {
            Log.d(TAG, "recv EventBus name="+event.getIdName());
            // Restarts scanning only when the scanner reports that it has recorded no signal.
            if (!mBleScanner.hasRecordSignal()) {
                Log.d(TAG, "hasRecordSignal is stop: restart blerss");
                stopBleRSS();
                startBleRSS();
            }
        }
    }
}

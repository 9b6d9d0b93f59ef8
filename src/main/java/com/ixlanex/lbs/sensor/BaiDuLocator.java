/*
 * Drives a LocationClient to produce SLLocation fixes and passes them to the base class's
 * reportLocation. In normal mode startLocator starts the client once with a scan span of
 * mPeriodSeconds seconds, and every callback is reported. In low-power mode it instead registers
 * the worker receiver and fires its broadcast at once; each firing starts the client for one fix
 * and arms an exact wake-up alarm mPeriodSeconds later. The listener stops the client after
 * reporting, and it counts non-GPS endings in failure_count so that after two of them the next
 * cycle waits with no time limit. startLocator first tears down whatever either mode left running.
 */
package com.ixlanex.lbs.sensor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.ixlanex.lbs.SLLocation;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

public class BaiDuLocator extends BaseLocator {

    /**
     * Shared by the alarm's PendingIntent and the worker's IntentFilter; the two must match or the
     * alarm chain never reaches worker.
     */
    public final static String LOCATOR_HELPER_INTENT_ACTION = "com.ixlanex.locatorhelper";
    /**
     * A fixed request code, used with FLAG_CANCEL_CURRENT, so each cycle replaces the same pending
     * broadcast instead of adding another.
     */
    private final static int LOCATOR_HELPER_REQUEST_CODE = 619;
    private LocationClient mClient;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    /**
     * Tracks whether worker is registered, so stopTask unregisters it only once; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isRegister = false;
    /**
     * elapsedRealtime value at the start of the current low-power cycle, which the listener
     * subtracts to test loc_timeout (milliseconds).
     */
    private long loc_start_time = 0;
    private int loc_timeout = 0;
    /**
     * Consecutive low-power cycles that ended on timeout without a GPS fix; it is reset by a GPS
     * fix or by an untimed cycle.
     */
    private int failure_count = 0;

    /**
     * Runs one low-power cycle per broadcast. The first broadcast comes from startTask and later
     * ones from the alarm it re-arms.
     */
    private final BroadcastReceiver worker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "alarm run tag[" + intent.getAction() + "], mPeriodSeconds=" + mPeriodSeconds);
            // 连续2次定位失败或者超时时,则不限时间
            loc_timeout = ((failure_count >= 2) ? 0 : mGPSLocTimeOut);
            Log.i(TAG, "本次定位超时时间=" + loc_timeout);
            // The start time is taken just before start(), so the listener measures from this
            // cycle. With loc_timeout 70000 only a GPS fix ends the cycle within 70 s; with 0 the
            // first callback ends it.
            loc_start_time = SystemClock.elapsedRealtime();
            // The option is rebuilt every cycle because getOption reads mCoorType, mPeriodSeconds
            // and mLowPower at call time; in low-power mode it sets a 2000 ms scan span.
            mClient.setLocOption(getOption());
            mClient.registerLocationListener(mListener);
            mClient.start();
            // The previous alarm is cancelled first, so only one wake-up is ever pending.
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
            pendingIntent = PendingIntent.getBroadcast(mContext, LOCATOR_HELPER_REQUEST_CODE, new Intent(LOCATOR_HELPER_INTENT_ACTION), PendingIntent.FLAG_CANCEL_CURRENT);
            // Measured from this broadcast, not from when the fix arrives; e.g. mPeriodSeconds 30
            // gives now + 30000 ms. The 1000L keeps the product in long arithmetic.
            long triggerAtTime = SystemClock.elapsedRealtime() + mPeriodSeconds * 1000L;
            // setExactAndAllowWhileIdle (API 23+) lets the wake-up fire during Doze; older
            // releases fall back to setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
            }
        }
    };

    /**
     * Receives client callbacks. In normal mode the client keeps running; in low-power mode this
     * listener decides when the current cycle ends and stops the client.
     */
    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // In normal mode each callback is reported, and when mOnlyUseGPS is set only GPS-type
            // results pass.
            if (!mLowPower) {
                 Log.d(TAG, "baidu location: longitude=" + location.getLongitude() + ", latitude=" + location.getLatitude()
                                + ", locType=" + location.getLocType());
                SLLocation slLocation = SLLocation.fromBaidu(location);
                if (mOnlyUseGPS) {
                    if (location.getLocType() == BDLocation.TypeGpsLocation) {
                        reportLocation(slLocation);
                    }
                } else {
                    reportLocation(slLocation);
                }
            } else {
                // 低功耗模式下, 判断时间差和定位类型
                if((SystemClock.elapsedRealtime() - loc_start_time) >= loc_timeout) {
                     // The timeout is reached (always true when loc_timeout is 0), so whatever
                     // arrived is reported and the cycle closes.
                     Log.d(TAG, "baidu location: longitude=" + location.getLongitude() + ", latitude=" + location.getLatitude()
                            + ", locType=" + location.getLocType());
                    SLLocation slLocation = SLLocation.fromBaidu(location);
                    if (mOnlyUseGPS) {
                        if (location.getLocType() == BDLocation.TypeGpsLocation) {
                            reportLocation(slLocation);
                        }
                    } else {
                        reportLocation(slLocation);
                    }

                    // An untimed cycle counts as a success even without GPS. For example,
                    // failure_count goes 1, 2, then an untimed cycle resets it to 0, and the next
                    // cycle uses mGPSLocTimeOut again.
                    if (location.getLocType() == BDLocation.TypeGpsLocation || (loc_timeout == 0)) {
                        failure_count = 0;
                    } else {
                        failure_count++;
                    }

                    // Stopping and unregistering here ends the cycle; worker registers the
                    // listener again on the next alarm.
                    mClient.stop();
                    mClient.unRegisterLocationListener(mListener);
                } else {
                    // Before the timeout only a GPS fix ends the cycle early. Other result types
                    // are dropped without reporting while the client keeps scanning every 2 s.
                    if (location.getLocType() == BDLocation.TypeGpsLocation) {
                        Log.d(TAG, "baidu location: longitude=" + location.getLongitude() + ", latitude=" + location.getLatitude()
                                + ", locType=" + location.getLocType());
                        SLLocation slLocation = SLLocation.fromBaidu(location);
                        reportLocation(slLocation);
                        failure_count = 0;
                        mClient.stop();
                        mClient.unRegisterLocationListener(mListener);
                    }
                }
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            int tp = diagnosticType;
            StringBuilder sb = new StringBuilder(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (tp ==1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好").append("\n");
                    sb.append(diagnosticMessage);
                } else if (tp == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好").append("\n");
                    sb.append(diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (tp == 3) {
                    sb.append("定位失败，请您检查您的网络状态").append("\n");
                    sb.append(diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (tp == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据").append("\n");
                    sb.append(diagnosticMessage);
                } else if (tp == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (tp == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试").append("\n");
                    sb.append(diagnosticMessage);
                } else if (tp == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试").append("\n");
                    sb.append(diagnosticMessage);
                } else if (tp == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据").append("\n");
                    sb.append(diagnosticMessage);
                }
            }  else if (locType == BDLocation.TypeServerError) {
                if (tp == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限").append("\n");
                    sb.append(diagnosticMessage);
                }
            }
            Log.e(TAG, sb.toString());
        }
    };

    /**
     * The privacy-agreement calls come before SDK initialisation and client creation. Any
     * exception is caught and printed, which leaves alarmManager and mClient null.
     */
    public BaiDuLocator(Context context) {
        super(context);
        try {
            SDKInitializer.setAgreePrivacy(mContext, true);
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.initialize(mContext);
            Log.d(TAG, "BaiDuLocator start, APK_KEY=" +
                    mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA)
                            .metaData.getString("com.baidu.lbsapi.API_KEY"));
            alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            mClient = new LocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the base class's start task on the main-looper handler. It stops the task, the
     * client and the listener before choosing a mode, so switching mLowPower and restarting leaves
     * only one mode active.
     */
    protected void startLocator() {
        stopTask();
        mClient.stop();
        mClient.unRegisterLocationListener(mListener);
        if (mLowPower) {
            startTask();
        } else {
            mClient.setLocOption(getOption());
            mClient.registerLocationListener(mListener);
            mClient.start();
        }
        // The nominal frequency is one sample per period: period 10 gives 0.1 Hz, and any period
        // of 1 or less is set to 1 Hz.
        if (mPeriodSeconds <= 1) {
            setFrequency(1);
        } else {
            setFrequency(1d/mPeriodSeconds);
        }
    }

    /**
     * Undoes both modes: the alarm and receiver from low-power mode, and the running client from
     * either mode.
     */
    protected void stopLocator() {
        Log.d(TAG, "BaiDuLocator stop !!! isStarted:" + mClient.isStarted());
        stopTask();
        mClient.stop();
        mClient.unRegisterLocationListener(mListener);
    }

    /**
     * Delivers the client's last known location synchronously through the given callback,
     * converted by SLLocation.fromBaidu.
     */
    public void lastLocation(IOnLocation listener) {
        listener.location(SLLocation.fromBaidu(mClient.getLastKnownLocation()));
    }

    /**
     * The receiver is registered before the broadcast is sent, so the first cycle runs right away
     * instead of one period later.
     */
    public void startTask() {
        Log.i(TAG, "startTask mPeriodSeconds=" + mPeriodSeconds );
        BroadcastHelper.registerReceiver(mContext, worker, new IntentFilter(LOCATOR_HELPER_INTENT_ACTION));
        isRegister = true;
        mContext.sendBroadcast(new Intent(LOCATOR_HELPER_INTENT_ACTION));
    }

    /**
     * Can be called repeatedly: isRegister and the null check keep the unregister and the cancel
     * from running twice.
     */
    public void stopTask() {
        Log.i(TAG, "stopTask");
        if (isRegister) {
            mContext.unregisterReceiver(worker);
            isRegister = false;
        }
        if (pendingIntent != null){
            alarmManager.cancel(pendingIntent);
            pendingIntent = null;
        }
    }

    /**
     * An empty or default coordinate type is replaced with "bd09ll" and stored back into
     * mCoorType, so later calls and log lines see the concrete value.
     */
    public LocationClientOption getOption() {
        if (TextUtils.isEmpty(mCoorType) || TextUtils.equals(mCoorType, DEFAULT_COOR_TYPE)) {
            mCoorType = "bd09ll";
        }
        Log.d(TAG, "getOption start baidu locator coorType=" + mCoorType + " period="+ mPeriodSeconds+" mLowPower="+mLowPower);
        LocationClientOption options = new LocationClientOption();
        options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        options.setCoorType(mCoorType);//可选，设置返回经纬度坐标类型，默认gcj02
        options.setEnableSimulateGnss(false);//可选，设置是否允许返回模拟定位结果
        options.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC); //设置首次定位模式： 仅在第一次定位时强制使用、非首次调用locClient.start()时正常采用

        // 是否忽略缓存错误
        options.SetIgnoreCacheException(true);
        // 是否忽略启动kill process机制导致的启动失败
        options.setIgnoreKillProcess(true);
        // 可选，设置是否需要地址信息，默认不需要
        options.setIsNeedAddress(false);
        // 可选，是否需要海拔高度信息，默认不需要，除基础定位版本都可用
        options.setIsNeedAltitude(true);
        // 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        options.setIsNeedLocationDescribe(false);
        // 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        options.setIsNeedLocationPoiList(false);
        // 可选，默认false，设置是否需要设备方向结果
        options.setNeedDeviceDirect(true);
        // 可选，设置是否需要最新版本的地址信息
        options.setNeedNewVersionRgc(false);
        // 可选，设置是否只定位一次
        options.setOnceLocation(false);

        options.setWifiCacheTimeOut(5*60*1000); //可选，WIFI定位结果缓存的有效期（相邻两次连续重复发生定位请求的最小时间间隔），超过该时间间隔的两次请求才能真正发生请求。
        // Low-power cycles need callbacks every 2 s so the listener can test the timeout; normal
        // mode scans once per period, e.g. 10 s gives 10000 ms.
        if (mLowPower) {
            options.setScanSpan(2000);
        } else {
            options.setScanSpan(mPeriodSeconds*1000);
        }

        return options;
    }
}

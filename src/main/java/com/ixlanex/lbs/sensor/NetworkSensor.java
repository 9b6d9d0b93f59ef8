/*
 * Static helpers that describe the current network: airplane mode, whether a Wi-Fi/Ethernet or
 * cellular network is active, and a signal level for it. Wi-Fi levels are read from WifiManager on
 * demand. Cellular levels come from TelephonyManager on Android P and later, and below that from
 * mLevel, which a PhoneStateListener registered in init updates by parsing LTE dBm. init must run
 * first: the P-and-later path calls the telephonyManager it sets, and below P only its listener
 * ever changes mLevel.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixlanex.lbs.NetworkStatus;

public class NetworkSensor {
    public static final String TAG = "NetworkSensor";

    private static final int SIGNAL_STRENGTH_0 = 0;
    private static final int SIGNAL_STRENGTH_1 = 1;
    private static final int SIGNAL_STRENGTH_2 = 2;
    private static final int SIGNAL_STRENGTH_3 = 3;
    private static final int SIGNAL_STRENGTH_4 = 4;

    private static TelephonyManager telephonyManager = null;
    /**
     * Created in init on the calling thread's Looper and used to re-register the listener after a
     * pause.
     */
    private static Handler mHandler;
    private static int mLevel;
    // LTE dBm 分级阈值：
    //4 [-97, 0)
    //3 [-105, -97)
    //2 [-110, -105)
    //1 [-120, -110)
    //0 < -120
    public static int[] interval = {-97, -105, -110, -120};
    /**
     * True while the listener is paused after handling a reading.
     */
    private static boolean isHandle = false;

    /**
     * Idempotent: the handler and telephony manager are created only once, so repeat calls change
     * nothing.
     */
    public static void init(Context context){
        if (null == mHandler) {
            mHandler = new Handler();
        }
        if(null == telephonyManager){
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(Build.VERSION.SDK_INT < 28){//android9以下该方法可以使用
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        }
    }

    /**
     * type is 1 for Wi-Fi, Wi-Fi Aware or Ethernet and 2 for cellular. Before Android M, every
     * non-Wi-Fi, non-WiMAX, non-Ethernet type also counts as 2. level is only filled in for a
     * connected network.
     */
    public static NetworkStatus getNetworkStatus(Context context) {
        NetworkStatus status = new NetworkStatus();
        status.airplane = isAirplaneModeOn(context);

        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network active = connectivityManager.getActiveNetwork();
            if (active != null) {
                NetworkCapabilities capabilities
                        = connectivityManager.getNetworkCapabilities(active);
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        status.connected = true;
                        status.type = 1;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        status.connected = true;
                        status.type = 2;
                    }
                }else{
                    status.connected = false;
                    status.type = 0;
                }
            }
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                status.connected = info.isConnected();
                int type = info.getType();
                if (type == ConnectivityManager.TYPE_WIFI
                        || type == ConnectivityManager.TYPE_WIMAX
                        || type == ConnectivityManager.TYPE_ETHERNET) {
                    status.type = 1;
                } else {
                    status.type = 2;
                }
            }
        }

        // A disconnected status is returned without a level, skipping the Wi-Fi and telephony
        // lookups.
        if (!status.connected) {
            return status;
        }

        if (status.type == 1) {
            status.level = getWifiSignalLevel(context);
        } else if (status.type == 2){
            status.level = getMobileSignalLevel(context);
        }

        return status;
    }

    /**
     * Returns a level from 0 to 4 via calculateSignalLevel with 5 levels, or -1 when no connection
     * info is available.
     */
    private static int getWifiSignalLevel(Context context) {
        WifiManager wifiManager
                = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();

        if (info != null) {
            int rssi = info.getRssi();
            int level = WifiManager.calculateSignalLevel(rssi, 5);
            Log.i(TAG, "wifiInfo rssi="+rssi+", level="+level);
            return level;
        } else {
            Log.i(TAG, "wifiInfo is null");
        }
        return -1;
    }

    /**
     * Below Android P this returns the last value cached by phoneStateListener, which is 0 until
     * the first reading.
     */
    private static int getMobileSignalLevel(Context context) {
        Log.i(TAG, "Build.VERSION.SDK_INT="+Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return telephonyManager.getSignalStrength().getLevel();
        }else{ //android9以下
            Log.i(TAG, "getMobileSignalLevel level = "+mLevel);
            return mLevel;
        }
    }

    private static final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            if (isHandle) {// 暂停监听期间忽略回调
                return;
            }
            isHandle = true;
            String ltedbm = "";
            try {
                // Takes the tenth space-separated field of the SignalStrength text as the LTE dBm.
                // A missing or non-numeric field falls into the catch and gives level 0.
                ltedbm = signalStrength.toString().split(" ")[9];
                int lteDBM = Integer.parseInt(ltedbm);
                // Example: -100 is below -97 and at least -105, so the level is 3. A reading of 0
                // or above matches no branch and leaves mLevel unchanged.
                if (lteDBM < 0 && lteDBM >= interval[0]) {
                    mLevel = SIGNAL_STRENGTH_4;
                } else if (lteDBM < interval[0] & lteDBM >= interval[1]) {
                    mLevel = SIGNAL_STRENGTH_3;
                } else if (lteDBM < interval[1] & lteDBM >= interval[2]) {
                    mLevel = SIGNAL_STRENGTH_2;
                } else if (lteDBM < interval[2] & lteDBM >= interval[3]) {
                    mLevel = SIGNAL_STRENGTH_1;
                } else if (lteDBM < interval[3]) {
                    mLevel = SIGNAL_STRENGTH_0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                mLevel = SIGNAL_STRENGTH_0;
            }

            Log.i(TAG, "PhoneStateListener [" + signalStrength + "], mLevel = " + mLevel + ", ltedbm = " + ltedbm);
            // Readings are sampled at most once per 5 seconds: the listener is removed here and
            // re-added by the delayed task, which also clears isHandle.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            mHandler.postDelayed(() -> {
                isHandle = false;
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }, 5000); // 5s延迟处理
        }
    };

    /**
     * A missing setting is read as 0, meaning off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}

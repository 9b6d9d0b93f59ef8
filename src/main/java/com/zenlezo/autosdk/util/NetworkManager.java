/*
 * Reports current signal strength as small integer levels, for Wi-Fi and for the registered
 * cellular cell, through a lazily created singleton. The two methods use different scales: Wi-Fi
 * is bucketed into SIGNAL_LEVELS levels (0 to 3), while cellular levels come straight from the
 * platform's 0 to 4 scale.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkManager {
    public static final String TAG = "NetworkManager";
    public static final int SIGNAL_LEVELS = 4;
    private static NetworkManager mInstance = null;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }

    /**
     * Buckets the current connection's RSSI into SIGNAL_LEVELS levels, so the result runs from 0
     * (weakest) to 3.
     */
    public int getWifiSignal(Context context) {
        int rssi = 0;
        int signaLevels = SIGNAL_LEVELS;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        rssi = wifiInfo.getRssi();
        int level = WifiManager.calculateSignalLevel(rssi, signaLevels);
        return level;
    }

    /**
     * Returns the level, 0 to 4, of the last registered GSM, CDMA, LTE or WCDMA cell in the list.
     * Unregistered cells are skipped, and other cell types leave the value unchanged. The result
     * is 0 when the list is null or nothing matches.
     */
    public int getTeleSignal(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int signaLevels = 0;
        List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
        if (cellInfos == null) {
            return signaLevels;
        }
        for (CellInfo cellInfo : cellInfos) {
            if (!cellInfo.isRegistered()) {
                continue;
            }
            if (cellInfo instanceof CellInfoGsm) {
                CellSignalStrengthGsm cellSignalStrengthGsm = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                signaLevels = cellSignalStrengthGsm.getLevel();
            } else if (cellInfo instanceof CellInfoCdma) {
                CellSignalStrengthCdma cellSignalStrengthCdma = ((CellInfoCdma) cellInfo).getCellSignalStrength();
                signaLevels = cellSignalStrengthCdma.getLevel();
            } else if (cellInfo instanceof CellInfoLte) {
                CellSignalStrengthLte cellSignalStrengthLte = ((CellInfoLte) cellInfo).getCellSignalStrength();
                signaLevels = cellSignalStrengthLte.getLevel();
            } else if (cellInfo instanceof CellInfoWcdma) {
                CellSignalStrengthWcdma cellSignalStrengthWcdma = ((CellInfoWcdma) cellInfo).getCellSignalStrength();
                signaLevels = cellSignalStrengthWcdma.getLevel();
            }
        }
        return signaLevels;
    }
}

/*
 * Runs a Bluetooth LE scan for beacons whose manufacturer data starts with a fixed prefix, turns
 * each matching advertisement into an RssiRecord (hex beacon id plus RSSI) and hands the buffered
 * records to a Listener in batches. The scan callback calls recordSignal and then report. report
 * flushes the shared buffer once the report period has passed since the last flush, and only if
 * the buffer is not empty. start registers the callback that stop later removes, and
 * hasRecordSignal lets a caller poll whether beacons are still being heard.
 */
package com.ixlanex.lbs.sensor;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.ixlanex.lbs.types.RssiRecord;

import java.util.ArrayList;
import java.util.List;

public class BluetoothScanner {

    /**
     * The list passed to onScan is the scanner's own buffer and is cleared as soon as onScan
     * returns, so a listener must copy any records it wants to keep.
     */
    public interface Listener {
        /**
         * 返回 Beacon 数据
         * @param records 记录的 Beacon 数据
         */
        void onScan(List<RssiRecord> records);
    }

    private static final String TAG = "SLBluetooth";

    private final BluetoothAdapter mBluetoothAdapter;

    private final Context mContext;
    private final Listener mListener;

    /**
     * Buffer filled by recordSignal between flushes and emptied by report.
     */
    private final List<RssiRecord> mRecords = new ArrayList<>();

    /**
     * Report period in milliseconds. It stays at 100 until start overwrites it.
     */
    private long mReportPeriod = 100;
    private long mLastReport = 0;
    /**
     * Wall-clock time in milliseconds of the last recorded beacon. hasRecordSignal also resets it.
     */
    private long mLastRecordSignal = 0;

    public BluetoothScanner(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        BluetoothManager bleManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bleManager.getAdapter();
    }

    /**
     * Takes the period in seconds and returns false without scanning when the adapter is disabled
     * or BLUETOOTH_SCAN is not granted. In the permission case the period and report clock have
     * already been updated.
     */
    public boolean start(int period) {
        Log.i(TAG, "start blurss report period=" + period);
        if (!mBluetoothAdapter.isEnabled()) {
            Log.i(TAG, "start blurss no enable");
            return false;
        }
        mReportPeriod = period * 1000L;
        // Starting the report clock now means the first flush waits a full period, not until the
        // first signal.
        mLastReport = System.currentTimeMillis();
        ScanSettings.Builder builder = getBuilder();
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();

        Log.i(TAG, "BleScan start by filters");
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        scanner.startScan(getScanFilters(), builder.build(), mCallback);
        return true;
    }

    /**
     * Low-latency settings. On Android M and later the scan also matches aggressively, keeps as
     * many advertisements as allowed and reports every match rather than only first sightings.
     */
    private static ScanSettings.Builder getBuilder() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
            builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        // A delay of 0 asks for each result to be delivered as it arrives, not in batches.
        builder.setReportDelay(0L);
        return builder;
    }

    /**
     * Does nothing if the LE scanner is unavailable or the permission has been revoked.
     */
    public void stop() {
        Log.i(TAG, "Scanner stop");

        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (    scanner != null) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            scanner.stopScan(mCallback);
        }
    }

    /**
     * Example: with mLastReport=10000 and a period of 2000, a call at 11999 does nothing and a
     * call at 12000 flushes. When the buffer is empty, mLastReport is left unchanged, so the next
     * recorded signal triggers a flush straight away.
     */
    private void report(long time) {
        if (mLastReport + mReportPeriod <= time) {
            Log.i(TAG, "report mReportPeriod="+mReportPeriod + ", mRecords size="+mRecords.size());
            if (!mRecords.isEmpty()) {
                mLastReport = time;

                Log.i(TAG, "report mReportPeriod="+mReportPeriod + ", mListener="+mListener);
                mListener.onScan(mRecords);
                mRecords.clear();
            }
        }
    }

    /**
     * The time argument only updates mLastRecordSignal. The record itself is stamped separately.
     */
    private void recordSignal(long time, String name, int rssi) {
        Log.i(TAG, "recordSignal name="+name + ", mRecords size="+mRecords.size());
        mLastRecordSignal = time;

        RssiRecord record = new RssiRecord();
        // The record uses the elapsed-since-boot clock, while all period checks in this class use
        // System.currentTimeMillis.
        record.timestamp = SystemClock.elapsedRealtime();
        record.uuid = name;
        record.rssi = rssi;

        mRecords.add(record);
    }

    /**
     * Returns false when no beacon has been recorded for the longer of the report period and one
     * second. For example, a 100 ms period waits 1000 ms, and start(3) waits 3000 ms.
     */
    public boolean hasRecordSignal() {
        long time = System.currentTimeMillis();
        long maxPeriod = mReportPeriod <= 1000 ? 1000 : mReportPeriod;
        if (mLastRecordSignal + maxPeriod <= time) {
            // Resetting here means that after a false result, calls within the next window return
            // true even if still no beacon arrives.
            mLastRecordSignal = time;
            Log.i(TAG, "hasRecordSignal is stop, maxReportPeriod="+maxPeriod);
            return false;
        }

        return true;
    }

    private final ScanCallback mCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            long time = System.currentTimeMillis();
            // Only advertisements whose manufacturer data yields a beacon name are buffered and
            // can trigger a flush.
            String name = getBeaconName(result);
            Log.d(TAG, "onScanResult name=" + name + "    " + result);
            if (name != null && !name.isEmpty()) {
                recordSignal(time, name, result.getRssi());
                report(time);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            Log.d(TAG, "onBatchScanResult " + results.size() + " record");
            super.onBatchScanResults(results);
            long time = System.currentTimeMillis();
            for (ScanResult result : results) {
                // Batch results take the advertised device name rather than the manufacturer-data
                // name, and a flush is attempted once for the whole batch.
                if (result.getScanRecord() == null) continue;
                String name = result.getScanRecord().getDeviceName();
                if (name != null && !name.isEmpty()) {
                    recordSignal(time, name, result.getRssi());
                }
            }
            report(time);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.i(TAG, "onScanFailed: ========" + errorCode);
        }
    };

    private List<ScanFilter> getScanFilters() {
        List<ScanFilter> filters = new ArrayList<>();
        // 3854 is the decimal form of 0x0f0e, the second id getBeaconName checks. This filter only
        // passes data starting with the fourth byte 0x02, so the 0x01 case in getBeaconName is
        // never reached through it.
        filters.add(new ScanFilter.Builder().setManufacturerData(3854, new byte[]{0x02, 0x15, 0x46, 0x02}).build());
        return filters;
    }

    // 从厂商数据 02 15 46 (01|02) 之后的 6 个字节取出 Beacon 名称
    private String getBeaconName(ScanResult result) {
        // Ids are tried in order and the first one with a matching payload wins.
        int[] ids = {0x4c, 0x0f0e};

        ScanRecord record = result.getScanRecord();
        if (record == null) {
            return null;
        }
        for (int id: ids) {
            byte[] data = record.getManufacturerSpecificData(id);
            // Requiring at least 21 bytes guarantees that bytes 4 to 9, read by bytesToHex, exist.
            if (data != null && data.length >= 21) {
                if (data[0] == 0x02 && data[1] == 0x15 && data[2] == 0x46) {
                    if (data[3] == 0x01 || data[3] == 0x02) {
                        return bytesToHex(data, 4, 6);
                    }
                }
            }
        }

        return null;
    }

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
    /**
     * Writes size bytes from index as uppercase hex, two characters per byte, so six bytes give a
     * 12-character string. The caller must ensure index + size does not exceed the array length.
     */
    public static String bytesToHex(byte[] bytes, int index, int size) {
        char[] hexChars = new char[size * 2];
        for ( int j = 0; j < size; j++ ) {
            // Masking with 0xFF turns a negative byte into 0 to 255 before splitting. For example,
            // (byte)0xA3 gives 163, whose high nibble is 10 ('A') and low nibble is 3 ('3').
            int v = bytes[index + j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }
}

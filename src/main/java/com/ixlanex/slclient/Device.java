/*
 * Gives the client access to device facilities: a partial wake lock, the vibrator, SIM ICCIDs,
 * IMEIs, build info and battery state. The constructor gets the system services and initialises
 * NetworkSensor, and close drops them, so no other method should be called afterwards.
 * initFromConfig asks the Engine for the "inrico" flag, which later decides how getSerialNumber
 * reads IMEIs. getIccid and getSerialNumber read again on every call into two-slot arrays that
 * they return directly, so callers share them. A slot not found in a later read keeps its earlier
 * value.
 */
package com.ixlanex.slclient;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixlanex.lbs.sensor.NetworkSensor;
import com.galdetia.pocstar.common.helper.BroadcastHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Device {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;
    private TelephonyManager mTelephony;
    private Vibrator mVibrator;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Set at the start of each read and never cleared, so the getters return the arrays even when
     * a permission check ended the read early.
     */
    private boolean mSimIdFetch = false;
    private boolean mSerialNumberFetch = false;
    /**
     * Index 0 and 1 are SIM slots; a slot with no readable value stays null.
     */
    private final String[] mSimId = new String[2];
    private final String[] mSerialNumber = new String[2];
    /**
     * False until initFromConfig runs, so IMEI reads before then use the telephony path.
     */
    private boolean isInrico = false;

    public Device(Context ctx) {
        mContext = ctx;
        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        // The isHeld guards in the wakelock methods never stack holds: a timed acquire is ignored
        // while any hold is active, and one release ends it.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Pocstar::wakelock");
        mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        NetworkSensor.init(ctx);
    }

    public void close() {
        mVibrator = null;

        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) mWakeLock.release();
            mWakeLock = null;
        }

        mContext = null;
    }

    /**
     * Without the VIBRATE permission this does nothing and reports nothing.
     */
    public void vibrate(long millis) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.VIBRATE) == PERMISSION_GRANTED) {
            mVibrator.vibrate(millis);
        }
    }

    /**
     * An existing hold is not extended: with 5 s left on a timed hold, wakelock_for(60000) leaves
     * the 5 s timeout in place.
     */
    public void wakelock_for(long millis) {
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(millis);
        }
    }

    public void wakelock_lock() {
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    public void wakelock_release() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @SuppressLint("NewApi")
    private void readInricoImei() {
        mSerialNumber[0] = getSystemPropertyByReflect("persist.sys.imei1");
        mSerialNumber[1] = getSystemPropertyByReflect("persist.sys.imei2");
    }

    @SuppressLint("NewApi")
    private void readIccid() {
        Log.d(TAG, "read iccid start");
        mSimIdFetch = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(mContext, "android.permission.READ_PRIVILEGED_PHONE_STATE") != PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }
        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager manager = (SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            for (int i = 0; i < mSimId.length; i++) {
                SubscriptionInfo info = manager.getActiveSubscriptionInfoForSimSlotIndex(i);
                if (info != null) {
                    int mcc = info.getMcc();
                    int mnc = info.getMnc();
                    String iccid = info.getIccId();
                    if (iccid != null && !iccid.isEmpty()) {
                        // 20-character ICCIDs from these operators are cut to 19 characters
                        if (mcc == 460 && (mnc == 1 || mnc == 3 || mnc == 5 || mnc == 6 || mnc == 11) && iccid.length() == 20) {
                            iccid = iccid.substring(0, 19);
                        }
                        // A short ICCID falls back to getSimSerialNumber, which is not per slot,
                        // so both slots can end up with the same value.
                        if (iccid.length() < 19) {
                            iccid = mTelephony.getSimSerialNumber();
                        }
                        if (!TextUtils.isEmpty(iccid)) {
                            mSimId[i] = iccid.toUpperCase();
                            Log.d(TAG, "read iccid " + i + " " + mSimId[i] + ", mcc=" + mcc + ", mnc=" + mnc);
                        }
                    }
                } else {
                    Log.d(TAG, "can not get subscription " + i);
                }
            }
        } else {
            // Before API 22 only slot 0 is read; getNetworkOperator returns MCC followed by MNC,
            // so these strings are the same codes as the per-slot check above.
            String iccid = mTelephony.getSimSerialNumber();
            if (iccid != null && !iccid.isEmpty()) {
                // 20-character ICCIDs from these operators are cut to 19 characters
                String operator = mTelephony.getNetworkOperator();
                if (operator != null) {
                    if ((operator.equals("46001") || operator.equals("46003") || operator.equals("46005") || operator.equals("46006") || operator.equals("46011")) && iccid.length() == 20) {
                        iccid = iccid.substring(0, 19);
                    }
                }
                if (!TextUtils.isEmpty(iccid)) {
                    mSimId[0] = iccid.toUpperCase();
                    Log.d(TAG, "iccid=" + mSimId[0]);
                }
            } else {
                Log.e(TAG, "iccid null or empty");
            }
        }
    }

    /**
     * Should run before getSerialNumber so the inrico branch is chosen; the Engine is asked again
     * on each call.
     */
    public void initFromConfig() {
        Log.d(TAG, "initFromConfig");

        isInrico = isInrico();
    }

    /**
     * Sends SlCommand 18 for key "inrico" in section "cloud" with background set to 1; true only
     * for a non-null reply with id 19 and a non-zero valueint.
     */
    private boolean isInrico() {
        String key = "inrico";
        SlCommand cmd = new SlCommand(18);
        cmd.setSection("cloud");
        cmd.setKey(key);
        cmd.setBackground(1);
        SlCommand res = Engine.getInstance().doCommand(cmd);
        return res != null && res.id() == 19 && res.valueint() != 0;
    }

    @TargetApi(26)
    private void readSerialNumber() {
        mSerialNumberFetch = true;
        if (isInrico) {
            Log.d(TAG, "中瑞科机器获取IMEI");
            readInricoImei();
            return;
        }
        Log.d(TAG, "开始获取IMEI");
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(mContext, "android.permission.READ_PRIVILEGED_PHONE_STATE") != PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //这里要注意权限问题,READ_PRIVILEGED_PHONE_STATE是系统权限
            mSerialNumber[0] = mTelephony.getImei(0);
            mSerialNumber[1] = mTelephony.getImei(1);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String str = getSystemPropertyByReflect("ril.gsm.imei");
                if (!TextUtils.isEmpty(str)) {
                    // A value "A,B" gives slot 0 "A" and slot 1 "B"; a single value only fills
                    // slot 0, and more than two parts leave slot 1 unchanged.
                    String[] temp = str.split(",");
                    mSerialNumber[0] = temp[0];
                    if (temp.length == 2) {
                        mSerialNumber[1] = temp[1];
                    }
                } else {
                    String curImei1 = mTelephony.getDeviceId();
                    String curDeviceId1 = null;
                    // Starts as "" so that, if the reflective call fails, its length is under 15
                    // and getIMEIByForce(1) is still tried.
                    String curDeviceId2 = "";
                    try {
                        Method method = mTelephony.getClass().getMethod("getDeviceId", int.class);
                        curDeviceId2 = (String) method.invoke(mTelephony, 1);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    // ids that are too short are read again through getImei
                    curDeviceId1 = curImei1;
                    if (curDeviceId1 != null && curDeviceId1.length() < 15) {
                        curDeviceId1 = getIMEIByForce(0);
                    }
                    if (curDeviceId2 != null && curDeviceId2.length() < 15) {
                        curDeviceId2 = getIMEIByForce(1);
                    }
                    // Ids still shorter than 15 characters are stored as "", while a null result
                    // stays null.
                    mSerialNumber[0] = curDeviceId1 != null && curDeviceId1.length() < 15 ? "" : curDeviceId1;
                    mSerialNumber[1] = curDeviceId2 != null && curDeviceId2.length() < 15 ? "" : curDeviceId2;
                }
            } else {
                String imei1 = mTelephony.getDeviceId();
                if (imei1 != null && imei1.length() >= 15) {
                    mSerialNumber[0] = imei1;
                }
            }
        }
    }

    /**
     * Calls getImei(int) through reflection with access forced. It returns the value only when it
     * has at least 15 characters, and null on a shorter value or any exception.
     */
    private String getIMEIByForce(int slot){
        try {
            Method method = mTelephony.getClass().getDeclaredMethod("getImei", int.class);
            method.setAccessible(true);
            String result = (String) method.invoke(mTelephony, slot);
            if(result != null && result.length() >= 15){
                Log.d(TAG, "getIMEIByForce :" + "slot=" + slot + "," + "imei=" + result);
                return result;
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }

    @SuppressLint("PrivateApi")
    private static String getSystemPropertyByReflect(String key) {
        String value = "";
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) get.invoke(c, key, "");
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the internal array rather than a copy, so later reads change what earlier callers
     * hold.
     */
    public String[] getIccid() {
        readIccid();
        if (mSimIdFetch) {
            Log.i(TAG, "iccid0=" + mSimId[0] + ",iccid1=" + mSimId[1] + ", version=" + Build.VERSION.SDK_INT);
            return mSimId;
        }
        return null;
    }

    public String[] getSerialNumber() {
        readSerialNumber();
        if (mSerialNumberFetch) {
            Log.i(TAG, "imei0=" + mSerialNumber[0] + ",imei1=" + mSerialNumber[1] + ", version=" + Build.VERSION.SDK_INT);
            return mSerialNumber;
        }
        return null;
    }

    /**
     * Returns brand, model and Android release name, in that order.
     */
    public String[] getDeviceInfo() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        return new String[]{brand, model, version};
    }

    /**
     * Returns {percent, plugged}, or null when no battery intent is available. With level 45 and
     * scale 50 the percent is 90; a missing scale of 0 multiplies the raw level by 100. A plugged
     * value of 0 means the device runs on battery.
     */
    public int[] getBatteryInfo() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent intent = BroadcastHelper.registerReceiver(mContext, null, filter);
        if (intent != null) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            int charge = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (scale != 0) {
                level = (int) (level * 100.0f / scale);
            } else {
                level *= 100;
            }

            int[] status = new int[]{level, charge};
            Log.d(TAG, "battery " + level + "%, charge=" + charge);
            return status;
        } else {
            Log.e(TAG, "can not get pending battery intent");
        }

        return null;
    }
}

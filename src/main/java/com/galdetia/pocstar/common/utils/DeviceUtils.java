/*
 * Reads SIM card ICCIDs and device identifiers for up to two slots through the telephony services,
 * picking an API path by Android version. It also offers static checks that recognise particular
 * devices from Build fields. One lazily created instance holds a TelephonyManager and two
 * two-element arrays. getIccid and getSerialNumber refresh those arrays, clear a second entry
 * equal to the first, and return the arrays themselves, so a caller's reference sees the next
 * call's changes. readIccid and readSerialNumber stop early without READ_PHONE_STATE and, from
 * Android 10, the privileged phone-state permission. In that case the arrays keep what they held
 * before, which is null at first.
 */
package com.galdetia.pocstar.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.base.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    /**
     * Set at the very start of readIccid, before the permission checks, so once getIccid has
     * called readIccid this is always true.
     */
    private boolean mSimIdFetch = false;
    private final String[] mSimId = new String[2]; // 各卡槽 ICCID
    private final String[] mSerialNumber = new String[2];	// 设备唯一标识（IMEI/MEID）
    /**
     * Obtained once from the application context in the constructor and reused by every read
     * below.
     */
    private final TelephonyManager mTelephony;

    /**
     * The holder class puts off building the instance, and with it the system-service lookup,
     * until instance() is first called; class initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static final DeviceUtils instance = new DeviceUtils();
    }

    public static DeviceUtils instance() {
        return DeviceUtils.SingletonHolder.instance;
    }

    private DeviceUtils() {
        mTelephony = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private void readIccid() {
        Log.d(TAG, "read iccid start");
        mSimIdFetch = true;
        // Returning here leaves mSimId untouched; getIccid still returns the array with its
        // earlier contents.
        if(ContextCompat.checkSelfPermission(BaseApplication.context(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			if(ContextCompat.checkSelfPermission(BaseApplication.context(), "android.permission.READ_PRIVILEGED_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
				Log.d(TAG, "no permission to read device id");
				return;
			}
		}

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager m = (SubscriptionManager)BaseApplication.context().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // Slots 0 and 1 are read in turn; a slot without an active subscription is only logged
            // and its entry stays as it was.
            for (int slot = 0; slot < mSimId.length; slot++) {
                SubscriptionInfo subInfo = m.getActiveSubscriptionInfoForSimSlotIndex(slot);
                if (subInfo != null) {
                    int mcc = subInfo.getMcc();
                    int mnc = subInfo.getMnc();
                    String iccid = subInfo.getIccId();
                    if (iccid != null && !iccid.isEmpty()) {
                        // For these mcc/mnc pairs a 20-character ICCID is cut to its first 19
                        // characters, keeping characters 0 to 18 and dropping the last.
                        if (mcc == 460
                                && (mnc == 1 || mnc == 3 || mnc == 5 || mnc == 6 || mnc == 11)
                                && iccid.length() == 20) {
                            iccid = iccid.substring(0, 19);
                        }
                        // iccid 过短时改用 getSimSerialNumber
                        if (iccid.length() < 19) {
                            // getSimSerialNumber takes no slot, so a short ICCID in either slot is
                            // replaced by the same value; a null or empty result leaves that slot
                            // unchanged.
                            iccid = mTelephony.getSimSerialNumber();
                        }
                        if (!TextUtils.isEmpty(iccid)) {
                            mSimId[slot] = iccid.toUpperCase();
                            Log.d(TAG, "read iccid " + slot + " " + mSimId[slot] + ", mcc=" + mcc + ", mnc=" + mnc);
                        }
                    }
                } else {
                    Log.d(TAG, "can not get subscription " + slot);
                }
            }
        } else {
            // Before API 22 only one ICCID can be read, and it is stored in slot 0.
            String simid = mTelephony.getSimSerialNumber();
            if (simid == null || simid.isEmpty()) {
                Log.e(TAG, "iccid null or empty");
            } else {
                String operator = mTelephony.getNetworkOperator();
                // The operator string is the mcc followed by a two-digit mnc, so these are the
                // same pairs tested in the per-slot branch.
                if (operator != null && (operator.equals("46001") || operator.equals("46003") || operator.equals("46005") || operator.equals("46006") || operator.equals("46011")) && simid.length() == 20) {
                    simid = simid.substring(0, 19);
                }
                if (!TextUtils.isEmpty(simid)) {
                    mSimId[0] = simid.toUpperCase();
                    Log.d(TAG, "iccid=" + mSimId[0]);
                }
            }
        }
    }

    /**
     * 读取设备唯一标识（imei或则meid）
     */
    private void readSerialNumber(){
        if(ContextCompat.checkSelfPermission(BaseApplication.context(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "no permission to read device id");
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(ContextCompat.checkSelfPermission(BaseApplication.context(), "android.permission.READ_PRIVILEGED_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "no permission to read device id");
                return;
            }
        }

        // Each branch fills mSerialNumber directly and returns nothing; below Android 6 the work
        // passes to getIMEIEx.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { //android 8.0
            int phoneCount;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                phoneCount = mTelephony.getActiveModemCount();
            } else {
                phoneCount = mTelephony.getPhoneCount();
            }

            int imeiIndex = 0;
            // Non-empty IMEIs are packed from index 0 in the order found, so the array index need
            // not match the modem index. If modem 0 reports nothing and modem 1 does, modem 1's
            // IMEI lands in entry 0. Reading stops after two.
            for (int i = 0; i < phoneCount; i++) {
                String imei_ = mTelephony.getImei(i);
                if(imei_ != null && !imei_.isEmpty()) {
                    Log.d(TAG, "read imei " + i +" ="+imei_);
                    mSerialNumber[imeiIndex++] = imei_.toUpperCase();
                    if(imeiIndex>=mSerialNumber.length) {
                        break;
                    }
                }
            }

            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int phoneCount = mTelephony.getPhoneCount();
            int imeiIndex = 0;
            for (int i = 0; i < phoneCount; i++) {
                String imei_ = mTelephony.getDeviceId(i);
                // A null id ends the scan, so later slots are not tried.
                if (imei_ == null) {
                    break;
                }
                Log.d(TAG,"getDeviceId slot"+i+"="+imei_);
                // Fifteen-character ids starting with a lowercase a to c are skipped; other ids
                // are kept only when they are 15 to 17 characters long.
                if ((imei_.length() == 15) && (imei_.charAt(0) >= 'a' && imei_.charAt(0) <= 'c')) {
                    continue;
                }

                String imei = imei_;

                if ((imei.length() >= 15) && (imei.length() <= 17)) {
                    mSerialNumber[imeiIndex++] = imei.toUpperCase();

                    if (imeiIndex >= mSerialNumber.length) {
                        break;
                    }
                }
            }

            // Only when neither entry got a value is the no-argument getImei tried through
            // reflection; any failure is ignored and the entries stay empty.
            if(TextUtils.isEmpty(mSerialNumber[0])&& TextUtils.isEmpty(mSerialNumber[1])){
                try {
                    Method method = mTelephony.getClass().getDeclaredMethod("getImei");
                    method.setAccessible(true);
                    String imeiStr = (String) method.invoke(mTelephony);
                    if(imeiStr != null && imeiStr.length()>=15) {
                        Log.d(TAG,"21-- getImei :"+imeiStr);
                        mSerialNumber[0]=imeiStr;
                    }
                } catch (Exception e) {
                }
            }
            Log.d(TAG,"read deviceid0=" + mSerialNumber[0] + " deviceid1=" + mSerialNumber[1]+",getDeviceId="+mTelephony.getDeviceId());
            return;
        }else {
            getIMEIEx();
        }

    }

    /**
     * Calls SystemProperties.get(key, default) through reflection with an empty default; any
     * reflection failure also yields "", which callers treat as absent.
     */
    private static String getSystemPropertyByReflect(String key) {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, "");
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获取设备唯一标识（IMEI）
     * Android 10 或以上版本不能获取
     */
    private void getIMEIEx() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10.0
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0
            String imei = mTelephony.getImei(0);
            if(imei !=null && imei.length()>=15) {
                mSerialNumber[0]=imei.toUpperCase();
                Log.d(TAG,"read imei0 ="+imei);
            }
            String imei1 = mTelephony.getImei(1);
            if(imei1 !=null && imei1.length()>=15) {
                mSerialNumber[1]=imei1.toUpperCase();
                Log.d(TAG,"read imei1 ="+imei1);
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //android 5.0
            String imeiStr = getSystemPropertyByReflect("ril.gsm.imei");

            if (!TextUtils.isEmpty(imeiStr)) {
                // The property may hold comma-separated ids. Exactly two parts fill both slots;
                // any other count stores only the first part, so "x,y,z" gives just "x" in slot 0.
                String[] imeiArray = imeiStr.split(",");
                if(imeiArray.length==2) {
                    mSerialNumber[0]=imeiArray[0].toUpperCase();
                    mSerialNumber[1]=imeiArray[1].toUpperCase();
                }else {
                    mSerialNumber[0]=imeiArray[0].toUpperCase();
                }
                return;
            } else {
                String imei = mTelephony.getDeviceId();
                String imeiSecond = "";
                try {
                    Method method = null;
                    // The second slot's id comes from getDeviceId(int) looked up by reflection; if
                    // that fails, imeiSecond stays "" and is ignored below.
                    method = mTelephony.getClass().getMethod(
                            "getDeviceId", int.class);
                    imeiSecond = (String) method
                            .invoke(mTelephony, 1);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Ids shorter than 15 characters are blanked, so only values of 15 or more
                // characters reach the array.
                if (imei != null && imei.length() < 15) {
                    imei = "";
                }
                if (imeiSecond != null && imeiSecond.length() < 15) {
                    imeiSecond = "";
                }
                if (imei != null && imei.length() >= 15) {
                    mSerialNumber[0] = imei.toUpperCase();
                }
                if (imeiSecond != null && imeiSecond.length() >= 15) {
                    mSerialNumber[1] = imeiSecond.toUpperCase();
                }

                // An id in either slot ends the search; only when both are empty is the
                // no-argument getImei tried.
                if(mSerialNumber[0] != null && mSerialNumber[0].length()>0) {
                    return;
                }
                if(mSerialNumber[1] != null && mSerialNumber[1].length()>0) {
                    return;
                }
                try {
                    Method method = mTelephony.getClass().getDeclaredMethod("getImei");
                    method.setAccessible(true);
                    String imeiStr2 = (String) method.invoke(mTelephony);
                    if(imeiStr2 != null && imeiStr2.length()>=15) {
                        mSerialNumber[0]=imeiStr2.toUpperCase();
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }
        // Reached below Lollipop, and on Lollipop or later when the reflective getImei gave no
        // usable value; the default device id is kept only if it has at least 15 characters.
        String imei = mTelephony.getDeviceId();

        if (imei != null && imei.length() >= 15) {
            mSerialNumber[0] = imei.toUpperCase();
        }
    }

    /**
     * 获取iccid
     * @return [slot0, slot1]
     */
    public String[] getIccid() {
        // readIccid runs on every call, so the array reflects the current SIM state except for
        // slots it could not read.
        readIccid();
        if (mSimIdFetch) {
            // A second ICCID equal to the first is cleared so that one card is not reported twice.
            if (!TextUtils.isEmpty(mSimId[0]) && !TextUtils.isEmpty(mSimId[1])) {
                if (mSimId[0].equals(mSimId[1])) {
                    mSimId[1] = null;
                }
            }
            return mSimId;
        } else {
            return null;
        }
    }

    /**
     * Calls the slot-indexed getImei through reflection; returns null on any failure or for a
     * result shorter than 15 characters.
     */
    private String getIMEI(int index) {
        try {
            Method method = mTelephony.getClass().getDeclaredMethod("getImei",int.class);
            method.setAccessible(true);
            String imeiStr = (String) method.invoke(mTelephony,index);
            if(imeiStr != null && imeiStr.length()>=15) {
                Log.d(TAG,"21-- getImei :"+imeiStr);
                return imeiStr;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public String[] getSerialNumber() {
        // For this one model both entries are overwritten straight from getIMEI, which may set
        // them to null, instead of going through readSerialNumber.
        if(Build.MODEL.equalsIgnoreCase("VP760")){
            mSerialNumber[0]=getIMEI(0);
            mSerialNumber[1]=getIMEI(1);
        }else{
            readSerialNumber();
        }
        if (!TextUtils.isEmpty(mSerialNumber[0]) && !TextUtils.isEmpty(mSerialNumber[1])) {
            if (mSerialNumber[0].equals(mSerialNumber[1])) {
                mSerialNumber[1] = null;
            }
        }
        return mSerialNumber;
    }

    /**
     * Expects an array of at least two entries, such as the one getSerialNumber returns; true when
     * either entry is non-empty.
     */
    public boolean hasDeviceCode(String[] sn) {
        if(sn==null) {
            return false;
        }else {
            if(!TextUtils.isEmpty(sn[0]) || !TextUtils.isEmpty(sn[1])) {
                return true;
            } else {
                return false;
            }
        }
    }

    /** 是否VT980Q设备 */
    public static boolean isVT980Q() {
        // Matches on MODEL alone, while the other checks below also need a matching BOARD or
        // BRAND.
        return android.os.Build.MODEL.equals("VT980Q");
    }

    /** 是否F1L设备 */
    public static boolean isNineTechF1L() {
        return StringUtils.equals(Build.BOARD, "sp9820a_5G10") && StringUtils.equals(Build.MODEL, "PoC-C34");
    }

    /** 是否JTS01设备 */
    public static boolean isJTS01() {
        return StringUtils.equals(Build.BOARD, "tb8791p1_64") && StringUtils.equals(Build.MODEL, "A500");
    }

    /** 是否JTD1设备 */
    public static boolean isJTD1() {
        return StringUtils.equals(Build.BOARD, "tb8768p1_64_bsp") && StringUtils.equals(Build.MODEL, "joyar_mid");
    }

    /** 是否RC-26设备 */
    public static boolean isBQRC26_555() {
        return StringUtils.equals(Build.BOARD, "msm8909") && StringUtils.equals(Build.MODEL, "RC-26");
    }

    /** 是否SPRD F1的设备 */
    public static boolean isSPRD_F1() {
        return StringUtils.equals(Build.BRAND, "SPRD") && StringUtils.equals(Build.MODEL, "sp9820e_1h10ll_native");
    }
}

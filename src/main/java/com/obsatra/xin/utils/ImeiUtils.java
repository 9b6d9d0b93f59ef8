/*
 * Resolves a device IMEI and a SIM ICCID and caches them in a lazily created, double-checked
 * singleton that holds the telephony and subscription managers. getImei gathers candidates from
 * the public IMEI APIs, a system property and reflective calls. It then picks one by the active
 * SIM slot on dual-card setups, by the configured serial slot, or else by taking the smallest
 * valid value. getIccId collects ICCIDs from active subscriptions and the default SIM, chooses one
 * by the configured SIM slot, and records a carrier flag. getIccidAccount reads only these cached
 * fields, so it returns an empty string until getIccId has found a card.
 */
package com.obsatra.xin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"MissingPermission", "HardwareIds"})
public class ImeiUtils {
    private static final String TAG = "ImeiUtils";
    private final TelephonyManager telManager;
    private final SubscriptionManager subManager;

    // volatile lets the double-checked locking in getInstance hand other threads a fully
    // constructed instance.
    private volatile static ImeiUtils instance = null;

    public static ImeiUtils getInstance() {
        if (null == instance) {
            synchronized (ImeiUtils.class) {
                if (null == instance) {
                    instance = new ImeiUtils();
                }
            }
        }
        return instance;
    }

    private ImeiUtils() {
        telManager = (TelephonyManager) BaseApplication.appContext().getSystemService(Context.TELEPHONY_SERVICE);
        // SubscriptionManager exists only from API 22, so below that subManager stays null. Every
        // use of it sits behind the same version check.
        if (Build.VERSION.SDK_INT >= 22) {
            subManager = (SubscriptionManager) BaseApplication.appContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        } else {
            subManager = null;
        }
    }

    // Cached result. While it is empty, each getImei call runs the whole lookup again; once it is
    // non-empty it is returned directly.
    private String realImei = "";

    @SuppressWarnings("deprecation")
    public String getImei() {
        if (ObjectUtils.isEmpty(realImei)) {
            if (Build.VERSION.SDK_INT >= 29) {
                // When ClientAssetsUtils.checkImeiTen() is true on API 29 and later, no lookup
                // happens and the still-empty cached value is returned.
                if (ClientAssetsUtils.getInstance().checkImeiTen()) {
                    //开启时不再获取，直接返回当前值
                    return realImei;
                }
            }
            //依次尝试不同适用版本的获取方法,并记录
            String getDeviceId = telManager.getDeviceId();

            String getImei = "";
            String getImeiSlot1 = "";
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and later, getDeviceId is replaced by the default getImei(), and slots
                // 0 and 1 are read separately.
                getDeviceId = telManager.getImei();
                getImei = telManager.getImei(0);
                getImeiSlot1 = telManager.getImei(1);

                LogManger.print(Log.INFO, TAG, "getImei --> 26 [getImei]: " + getDeviceId + " / " + getImei + " / " + getImeiSlot1);
            }

            try {
                // Reads a comma-separated system property through reflection, with an empty
                // default. The first entry fills slot 0 and the second fills slot 1, but only
                // where the API value is not a valid IMEI. Reflection failures are ignored.
                String properties = (String) ReflectUtils.reflect("android.os.SystemProperties").method("get", "ril.gsm.imei", "").get();
                if (!TextUtils.isEmpty(properties)) {
                    String imeiArray[] = properties.split(",");
                    if (checkNotImei(getImei)) {
                        getImei = imeiArray[0];
                    }
                    if (checkNotImei(getImeiSlot1) && imeiArray.length >= 2) {
                        getImeiSlot1 = imeiArray[1];
                    }
                    LogManger.print(Log.INFO, TAG, "getImei --> 21 [gsm.imei]: " + getDeviceId + " / " + getImei + " / " + getImeiSlot1);
                }
            } catch (Exception ignored) {
            }
            // Reflective fallbacks run for each candidate that is still invalid: getDeviceId(slot)
            // for slots 0 and 1, then the no-argument getImei for the default value. A failure
            // leaves the candidate unchanged.
            if (checkNotImei(getImei)) {
                try {
                    getImei = (String) ReflectUtils.reflect(telManager).method("getDeviceId", 0).get();
                } catch (Exception ignored) {
                }
                LogManger.print(Log.INFO, TAG, "getImei --> 21 [getDeviceId]: " + getDeviceId + " / " + getImei + " / " + getImeiSlot1);
            }
            if (checkNotImei(getImeiSlot1)) {
                try {
                    getImeiSlot1 = (String) ReflectUtils.reflect(telManager).method("getDeviceId", 1).get();
                } catch (Exception ignored) {
                }
                LogManger.print(Log.INFO, TAG, "getImei --> 21 [getDeviceId]: " + getDeviceId + " / " + getImei + " / " + getImeiSlot1);
            }

            if (checkNotImei(getDeviceId)) {
                try {
                    getDeviceId = (String) ReflectUtils.reflect(telManager).method("getImei").get();
                } catch (Exception ignored) {
                }
                LogManger.print(Log.INFO, TAG, "getImei --> 21 [getImei]: " + getDeviceId + " / " + getImei + " / " + getImeiSlot1);
            }

            //开始按照优先原则进行取舍
            boolean isNeedRefract = true;
            // On dual-card devices the active SIM slot decides: slot 0 takes the slot-0 IMEI, slot
            // 1 takes the slot-1 IMEI, and anything else takes the default device id. These checks
            // only require a non-empty value, not a valid 15-digit one. Example: getSimSlot()
            // returning -1 picks getDeviceId if that is non-empty.
            if (ClientAssetsUtils.getInstance().isDualCard()) {
                int simSlot = getSimSlot();
                if (simSlot == 0 && ObjectUtils.isNotEmpty(getImei)) {
                    realImei = getImei;
                    isNeedRefract = false;
                } else if (simSlot == 1 && ObjectUtils.isNotEmpty(getImeiSlot1)) {
                    realImei = getImeiSlot1;
                    isNeedRefract = false;
                } else if (ObjectUtils.isNotEmpty(getDeviceId)) {
                    realImei = getDeviceId;
                    isNeedRefract = false;
                }
                LogManger.print(Log.INFO, TAG, "getImei --> DualCard [realImei]: " + realImei + "/" + simSlot);
            }

            if (isNeedRefract) {
                // Second rule: a configured serial slot of 0 or 1 picks that slot's IMEI if it is
                // non-empty. Any other slot value leaves isNeedRefract true.
                int serialSlot = ClientAssetsUtils.getInstance().getSerialSlot();
                LogManger.print(Log.INFO, TAG, "getImei --> SerialSlot [SerialSlot]: " + serialSlot);
                if (serialSlot == 0) {
                    if (ObjectUtils.isNotEmpty(getImei)) {
                        realImei = getImei;
                        isNeedRefract = false;
                    }
                } else if (serialSlot == 1) {
                    if (ObjectUtils.isNotEmpty(getImeiSlot1)) {
                        realImei = getImeiSlot1;
                        isNeedRefract = false;
                    }
                }
                LogManger.print(Log.INFO, TAG, "getImei --> SerialSlot [RealImei]: " + realImei);
            }

            LogManger.print(Log.INFO, TAG, "getImei --> NeedAuto [NeedAuto]: " + isNeedRefract);

            // Last rule: every candidate that passes the 15-digit check is parsed, and the
            // smallest number wins. Example: 351234567890128 and 351234567890110 give
            // 351234567890110. With no valid candidate, realImei stays empty and the next call
            // retries.
            if (isNeedRefract) {
                List<Long> imeiList = new ArrayList<>();
                if (!checkNotImei(getDeviceId)) {
                    imeiList.add(Long.parseLong(getDeviceId));
                }
                if (!checkNotImei(getImei)) {
                    imeiList.add(Long.parseLong(getImei));
                }
                if (!checkNotImei(getImeiSlot1)) {
                    imeiList.add(Long.parseLong(getImeiSlot1));
                }

                if (ObjectUtils.isNotEmpty(imeiList)) {
                    long minImei = imeiList.get(0);
                    for (int i = 1; i < imeiList.size(); i++) {
                        minImei = Math.min(minImei, imeiList.get(i));
                    }
                    realImei = minImei + "";
                }
                LogManger.print(Log.INFO, TAG, "getImei --> NeedAuto [RealImei]: " + realImei);
            }
            LogManger.print(Log.INFO, TAG, "getImei --> Result [RealImei]: " + realImei);
        }
        return realImei;
    }

    // Returns true when the value is not an IMEI: null, a length other than 15, or text that
    // Long.parseLong rejects. Example: a 14-character digit string returns true.
    private boolean checkNotImei(String imei) {
        try {
            if (imei != null && imei.length() == 15) {
                //检测是否为数字
                Long.parseLong(imei);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    // Prefers the slot index of the first active subscription on API 22 and later, since the loop
    // returns on its first element. Then, on API 26 and later, it tries the first slot whose SIM
    // state is READY. It returns -1 when neither finds one.
    private int getSimSlot() {
        //优先取第一张已激活卡的卡槽
        if (Build.VERSION.SDK_INT >= 22) {
            List<SubscriptionInfo> subInfo = subManager.getActiveSubscriptionInfoList();
            if (subInfo != null) {
                //获得返回此插入位置的SIM卡，从0开始
                for (SubscriptionInfo info : subInfo) {
                    return info.getSimSlotIndex();
                }
            }
        }

        //检查各卡槽是否有就绪的卡
        if (Build.VERSION.SDK_INT >= 26) {
            int phoneCount = telManager.getPhoneCount();
            for (int i = 0; i < phoneCount; i++) {
                if (telManager.getSimState(i) == TelephonyManager.SIM_STATE_READY) {
                    return i;
                }
            }
        }

        return -1;
    }

    //------------------------------------------------------------------ICCID------------------------------------------------------------------
    /**
     * 是否为中国移动电话卡
     */
    private boolean isChinaMobile = false;

    // Cached ICCID, set together with isChinaMobile in getIccId and read by getIccidAccount. While
    // it is empty, getIccId repeats the lookup.
    private String realIccId = "";

    public String getIccId() {
        if (ObjectUtils.isEmpty(realIccId)) {
            if (Build.VERSION.SDK_INT >= 29) {
                if (ClientAssetsUtils.getInstance().checkImeiTen()) {
                    //开启时不再获取，直接返回当前值
                    return realIccId;
                }
            }

            //先获取多卡的全部编码
            String iccid0 = "";
            // The carrier flags default to true and stay that way when the matching card could not
            // be read.
            boolean isMobile0 = true;
            String iccid1 = "";
            boolean isMobile1 = true;
            try {
                if (Build.VERSION.SDK_INT >= 22) {
                    List<SubscriptionInfo> subscriptionInfos = subManager.getActiveSubscriptionInfoList();
                    // The count and the list come from separate calls. Entries 0 and 1 are read
                    // only while the count allows, and any exception, such as a null list, is
                    // swallowed and leaves the empty defaults.
                    int subCount = subManager.getActiveSubscriptionInfoCount();
                    if (subCount > 0) {
                        iccid0 = subscriptionInfos.get(0).getIccId();
                        isMobile0 = checkIsMobile(subscriptionInfos.get(0).getMcc(), subscriptionInfos.get(0).getMnc());
                        if (subCount > 1) {
                            iccid1 = subscriptionInfos.get(1).getIccId();
                            isMobile1 = checkIsMobile(subscriptionInfos.get(1).getMcc(), subscriptionInfos.get(1).getMnc());
                        }
                    }
                    LogManger.print(Log.INFO, TAG, "getIccId --> 22 [getIccId]:" + iccid0 + "(" + isMobile0 + ") / " + iccid1 + "(" + isMobile1 + ")");
                }
            } catch (Exception ignored) {
            }

            //再获取默认的SIM卡編码
            String simNumber = "";
            boolean isSimMobile = true;
            try {
                // getSimSerialNumber supplies the default card's ICCID and getSimOperator its
                // MCC+MNC string; together they are the last fallback.
                simNumber = telManager.getSimSerialNumber();
                isSimMobile = checkIsMobile(telManager.getSimOperator());
                LogManger.print(Log.INFO, TAG, "getIccId --> [SimNumber]:" + simNumber + "(" + isSimMobile + ")");
            } catch (Exception ignored) {
            }

            //再根据SIM槽位记录获取对应卡的編码
            int simSlot = ClientAssetsUtils.getInstance().getSimSlot();
            LogManger.print(Log.INFO, TAG, "getIccId --> [SimSlot]: " + simSlot);
            boolean isNeedRefract = true;
            // The configured SIM slot picks iccid0 or iccid1 when that entry is non-empty.
            // Otherwise the first non-empty value of iccid0, iccid1 and the default SIM serial is
            // used. The chosen ICCID is upper-cased and its carrier flag is copied into
            // isChinaMobile.
            if (simSlot == 0 && ObjectUtils.isNotEmpty(iccid0)) {
                realIccId = iccid0.toUpperCase();
                isChinaMobile = isMobile0;
                isNeedRefract = false;
            } else if (simSlot == 1 && ObjectUtils.isNotEmpty(iccid1)) {
                realIccId = iccid1.toUpperCase();
                isChinaMobile = isMobile1;
                isNeedRefract = false;
            }

            if (isNeedRefract) {
                if (ObjectUtils.isNotEmpty(iccid0)) {
                    realIccId = iccid0.toUpperCase();
                    isChinaMobile = isMobile0;
                } else if (ObjectUtils.isNotEmpty(iccid1)) {
                    realIccId = iccid1.toUpperCase();
                    isChinaMobile = isMobile1;
                } else {
                    realIccId = ObjectUtils.isNotEmpty(simNumber) ? simNumber.toUpperCase() : "";
                    isChinaMobile = isSimMobile;
                }
            }

            LogManger.print(Log.INFO, TAG, "getIccId --> [RealIccId]:" + realIccId + "(" + isChinaMobile + ")");
        }
        return realIccId;
    }

    /**
     * 其他运营商 + 中国移动的电话卡处理
     */
    public String getIccidAccount() {
        //取已获取的ICCID标识
        String iccId = realIccId;
        if (ObjectUtils.isNotEmpty(iccId)) {
            // Cards whose flag is false are cut to their first 19 characters, so a 20-character
            // ICCID loses its last character. Flagged cards keep the full value.
            if (!isChinaMobile) {
                //非中国移动的卡，只保留前19位
                if (iccId.length() > 19) {
                    return iccId.substring(0, 19);
                }
                return iccId;
            } else {
                return iccId;
            }
        }
        return "";
    }

    // Splits an operator string into the first three digits as MCC and the rest as MNC. Example:
    // "31026" gives MCC 310 and MNC 26. Strings shorter than five characters, or not numeric,
    // return false.
    private boolean checkIsMobile(String operator) {
        try {
            if (operator != null && operator.length() >= 5) {
                int mcc = Integer.parseInt(operator.substring(0, 3));
                int mnc = Integer.parseInt(operator.substring(3));
                return checkIsMobile(mcc, mnc);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    private boolean checkIsMobile(int mcc, int mnc) {
        // True only for MCC 460 combined with one of the listed MNC values. The MNCs compare as
        // integers, so "00" and "0" both match 0.
        if (mcc == 460 && (mnc == 0 || mnc == 2 || mnc == 4 || mnc == 7 || mnc == 8 || mnc == 20 || mnc == 99)) {
            return true;
        }
        return false;
    }
}

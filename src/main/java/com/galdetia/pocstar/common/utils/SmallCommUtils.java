/*
 * Collects group lists from GroupWrapper, turns the network type into a short label, builds the
 * language-settings intent and reads SIM and device identifiers. getICCID picks between the
 * per-subscription ICCID and the SIM serial number by platform level and active card count.
 * getIMEIOrMEID falls back from IMEI to MEID. Both identifier readers log the value they obtained.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public class SmallCommUtils {

    /**
     * Starts from the watch-group list, or a new empty list when it is null, and appends each area
     * group from the full list that is not already in it by equals.
     */
    public static List<Types.Group> getAllWatchGroup() {
        List<Types.Group> groups = GroupWrapper.instance().getWatchGroupList();
        if (groups == null) {
            groups = new ArrayList<>();
        }

        List<Types.Group> tempGroups = GroupWrapper.instance().getGroupList();
        if (tempGroups != null && !tempGroups.isEmpty()) {
            for (Types.Group group : tempGroups) {
                if (GroupWrapper.instance().isAreaGroup(group) && !groups.contains(group)) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /**
     * Unlike getAllWatchGroup, keeps any duplicates from the source list and returns an empty list
     * when there are no groups.
     */
    public static List<Types.Group> getAllAreaGroup() {
        List<Types.Group> groups = new ArrayList<>();

        List<Types.Group> tempGroups = GroupWrapper.instance().getGroupList();
        if (tempGroups != null && !tempGroups.isEmpty()) {
            for (Types.Group group : tempGroups) {
                if (GroupWrapper.instance().isAreaGroup(group)) {
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    public static String getNetworkType() {
        String netType = "-";

        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();

        // Any NetworkType without a case here keeps the "-" label.
        switch (type) {
            case NETWORK_4G:
                netType = "4G";
                break;
            case NETWORK_3G:
                netType = "3G";
                break;
            case NETWORK_2G:
                netType = "2G";
                break;
            case NETWORK_WIFI:
                netType = "WIFI";
                break;
        }
        return netType;
    }

    public static Intent languageIntent() {
        Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
        // NEW_TASK lets the intent be started from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getICCID(Context context, int simSlotId) {
        String iccid = "";

        if (context != null) {
            // When both the app's target level and the running platform are Android 10 or later,
            // it returns null without querying.
            if (context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.Q && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return null;
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                List<SubscriptionInfo> subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
                int slotCount = subscriptionManager.getActiveSubscriptionInfoCount();
                LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "active SIM card count: " + slotCount);

                if (slotCount > 0) {
                    // With several active cards, simSlotId is an index into the
                    // active-subscription list, so a value outside 0 to count-1 throws
                    // IndexOutOfBoundsException. With one card, the TelephonyManager SIM serial is
                    // used. With no card, the empty string stays and becomes null at the end.
                    if (slotCount > 1) {
                        //多卡
                        iccid = subscriptionInfos.get(simSlotId).getIccId();
                    } else {
                        //单卡
                        iccid = geTelephonyManager(context);
                    }
                }
            } else {
                iccid = geTelephonyManager(context);
            }
        }

        LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "active SIM card iccid: " + iccid);
        return TextUtils.isEmpty(iccid) ? null : iccid;
    }

    public static String getIMEIOrMEID(android.telephony.TelephonyManager telephonyManager) {
        String imei = "";

        if (telephonyManager == null) {
            LogManger.print(Log.ERROR, "LOG_TAG_CONFIG", "telephonyManager is null, init that");
            telephonyManager = (android.telephony.TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
        }

        if (telephonyManager != null) {
            // From Android 8, slot 0's IMEI is read, and an empty or "0" value is replaced by its
            // MEID. Android 6 and 7 read getDeviceId for slot 0, and older levels call the no-slot
            // getDeviceId.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei(0);//android 8 以上获取
                if (TextUtils.isEmpty(imei) || "0".equals(imei)) {
                    //如果获取到的IMEI为空 再获取MEID
                    imei = telephonyManager.getMeid(0);
                }
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                imei = telephonyManager.getDeviceId(0);
            } else {
                imei = telephonyManager.getDeviceId();
            }
            LogManger.print(Log.DEBUG, "LOG_TAG_CONFIG", "got imei: " + imei);
        } else {
            LogManger.print(Log.ERROR, "LOG_TAG_CONFIG", "IMEI is null");
        }

        // A null from any getter becomes an empty string, so this method never returns null.
        return imei != null ? imei : "";
    }

    /**
     * Returns the SIM serial number, or null when the telephony service is unavailable.
     */
    private static String geTelephonyManager(Context context) {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSimSerialNumber();
        }
        return null;
    }
}

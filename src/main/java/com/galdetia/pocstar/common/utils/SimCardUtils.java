/*
 * Reads the SIM state from the system TelephonyManager and classifies it as locked or present.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.galdetia.pocstar.base.base.BaseApplication;

public class SimCardUtils {
    /**
     * 获取手机SIM卡状态
     *
     * @return int (0~4) {0(SIM_STATE_UNKNOWN;1(SIM_STATE_ABSENT)
     * ;2(SIM_STATE_PIN_REQUIRED);3(SIM_STATE_PUK_REQUIRED);4(SIM_STATE_NETWORK_LOCKED)}
     */
    public static int getSIMCardStatus() {
        TelephonyManager tm = (TelephonyManager) BaseApplication.context().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSimState();

        }
        // -1 is outside the platform's SIM state values and signals that the telephony service was
        // unavailable.
        return -1;
    }

    /*** 根据SIM卡状态判定机卡绑定 SIM_STATE_PIN_REQUIRED
     *(需要输入PIN码解锁)和SIM_STATE_PUK_REQUIRED(需要输入PUK码解锁)
     *
     * @return boolean*/
    public static boolean isSimCardLocked() {
        int simcardStatus = getSIMCardStatus();

        // Unknown, absent, ready and the -1 fallback are all reported as not locked.
        return (simcardStatus == TelephonyManager.SIM_STATE_PIN_REQUIRED
                || simcardStatus == TelephonyManager.SIM_STATE_PUK_REQUIRED
                || simcardStatus == TelephonyManager.SIM_STATE_NETWORK_LOCKED);

    }

    /**
     * 判断手机是否插了SIM卡
     *
     * @return boolean
     */
    public static boolean hasSIMCard() {
        int simcardStatus = getSIMCardStatus();
        // Only 0 (unknown) and 1 (absent) count as no card, so the -1 fallback counts as a card
        // present.
        return !(simcardStatus == 0 || simcardStatus == 1);
    }


}

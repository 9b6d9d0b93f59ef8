/*
 * Keeps a process-wide snapshot of network state in static fields and turns it into a user-facing
 * message. setNetworkInfo copies connection, airplane and signal level from an SlEvent, while
 * setNetworkInfoByReceiver reacts to a connectivity change and reads the airplane setting itself
 * on disconnect. getNetErrDetails combines the snapshot with the live Wi-Fi and mobile-data
 * switches.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.provider.Settings;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.ixlanex.slclient.SlEvent;

public class SignalStrengthWrapper {

    /**
     * Defaults assume a connected, non-airplane link at level 3, so before any update
     * getNetErrDetails gives the generic network_err text unless Wi-Fi and mobile data are both
     * off.
     */
    private static boolean isAirplane = false;
    private static boolean isConnected = true;
    private static int signalLevel = 3;

    public static void setNetworkInfo(SlEvent eventPacket) {
        // A null event leaves all three fields unchanged.
        if (eventPacket != null) {
            isConnected = eventPacket.connected() == 1;
            isAirplane = eventPacket.airplane() == 1;
            signalLevel = (int) eventPacket.level();
        }
    }

    public static void setNetworkInfoByReceiver(boolean connected) {
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "收到网络连接状态变更通知, wifi是否可用: " + NetworkUtils.getWifiEnabled() + " 数据网络是否可用: " +
                NetworkUtils.getMobileDataEnabled());
        // Only the connection and airplane flags change here; signalLevel keeps the last value set
        // by setNetworkInfo.
        if (connected) {
            //网络连接正常
            isConnected = true;
            isAirplane = false;
        } else {
            //网络断开
            isConnected = false;
            isAirplane = isAirPlaneOn();
        }
    }

    /**
     * 将网络连接状态、飞行模式状态、信号值，三者转换成用户可感知的状态文本
     */
    public static String getNetErrDetails() {
        String result = "";
        // Checks run in priority order: airplane mode beats disabled data, which beats a lost
        // connection. Only a connected link reaches the signal test, where level 1 gives
        // network_signal_weak and level 2 or 3 gives network_err.
        if (isAirplane) {
            result = BaseApplication.context().getString(R.string.network_airplane_on);
        } else if (!NetworkUtils.getWifiEnabled() && !NetworkUtils.getMobileDataEnabled()) {
            result = BaseApplication.context().getString(R.string.network_data_off);
        } else if (!isConnected) {
            result = BaseApplication.context().getString(R.string.network_state_view_tip);
        } else {
            if (signalLevel == 0) {
                result = BaseApplication.context().getString(R.string.network_signal_very_weak);
            } else if (signalLevel == 1) {
                result = BaseApplication.context().getString(R.string.network_signal_weak);
            } else {
                result = BaseApplication.context().getString(R.string.network_err);
            }
        }
        return result;
    }

    public static boolean isAirPlaneOn(){
        // Gives false when the setting is absent, because the default 0 is compared with 1.
        return Settings.System.getInt(BaseApplication.context().getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }
}

package com.galdetia.pocstar.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 网络状态
 */
public class NetworkUtil {

    /** 无网络 */
    public static final int NETWORK_NONE = 0;
    /** wifi 或以太网 */
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    /** 4G 及以上 */
    public static final int NETWORK_4G = 4;
    /** 无法识别的移动网络 */
    public static final int NETWORK_MOBILE = 5;

    public static boolean isNetConnected(Context context) {
        return NetworkUtils.isConnected();
    }

    /**
     * 当前网络类型：{@link #NETWORK_NONE}、{@link #NETWORK_WIFI}、{@link #NETWORK_2G}、{@link #NETWORK_3G}、
     * {@link #NETWORK_4G}、{@link #NETWORK_MOBILE}
     */
    public static int getNetworkState(Context context) {
        if (!NetworkUtils.isConnected()) {
            return NETWORK_NONE;
        }
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_ETHERNET:
            case NETWORK_WIFI:
                return NETWORK_WIFI;
            case NETWORK_2G:
                return NETWORK_2G;
            case NETWORK_3G:
                return NETWORK_3G;
            case NETWORK_4G:
            case NETWORK_5G:
                return NETWORK_4G;
            default:
                return NETWORK_MOBILE;
        }
    }
}

/*
 * Snapshot of connectivity: airplane mode, reachability, network type and a signal level from 0 to
 * 5. It converts to and from a double array where indices 0 and 1 hold the booleans as 0 or 1,
 * index 2 the type code and index 3 the level.
 */
package com.ixlanex.lbs;

public class NetworkStatus {
    public static final int SIGNAL_LEVEL_COUNT = 5; //信号等级

    public static final int SIGNAL_INVALID_LEVEL = 0;
    public static final int SIGNAL_BAD_LEVEL = 1;
    public static final int SIGNAL_POOR_LEVEL= 2;
    public static final int SIGNAL_WEAK_LEVEL= 3;
    public static final int SIGNAL_NORMAL_LEVEL= 4;
    public static final int SIGNAL_GOOD_LEVEL= 5;

    public static final int INVALID_DBM = Integer.MAX_VALUE;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public boolean airplane = false; //飞行模式
    public boolean connected = false; //网络是否连接正常（internet是否可达）
    public int type = TYPE_UNKNOWN; //当前使用网络类型

    /**
     *
     * {@link #SIGNAL_INVALID_LEVEL}
     * {@link #SIGNAL_BAD_LEVEL}
     * {@link #SIGNAL_POOR_LEVEL}
     * {@link #SIGNAL_WEAK_LEVEL}
     * {@link #SIGNAL_NORMAL_LEVEL}
     * {@link #SIGNAL_GOOD_LEVEL}
     */
    public int level = SIGNAL_INVALID_LEVEL;

    public String getNetworkType() {
        // Any type other than wifi or mobile, including out-of-range codes, reports unknown.
        String netType = "unknown";
        if((type == NetworkStatus.TYPE_WIFI)) {
            netType = "wifi";
        } else if(type == NetworkStatus.TYPE_MOBILE) {
            netType = "mobile";
        }

        return netType;
    }

    public static NetworkStatus parseDataArray(double[] arr) {
        NetworkStatus status = new NetworkStatus();
        // Null or fewer than four entries yields the defaults: not airplane, not connected,
        // TYPE_UNKNOWN and SIGNAL_INVALID_LEVEL. Any nonzero value counts as true and the casts
        // truncate, so {0, 1, 1, 4.7} gives connected Wi-Fi at level 4.
        if(arr == null || arr.length < 4) return status;

        status.airplane = arr[0] != 0;
        status.connected = arr[1] != 0;
        status.type = (int) arr[2];
        status.level = (int) arr[3];

        return status;
    }

    public double[] toDataArray() {
        // The array has seven slots but only the first four are filled; indices 4 to 6 stay 0.
        double[] arr = new double[7];
        arr[0] = airplane ? 1 : 0;
        arr[1] = connected ? 1 : 0;
        arr[2] = type;
        arr[3] = level;

        return arr;
    }
}

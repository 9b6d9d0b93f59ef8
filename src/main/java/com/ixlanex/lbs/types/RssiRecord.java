package com.ixlanex.lbs.types;

/**
 * 一条蓝牙 Beacon 信号记录
 */
public class RssiRecord {
    public long timestamp = 0; //SystemClock.elapsedRealtime()，毫秒
    public String uuid; //Beacon 标识
    public int rssi = 0; //信号强度(dBm)
}

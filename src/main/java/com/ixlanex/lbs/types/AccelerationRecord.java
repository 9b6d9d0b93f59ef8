package com.ixlanex.lbs.types;

/**
 * 一条加速度记录（地球坐标系，已去除重力）
 */
public class AccelerationRecord {
    public long timestamp = 0; //SystemClock.elapsedRealtime()，毫秒
    public double x = 0; //东向(m/s²)
    public double y = 0; //北向(m/s²)
    public double z = 0; //天向(m/s²)
    public int is_active = 0; //1：运动中
}

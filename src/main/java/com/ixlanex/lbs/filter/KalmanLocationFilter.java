/*
 * Estimates position and velocity from noisy longitude/latitude fixes plus an acceleration input.
 * One scalar covariance set is shared by both axes, and coordinates are held in arc-seconds. The
 * first input fixes the distance-per-arc-second scales at that point using
 * CoordinateUtil.getDistance. Each later input runs a predict/correct step whose time step is the
 * wall-clock time since the previous call. Results are read back through getValues or the getters,
 * because filter forwards nothing downstream.
 */
package com.ixlanex.lbs.filter;

import android.util.Log;

import com.ixlanex.lbs.util.CoordinateUtil;

/**
 * 卡尔曼滤波器,输入经纬度，输出当前位置及速度
 */
public class KalmanLocationFilter extends BaseFilter {
    public static final double M = 3600; //每度的秒数
    private long mLastTime = 0; //ms
    private double mBaseLongitudeM = 0.0d; //经度1秒对应的距离
    private double mBaseLatitudeM = 0.0d; //纬度1秒对应的距离

    private final double[] L = new double[2]; //状态向量,经纬度(秒)
    private final double[] V = new double[2]; //速度
    private double P_l = 0.0;           //坐标误差协方差矩阵
    private double P_lv = 0.0;
    private double P_v = 0.0;
    private double K_l = 0.0;           //卡尔曼增益
    private double K_v = 0.0;

    private double Q_l = 0.0;           //转移噪声矩阵
    private double Q_v = 0.0;
    private double Q_lv = 0.0;

    /**
     * radius is the fix accuracy, in the same distance unit that CoordinateUtil.getDistance
     * returns. ax and ay are accelerations along longitude and latitude. The first call only
     * initialises, and its accelerations are ignored.
     */
    public void input(double longitude, double latitude, double radius, double ax, double ay) {
        if (mLastTime == 0) {
            init(longitude, latitude, radius, ax, ay);
        } else {
            update(longitude, latitude, radius, ax, ay);
        }
    }

    @Override
    public void filter(double[] values) {
        // Expects at least five elements, in this order: longitude, latitude, radius, ax, ay.
        input(values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public double[] getValues() {
        // Returns longitude and latitude in degrees, then the position variance P_l in arc-seconds
        // squared. The last two values are the velocity converted back to distance per second
        // using the two scales.
        return new double[]{L[0] / M, L[1] / M, P_l,
                mBaseLongitudeM * V[0], mBaseLatitudeM * V[1]};
    }

    @Override
    public void reset() {
        // Only the timestamp is cleared, so the next input takes the init path, which overwrites
        // state and covariances.
        mLastTime = 0;
    }

    /**
     * 返回经纬度坐标
     */
    public double[] getLocation() {
        return new double[]{L[0] / M, L[1] / M};
    }

    /**
     * 返回运动速度
     */
    public double[] getSpeed() {
        return new double[]{mBaseLongitudeM * V[0], mBaseLatitudeM * V[1], 0.0d};
    }

    public double getLocationError() {
        return P_l;
    }

    public double getSpeedError() {
        return P_v;
    }

    public double[] getKalmanGain() {
        return new double[]{K_l, K_v};
    }

    /**
     * 卡尔曼滤波初始化
     */
    private void init(double longitude, double latitude, double radius, double ax, double ay) {
        mLastTime = System.currentTimeMillis();
        // Distance covered by one arc-second of latitude and of longitude at the first fix. These
        // scales stay fixed until reset.
        mBaseLatitudeM = CoordinateUtil.getDistance(longitude, latitude, longitude, latitude + 1 / M);//纬度1秒对应的距离
        mBaseLongitudeM = CoordinateUtil.getDistance(longitude, latitude, longitude + 1 / M, latitude);//经度1秒对应的距离
        Log.d("TESTMAP", "LatitudeM=" + mBaseLatitudeM + ", LongitudeM=" + mBaseLongitudeM);

        L[0] = longitude * M;
        L[1] = latitude * M;
        V[0] = 0;
        V[1] = 0;

        //卡尔曼滤波参数初始化
        P_l = 10.0; //坐标误差协方差矩阵
        P_lv = 0.0;
        P_v = 0.25;

        // Process noise added at every step regardless of the time step: a small value for
        // position, a larger one for velocity, and no cross term.
        Q_l = 0.0001;
        Q_v = 1.0/100.0;
        Q_lv = 0.0;
    }

    /**
     * 卡尔曼滤波更新
     */
    private void update(double lon, double lat, double radius, final double m_ax, final double m_ay) {
        long curtime = System.currentTimeMillis();
        long duration = curtime - mLastTime;
        // The time step in seconds comes from real elapsed time, so irregular calls change how far
        // the prediction reaches. Two calls within the same millisecond give delta = 0.
        double delta = duration / 1000.0;
        mLastTime = curtime;

        // Measurement variance in arc-seconds squared: the accuracy divided by the latitude scale,
        // then squared. For example, radius 62 with a scale of 31 gives R = 4.
        double R = Math.pow((radius / mBaseLatitudeM), 2); //测量方差R
        double delta2 = delta * delta;

        Log.d("kalman", "测量值 坐标(" + lon + "," + lat + ") a=(" + m_ax + "," + m_ay + ") delta=" + delta + " 测量方差=" + R + ", radius=" + radius);

        //控制输入u(a)
        double m_ax_longitude = m_ax / mBaseLongitudeM;//加速度在经度上的影响
        double m_ax_latitude = m_ay / mBaseLatitudeM;//加速度在纬度上的影响
        lon = lon * M;
        lat = lat * M;

        // Prediction uses constant-acceleration motion: position += v*dt + a*dt²/2 and v += a*dt,
        // with acceleration first converted to arc-seconds per second squared.
        L[0] = L[0] + (V[0] * delta + 0.5 * delta2 * m_ax_longitude);
        L[1] = L[1] + (V[1] * delta + 0.5 * delta2 * m_ax_latitude);
        V[0] = V[0] + m_ax_longitude * delta;
        V[1] = V[1] + m_ax_latitude * delta;
        // The residual is the measured minus the predicted position, so it must be computed after
        // the prediction above.
        double delta_Lon = lon - L[0];
        double delta_Lat = lat - L[1];

        Log.d("kalman", "预测 坐标(" + L[0] / M + "," + L[1] / M + " V=(" + mBaseLongitudeM * V[0] + "," + mBaseLatitudeM * V[1] + ") 残差=(" + delta_Lon * mBaseLongitudeM + "," + delta_Lat * mBaseLatitudeM + ")");
        // The old values are kept because each new covariance term depends on several previous
        // ones.
        double prev_P_l = P_l;
        double prev_P_lv = P_lv;
        double prev_P_v = P_v;


        // Computes P = F·P·Fᵀ + Q with F = [[1,dt],[0,1]]. For example, P_l=10, P_lv=0, P_v=0.25,
        // dt=1 and Q_l=0.0001 give P_l = 10.2501.
        P_l = prev_P_l
                + 2 * delta * prev_P_lv
                + delta2 * prev_P_v + Q_l;
        P_lv = prev_P_lv + delta * prev_P_v + Q_lv;
        P_v = prev_P_v + Q_v;

        Log.d("kalman", "更新先验误差矩阵 [ P_l=" + P_l + ", P_v=" + P_v + "; P_lv=" + P_lv + ")");
        //计算卡尔曼增益
        K_l = P_l / (P_l + R);
        K_v = P_lv / (P_l + R);
        Log.d("kalman", "计算卡尔曼增益 [ K_l=" + K_l + ", K_v=" + K_v + ")");
        //更新后验误差矩阵
        double one_K = 1.0 - K_l;
        P_l = one_K * P_l;
        // P_v is updated using the prior P_lv before P_lv is scaled, so these two lines must stay
        // in this order.
        P_v = P_v - K_v * P_lv;
        P_lv = one_K * P_lv;

        Log.d("kalman", "更新后验误差矩阵 K= " + one_K + " [ P_l=" + P_l + ", P_v=" + P_v + "; P_lv=" + P_lv + ")");

        //更新状态向量
        L[0] = L[0] + delta_Lon * K_l;
        L[1] = L[1] + delta_Lat * K_l;
        V[0] = V[0] + delta_Lon * K_v;
        V[1] = V[1] + delta_Lat * K_v;

        Log.d("kalman", "估计 坐标(" + L[0] / M + "," + L[1] / M + " V=(" + V[0] * mBaseLongitudeM + "," + V[1] * mBaseLatitudeM + ")");
    }

}

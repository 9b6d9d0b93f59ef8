/*
 * Rotates each incoming 3-vector by three stored Euler angles and forwards the result downstream.
 * The angles arrive separately: the constructor attaches a listener to the orientation sensor, and
 * each orientation sample the sensor forwards overwrites them. Each process call therefore uses
 * the latest angles received before it. Until the first orientation sample, all angles are zero
 * and the rotation is the identity.
 */
package com.ixlanex.lbs.filter;

import com.ixlanex.lbs.sensor.BaseSensor;

import java.lang.reflect.Array;

/**
 * 姿态变换滤波器,从坐标系A变换到ENU坐标系(e为East,n为North,u为Up)
 *
 * 坐标系A≡b系（数据来自某一坐标系，如设备坐标系b）
 */
public class PostureFilter extends BaseFilter {
    /**
     * true 按ZYX顺序构造旋转矩阵，false 按XYZ顺序，默认为 true
     */
    private final boolean mPositive;

    private BaseSensor mOrientationSensor = null;
    /**
     * Angles in radians, since they go straight to Math.cos and Math.sin. In the mPositive layout
     * the matrix is Rz(angle0)·Ry(angle1)·Rx(angle2).
     */
    private final double[] mReadOrientation = new double[]{0.0d, 0.0d, 0.0d};
    /**
     * Last rotated vector. The same array is reused on every call and passed downstream by
     * reference.
     */
    private final double[] mValues = new double[]{0.0d, 0.0d, 0.0d};

    /**
     * Copies only the first three elements, so orientation samples must have at least three.
     */
    private final IFilter mOrientationListener = new BaseFilter() {

        @Override
        public void filter(double[] values) {
            System.arraycopy(values, 0, mReadOrientation, 0, 3);
        }

        @Override
        public double[] getValues() {
            return null;
        }

        @Override
        public void reset() {

        }
    };

    /**
     * Requires a non-null sensor, because setFilter is called on it without a check.
     */
    public PostureFilter(BaseSensor orientation) {
        this.mOrientationSensor = orientation;
        this.mOrientationSensor.setFilter(mOrientationListener);

        mPositive = true;
    }

    public PostureFilter(BaseSensor orientation, boolean positive) {
        this.mOrientationSensor = orientation;
        if (this.mOrientationSensor != null) {
            this.mOrientationSensor.setFilter(mOrientationListener);
        }

        mPositive = positive;
    }

    @Override
    public void filter(double[] values) {
        process(values);
        nextFilter(mValues);
    }

    @Override
    public double[] getValues() {
        double[] result = new double[3];
        result[0] = mValues[0];
        result[1] = mValues[1];
        result[2] = mValues[2];

        return result;
    }

    /**
     * 按当前姿态角把输入向量旋转到ENU坐标系
     */
    private void process(double[] values) {
        double cosX = Math.cos(mReadOrientation[0]);
        double sinX = Math.sin(mReadOrientation[0]);
        double cosY = Math.cos(mReadOrientation[1]);
        double sinY = Math.sin(mReadOrientation[1]);
        double cosZ = Math.cos(mReadOrientation[2]);
        double sinZ = Math.sin(mReadOrientation[2]);
        // A new 3x3 matrix is built on each call. Output component i is row i dotted with the
        // input, and only the first three input elements are read.
        double samples[][] = new double[3][3];

        if (mPositive) {
            //ZYX顺序变换,绕Z轴旋转c,得到A未知坐标系(C),绕Y轴旋转b,得到C未知坐标系(B),绕X轴旋转a,得到ENU坐标系
            //已知角度:坐标系A与ENU坐标系偏离角度a,b,c,找出从A到ENU变换矩阵samples


            samples[0][0] = cosX * cosY;
            samples[0][1] = cosX * sinY * sinZ - sinX * cosZ;
            samples[0][2] = cosX * sinY * cosZ + sinX * sinZ;

            samples[1][0] = sinX * cosY;
            samples[1][1] = sinX * sinY * sinZ + cosX * cosZ;
            samples[1][2] = sinX * sinY * cosZ - cosX * sinZ;

            samples[2][0] = -sinY;
            samples[2][1] = cosY * sinZ;
            samples[2][2] = cosY * cosZ;
        } else {
            //XYZ顺序变换,绕X轴旋转a,得到C未知坐标系(C),绕Y轴旋转b,得到B未知坐标系(B),绕Z轴旋转c,得到ENU坐标系
            //已知角度:坐标系A与ENU坐标系偏离角度a,b,c,找出从A到ENU变换矩阵samples

            samples[0][0] = cosY * cosX;
            // This layout is exactly the transpose of the mPositive matrix, so with the same
            // angles it applies the inverse rotation.
            samples[0][1] = cosY * sinX;
            samples[0][2] = -sinY;

            samples[1][0] = -cosZ * sinX + sinZ * sinY * cosX;
            samples[1][1] = cosZ * cosX + sinZ * sinY * sinX;
            samples[1][2] = sinZ * cosY;

            samples[2][0] = sinZ * sinX + cosZ * sinY * cosX;
            samples[2][1] = -sinZ * cosX + cosZ * sinY * sinX;
            samples[2][2] = cosZ * cosY;
        }

        //ENU=A * samples
        this.mValues[0] = samples[0][0] * values[0] + samples[0][1] * values[1] + samples[0][2] * values[2];
        this.mValues[1] = samples[1][0] * values[0] + samples[1][1] * values[1] + samples[1][2] * values[2];
        this.mValues[2] = samples[2][0] * values[0] + samples[2][1] * values[1] + samples[2][2] * values[2];
    }

    /**
     * Nothing is cleared: the angles and the last output carry over.
     */
    @Override
    public void reset() {
    }
}

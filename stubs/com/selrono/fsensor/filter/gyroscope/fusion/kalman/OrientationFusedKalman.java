/*
 * Stand-in for FSensor's OrientationFusedKalman (the FSensor sensor-fusion library, not served
 * here): fuses the gyroscope with the orientation from accelerometer and magnetometer in a
 * Kalman filter over the orientation quaternion. The gyroscope's rotation over each time step
 * predicts, the accelerometer/magnetometer orientation (the tree's RotationUtil) corrects.
 * Gives orientation angles {azimuth, pitch, roll} in radians.
 */
package com.selrono.fsensor.filter.gyroscope.fusion.kalman;

import com.selrono.fsensor.util.angle.AngleUtil;
import com.selrono.fsensor.util.rotation.RotationUtil;

import org.apache.commons.math3.complex.Quaternion;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;

public class OrientationFusedKalman {
    private static final float NS2S = 1.0f / 1_000_000_000.0f;
    private static final float EPSILON = 0.000000001f;
    /** Variance the gyroscope's drift adds per second, per quaternion component. */
    private static final double PROCESS_NOISE = 0.0001;
    /** Variance of the accelerometer/magnetometer orientation, per quaternion component. */
    private static final double MEASUREMENT_NOISE = 0.01;

    private static final RealMatrix IDENTITY = MatrixUtils.createRealIdentityMatrix(4);

    private Quaternion state;
    private RealMatrix covariance;
    private long lastTimestamp;
    private boolean fusing;

    public void startFusion() {
        fusing = true;
    }

    public void stopFusion() {
        fusing = false;
    }

    /** Forgets the orientation, so that a base orientation is needed again. */
    public void reset() {
        state = null;
        covariance = null;
        lastTimestamp = 0;
    }

    public boolean isBaseOrientationSet() {
        return state != null;
    }

    /** The orientation to start from; null or an invalid one sets none. */
    public void setBaseOrientation(Quaternion baseOrientation) {
        if (!AngleUtil.isValid(baseOrientation)) {
            return;
        }
        state = baseOrientation.normalize();
        covariance = IDENTITY.scalarMultiply(MEASUREMENT_NOISE);
        lastTimestamp = 0;
    }

    /**
     * @param gyroscope    rad/s, device axes (not changed)
     * @param timestamp    ns, of the sample
     * @param acceleration m/s^2, device axes
     * @param magnetic     uT, device axes
     * @return {azimuth, pitch, roll} in radians, or null while stopped or without a base orientation
     */
    public float[] calculateFusedOrientation(float[] gyroscope, long timestamp, float[] acceleration, float[] magnetic) {
        if (!fusing || state == null) {
            return null;
        }
        if (lastTimestamp != 0 && timestamp > lastTimestamp) {
            float dt = (timestamp - lastTimestamp) * NS2S;
            Quaternion delta = RotationUtil.integrateGyroscopeRotation(Quaternion.IDENTITY, gyroscope.clone(), dt, EPSILON);
            RealMatrix transition = rightProduct(delta);
            state = toQuaternion(transition.operate(toVector(state)));
            covariance = transition.multiply(covariance).multiply(transition.transpose())
                    .add(IDENTITY.scalarMultiply(PROCESS_NOISE * dt));
        }
        lastTimestamp = timestamp;

        Quaternion measured = RotationUtil.getOrientationVectorFromAccelerationMagnetic(acceleration, magnetic);
        if (AngleUtil.isValid(measured)) {
            if (measured.dotProduct(state) < 0) {
                measured = measured.multiply(-1);
            }
            RealMatrix innovationCovariance = covariance.add(IDENTITY.scalarMultiply(MEASUREMENT_NOISE));
            RealMatrix gain = covariance.multiply(MatrixUtils.inverse(innovationCovariance));
            RealVector x = toVector(state);
            state = toQuaternion(x.add(gain.operate(toVector(measured).subtract(x))));
            covariance = IDENTITY.subtract(gain).multiply(covariance);
        }
        state = state.normalize();
        return AngleUtil.getOrientation(state);
    }

    /** The matrix M with M q = q * p, for q as {w, x, y, z}. */
    private static RealMatrix rightProduct(Quaternion p) {
        double w = p.getQ0();
        double x = p.getQ1();
        double y = p.getQ2();
        double z = p.getQ3();
        return MatrixUtils.createRealMatrix(new double[][]{
                {w, -x, -y, -z},
                {x, w, z, -y},
                {y, -z, w, x},
                {z, y, -x, w}
        });
    }

    private static RealVector toVector(Quaternion q) {
        return MatrixUtils.createRealVector(new double[]{q.getQ0(), q.getQ1(), q.getQ2(), q.getQ3()});
    }

    private static Quaternion toQuaternion(RealVector v) {
        return new Quaternion(v.getEntry(0), v.getEntry(1), v.getEntry(2), v.getEntry(3));
    }
}

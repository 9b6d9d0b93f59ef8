/*
 * Part of the FSensor stand-in (the FSensor sensor-fusion library, not served here): turns an
 * orientation quaternion (device to world, as the tree's RotationUtil makes it) into Android's
 * orientation angles {azimuth, pitch, roll} in radians (SensorManager.getOrientation).
 */
package com.selrono.fsensor.util.angle;

import android.hardware.SensorManager;

import org.apache.commons.math3.complex.Quaternion;

public final class AngleUtil {

    private AngleUtil() {
    }

    public static float[] getOrientation(Quaternion q) {
        double w = q.getQ0();
        double x = q.getQ1();
        double y = q.getQ2();
        double z = q.getQ3();
        float[] rotationMatrix = {
                (float) (1 - 2 * (y * y + z * z)), (float) (2 * (x * y - w * z)), (float) (2 * (x * z + w * y)),
                (float) (2 * (x * y + w * z)), (float) (1 - 2 * (x * x + z * z)), (float) (2 * (y * z - w * x)),
                (float) (2 * (x * z - w * y)), (float) (2 * (y * z + w * x)), (float) (1 - 2 * (x * x + y * y))
        };
        return SensorManager.getOrientation(rotationMatrix, new float[3]);
    }

    public static boolean isValid(Quaternion q) {
        return q != null && !Double.isNaN(q.getQ0() + q.getQ1() + q.getQ2() + q.getQ3())
                && !Double.isInfinite(q.getQ0() + q.getQ1() + q.getQ2() + q.getQ3());
    }
}

/*
 * Stand-in for FSensor's GravityUtil (the FSensor sensor-fusion library, not served here): the
 * gravity an accelerometer at rest reads (m/s^2, device axes) for given orientation angles
 * {azimuth, pitch, roll} in radians as SensorManager.getOrientation gives them.
 */
package com.selrono.fsensor.util.gravity;

import android.hardware.SensorManager;

public final class GravityUtil {

    private GravityUtil() {
    }

    public static float[] getGravityFromOrientation(float[] orientation) {
        double pitch = orientation[1];
        double roll = orientation[2];
        // the third row of the device-to-world rotation matrix, times g
        return new float[]{
                (float) (-SensorManager.GRAVITY_EARTH * Math.cos(pitch) * Math.sin(roll)),
                (float) (-SensorManager.GRAVITY_EARTH * Math.sin(pitch)),
                (float) (SensorManager.GRAVITY_EARTH * Math.cos(pitch) * Math.cos(roll))
        };
    }
}

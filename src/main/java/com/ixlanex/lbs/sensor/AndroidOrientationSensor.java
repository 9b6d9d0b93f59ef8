/*
 * Derives device orientation angles from the accelerometer and magnetometer and pushes them
 * through the BaseSensor pipeline. Magnetometer events only refresh a cached reading. Each
 * accelerometer event, once a magnetic reading exists, builds a rotation matrix from both,
 * converts it to azimuth, pitch and roll in radians, and passes them to nextFilter.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AndroidOrientationSensor extends BaseSensor {
    private final SensorManager mSensorManager;
    /**
     * Allocated on the first event of each sensor; null means that sensor has not reported yet.
     */
    private float[] accelerometerReading = null;
    private float[] magnetometerReading = null;
    /**
     * Reused scratch buffers for the rotation matrix and the three angles filled by
     * SensorManager.getOrientation.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientition = new float[3];
    private final double[] mValues = new double[]{0, 0, 0};
    private final Context mContext;

    public AndroidOrientationSensor(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void start() {
        Sensor acc = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (acc != null) {
            mSensorManager.registerListener(mAccListener, acc, SensorManager.SENSOR_DELAY_GAME);
        }
        Sensor mag = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (mag != null) {
            mSensorManager.registerListener(mMagListener, mag, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void stop() {
        mSensorManager.unregisterListener(mMagListener);
        mSensorManager.unregisterListener(mAccListener);
    }

    @Override
    public double[] getValues() {
        // Returns a copy so callers cannot change the buffer the listener keeps rewriting.
        return new double[]{mValues[0], mValues[1], mValues[2]};
    }

    private final SensorEventListener mMagListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (magnetometerReading == null) {
                magnetometerReading = new float[3];
            }
            // Copies exactly three values, the size of the cache, whatever the length of
            // event.values.
            System.arraycopy(event.values, 0, magnetometerReading, 0, magnetometerReading.length);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private final SensorEventListener mAccListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (accelerometerReading == null) {
                accelerometerReading = new float[3];
            }
            System.arraycopy(event.values, 0, accelerometerReading, 0, accelerometerReading.length);

            // Orientation needs both readings, so accelerometer events before the first magnetic
            // event are cached but produce no output.
            if (magnetometerReading != null) {
                updateFrequency();
                SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading);
                // Express the updated rotation matrix as three orientation angles.
                SensorManager.getOrientation(rotationMatrix, orientition);
                mValues[0] = orientition[0];
                mValues[1] = orientition[1];
                mValues[2] = orientition[2];
                nextFilter(mValues);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}

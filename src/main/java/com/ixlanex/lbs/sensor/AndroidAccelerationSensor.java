/*
 * Wraps the platform linear-acceleration sensor as a BaseSensor: start registers a listener if the
 * device has one, each event copies its three values into a shared buffer before calling
 * updateFrequency and passing the buffer to nextFilter, and getValues returns a copy of the latest
 * reading.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AndroidAccelerationSensor extends BaseSensor {
    private final SensorManager mSensorManager;
    /**
     * Latest x, y, z; stays all zeros if the device lacks the sensor or no event has arrived yet.
     */
    private final double[] mValues = new double[]{0, 0, 0};
    private final Context mContext;

    public AndroidAccelerationSensor(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void start() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (sensor != null) {
            mSensorManager.registerListener(mAccListener, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void stop() {
        mSensorManager.unregisterListener(mAccListener);
    }

    @Override
    public double[] getValues() {
        // Returns a new array so callers cannot change the buffer the listener writes into.
        return new double[]{mValues[0], mValues[1], mValues[2]};
    }

    private final SensorEventListener mAccListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            mValues[0] = event.values[0];
            mValues[1] = event.values[1];
            mValues[2] = event.values[2];
            updateFrequency();
            nextFilter(mValues);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}

/*
 * Wraps a complementary-filter gyroscope sensor from the fsensor library, keeps its latest
 * three-axis output and forwards each valid sample into the BaseSensor filter chain through
 * nextFilter. start and stop create and tear down the underlying sensor, so the pair can be
 * repeated. getValues returns a copy of the latest sample.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;

import com.selrono.fsensor.observer.SensorSubject;
import com.selrono.fsensor.sensor.FSensor;
import com.selrono.fsensor.sensor.gyroscope.ComplementaryGyroscopeSensor;

public class OrientationSensor extends BaseSensor {

    private final Context mContext;

    private FSensor mSensor;

    /**
     * Latest accepted sample, reused for every update and read by getValues. It stays all zeros
     * until the first valid sample arrives.
     */
    private double[] mValues = {0, 0, 0};

    public OrientationSensor(Context ctx) {
        mContext = ctx;
    }

    @Override
    public void start() {
        // A second start while running is ignored.
        if (mSensor == null) {
            mSensor = new ComplementaryGyroscopeSensor(mContext);
            mSensor.register(mObserver);
            mSensor.start();
        }
    }

    @Override
    public void stop() {
        if (mSensor != null) {
            mSensor.unregister(mObserver);
            mSensor.stop();
            // Clearing the field lets a later start build a new sensor.
            mSensor = null;
        }
    }

    @Override
    public double[] getValues() {
        double[] values = new double[3];
        values[0] = mValues[0];
        values[1] = mValues[1];
        values[2] = mValues[2];
        return values;
    }

    private final SensorSubject.SensorObserver mObserver = new SensorSubject.SensorObserver() {
        @Override
        public void onSensorChanged(float[] values) {
            // Summing the three axes catches a NaN or infinity in any one of them with a single
            // check.
            if (Double.isNaN(values[0] + values[1] + values[2]) || Double.isInfinite(values[0] + values[1] + values[2])) {
                // 丢弃无效的数值
                return;
            }
            mValues[0] = values[0];
            mValues[1] = values[1];
            mValues[2] = values[2];

            if (values.length > 3) {
                // 更新频率
                setFrequency(values[3]);
            }
            // The filter chain receives this shared array itself, which the next sample
            // overwrites.
            nextFilter(mValues);
        }
    };
}

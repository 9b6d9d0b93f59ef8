/*
 * Turns accelerometer, gyroscope and magnetometer events into gravity-free acceleration in the
 * earth frame and hands it to a listener in batches. start resets the orientation fusion filter
 * and registers one SensorEventListener for all three sensors. Magnetometer and gyroscope events
 * only update cached readings, while each accelerometer event drives the pipeline. The first
 * accelerometer event after both other sensors have reported seeds the fusion's base orientation.
 * Later events fuse orientation, remove gravity, rotate into the earth frame and buffer a sample
 * that is delivered once per report period.
 */
package com.ixlanex.lbs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.Log;

import com.selrono.fsensor.filter.gyroscope.fusion.kalman.OrientationFusedKalman;
import com.selrono.fsensor.util.gravity.GravityUtil;
import com.selrono.fsensor.util.rotation.RotationUtil;
import com.ixlanex.lbs.types.AccelerationRecord;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.complex.Quaternion;

public class AccelerationSensor {
    private static String TAG = "SLAcceleration";

    /**
     * Receives the buffered samples once per report period; the list passed in is cleared right
     * after the call returns.
     */
    public interface Listener {
        void onAcceleration(List<AccelerationRecord> records);
    }

    private final Context mContext;
    private SensorManager mSensorManager;
    private Listener mListener = null;

    private OrientationFusedKalman mOrientation;
    /**
     * Latest raw accelerometer reading; it is overwritten on every accelerometer event and reused
     * as input to both the seed and the fusion.
     */
    private final float[] raw_acceleration = new float[3];

    private final float[] acceleration = new float[3];
    /**
     * Most recent magnetometer and gyroscope readings, kept between events so each accelerometer
     * event can use them.
     */
    private final float[] magnetic = new float[3];
    private final float[] gyroscope = new float[3];

    /**
     * Each flag is set by the first event of its sensor; the base orientation is not seeded until
     * both are true.
     */
    private boolean has_magnetic = false;
    private boolean has_gyroscope = false;

    /**
     * Linear acceleration in the world frame of SensorManager.getRotationMatrix: x roughly east, y
     * toward magnetic north, z toward the sky.
     */
    final float[] earth_acceleration = new float[3];

    private final List<AccelerationRecord> mRecords = new ArrayList<>();
    /**
     * Report interval in milliseconds, set from seconds in start; mLastReport is the wall-clock
     * time of the last delivered batch.
     */
    private long mReportPeriod = 100;
    private long mLastReport = 0;
    private long mLastRecod = 0;

    private final SensorEventListener mObserver = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, raw_acceleration, 0, event.values.length);
                // Until the fusion has a base orientation no acceleration is produced, and seeding
                // waits for real magnetic and gyroscope data in the cached arrays.
                if (!mOrientation.isBaseOrientationSet()) {
                    if (has_magnetic && has_gyroscope) {
                        Quaternion R= RotationUtil.getOrientationVectorFromAccelerationMagnetic(raw_acceleration, magnetic);
                        mOrientation.setBaseOrientation(R);
                    }
                } else {

                    // Feeds the cached gyroscope and magnetic readings plus this accelerometer
                    // sample and its timestamp to the fusion filter.
                    float[] R = mOrientation.calculateFusedOrientation(gyroscope, event.timestamp, raw_acceleration, magnetic);
                    // Any null, NaN or infinite result drops this event, leaving
                    // earth_acceleration and the buffer as they were.
                    if (!isFloatArrayOk(R, "orientation")) return;
                    float[] gravity = GravityUtil.getGravityFromOrientation(R);
                    if (!isFloatArrayOk(gravity, "gravity")) return;
                    // linear acceleration = acceleration - gravity
                    acceleration[0] = raw_acceleration[0] - gravity[0];
                    acceleration[1] = raw_acceleration[1] - gravity[1];
                    acceleration[2] = raw_acceleration[2] - gravity[2];

                    // vector dot product to rotate linear acceleration into
                    // earth reference frame
                    R = new float[9];
                    // A false return means gravity and magnetic vectors gave no usable matrix, so
                    // the event is dropped.
                    if (!SensorManager.getRotationMatrix(R, null, gravity, magnetic)) return;
                    if (!isFloatArrayOk(R, "rotationMatrix")) return;

                    // Multiplies the row-major 3x3 matrix by the device vector, one matrix row per
                    // earth axis.
                    earth_acceleration[0] = acceleration[0] * R[0] + acceleration[1] * R[1]
                            + acceleration[2] * R[2];
                    earth_acceleration[1] = acceleration[0] * R[3] + acceleration[1] * R[4]
                            + acceleration[2] * R[5];
                    earth_acceleration[2] = acceleration[0] * R[6] + acceleration[1] * R[7]
                            + acceleration[2] * R[8];

                    // Samples are only buffered while a listener is set, that is after start.
                    if (mListener != null) {
                        long now = System.currentTimeMillis();
                        recordAcceleration(now, earth_acceleration[0], earth_acceleration[1], earth_acceleration[2]);
                        reportAcceleration(now);
                    }
                }
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, magnetic, 0, event.values.length);
                has_magnetic = true;
            } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                System.arraycopy(event.values, 0, gyroscope, 0, event.values.length);
                has_gyroscope = true;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    public AccelerationSensor(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mOrientation = new OrientationFusedKalman();
    }

    public void start(Listener listener, int period_seconds) {
        Log.i(TAG, "start Acceleration report period=" + period_seconds);
        // Seconds to milliseconds, e.g. 5 gives 5000; since mLastReport is set to now, the first
        // batch comes no sooner than one period after start.
        mReportPeriod = period_seconds * 1000;
        mLastReport = System.currentTimeMillis();
        mListener = listener;
        // Reset and restart happen before registration so the first events reach a freshly reset
        // filter.
        mOrientation.reset();
        mOrientation.startFusion();

        mSensorManager.registerListener(mObserver, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mObserver, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(mObserver, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        // Removes the single observer from all three sensors at once.
        mSensorManager.unregisterListener(mObserver);
        mOrientation.stopFusion();
    }

    /**
     * Rejects null and any NaN or infinite element; an empty array passes.
     */
    private static boolean isFloatArrayOk(final float[] values, final String name) {
        if (values == null) return false;
        for (float value : values) {
            if (Float.isNaN(value) || Float.isInfinite(value)) return false;
        }
        return true;
    }

    /**
     * Delivers at the first sample where now reaches mLastReport plus the period, e.g. last report
     * 10000 and period 5000 delivers at the first sample at or after 15000.
     */
    private void reportAcceleration(long now) {
        if (mLastReport + mReportPeriod <= now) {
            Log.i(TAG, "reportAcceleration mReportPeriod=" + mReportPeriod + ", mRecords size=" + mRecords.size());
            if (!mRecords.isEmpty()) {
                mLastReport = now;
                mListener.onAcceleration(mRecords);
                mRecords.clear();
            }
        }
    }

    /**
     * Stores a sample only when the buffer is empty, so each batch holds just the first sample
     * after the previous delivery. The record time is milliseconds since boot, unlike the
     * wall-clock time used for scheduling.
     */
    private void recordAcceleration(long now, double x, double y, double z) {
        if (mRecords.isEmpty()) {
            Log.i(TAG, "recordAcceleration ax=" + x + ", ay=" + y + ", az=" + z + ", mRecords size=" + mRecords.size());
            AccelerationRecord record = new AccelerationRecord();
            mLastRecod = now;
            record.timestamp = SystemClock.elapsedRealtime();
            record.x = x;
            record.y = y;
            record.z = z;
            record.is_active = 1;
            mRecords.add(record);
        }
    }
}

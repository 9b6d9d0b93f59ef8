/*
 * Stand-in for FSensor's ComplementaryGyroscopeSensor (the FSensor sensor-fusion library, not
 * served here): the device's orientation from Android's gyroscope, accelerometer and
 * magnetometer through a complementary filter (the gyroscope's rotation for quick changes, the
 * accelerometer/magnetometer orientation against its drift; both from the tree's RotationUtil).
 * Tells its observers {azimuth, pitch, roll} in radians and the sample rate in Hz at each
 * gyroscope sample.
 */
package com.selrono.fsensor.sensor.gyroscope;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.selrono.fsensor.observer.SensorSubject;
import com.selrono.fsensor.sensor.FSensor;
import com.selrono.fsensor.util.angle.AngleUtil;
import com.selrono.fsensor.util.rotation.RotationUtil;

import org.apache.commons.math3.complex.Quaternion;

public class ComplementaryGyroscopeSensor implements FSensor, SensorEventListener {
    private static final float NS2S = 1.0f / 1_000_000_000.0f;
    private static final float EPSILON = 0.000000001f;
    /** Seconds over which the accelerometer/magnetometer orientation outweighs the gyroscope. */
    private static final float TIME_CONSTANT = 0.5f;

    private final SensorManager sensorManager;
    private final SensorSubject subject = new SensorSubject();

    private final float[] acceleration = new float[3];
    private final float[] magnetic = new float[3];
    private boolean hasAcceleration;
    private boolean hasMagnetic;

    private Quaternion orientation;
    private long lastTimestamp;
    private long firstTimestamp;
    private long samples;

    public ComplementaryGyroscopeSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void register(SensorSubject.SensorObserver observer) {
        subject.register(observer);
    }

    @Override
    public void unregister(SensorSubject.SensorObserver observer) {
        subject.unregister(observer);
    }

    @Override
    public void start() {
        orientation = null;
        hasAcceleration = false;
        hasMagnetic = false;
        samples = 0;
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, acceleration, 0, 3);
            hasAcceleration = true;
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetic, 0, 3);
            hasMagnetic = true;
        } else if (type == Sensor.TYPE_GYROSCOPE && hasAcceleration && hasMagnetic) {
            onGyroscope(event.values, event.timestamp);
        }
    }

    private void onGyroscope(float[] gyroscope, long timestamp) {
        Quaternion measured = RotationUtil.getOrientationVectorFromAccelerationMagnetic(acceleration, magnetic);
        if (!AngleUtil.isValid(measured)) {
            return;
        }
        if (orientation == null) {
            orientation = measured.normalize();
            lastTimestamp = timestamp;
            firstTimestamp = timestamp;
            samples = 0;
            return;
        }
        if (timestamp <= lastTimestamp) {
            return;
        }
        float dt = (timestamp - lastTimestamp) * NS2S;
        lastTimestamp = timestamp;
        samples++;

        Quaternion rotated = RotationUtil.integrateGyroscopeRotation(orientation, gyroscope.clone(), dt, EPSILON);
        if (rotated.dotProduct(measured) < 0) {
            measured = measured.multiply(-1);
        }
        float alpha = TIME_CONSTANT / (TIME_CONSTANT + dt);
        orientation = rotated.multiply(alpha).add(measured.multiply(1 - alpha)).normalize();

        float[] angles = AngleUtil.getOrientation(orientation);
        float frequency = samples / ((timestamp - firstTimestamp) * NS2S);
        subject.onNext(new float[]{angles[0], angles[1], angles[2], frequency});
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

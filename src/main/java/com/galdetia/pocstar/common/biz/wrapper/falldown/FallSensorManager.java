/*
 * Reads the accelerometer and passes the magnitude of each plausible reading to the fall-detection
 * logic in MandownManager. initSensor must run first, because registerSensor and unregisterSensor
 * both use the SensorManager it fetches. registerSensor returns false when the device has no
 * accelerometer. A reading with any axis beyond ±100 is only logged as an exception and is never
 * passed to detection. When the log setting read at registration is on, every reading is also
 * appended to a text file, with one file per prefix per day.
 */
package com.galdetia.pocstar.common.biz.wrapper.falldown;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FallSensorManager {

    private final Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Stays false until registerSensor reads the setting, so no file is written before
     * registration; the setting is not re-read while the listener is registered.
     */
    private boolean logEnable = false;

    public FallSensorManager(Context context) {
        this.context = context;
    }

    public void initSensor() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        LogManger.print("加速度传感器：FallSensorManager.initSensor()");
        LogManger.print("加速度传感器：加速度传感器是否可用：" + (accelerometer != null));
    }

    /**
     * Returns false without registering when initSensor found no accelerometer, which includes the
     * case where initSensor was never called; the file-log flag is refreshed on each successful
     * registration.
     */
    public boolean registerSensor() {
        if (accelerometer == null) {
            LogManger.print("加速度传感器：加速度传感器不可用");
            return false;
        }
        sensorManager.registerListener(sensorEventListener, accelerometer,
                SensorManager.SENSOR_DELAY_GAME);
        LogManger.print("加速度传感器：FallSensorManager.registerSensor()");
        logEnable = RWWrapper.getManDownLog();
        return true;
    }

    /**
     * The single-argument unregisterListener detaches the listener from every sensor it was
     * registered for.
     */
    public void unregisterSensor() {
        sensorManager.unregisterListener(sensorEventListener);
        LogManger.print("加速度传感器：FallSensorManager.unregisterSensor");
    }

    public SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float xValue = event.values[0];
                float yValue = event.values[1];
                float zValue = event.values[2];
                // Euclidean length of the acceleration vector; for example a reading of (3, 4, 12)
                // gives sqrt(9 + 16 + 144) = 13.
                float svm = (float) Math.sqrt(xValue * xValue + yValue * yValue + zValue * zValue);
                // Any axis above 100 in absolute value sends the reading to the exception log
                // instead of detection; for example (0, 150, 0) is never handed to svmCollector.
                if (!(Math.abs(xValue) > 100) && !(Math.abs(yValue) > 100) && !(Math.abs(zValue) > 100)) {
                    saveMandown2File("mandown_point", "onSensorChanged:" + svm + " (" + xValue + "  " + yValue + "  " + zValue + ")");
                    MandownManager.getInstance().svmCollector(svm);
                } else {
                    saveMandown2File("mandown_exception", "onSensorChanged:" + svm + " (" + xValue + "  " + yValue + "  " + zValue + ")");
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Writes one line of the form "HH-mm-ss:content" to a file named prefix + yyyyMMdd +
     * ".log.txt" in the log cache directory. It does nothing when logging is off, and it logs and
     * swallows any exception so the sensor callback never throws.
     */
    private void saveMandown2File(String fileName, String content) {
        if (!logEnable) return;
        FileOutputStream fos = null;
        try {
            String file = fileName + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")) + ".log.txt";
            File dir = new File(CachePathWrapper.getLogCacheDirectory());
            if (!dir.exists()) dir.mkdirs();
            String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH-mm-ss"));
            // The true flag opens the file in append mode, so lines written earlier the same day
            // are kept.
            fos = new FileOutputStream(new File(dir, file), true);
            fos.write((time + ":" + content + "\n").getBytes());
            fos.close();
        } catch (Exception e) {
            LogManger.print(Log.ERROR, "LOG_TAG_COMM", "saveMandown2File cache exception: an none occured while writing file..." + e);
        } finally {
            // Closing again here releases the stream when the write threw; calling close on a
            // FileOutputStream that is already closed has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

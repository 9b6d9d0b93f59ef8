/*
 * Stand-in for FSensor's SensorSubject (the FSensor sensor-fusion library, not served here): the
 * observers of a sensor, each told every new set of values.
 */
package com.selrono.fsensor.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorSubject {

    public interface SensorObserver {
        void onSensorChanged(float[] values);
    }

    private final List<SensorObserver> observers = new CopyOnWriteArrayList<>();

    public void register(SensorObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(SensorObserver observer) {
        observers.remove(observer);
    }

    public void onNext(float[] values) {
        for (SensorObserver observer : observers) {
            observer.onSensorChanged(values);
        }
    }
}

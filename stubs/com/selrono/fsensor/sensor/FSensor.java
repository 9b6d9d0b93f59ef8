/*
 * Stand-in for FSensor's FSensor (the FSensor sensor-fusion library, not served here): a sensor
 * that tells its observers its values while it runs.
 */
package com.selrono.fsensor.sensor;

import com.selrono.fsensor.observer.SensorSubject;

public interface FSensor {

    void register(SensorSubject.SensorObserver observer);

    void unregister(SensorSubject.SensorObserver observer);

    void start();

    void stop();
}

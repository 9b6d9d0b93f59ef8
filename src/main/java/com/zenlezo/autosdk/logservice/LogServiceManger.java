/*
 * Gives app code one process-wide entry point for sending log events to the service registered
 * under SERVER. The single instance looks the binder up when it is created. Before each use,
 * getStub checks that the binder is alive and answers a ping, and fetches it again from
 * ServiceManager if not. Each public write method forwards its arguments unchanged to the matching
 * ILogService call and absorbs any failure by logging or printing it, so callers get no sign of
 * whether an event was delivered.
 */
package com.zenlezo.autosdk.logservice;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class LogServiceManger {
    /**
     * Name the service is registered under in ServiceManager; lookups return null until a process
     * publishes a binder with this name.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_AUTOLOGSERVICE";
    public static final String TAG = "LogServiceManger";
    /**
     * Created lazily by getInstance on the first call.
     */
    private static LogServiceManger mInstance = null;
    /**
     * Cached client handle; it may be null when the service was not running at lookup time, and
     * getStub replaces it when it is null or the binder has died.
     */
    private ILogService mILogService;
    private Context mContext;

    public static LogServiceManger getInstance() {
        if (mInstance == null) {
            mInstance = new LogServiceManger();
        }
        return mInstance;
    }

    /**
     * Resolves the binder once at construction; if the service is not up yet, mILogService stays
     * null and later calls retry the lookup.
     */
    private LogServiceManger() {
        mILogService = ILogService.Stub.asInterface(ServiceManager
                .getService(SERVER));
    }

    /**
     * Returns a usable handle or null. It retries the lookup when the cached handle is null, keeps
     * it when the binder is alive and responds to pingBinder, and otherwise does a fresh lookup
     * whose result may itself be null.
     */
    private ILogService getStub() {
        if (mILogService == null) {
            getNewStub();
        }
        if (mILogService == null) {
            Log.e(TAG, "AutoSetting  service doesn't start");
            return null;
        } else {
            // isBinderAlive alone can report a stale state, so pingBinder also sends a round trip
            // to confirm that the remote process answers.
            if (mILogService.asBinder().isBinderAlive()
                    && mILogService.asBinder().pingBinder()) {
                Log.d(TAG,
                        "AutoSetting .asBinder().isBinderAlive() true");
                return mILogService;
            }
            Log.d(TAG,
                    "AutoSetting .asBinder().isBinderAlive() false");
            // The fresh lookup returns whatever ServiceManager now holds, possibly null if the
            // service has not re-registered.
            return getNewStub();
        }
    }

    /**
     * Overwrites the cached handle with a new lookup result each time it runs.
     */
    private ILogService getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mILogService = ILogService.Stub.asInterface(ServiceManager
                .getService(SERVER));
        return mILogService;
    }

    /**
     * Every write method has the same shape: a null check through getStub, then a second getStub
     * call to make the call, so each call runs the liveness check twice.
     */
    public void writeCameraSensor(String cataName, String sensorName, String sensorSetting) {
        // A null handle means the service is unreachable; the event is dropped with only an error
        // log.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // The handle used here comes from its own getStub call, so a refetch between the two
            // calls can change which object receives the event.
            getStub().writeCameraSensor(cataName, sensorName, sensorSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeTFCard(String cataName, String cardName, String cardSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeTFCard(cataName, cardName, cardSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeG_Sensor(String cataName, String SensorName, String SensorSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeG_Sensor(cataName, SensorName, SensorSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeWIFI(String cataName, String wifiName, String wifiSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeWIFI(cataName, wifiName, wifiSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeBT(String cataName, String btName, String btSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeBT(cataName, btName, btSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeBattery(String cataName, String batteryName, String batterySetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeBattery(cataName, batteryName, batterySetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards only two strings, matching the two-argument writePowerOn in ILogService.
     */
    public void writePowerOn(String cataName, String powerOnName) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writePowerOn(cataName, powerOnName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeCapture(String cataName, String captureName, String captureSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeCapture(cataName, captureName, captureSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeSoundRecordStart(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeSoundRecordStart(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void writeImportantAudioFile(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeImportantAudioFile(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeSoundRecordStop(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeSoundRecordStop(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeRecordStart(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeRecordStart(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeImportantVideoFile(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeImportantVideoFile(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeRecordStop(String cataName, String recordName, String recordType) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeRecordStop(cataName, recordName, recordType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeTFCardFree(String cataName, String cardName, String cardSetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeTFCardFree(cataName, cardName, cardSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-argument call; there is no detail string for this event.
     */
    public void writeTFCardRunout(String cataName, String cardName) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeTFCardRunout(cataName, cardName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Three-string event, handled the same way as writeBattery.
     */
    public void writeBatteryPowerLow(String cataName, String batteryName, String batterySetting) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writeBatteryPowerLow(cataName, batteryName, batterySetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Forwards to writePowerOff, which, like writePowerOn, carries only the class and method
     * names.
     */
    public void writePowerOff(String cataName, String powerOnName) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().writePowerOff(cataName, powerOnName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

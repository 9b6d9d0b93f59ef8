/*
 * Gives callers one process-wide object for driving custom LED flashing, the infrared light and
 * the flash light. The LED and infrared calls fetch LedManager lazily from whichever Context
 * arrives first and reuse it afterwards. The flash-light calls never touch LedManager and work
 * only through a stored settings integer and a broadcast.
 */
package com.zenlezo.autosdk.led;

import android.content.Context;
import android.content.Intent;
import android.os.LedManager;
import android.provider.Settings;
import android.util.Log;

public class LedServiceManager {
    public static final String TAG = "LedServiceManager";

    /**
     * Two numbering sets live side by side, LIGHT_ID_* and LED_ID_*, and their values overlap (2
     * is both LIGHT_ID_NOT_NORMAL and LED_ID_CALL_HOLD), so a number alone does not tell which set
     * a caller meant.
     */
    public static final int LIGHT_ID_NOT_NORMAL = 2;
    public static final int LIGHT_ID_BAD_SINAL = 5;

    public static final int LED_ID_SEND = 1;
    public static final int LED_ID_CALL_HOLD = 2;
    public static final int LED_ID_UPGRADE = 3;
    public static final int LED_ID_RECEIVE = 4;
    public static final int LED_ID_TF_LACK = 5;
    public static final int LED_ID_TF_FULL = 6;
    public static final int LED_ID_LOW_POWER = 7;
    public static final int LED_ID_VIDEO_RECORD = 8;
    public static final int LED_ID_AUDIO_RECORD = 9;
    public static final int LED_ID_BT_MATCHING_NO_BLE = 10;
    public static final int LED_ID_BT_CONNECTED_NO_BLE = 11;
    public static final int LED_ID_BLE_CONNECTED = 12;
    public static final int LED_ID_BT_MATCHING_HAS_BLE = 13;
    public static final int LED_ID_BT_CONNECTED_HAS_BLE = 14;
    public static final int LED_ID_NOT_VIEWED_SMS = 15;
    public static final int LED_ID_CHARGING = 16;
    public static final int LED_ID_CHARGING_FULL = 17;
    public static final int LED_ID_BOOT = 18;
    public static final int LED_ID_FILE_SHEND_COMPLETE = 19;
    public static final int LED_ID_FILE_SHENDING = 20;

    public static final int LIGHT_ID_LOW_POWER = 3;
    public static final int LIGHT_ID_RECOGNIZED = 4;
    public static final int LIGHT_ID_LOW_FRAME = 6;
    public static final int LIGHT_ID_SEND_FAILURE = 7;
    public static final int LIGHT_ID_NOT_RECEIVE = 8;
    public static final int LIGHT_ID_PULL_UP = 9;
    public static final int LIGHT_ID_RECORD = 10;
    public static final int LIGHT_ID_RECOGNIZING = 11;
    public static final int LIGHT_ID_CHARGING = 12;
    public static final int LIGHT_ID_CHARGING_FULL = 13;
    public static final int LIGHT_ID_STANDBY = 14;
    public static final int LIGHT_ID_SHUTDOWN = 15;


    private static final String FLASH_LIGHT_STATUS = "flash_light_status";
    private LedManager mLedManager;
    /**
     * getInstance creates this on the first call and returns the same object afterwards, so the
     * cached mLedManager is shared by every caller for the life of the process.
     */
    private static LedServiceManager mInstance;

    private LedServiceManager() {
    }

    public static LedServiceManager getInstance() {
        if (mInstance == null) {
            mInstance = new LedServiceManager();
        }
        return mInstance;
    }

    public void setCustomFlashing(Context c, int id, boolean flashFlag) {
        if (mLedManager == null) {
            // The lookup happens only once. Contexts passed on later calls are ignored for it, so
            // the first caller's Context decides where the manager came from.
            mLedManager = (LedManager) c.getSystemService("led");
        }
        mLedManager.setCustomFlashing(id, flashFlag);
    }

    public boolean getLanguageSound(Context c) {
        if (mLedManager == null) {
            mLedManager = (LedManager) c.getSystemService("led");
        }
        return mLedManager.getLanguageSound();
    }

    public void setInfraredLight(Context c, boolean status) {
        if (mLedManager == null) {
            mLedManager = (LedManager) c.getSystemService("led");
        }
        mLedManager.setInfraredLight(status);
    }

    public boolean getInfraredLightStatus(Context c) {
        if (mLedManager == null) {
            mLedManager = (LedManager) c.getSystemService("led");
        }
        return mLedManager.getInfraredLightStatus();
    }

    /**
     * Asks the system to toggle the flash light only when the requested
     * state differs from the one stored in settings.
     */
    public void setFlashLight(Context c, boolean status) {
        // A missing setting reads as 0, which this class treats as off.
        int flashStatus = Settings.System.getInt(c.getContentResolver(), FLASH_LIGHT_STATUS, 0);
        Log.d(TAG, "setFlashLight status = " + status + ", falshStatus = " + flashStatus);
        // A broadcast goes out only when the request differs from the stored value. status=true
        // with stored 0 sends one, status=true with stored 1 sends nothing, and a stored value
        // other than 0 or 1 never triggers one. This method never writes the setting itself.
        if ((status == false && flashStatus == 1) || (status == true && flashStatus == 0)) {
            Intent intent = new Intent();
            intent.setAction("com.zenlezo.APP_LIGHT");
            // The extra is the inverse of the request, so turning the light on sends
            // silent_mode=false.
            intent.putExtra("silent_mode", !status);
            c.sendBroadcast(intent);
        }
    }

    public boolean getFlashLightStatus(Context c) {
        int status = Settings.System.getInt(c.getContentResolver(), FLASH_LIGHT_STATUS, 0);
        Log.d(TAG, "getFlashLightStatus status = " + status);
        // Only a stored 1 counts as on; any other value, including the default 0 for a missing
        // setting, returns false.
        return status == 1;
    }
}

/*
 * Wraps a system binder service, found by name through ServiceManager, in a single shared instance
 * that forwards setting reads and writes to it. Each public method gets the proxy through getStub.
 * getStub reuses the cached proxy while the remote binder answers a ping, and otherwise looks the
 * service up again and stores the result in mSetting for later calls. Setters quietly drop the
 * request when no service is found or the remote call throws. Getters report those cases as -1 for
 * integers or null for strings. Exceptions are printed, never rethrown.
 */
package com.zenlezo.autosdk.basic;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class BasicSettingManager {

    public static final String TAG = "BasicSettingManager";
    private static BasicSettingManager mInstance;
    /**
     * Registry name of the service; both the constructor and getNewStub resolve it.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_BASICSETTING";
    private Context mContext;
    /**
     * Cached proxy shared by every method. It is null while the service is not registered, and
     * getNewStub replaces it whenever the binder is missing or dead.
     */
    private IBasicSetting mSetting;


    private BasicSettingManager() {
        // The lookup can fail if the service has not started yet; getStub retries it on later
        // calls rather than failing here.
        mSetting = IBasicSetting.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * The instance is created on first use, so every caller after that shares the same cached
     * proxy.
     */
    public static BasicSettingManager getInstance() {
        if (mInstance == null) {
            mInstance = new BasicSettingManager();
        }
        return mInstance;
    }

    // Returns the cached binder if it is still alive, otherwise looks the service up again.
    private IBasicSetting getStub() {
        if (mSetting == null) {
            getNewStub();
        }
        // This is checked again because the retry above may still find nothing.
        if (mSetting == null) {
            Log.e(TAG, "BasicSetting service doesn't start");
            return null;
        }
        // Both checks must pass. pingBinder makes a round trip to the remote process, so even a
        // healthy proxy costs one IPC per getStub call.
        if (mSetting.asBinder().isBinderAlive() && mSetting.asBinder().pingBinder()) {
            Log.d(TAG, "BasicSetting.asBinder().isBinderAlive() true");
            return mSetting;
        }
        Log.d(TAG, "BasicSetting.asBinder().isBinderAlive() false");
        // Returns whatever the fresh lookup yields, including null, without pinging it.
        return getNewStub();
    }

    private IBasicSetting getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // The field is overwritten unconditionally, so a failed lookup clears a dead proxy and the
        // next call looks the service up again.
        mSetting = IBasicSetting.Stub.asInterface(ServiceManager.getService(SERVER));
        return mSetting;
    }

    public void setEvent(int type, String word) {
        // The guard and the forwarded call each invoke getStub, so the service is pinged twice.
        // The call may also use a proxy fetched after the check. If that second fetch is null, the
        // NullPointerException lands in the catch below and the setting is dropped.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setEvent(type, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLanguage(int flag, int language) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLanguage(flag, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 both when no service is found and when the remote call throws.
     */
    public int getLanguage() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Follows the same pattern as the other setters: flag and status pass through unchanged, and
     * the request is lost on any failure.
     */
    public void setFormatTFCard(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setFormatTFCard(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFormatTFCard() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getFormatTFCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setDiskSwitch(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDiskSwitch(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other integer getters, a result of -1 may mean the service is absent rather than
     * holding a stored value.
     */
    public int getDiskSwitch() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getDiskSwitch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setOnlineUpgrade(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setOnlineUpgrade(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getOnlineUpgrade() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getOnlineUpgrade();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Forwards the pair as given; nothing here validates either integer.
     */
    public void setFactoryReset(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setFactoryReset(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFactoryReset() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getFactoryReset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setSleepTime(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setSleepTime(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the service's value or -1, using the same guard-then-call sequence.
     */
    public int getSleepTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getSleepTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The date string goes to the service as given, including null.
     */
    public void setDate(int  flag, String date) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDate(flag, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String getters use null instead of -1 as their failure value, so callers must null-check the
     * result.
     */
    public String getDate() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setTimeFormat(int flag, int format) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setTimeFormat(flag, format);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the format cannot be read.
     */
    public int getTimeFormat() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getTimeFormat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The time string is forwarded unparsed; any format rules belong to the service.
     */
    public void setTime(int flag, String timeFlag) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setTime(flag, timeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if there is no service or the remote call fails.
     */
    public String getTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shares the silent-failure behavior of the other setters, so a lost request leaves only a log
     * line and a stack trace.
     */
    public void setDeviceEncryption(int flag, int status) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDeviceEncryption(flag, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 on failure, like every other integer getter here.
     */
    public int getDeviceEncryption() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getDeviceEncryption();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}

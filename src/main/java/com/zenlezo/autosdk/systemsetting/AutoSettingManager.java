/*
 * Gives app code one shared client for a system service that is registered in ServiceManager under
 * a fixed name, and forwards recording, photo, audio, language, storage, sensor and overlay
 * settings to it through the IAutoSetting binder interface. getInstance creates the single
 * manager, and its constructor looks the service up once. Every setting method then goes through
 * getStub, which looks the service up again when the cached proxy is null, dead or fails a ping.
 * Setters forward their arguments unchanged and return quietly when the service cannot be reached.
 * Getters return -1, or a fixed default string for the OSD value, when the service is missing or
 * the call throws, so no remote failure is thrown to callers.
 */
package com.zenlezo.autosdk.systemsetting;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class AutoSettingManager {

    /**
     * Created on the first getInstance call and never cleared, so one manager and its cached proxy
     * serve the whole process.
     */
    private static AutoSettingManager mInstance = null;
    /**
     * Cached proxy to the remote service. It stays null while the service is not registered, and
     * each getNewStub call overwrites it, so one reconnect also serves all later calls.
     */
    private IAutoSetting mAutoSetting = null;
    /**
     * Registry name that both the constructor and getNewStub look up. The service must be
     * registered under exactly this string for any call to reach it.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_AUTOSETTING";
    public static final String TAG = "AutoSettingManager";
    private Context mContext;

    /**
     * Private, so instances come only from getInstance.
     */
    private AutoSettingManager() {
        // If the service is not registered yet, getService yields null and the generated
        // asInterface returns null, which leaves mAutoSetting null. Construction still succeeds,
        // and getStub retries the lookup later.
        mAutoSetting = IAutoSetting.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    public static AutoSettingManager getInstance() {
        // Lazy creation: no lookup happens until the first caller asks for the manager.
        if (mInstance == null) {
            mInstance = new AutoSettingManager();
        }
        return mInstance;
    }

    /**
     * Returns the cached service binder, reconnecting if it is missing or no longer alive.
     */
    private IAutoSetting getStub() {

        // A service that was absent at construction may have registered since, so the name is
        // looked up again before giving up.
        if (null == mAutoSetting) {
            getNewStub();
        }
        // Still null means the name is not registered. Returning null lets each caller log and
        // fall back to its default.
        if (null == mAutoSetting) {
            Log.e(TAG, "AutoSetting service doesn't start");
            return null;
        } else {
            // Both checks must pass. isBinderAlive reports whether the remote process is still
            // known to exist, and pingBinder makes a round trip to it. If either fails, the cached
            // proxy is replaced.
            if (mAutoSetting.asBinder().isBinderAlive() && mAutoSetting.asBinder().pingBinder()) {
                Log.d(TAG, "AutoSetting.asBinder().isBinderAlive() true");
            } else {
                Log.d(TAG, "AutoSetting.asBinder().isBinderAlive() false");
                // Example: after the service process restarts, the old proxy fails these checks
                // and the fresh lookup returns the newly registered binder. If the service has not
                // come back yet, this returns null, which callers treat like an absent service.
                return getNewStub();
            }
        }
        return mAutoSetting;
    }

    /**
     * Replaces the cached proxy unconditionally, even with null, and returns the same value it
     * stored.
     */
    private IAutoSetting getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mAutoSetting = IAutoSetting.Stub.asInterface(ServiceManager.getService(SERVER));
        return mAutoSetting;
    }

    /**
     * @param type 1:自动录制  2:加速度事件  3：震动传感器事件  4：预留
     */
    public void setEvent(int type, String status) {
        // All setters share this shape. A null stub means the service cannot be reached, so the
        // call is logged and dropped without telling the caller.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // getStub runs again here and repeats the lookup and ping, so this call may use a
            // freshly fetched proxy. A RemoteException, or a null from this second lookup, is
            // caught below and only printed.
            getStub().setEvent(type, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLoopVideo(int id, int loop) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLoopVideo(id, loop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All int getters share this shape. They return -1 both when the service cannot be reached and
     * when the remote call throws, so a -1 from a getter does not tell those two cases apart.
     */
    public int getLoopVideo() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getLoopVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, because a successful call returns inside the try.
        return -1;
    }

    public void setRecordResolution(int id, int rt) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // id and rt are forwarded as given, and no range check is made in this class.
            getStub().setRecordResolution(id, rt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRecordResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getRecordResolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setPhotoResolution(int id, int pr) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setPhotoResolution(id, pr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPhotoResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getPhotoResolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setPhotoQuality(int id, int pq) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setPhotoQuality(id, pq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPhotoQuality() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getPhotoQuality();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setPreRecordTime(int id, int pre) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // pre is forwarded unchanged, and no unit or limit is checked in this class.
            getStub().setPreRecordTime(id, pre);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPreRecordTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getPreRecordTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setPostRecordTime(int id, int post) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setPostRecordTime(id, post);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPostRecordTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getPostRecordTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setRealResolution(int id, int rr) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setRealResolution(id, rr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRealResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getRealResolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setWaterMark(int id, int wm) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWaterMark(id, wm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getWaterMark() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getWaterMark();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param bit 1:低--主 2:关--次 3:中--总
     * @param vl  音量值  1 - 100
     */
    public void setVolume(int bit, int vl) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // vl is passed as given, so values outside the documented 1 to 100 range reach the
            // service unchanged.
            getStub().setVolume(bit, vl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getVolume() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getVolume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setLanguage(int id, int la) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLanguage(id, la);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public void setStorageSegment(int id, int ss) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setStorageSegment(id, ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getStorageSegment() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getStorageSegment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Uses the same -1 fallback as the other getters for both an unreachable service and a failed
     * call.
     */
    public int getSwitchAES() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getSwitchAES();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getVideoEncoder() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getVideoEncoder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param SwitchAES 1 - 关  2 - 开
     */
    public void setSwitchAES(int id, int SwitchAES) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // Any int is forwarded unchanged, including values other than the two documented ones.
            getStub().setSwitchAES(id, SwitchAES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVideoEncoder(int id, int VideoEncoder) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setVideoEncoder(id, VideoEncoder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param anti  0 自动  1 50hz  2 60Hz
     */
    public void setAntibanding(int id, int anti) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setAntibanding(id, anti);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getAntibanding() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            // The -1 fallback lies outside the documented 0, 1 and 2 values, so a caller can
            // recognise the failure case.
            return getStub().getAntibanding();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param infrared  0 关闭  1 开启
     */
    public void setInfrared(int id, int infrared) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setInfrared(id, infrared);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getInfrared() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getInfrared();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param osdValue  1 开启  0 关闭
     */
    public void setOSDValue(int id, String osdValue) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // osdValue is handed to the service as the given string, with no parsing or validation
            // here.
            getStub().setOSDValue(id, osdValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the int getters, this getter falls back to a fixed default string instead of -1. The
     * fallback paths never return null, though the remote call's own result is passed back as is.
     */
    public String getOSDValue() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "0000000000000010";
        }
        try {
            return getStub().getOSDValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same default as the unreachable-service branch, returned after a failed remote call.
        return "0000000000000010";
    }

    /**
     * @param mStrikeSensitivity  1 低  2 中 3 高
     */
    public void setStrikeSensitivity(int id, int mStrikeSensitivity) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setStrikeSensitivity(id, mStrikeSensitivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getStrikeSensitivity() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            // The service's value is returned as is. On failure, the -1 fallback below applies,
            // and it lies outside the documented 1 to 3 levels.
            return getStub().getStrikeSensitivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}

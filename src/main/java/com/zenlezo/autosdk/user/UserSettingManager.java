/*
 * A process-wide singleton that wraps a binder proxy to a system service reached by name through
 * ServiceManager, and exposes user identity, device identity and a long list of device settings as
 * plain Java calls. Every public method first asks getStub for a usable proxy, forwards one call,
 * and catches any exception so the caller always gets a value. When the service is down or the
 * call fails, a getter returns a fixed default and a setter does nothing beyond a log line or
 * stack trace. The only shared state is the cached proxy in mHyteraUserManager, which getStub
 * refreshes through getNewStub whenever it is null or its binder no longer answers.
 */
package com.zenlezo.autosdk.user;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class UserSettingManager {
    /**
     * Created on the first getInstance call and kept for the life of the process, so the cached
     * proxy below is shared by every caller.
     */
    private static UserSettingManager mInstance;
    private Context mContext;
    /**
     * Log tag used by every message in this class, including the per-call liveness logs in
     * getStub.
     */
    public static final String TAG = "UserSettingManager";
    /**
     * Service name passed to ServiceManager.getService at construction and on every reconnect; it
     * must equal the name the service registers under, or every lookup yields null.
     */
    private static final String SERVER = "com.zenlezo.HyUserManage.IHyteraUserManager";
    
    /**
     * Cached proxy; null while the service is not registered, and overwritten only by getNewStub
     * or the constructor.
     */
    private IHyteraUserManager mHyteraUserManager = null;

    /**
     * Private so instances come only from getInstance; the lookup here can run before the service
     * has started, in which case the field stays null and getStub retries on first use.
     */
    private UserSettingManager() {
        // An AIDL-generated asInterface returns null for a null binder, so a missing service
        // leaves the field null instead of throwing.
        mHyteraUserManager = IHyteraUserManager.Stub
                .asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * The first call builds the instance and so performs the first service lookup; later calls
     * return the same object without any lookup.
     */
    public static UserSettingManager getInstance() {

        if (mInstance == null) {
            mInstance = new UserSettingManager();
        }

        return mInstance;
    }

    /**
     * Returns a proxy after up to two lookups: one if the cache is null, and one more if the
     * cached binder is dead or fails a ping. Example: the service process restarted, so
     * isBinderAlive is false, getNewStub fetches the new binder and caches it, and the next call
     * passes the checks without reconnecting.
     */
    private IHyteraUserManager getStub() {
        // Retries the lookup for a service that was not yet registered when the constructor or an
        // earlier reconnect ran.
        if (mHyteraUserManager == null) {
            getNewStub();
        }

        // Still no service after the retry, so callers receive null and fall back to their
        // default.
        if (mHyteraUserManager == null) {
            Log.e(TAG, "HyteraUserManager service doesn't start");
            return null;
        }

        // Reconnect when the remote binder has died
        if (!mHyteraUserManager.asBinder().isBinderAlive()
                || !mHyteraUserManager.asBinder().pingBinder()) {
            Log.d(TAG, "HyteraUserManager.asBinder().isBinderAlive() false");
            // The fresh lookup is returned without the null check above, so a service that is gone
            // for good yields null here.
            return getNewStub();
        }

        // Logged on every successful check; since public methods call getStub twice, one public
        // call normally writes this line twice.
        Log.d(TAG, "HyteraUserManager.asBinder().isBinderAlive() true");
        return mHyteraUserManager;
    }

    /**
     * Replaces the cache unconditionally, so a null lookup result discards the old, dead proxy
     * too.
     */
    private IHyteraUserManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mHyteraUserManager = IHyteraUserManager.Stub.asInterface(ServiceManager
                .getService(SERVER));

        return mHyteraUserManager;
    }

    /**
     * Returns false both when the service is unreachable and when it rejects the pair, so callers
     * cannot tell these cases apart. getStub runs once for the check and again for the call, and
     * each run pings the binder, so the proxy used may be a newer one than the one checked.
     */
    public boolean UserKeyAuthentification(String servnum, String usernum) {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            // Both numbers are forwarded unchanged; any validation happens in the service.
            result = getStub().UserKeyAuthentification(servnum, usernum);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * An empty string is the default on every failure path, so an empty answer from the service
     * looks the same as an unreachable service.
     */
    public String GetUserName() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetUserName();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same pattern as GetUserName: early return of "" when no proxy, "" kept when the call throws.
     */
    public String GetUserNumber() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetUserNumber();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only here; the matching writer is SetUnitName further down.
     */
    public String GetUnitName() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetUnitName();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Unit number is returned as text, so any numeric handling is up to callers.
     */
    public String GetUnitNumber() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetUnitNumber();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Device-identity getters from here to GetDevCode share one shape: early return of "" without
     * a proxy, "" kept on exception.
     */
    public String GetSerialNo() {// 序列号
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetSerialNo();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Forwards to the service's GetDevID and returns "" on any failure.
     */
    public String GetDevID() {// 编号
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetDevID();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns "" when the proxy is missing or the call throws.
     */
    public String GetDevName() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetDevName();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Last of the device-identity getters; no setter for it exists in this class.
     */
    public String GetDevCode() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetDevCode();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * A setter has no return value, so when the service is unreachable the request is dropped with
     * only an error log and the caller cannot detect it.
     */
    public void switchToMassStorage(boolean value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().switchToMassStorage(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No early return follows the log here; false is what the caller sees whenever the remote call
     * throws.
     */
    public boolean getMassStorage() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().getMassStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false whenever the remote call throws; DisableBWCMode is the only call in this class
     * that changes this state.
     */
    public boolean CheckBWCEnable() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().CheckBWCEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Key-based lookup: the name is passed through unchanged and the service decides which keys
     * exist; "" is returned whenever the call throws.
     */
    public String GetPocValue(String name) {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetPocValue(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writes one key-value pair; neither argument is checked for null or empty before forwarding.
     */
    public void SetPocValue(String name, String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetPocValue(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fire-and-forget: any exception is printed and swallowed, so the caller cannot tell if the
     * mode was changed.
     */
    public void DisableBWCMode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            getStub().DisableBWCMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever the remote call throws, which is indistinguishable from the service
     * answering false.
     */
    public boolean getDevPwrPasswdStatus() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().getDevPwrPasswdStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with getDevPwrPasswdStatus; skipped entirely when no proxy is available.
     */
    public void setDevPwrPasswdStatus(boolean value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().setDevPwrPasswdStatus(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * false is the fallback on exception, matching the other boolean getters except the UI and GPS
     * ones that fall back to true.
     */
    public boolean getDevPwrAutoRec() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().getDevPwrAutoRec();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with getDevPwrAutoRec; the value is forwarded as given.
     */
    public void setDevPwrAutoRec(boolean value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().setDevPwrAutoRec(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns "" if the proxy is missing or the call throws.
     */
    public String getCharMark() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().getCharMark();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" on any failure, so an empty result does not mean an empty configuration version.
     */
    public String GetConfigVersion() {// 配置版本
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetConfigVersion();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Work mode comes back as a string defined by the service; this class does not interpret it.
     */
    public String GetWiFiWorkMode() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetWiFiWorkMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The type argument selects which SSID the service returns; "" is returned whenever the call
     * throws.
     */
    public String GetWiFiSSID(String type) {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetWiFiSSID(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same key-by-type pattern as GetWiFiSSID; the password string is returned as-is without being
     * stored here.
     */
    public String GetWiFiPassword(String type) {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetWiFiPassword(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" on failure; SetSleepSpecial writes the same setting.
     */
    public String GetSleepSpecial() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetSleepSpecial();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns "" if the proxy is missing or the call throws; this class has no matching setter.
     */
    public String GetMotionlessAlarm() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetMotionlessAlarm();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetSSLEnable() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetSSLEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false whenever the remote call throws; read-only from this class.
     */
    public boolean GetAutoCollectByWifi() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetAutoCollectByWifi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same fallback of false; no setter here.
     */
    public boolean GetRecordWithWifi() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetRecordWithWifi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Key-value reader for the Mdm store, parallel to GetPocValue and GetDemValue; "" is returned
     * whenever the call throws.
     */
    public String GetMdmValue(String name) {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMdmValue(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes one Mdm key; dropped with a log line if no proxy is available.
     */
    public void SetMdmValue(String name, String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMdmValue(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Key-value reader for the Dem store; same fallback of "" as the other two stores.
     */
    public String GetDemValue(String name) {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetDemValue(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes one Dem key; arguments forwarded unchanged.
     */
    public void SetDemValue(String name, String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetDemValue(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writer paired with GetSleepSpecial; the string format is the service's concern.
     */
    public void SetSleepSpecial(String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetSleepSpecial(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" if the proxy is missing or the call throws.
     */
    public String GetPolicePosition() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetPolicePosition();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" on any failure; SetPoliceRank is the writer.
     */
    public String GetPoliceRank() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {

            result = getStub().GetPoliceRank();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Identity setters from here to SetPoliceRank each forward one string and do nothing when the
     * service is unreachable.
     */
    public void SetUserName(String username) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUserName(username);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the user number as text; no format check here.
     */
    public void SetUserNumber(String usernum) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUserNumber(usernum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writer for the value read by GetUnitName.
     */
    public void SetUnitName(String unitname) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUnitName(unitname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writer for the value read by GetUnitNumber.
     */
    public void SetUnitNumber(String unitnum) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUnitNumber(unitnum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writer for the value read by GetPolicePosition.
     */
    public void SetPolicePosition(String position) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetPolicePosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writer for the value read by GetPoliceRank; the parameter name Rank is forwarded unchanged.
     */
    public void SetPoliceRank(String Rank) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetPoliceRank(Rank);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" whenever the remote call throws.
     */
    public String GetCompanyIC() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetCompanyIC();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetCompanyIC.
     */
    public void SetCompanyIC(String companyic) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetCompanyIC(companyic);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Integer settings use their own fallback values instead of zero; this one falls back to 1
     * when the proxy is missing or the call throws.
     */
    public int GetPocLandingMode() {
        int result = 1;

        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetPocLandingMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * The mode is forwarded without range checking.
     */
    public void SetPocLandingMode(int mode) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetPocLandingMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to 0 when the service is unreachable or the call throws.
     */
    public int GetUpgradeMSGRemindTime() {
        int result = 0;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetUpgradeMSGRemindTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetUpgradeMSGRemindTime; the int goes through unchanged.
     */
    public void SetUpgradeMSGRemindTime(int time) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUpgradeMSGRemindTime(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to 3 on failure, so callers see 3 both from the service and from an outage.
     */
    public int GetUpgradeMSGRepeat() {
        int result = 3;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetUpgradeMSGRepeat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetUpgradeMSGRepeat; no bounds are applied here.
     */
    public void SetUpgradeMSGRepeat(int repeat) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetUpgradeMSGRepeat(repeat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns "" whenever the remote call throws.
     */
    public String GetSeviceHytalk() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetSeviceHytalk();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with GetSeviceHytalk; the server string is forwarded as given.
     */
    public void SetSeviceHytalk(String server) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetSeviceHytalk(server);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetVideoPullingVoiceEnable() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetVideoPullingVoiceEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with GetVideoPullingVoiceEnable.
     */
    public void SetVideoPullingVoiceEnable(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetVideoPullingVoiceEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetMpuOfflineVoiceEnable() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMpuOfflineVoiceEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetMpuOfflineVoiceEnable.
     */
    public void SetMpuOfflineVoiceEnable(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMpuOfflineVoiceEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to 3, the same fallback as GetUpgradeMSGRepeat but for a different setting.
     */
    public int GetCollectWay() {
        int result = 3;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetCollectWay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The way value is forwarded without checking it against any known range.
     */
    public void SetCollectWay(int way) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetCollectWay(way);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time is kept as a string whose format is set by the service; "" means either unset or
     * unavailable.
     */
    public String GetCollectStartTime() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetCollectStartTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with GetCollectStartTime; no parsing or validation here.
     */
    public void SetCollectStartTime(String time) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetCollectStartTime(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fallback of "" as GetCollectStartTime.
     */
    public String GetCollectStopTime() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetCollectStopTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with GetCollectStopTime.
     */
    public void SetCollectStopTime(String time) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetCollectStopTime(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetContinuousShoot() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetContinuousShoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetContinuousShoot.
     */
    public void SetContinuousShoot(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetContinuousShoot(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count is carried as a String, so any numeric parsing falls to the caller, and "" must be
     * handled as well.
     */
    public String GetContinuousShootNum() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetContinuousShootNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetContinuousShootNum; the text is not checked for being numeric.
     */
    public void SetContinuousShootNum(String num) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetContinuousShootNum(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" if the proxy is missing or the call throws; read-only.
     */
    public String GetIMEI() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same pattern as GetIMEI.
     */
    public String GetMeid() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return result;
        }
        try {
            result = getStub().GetMeid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetMdmUpdateStatus() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMdmUpdateStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetMdmUpdateStatus.
     */
    public void SetMdmUpdateStatus(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMdmUpdateStatus(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" whenever the remote call throws.
     */
    public String GetMdmUpdateServer() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMdmUpdateServer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetMdmUpdateServer.
     */
    public void SetMdmUpdateServer(String server) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMdmUpdateServer(server);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Port is returned as a String, so "" on failure must be handled before any numeric use.
     */
    public String GetMdmUpdatePort() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMdmUpdatePort();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetMdmUpdatePort; the port string is not validated.
     */
    public void SetMdmUpdatePort(String port) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMdmUpdatePort(port);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever the remote call throws.
     */
    public boolean GetMdmForceStatus() {
        boolean result = false;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }

        try {
            result = getStub().GetMdmForceStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writer paired with GetMdmForceStatus.
     */
    public void SetMdmForceStatus(boolean enabled) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetMdmForceStatus(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UI-status getters fall back to true instead of false, so a failed call reports the item as
     * enabled.
     */
    public boolean GetWlanUiStatus() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetWlanUiStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Same fallback of true as GetWlanUiStatus.
     */
    public boolean GetBtUiStatus() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetBtUiStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Falls back to true when the remote call throws.
     */
    public boolean GetGPSEnable() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetGPSEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }
    
    /**
     * Writer paired with GetGPSEnable.
     */
    public void SetGPSEnable(boolean enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetGPSEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Falls back to true when the remote call throws.
     */
    public boolean GetGpsStore() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetGpsStore();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }
    

    /**
     * Writer paired with GetGpsStore.
     */
    public void SetGpsStore(boolean enabled) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetGpsStore(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frequency comes back as a config string; "" is returned whenever the call throws.
     */
    public String GetGpsFrequency() {
        String result = "";
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetGpsFrequency();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writer paired with GetGpsFrequency; the string goes through unchanged.
     */
    public void SetGpsFrequency(String config) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return ;
        }
        try {
            getStub().SetGpsFrequency(config);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to true, like the other UI-status getters.
     */
    public boolean GetMdmUiStatus() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetMdmUiStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Falls back to true whenever the remote call throws; no setter for it exists in this class.
     */
    public boolean GetDemUiStatus() {
        boolean result = true;
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            result = getStub().GetDemUiStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

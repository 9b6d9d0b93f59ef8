/*
 * Persists app settings, login details, floating-button positions, fence-alarm memberships and
 * video-user lists in SharedPreferences through SPUtils. Public getters and setters funnel into
 * the private put/get and putStringSet/getStringSet helpers. Those helpers pick either the shared
 * XIN_STORE file or a per-account file, hash each key with getKey, and pass String values through
 * encrypt and decrypt. The personal flag used when writing must match the one used when reading,
 * because the two files are separate. TTS enablement is handled differently: it is held by
 * TtsWrapper and RWWrapper rather than in these files.
 */
package com.obsatra.xin.utils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obsatra.xin.bean.VideoUserBean;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XinSpUtils {

    public static final String FLOAT_PTT = "float_ptt";
    public static final String FLOAT_SOS = "float_sos";
    public static final String NET_SPEED = "net_speed";
    public static final String FLOAT_PTT_X = "float.ptt.x";
    public static final String FLOAT_PTT_Y = "float.ptt.y";
    public static final String FLOAT_SOS_X = "float.sos.x";
    public static final String FLOAT_SOS_Y = "float.sos.y";
    public static final String START_SPEAK_TIP = "start_speak_tip";

    public static final String STORE_LOGIN_ACCOUNT = "login_account";
    public static final String STORE_PASSWORD = "login_password";
    public static final String STORE_LOGIN_ID = "loginId";
    public static final String STORE_SAVE_PASS = "login_save_pass";
    public static final String STORE_COMPANY_ID = "companyId";
    private static final String VIDEO_TOKEN = "video.token";
    /**
     * Whether this key exists in the personal store matters on its own, apart from its contents;
     * see isAllVideoUser.
     */
    private static final String VIDEO_USER = "video.user";
    public static final String LOC_HEMISPHERE = "loc.hemisphere";
    /**
     * Prefix only: the fence id is appended, so fence 7 is stored under fence.alarm.7, and each
     * such key holds that fence's set of user ids.
     */
    public static final String FENCE_ALARM = "fence.alarm.";
    // 本地存储字符串混淆用的偏移表
    private static final String STRING_KEY = "asd3zj2561d56g6ah6d13q29056a1253a2skd65";

    private static final String POWER_MODEL = "xin.model"; //省电模式

    /**
     * 设置省电模式
     */
    public static void setPowerModel(int level) {
        // Stored per account; getPowerModel falls back to 1 when nothing has been saved.
        XinSpUtils.put(XinSpUtils.POWER_MODEL, level, true);
    }

    /***
     * 获取省电模式
     */
    public static int getPowerModel() {
        return (int) XinSpUtils.get(XinSpUtils.POWER_MODEL, 1, true);
    }

    /**
     * Login fields use personal=false, so they live in the shared XIN_STORE file and are the same
     * whichever account is current.
     */
    public static void setSavePass(boolean value) {
        XinSpUtils.put(XinSpUtils.STORE_SAVE_PASS, value, false);
    }

    public static boolean getIsSavePass() {
        return (boolean) XinSpUtils.get(XinSpUtils.STORE_SAVE_PASS, false, false);
    }

    /**
     * 设置登录的账号
     */
    public static void setAccount(String value) {
        XinSpUtils.put(XinSpUtils.STORE_LOGIN_ACCOUNT, value, false);
    }

    public static String getAccount() {
        return (String) XinSpUtils.get(XinSpUtils.STORE_LOGIN_ACCOUNT, "", false);
    }

    /**
     * 登录密码
     */
    public static String getPassword() {
        return (String) XinSpUtils.get(XinSpUtils.STORE_PASSWORD, "", false);
    }

    public static void setPassword(String value) {
        // The password goes through the same character-offset encrypt as every other String value
        // before being written.
        XinSpUtils.put(XinSpUtils.STORE_PASSWORD, value, false);
    }

    public static String getLoginId() {
        return (String) XinSpUtils.get(XinSpUtils.STORE_LOGIN_ID, "", false);
    }

    public static void setLoginId(String login_id) {
        XinSpUtils.put(XinSpUtils.STORE_LOGIN_ID, login_id, false);
    }


    /**
     * 获取当前公司
     */
    public static long getCompanyId() {
        // The default must be the Long literal -1L: get chooses its branch by the default's type,
        // and an Integer default would return an Integer that the (long) cast cannot unbox.
        return (long) XinSpUtils.get(XinSpUtils.STORE_COMPANY_ID, -1L, false);
    }

    public static void setCompanyId(long companyId) {
        XinSpUtils.put(XinSpUtils.STORE_COMPANY_ID, companyId, false);
    }

    /**
     * The two-argument put and get default to the personal store, so these display toggles are
     * kept per account.
     */
    public static void setStartSpeakTip(boolean isTip) {
        XinSpUtils.put(XinSpUtils.START_SPEAK_TIP, isTip);
    }

    public static boolean getStartSpeakTip() {
        return (boolean) XinSpUtils.get(XinSpUtils.START_SPEAK_TIP, true);
    }

    public static void setFloatPtt(boolean value) {
        XinSpUtils.put(XinSpUtils.FLOAT_PTT, value);
    }

    public static boolean getFloatPtt() {
        return (boolean) XinSpUtils.get(XinSpUtils.FLOAT_PTT, false);
    }

    public static void setFloatSos(boolean value) {
        XinSpUtils.put(XinSpUtils.FLOAT_SOS, value);
    }

    public static boolean getFloatSos() {
        return (boolean) XinSpUtils.get(XinSpUtils.FLOAT_SOS, false);
    }

    public static void setNetSpeed(boolean isShow) {
        XinSpUtils.put(XinSpUtils.NET_SPEED, isShow);
    }

    public static boolean getNetSpeed() {
        return (boolean) XinSpUtils.get(XinSpUtils.NET_SPEED, false);
    }

    /**
     * Coordinates are stored per account as raw ints; clamping happens only when they are read
     * back.
     */
    public static void saveFloatPtt(int x, int y) {
        XinSpUtils.put(XinSpUtils.FLOAT_PTT_X, x);
        XinSpUtils.put(XinSpUtils.FLOAT_PTT_Y, y);
    }

    public static int getFloatPttX() {
        int value = (int) XinSpUtils.get(XinSpUtils.FLOAT_PTT_X, 0);
        // Clamps to the current app screen width so an off-screen saved position is pulled back; a
        // stored 1500 on a 1080-wide screen returns 1080.
        return Math.min(value, ScreenUtils.getAppScreenWidth());
    }

    public static int getFloatPttY() {
        int value = (int) XinSpUtils.get(XinSpUtils.FLOAT_PTT_Y, 0);
        // The vertical limit subtracts the status bar height: with a screen height of 2340 and a
        // status bar of 80, any stored value above 2260 comes back as 2260.
        return Math.min(value, ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight());
    }

    public static void saveFloatSos(int x, int y) {
        XinSpUtils.put(XinSpUtils.FLOAT_SOS_X, x);
        XinSpUtils.put(XinSpUtils.FLOAT_SOS_Y, y);
    }

    /**
     * Same clamping as the PTT coordinates, applied to the SOS button's saved position.
     */
    public static int getFloatSosX() {
        int value = (int) XinSpUtils.get(XinSpUtils.FLOAT_SOS_X, 0);
        return Math.min(value, ScreenUtils.getAppScreenWidth());
    }

    public static int getFloatSosY() {
        int value = (int) XinSpUtils.get(XinSpUtils.FLOAT_SOS_Y, 0);
        return Math.min(value, ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight());
    }

    public static int getLocHemisphere() {
        return (int) XinSpUtils.get(XinSpUtils.LOC_HEMISPHERE, 0, true);
    }

    public static void setLocHemisphere(int hemisphere) {
        XinSpUtils.put(XinSpUtils.LOC_HEMISPHERE, hemisphere, true);
    }

    /**
     * Updates TtsWrapper's flag, stops any speech in progress when turning TTS off, and then
     * passes the setting on to RWWrapper; nothing is written to SharedPreferences here.
     */
    public static void setTtsEnable(boolean enable) {
        TtsWrapper.instance().setXinTtsEnable(enable);
        if (!enable) {
            TtsWrapper.instance().stopTts(true);
        }
        RWWrapper.setEnabledTts(enable, true);
    }

    /**
     * Reads back from TtsWrapper rather than from this class's stores.
     */
    public static boolean getTtsEnable() {
        return TtsWrapper.instance().getXinTtsEnable();
    }


    /************************** 围栏告警相关 *************************/
    public static void saveFenceAlarm(long fence_id, long userId) {
        // getStringSet returns a new decrypted HashSet, so adding to it leaves the stored set
        // alone until putStringSet writes it back; the write is skipped when the user id is
        // already present.
        Set<String> temp = getStringSet(FENCE_ALARM + fence_id, true);
        if (temp.isEmpty()) {
            temp = new HashSet<>();
        }
        if (!temp.contains(String.valueOf(userId))) {
            temp.add(String.valueOf(userId));
            XinSpUtils.putStringSet(FENCE_ALARM + fence_id, temp, true);
        }
    }

    /**
     * Mirror of saveFenceAlarm: removes the user id and rewrites the set only if the id was
     * present, leaving an empty set stored when the last id goes.
     */
    public static void removeFenceAlarm(long fence_id, long userId) {
        Set<String> temp = getStringSet(FENCE_ALARM + fence_id, true);
        if (temp.isEmpty()) {
            temp = new HashSet<>();
        }
        if (temp.contains(String.valueOf(userId))) {
            temp.remove(String.valueOf(userId));
            XinSpUtils.putStringSet(FENCE_ALARM + fence_id, temp, true);
        }
    }

    /**
     * User ids are compared as decimal strings, matching how saveFenceAlarm stores them.
     */
    public static boolean checkFenceAlarm(long fence_id, long userId) {
        Set<String> temp = getStringSet(FENCE_ALARM + fence_id, true);
        if (temp.isEmpty()) {
            temp = new HashSet<>();
        }
        return temp.contains(String.valueOf(userId));
    }

    /******************************************** 内部处理相关 *********************************************************/
    private static void put(String key, Object value) {
        // The two-argument put defaults to the personal store.
        XinSpUtils.put(key, value, true);
    }

    /**
     * Only String, Boolean, Long and Integer values are written; a value of any other type,
     * including null, matches no branch and nothing is stored. The true argument makes SPUtils
     * commit synchronously instead of applying in the background.
     */
    private static void put(String key, Object value, boolean personal) {
        SPUtils spUtils;
        if (personal) {
            spUtils = XinSpUtils.getPersonalSpUtil();
        } else {
            spUtils = XinSpUtils.getSpUtil();
        }

        if (value instanceof String) {
            // Only Strings are encrypted; the stored key is always the hashed form from getKey.
            spUtils.put(getKey(key), XinSpUtils.encrypt((String) value), true);
        } else if (value instanceof Boolean) {
            spUtils.put(getKey(key), (Boolean) value, true);
        } else if (value instanceof Long) {
            spUtils.put(getKey(key), (Long) value, true);
        } else if (value instanceof Integer) {
            spUtils.put(getKey(key), (Integer) value, true);
        }
    }

    private static void putStringSet(String key, Set<String> values) {
        // Unlike put and get, the two-argument string-set helpers default to the shared store, not
        // the personal one.
        XinSpUtils.putStringSet(key, values, false);
    }

    private static void putStringSet(String key, Set<String> values, boolean personal) {
        SPUtils spUtils;
        if (personal) {
            spUtils = XinSpUtils.getPersonalSpUtil();
        } else {
            spUtils = XinSpUtils.getSpUtil();
        }

        // Each element is encrypted into a new set, so the caller's set is left unchanged.
        Set<String> newSet = new HashSet<>();
        for (String val : values) {
            newSet.add(XinSpUtils.encrypt(val));
        }
        spUtils.put(XinSpUtils.getKey(key), newSet, true);
    }

    private static Object get(String key, Object defaultObject) {
        return XinSpUtils.get(key, defaultObject, true);
    }

    /**
     * The runtime type of the default selects which SPUtils getter is used, and so also the type
     * returned; an unsupported type returns the default itself without reading anything.
     */
    private static Object get(String key, Object defaultObject, boolean personal) {
        SPUtils spUtils;
        if (personal) {
            spUtils = XinSpUtils.getPersonalSpUtil();
        } else {
            spUtils = XinSpUtils.getSpUtil();
        }

        if (defaultObject instanceof String) {
            // The default is encrypted so that whatever comes back can be decrypted: a non-empty
            // default round-trips to itself, while a missing key with an empty default yields an
            // empty string.
            String value = spUtils.getString(XinSpUtils.getKey(key), XinSpUtils.encrypt((String) defaultObject));
            if (value != null && value.length() != 0) {
                return XinSpUtils.decrypt(value);
            }
            return "";
        } else if (defaultObject instanceof Boolean) {
            return spUtils.getBoolean(XinSpUtils.getKey(key), (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return spUtils.getLong(XinSpUtils.getKey(key), (Long) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return spUtils.getInt(XinSpUtils.getKey(key), (Integer) defaultObject);
        }
        return defaultObject;
    }

    private static Set<String> getStringSet(String key) {
        return XinSpUtils.getStringSet(key, false);
    }

    private static Set<String> getStringSet(String key, boolean personal) {
        SPUtils spUtils;
        if (personal) {
            spUtils = XinSpUtils.getPersonalSpUtil();
        } else {
            spUtils = XinSpUtils.getSpUtil();
        }
        // This is null when the key is absent; both that case and an empty set give an empty
        // result.
        Set<String> values = spUtils.getStringSet(XinSpUtils.getKey(key));
        Set<String> newValues = new HashSet<>();
        if (values != null && !values.isEmpty()) {
            String newStr;
            for (String val : values) {
                newStr = XinSpUtils.decrypt(val);
                // Entries that decrypt to an empty string are dropped; encrypt turns empty input
                // into an empty string, so an empty id never survives a round trip.
                if (ObjectUtils.isNotEmpty(newStr)) {
                    newValues.add(newStr);
                }
            }
        }
        // Always a fresh mutable set, never null.
        return newValues;
    }

    private static SPUtils getPersonalSpUtil() {
        // Each account gets its own preferences file, named after AccountWrapper's current
        // account, so switching accounts switches every personal setting.
        return SPUtils.getInstance(AccountWrapper.instance().getAccount());
    }

    private static SPUtils getSpUtil() {
        return SPUtils.getInstance("XIN_STORE");
    }

    public static String getKey(String key) {
        // Keys are stored as an HMAC-SHA224 hex digest, so the literal key names never appear in
        // the preferences file. Every read, write, contains and remove must go through this
        // method, and changing the HMAC key would orphan all stored data.
        return EncryptUtils.encryptHmacSHA224ToString(key, "10592");
    }

    private static String encrypt(String value) {
        // Null or empty input becomes an empty string, which get and getStringSet treat as absent.
        if (ObjectUtils.isEmpty(value)) {
            return "";
        }
        char[] chr = XinSpUtils.STRING_KEY.toCharArray();
        int l1 = chr.length;
        char[] chars = value.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // Position i is shifted by the key character at index i / keyLength, so decrypt must
            // use exactly the same index formula to undo it; char arithmetic wraps modulo 65536,
            // so the subtraction restores the original character.
            chars[i] += chr[i / l1];
        }
        return new String(chars);
    }

    private static String decrypt(String value) {
        if (ObjectUtils.isEmpty(value)) {
            return "";
        }
        char[] chr = XinSpUtils.STRING_KEY.toCharArray();
        int l1 = chr.length;
        char[] chars = value.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            // Subtracts, position by position, the offsets that encrypt added.
            chars[i] -= chr[i / l1];
        }
        return new String(chars);
    }

    /**
     * 保存视频登录的token
     *
     * @param token token
     */
    public static void saveVideoToken(String token) {
        // Stored encrypted in the current account's file.
        XinSpUtils.put(VIDEO_TOKEN, token, true);
    }

    /**
     * 获取当前视频登录保持的token
     *
     * @return token
     */
    public static String getVideoToken() {
        return (String) XinSpUtils.get(VIDEO_TOKEN, "", true);
    }

    /**
     * 获取视频用户集合
     *
     * @return set
     */
    public static Set<String> getVideoUser() {
        // Never null: an absent key and a stored empty list both come back as an empty set, so use
        // isAllVideoUser to tell the two apart.
        Set<String> users = XinSpUtils.getStringSet(VIDEO_USER, true);
        if (users.isEmpty()) {
            users = new HashSet<>();
        }
        return users;
    }

    public static boolean isAllVideoUser() {
        // Checks whether the key is present, not what it holds. After setVideoUser(null) removes
        // the key, this returns true; after setVideoUser with an empty list stores an empty set,
        // it returns false.
        return !XinSpUtils.getPersonalSpUtil().contains(getKey(VIDEO_USER));
    }

    /**
     * 保存视频用户
     *
     * @param users users
     */
    public static void setVideoUser(List<VideoUserBean> users) {
        Set<String> values = new HashSet<>();
        // A null list deletes the key instead of writing an empty set, which isAllVideoUser then
        // reports as true.
        if (users == null) {
            XinSpUtils.getPersonalSpUtil().remove(getKey(VIDEO_USER));
            return;
        }
        for (VideoUserBean bean : users) {
            // Only each bean's user id string is kept, and duplicate ids collapse in the set.
            values.add(bean.getUserIdStr());
        }
        XinSpUtils.putStringSet(XinSpUtils.VIDEO_USER, values, true);
    }
}

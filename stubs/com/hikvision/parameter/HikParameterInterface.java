package com.hikvision.parameter;

import android.content.ContentResolver;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Hikvision body camera's parameter store, with only the members HikSdk calls.
 * HikSdk hands it a ContentResolver; here the values are kept in memory for the life of the
 * process, and a key never put (or put as null) reads as the given default (null, 0).
 */
public class HikParameterInterface {
    private static final HikParameterInterface sInstance = new HikParameterInterface();
    private final Map<String, Object> mValues = Collections.synchronizedMap(new HashMap<String, Object>());

    public static HikParameterInterface getInstance() {
        return sInstance;
    }

    public void setContentResolver(ContentResolver resolver) {
    }

    public boolean putStrPara(String key, String value) {
        mValues.put(key, value);
        return true;
    }

    public String getStrPara(String key) {
        return getStrPara(key, null);
    }

    public String getStrPara(String key, String defaultValue) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean putIntPara(String key, int value) {
        mValues.put(key, value);
        return true;
    }

    public int getIntPara(String key) {
        return getIntPara(key, 0);
    }

    public int getIntPara(String key, int defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean putLongPara(String key, long value) {
        mValues.put(key, value);
        return true;
    }

    public long getLongPara(String key) {
        return getLongPara(key, 0);
    }

    public long getLongPara(String key, long defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }
}

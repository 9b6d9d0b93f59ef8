/*
 * Stand-in for OkGo's HttpParams (com.lzy.net:okgo, not served here): the named values and
 * files a request sends. Written from the callers in this tree; a later put of a name replaces
 * the earlier value.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    /** Plain values, in the order they were put. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /** Files, sent as parts of a multipart body. */
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            fileParamsMap.remove(key);
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            urlParamsMap.remove(key);
            fileParamsMap.put(key, file);
        }
    }
}

package com.dream.calljar.utils;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean stringCompare(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

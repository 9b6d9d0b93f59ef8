/*
 * Whole-string regex checks that the input filter applies one character at a time.
 */
package com.obsatra.xin.utils;

import java.util.regex.Pattern;

public class XinRegexUtils {
    public static boolean isNumeric(char str) {
        return isNumeric(String.valueOf(str));
    }

    public static boolean isNumeric(String str) {
        // Also true for "", "+" and "-", since both the sign and the digits are optional.
        return Pattern.matches("^[-+]?[\\d]*$",str);
    }

    public static boolean isEnglish(char str) {
        return isEnglish(String.valueOf(str));
    }

    public static boolean isEnglish(String str) {
        return Pattern.matches("^[a-zA-Z]+$",str);
    }

    public static boolean isChinese(char str) {
        return isChinese(String.valueOf(str));
    }

    public static boolean isChinese(String str) {
        return Pattern.matches("[\\u4e00-\\u9fa5]+", str);
    }
}

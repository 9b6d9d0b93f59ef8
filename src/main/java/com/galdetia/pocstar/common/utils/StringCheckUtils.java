package com.galdetia.pocstar.common.utils;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringCheckUtils {

    public static boolean isMatch(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}

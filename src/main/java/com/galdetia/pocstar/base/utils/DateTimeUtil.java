package com.galdetia.pocstar.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateTimeUtil {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YYMMDDHHMM = "yyyy-MM-dd HH:mm";

    /**
     * 毫秒时间戳按默认格式输出
     */
    public static String getTime(long millis) {
        return getTime(millis, DEFAULT_DATE_FORMAT);
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

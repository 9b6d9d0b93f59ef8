package com.galdetia.pocstar.common.utils;

import java.util.Locale;

/**
 * 数字工具
 */
public class NumberUtils {

    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight",
            "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
            "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty",
            "ninety"};

    /**
     * 当前是否为中文环境
     */
    public static boolean isLaunchChinese() {
        return "zh".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    /**
     * 数字的英文读法（用于语音播报），如 25 -> "twenty-five"
     */
    public static String numberToEnglish(int number) {
        if (number < 0) {
            return "minus " + numberToEnglish(-number);
        }
        if (number < 20) {
            return ONES[number];
        }
        if (number < 100) {
            return TENS[number / 10] + (number % 10 == 0 ? "" : "-" + ONES[number % 10]);
        }
        if (number < 1000) {
            return ONES[number / 100] + " hundred" + (number % 100 == 0 ? "" : " and " + numberToEnglish(number % 100));
        }
        if (number < 1000000) {
            return numberToEnglish(number / 1000) + " thousand" + (number % 1000 == 0 ? "" : " " + numberToEnglish(number % 1000));
        }
        return String.valueOf(number);
    }
}

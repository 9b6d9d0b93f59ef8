/*
 * Runs a callback with the JVM default Locale temporarily replaced, then restores the previous
 * default even if the callback throws.
 */
package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.common.lang.runnable.ReturnRunnable;

import java.util.Locale;

public class LocaleUtil {

    /**
     * 切换到中文环境并执行
     */
    public static void runOnChinaLocale(Runnable r) {
        // Wraps the Runnable as a ReturnRunnable that returns null, so every overload goes through
        // runOnLocale.
        runOnLocale(Locale.CHINA, () -> {
            r.run();
            return null;
        });
    }

    /**
     * 切换到中文环境并执行
     */
    public static void runOnChinaLocale(ReturnRunnable r) {
        // The callback's result is discarded; call runOnLocale directly to get the value back.
        runOnLocale(Locale.CHINA, r);
    }

    /**
     * 切换到英文环境并执行
     */
    public static void runOnEnglishLocale(Runnable r) {
        runOnLocale(Locale.ENGLISH, () -> {
            r.run();
            return null;
        });
    }

    /**
     * 切换到英文环境并执行
     */
    public static <T> T runOnEnglishLocale(ReturnRunnable<T> r) {
        return runOnLocale(Locale.ENGLISH, r);
    }

    /**
     * 切换到指定环境并执行
     */
    public static <T> T runOnLocale(Locale locale, ReturnRunnable r) {
        // The default Locale is process-wide, so code on other threads also sees the swapped
        // locale until the finally block restores it.
        Locale defaultLocale = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            return (T) r.run();
        } finally {
            Locale.setDefault(defaultLocale);
        }
    }
}

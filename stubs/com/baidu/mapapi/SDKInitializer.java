/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.lbsyun, not served here): a plain
 * stand-in that checks the privacy consent; there is no Baidu map behind it, so no coordinate
 * type is applied anywhere.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Refused until the privacy consent is given (the program gives it first). */
    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy consent not given");
        }
    }

    public static void setCoordType(CoordType type) {
    }
}

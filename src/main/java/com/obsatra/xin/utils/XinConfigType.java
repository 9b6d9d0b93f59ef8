/*
 * Reads the device brand and model from Build, strips spaces, and compares them case-insensitively
 * against one fixed pair.
 */
package com.obsatra.xin.utils;

import android.os.Build;

public class XinConfigType {

    public static boolean isG6Watch(){
        return "SGTC".equalsIgnoreCase(getBrand()) && "G6HS".equalsIgnoreCase(getModel());
    }

    public static String getModel() {
        return Build.MODEL.replaceAll(" ", "");
    }

    public static String getBrand() {
        return Build.BRAND.replaceAll(" ", "");
    }

}

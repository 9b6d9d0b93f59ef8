/*
 * Reports whether an accessibility service belonging to this app is currently enabled, by scanning
 * the system's list of enabled services through BaseApplication's application context.
 */
package com.obsatra.xin.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.galdetia.pocstar.base.base.BaseApplication;

import java.util.List;

public class AccessibilityUtils {
    /**
     * 无障碍服务是否开启
     */
    public static boolean checkAccessibility() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // FEEDBACK_ALL_MASK returns enabled services of every feedback type. Each id has the form
        // package/class, so a substring match on our package name finds our own service.
        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : accessibilityServices) {
            if (info.getId().contains(getContext().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private static Context getContext() {
        return BaseApplication.context().getApplicationContext();
    }
}

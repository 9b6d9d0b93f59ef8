/*
 * Supports accessibility-based key handling: it opens the system accessibility settings, tests
 * whether an intent action resolves to any activity, and tests whether one of this app's
 * accessibility services is enabled. The single instance is created lazily under a lock.
 */
package com.galdetia.pocstar.common.biz.manager;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.accessibility.AccessibilityManager;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class KeycodeAccessibilityManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private volatile static KeycodeAccessibilityManager singleton = null;

    private KeycodeAccessibilityManager() {}

    public static KeycodeAccessibilityManager getInstance() {
        if (singleton == null) {
            synchronized (KeycodeAccessibilityManager.class) {
                if (singleton == null) {
                    singleton = new KeycodeAccessibilityManager();
                }
            }
        }
        return singleton;
    }

    public void gotoApplyPermission() {
        Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // NEW_TASK is needed because the start may not come from an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 指定的action是否有可执行的Activity。
     *
     * @param context
     * @param keycodeIntentAction
     * @return true， 有可执行的Activity
     * false， 没有可执行的Activity
     */
    public boolean isSupportAccessibility(Context context, String keycodeIntentAction) {
        Intent startIntent = new Intent(keycodeIntentAction);
        // MATCH_DEFAULT_ONLY counts only activities whose filter includes the DEFAULT category; a
        // null or empty result gives false.
        List<ResolveInfo> result = context.getPackageManager().queryIntentActivities(startIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (result != null && result.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkPermission(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> accessibilityServiceList = accessibilityManager
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : accessibilityServiceList) {
            // A service id is its flattened component name, package then class, so containing the
            // package name marks one of this app's services; FEEDBACK_ALL_MASK includes services
            // of every feedback type.
            if (info.getId().contains(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


}

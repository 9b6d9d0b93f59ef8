package com.ixlanex.slclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions and the battery optimisation exemption that the engine service needs.
 */
public class PermissionUtils {

    /**
     * Asks for those of the permissions that are not granted yet.
     */
    public static void requestPermissions(Activity act, int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(act, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Asks the user to exempt the app from battery optimisations, so that the engine keeps running
     * in the background.
     */
    public static void checkBatteryOptimizations(Activity act) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager pm = (PowerManager) act.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isIgnoringBatteryOptimizations(act.getPackageName())) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + act.getPackageName()));
            act.startActivity(intent);
        }
    }
}

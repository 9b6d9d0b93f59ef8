/*
 * Runs a chained startup permission flow for an Activity. The steps are runtime permissions, then
 * all-files access, exact alarms, the overlay window and location, then a check that a location
 * service is on, and finally the stored finish callback. Steps that need a system settings screen
 * leave through startActivityForResult with the configured request codes. The chain only goes on
 * when the host calls the matching verify method, which restarts requestNecessaryPermission from
 * the top and passes over steps already satisfied. All state is static: the permission list,
 * request codes, callback and splashReject. initNecessaryPermission must fill the list before a
 * request, and release clears it.
 */
package com.galdetia.pocstar.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.Switcher;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.lang.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具
 */
public class SLPermissionUtils {

    private static final int STATE_REQUESTING = 0;
    private static final int STATE_SUCCESS = 1;

    private static final List<String> basePermission = new ArrayList<>();

    /**
     * Index 0 is the foreground coarse permission, used alone on the short path; index 1 is
     * background location, requested together with it on API 29 and later.
     */
    private static final String[] LOC_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * Run by finish() at the end of the chain; while null, reaching the end does nothing.
     */
    private static Callback finishCallback;

    //默认请求码
    private static int requestCodeStorageManager = -1;
    /**
     * Placeholder request codes used until initNecessaryPermission supplies the host's own codes,
     * which the host then matches in its result handling.
     */
    private static int requestCodeAlarm = -2;
    private static int requestCodeGPS = -3;
    private static int requestDrawOverlays = -4;

    /**
     * Set when the overlay screen returns without permission. It makes later runs of the chain
     * skip that step instead of reopening it. release does not reset it.
     */
    private static boolean splashReject = false;

    /**
     * 初始化
     */
    public static void initNecessaryPermission(final int requestCodeStorageManager, final int requestCodeAlarm, final int requestCodeGPS, final int requestDrawOverlays) {
        // The parameters share the fields' names, so the class-qualified form is needed to assign
        // the static fields.
        SLPermissionUtils.requestCodeStorageManager = requestCodeStorageManager;
        SLPermissionUtils.requestCodeAlarm = requestCodeAlarm;
        SLPermissionUtils.requestCodeGPS = requestCodeGPS;
        SLPermissionUtils.requestDrawOverlays = requestDrawOverlays;

        // Cleared first so that calling init more than once does not add duplicate entries.
        basePermission.clear();

        basePermission.add(android.Manifest.permission.CAMERA);
        basePermission.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        basePermission.add(android.Manifest.permission.RECORD_AUDIO);

        basePermission.add(Manifest.permission.READ_PHONE_STATE);

        //如果不显示通知，则不申请通知权限
        if(RWWrapper.getShowNotification()){
            // Notification permissions are only requested when notifications are enabled in
            // settings; POST_NOTIFICATIONS exists as a runtime permission only from API 33.
            basePermission.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                basePermission.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // The Bluetooth runtime permissions exist only from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            basePermission.add(Manifest.permission.BLUETOOTH_SCAN);
            basePermission.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            basePermission.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        // Legacy storage permissions are only added below API 30; from API 30 on, the all-files
        // access step takes their place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            basePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            basePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 初始化不重要的权限
     */
    public static void initUnimportantPermission() {
    }

    /**
     * 设置必要权限流程完成后的回调
     *
     * @param callback
     */
    public static void setNecessaryFinishCallback(final Callback callback) {
        finishCallback = callback;
    }

    /**
     * 申请权限，必要的权限
     *
     * @param activity
     */
    public static void requestNecessaryPermission(final Activity activity) {

        LogManger.print("权限：开始请求权限");

        // The list is copied into an array at call time, so changes made to basePermission later
        // do not affect this request.
        PermissionUtils.permission(basePermission.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

                LogManger.print("权限：请求基础权限成功");

                LogManger.print("权限：开始请求管理所有文件权限");

                // Each nested branch either leaves for a settings screen, ending this pass until a
                // verify method restarts it, or moves on to the next check.
                if (!hasExternalStorageManagerPermission(activity)) {
                    requestExternalStorageManagerPermission(activity);
                } else {

                    LogManger.print("权限：开始请求精准闹钟权限");

                    if (!hasAlarmPermission(activity)) {
                        requestUseExactAlarm(activity);
                    } else {
                        LogManger.print("权限：开始请求悬浮窗权限");

                        // The overlay step is skipped either when permission is already held or
                        // when the user already came back from that screen without granting it.
                        if (!hasDrawOverlaysPermission(activity) && !splashReject) {
                            requestDrawOverlaysPermission(activity);
                        } else {
                            LogManger.print("权限：开始请求定位权限");

                            requestLocationPermission(activity);
                        }
                    }
                }
            }

            @Override
            public void onDenied() {
                LogManger.print("权限：请求基础权限失败");

                // Logs the grant state of each base permission before showing the retry dialog.
                for (final String permission :
                        basePermission) {
                    LogManger.print("权限：请求权限：" + permission + "，请求结果：" + PermissionUtils.isGranted(permission));
                }

                showPermissionDialog(activity);
            }
        }).request();

    }

    /**
     * 申请权限，不重要的权限
     *
     * @param activity
     */
    public static void requestUnimportantPermission(final Activity activity) {

        LogManger.print("权限：开始请求后台权限");

            com.ixlanex.slclient.PermissionUtils.checkBatteryOptimizations(activity);

    }

    /**
     * 请求GPS权限
     */
    private static void requestGPSPermission(final Activity activity) {

        // On these screen configurations, or when Switcher turns the dialog off, the location
        // service check is skipped and the flow completes straight away.
        if (ConfigWrapper.instance().isScreenSmallXin() ||
                ConfigWrapper.instance().isScreenXinDis() || !Switcher.showGPSDialog) {
            finish();

            return;
        }

        //判断是否打开了定位服务

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either the GPS or the network provider is enough to count the location service as on.
        if (gpsProvider || networkProvider) {
            //开了定位服务
            finish();
        } else {
            //没开启GPS定位服务
            showGPSSettingDialog(activity);
        }
    }



    /**
     * 判断管理所有文件权限
     */
    private static boolean hasExternalStorageManagerPermission(final Activity activity) {
        // Below API 30 this access does not exist, so it counts as granted and the legacy storage
        // permissions in basePermission stand in for it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();

    }

    /**
     * 请求管理所有文件权限
     */
    private static void requestExternalStorageManagerPermission(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package URI opens this app's own entry instead of the general list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));//根据包名跳转
        activity.startActivityForResult(intent, requestCodeStorageManager);
    }

    /**
     * 校验管理所有文件权限
     */

    public static void verifyStorageManagerPermission(final Activity activity) {
        // Both branches only differ in logging; the chain always restarts. If access is still off,
        // the restarted chain opens the same settings screen again.
        if (hasExternalStorageManagerPermission(activity)) {
            LogManger.print("权限：android30存储权限打开了");
        } else {
            //重新去请求
            LogManger.print("权限：android30存储权限关闭了,重新去请求存储权限");
        }

        requestNecessaryPermission(activity);
    }

    /**
     * 判断精准定时权限
     */
    private static boolean hasAlarmPermission(final Activity activity) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // canScheduleExactAlarms exists only from API 31; the short-circuit means it is never
        // called on older versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms();
    }

    /**
     * 请求精准定时权限
     */
    private static void requestUseExactAlarm(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);

        intent.setData(Uri.parse("package:" + activity.getPackageName()));//根据包名跳转

        activity.startActivityForResult(intent,requestCodeAlarm);
    }

    /**
     * 校验精准定时权限
     */

    public static void verifyAlarmPermission(final Activity activity) {
        // As with storage, the chain restarts either way, so a refusal reopens the exact alarm
        // screen.
        if (hasAlarmPermission(activity)) {
            LogManger.print("权限：android33精准闹钟权限打开了");
        } else {
            //重新去请求
            LogManger.print("权限：android33精准闹钟权限打开失败,重新去请求精准闹钟权限");
        }

        requestNecessaryPermission(activity);
    }

    /**
     * 判断悬浮窗权限
     */
    private static boolean hasDrawOverlaysPermission(final Activity activity) {
        // When the configuration is not the pocstars one, this reports true, so the overlay step
        // is never shown.
        return !ConfigWrapper.instance().isPocstars() || FloatWindowUtils.getInstance().checkPermission();
    }

    /**
     * 请求悬浮窗权限
     */
    private static void requestDrawOverlaysPermission(final Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        intent.setData(Uri.parse("package:" + com.blankj.utilcode.util.AppUtils.getAppPackageName()));//根据包名跳转

        activity.startActivityForResult(intent,requestDrawOverlays);
    }

    /**
     * 校验悬浮窗权限
     */

    public static void verifyDrawOverlaysPermission(final Activity activity) {

        // Unlike the other verify methods, a failure here sets splashReject, so the restarted
        // chain goes on to location instead of reopening the overlay screen.
        if (hasDrawOverlaysPermission(activity)) {
            LogManger.print("权限：悬浮窗权限打开了");
        } else {
            //重新去请求
            LogManger.print("权限：悬浮窗权限打开失败,重新去请求悬浮窗权限");

            splashReject = true;
        }

        requestNecessaryPermission(activity);
    }

    /**
     * 请求定位权限
     */
    private static void requestLocationPermission(final Activity activity) {

        // Below API 29, or when the background location flag is set in settings, only coarse
        // location is requested. Otherwise background location is requested as well.
        if (Build.VERSION.SDK_INT < 29 || RWWrapper.isGoogleRemoveBackgroundLocation()) {

            PermissionUtils.permission(LOC_PERMISSIONS[0]).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    requestGPSPermission(activity);
                }

                @Override
                public void onDenied() {
                    LogManger.print("权限：请求定位权限失败");

                    showPermissionDialog(activity);
                }
            }).request();


        } else {
            requestBackgroundLocation(activity);
        }


    }

    /**
     * 请求后台定位权限
     *
     * @param activity
     */
    private static void requestBackgroundLocation(final Activity activity) {
        PermissionUtils
                .permission(LOC_PERMISSIONS)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                        // Only when both location permissions are granted does the flow go on to
                        // the service check; with fewer, nothing more happens here.
                        if (permissionsGranted.size() == LOC_PERMISSIONS.length) {

                            requestGPSPermission(activity);

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // If background location was denied permanently, the system no longer
                        // shows its prompt, so the user is sent to the app settings page. Any
                        // other denial gets the general dialog, which reruns the whole chain.
                        if (permissionsDeniedForever.contains(LOC_PERMISSIONS[1])) {
                            showLocPermissionDialog(activity);
                        } else {
                            showPermissionDialog(activity);
                        }
                    }
                }).request();
    }

    /**
     * 校验定位权限
     */

    public static void verifyLocationPermission(final Activity activity) {
        // Ends the flow without checking again whether a location service was turned on.
        finish();
    }

    /**
     * 拒绝权限之后显示的提示对话框
     *
     * @param activity
     */
    private static void showPermissionDialog(final Activity activity) {
        // The dialog cannot be cancelled: confirm reruns the whole chain from the base
        // permissions, and cancel closes the activity.
        String msg = StringUtils.getString(R.string.permissions_msg);
        String confirm = StringUtils.getString(R.string.confirm);
        String cancel = StringUtils.getString(R.string.cancel);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> {
                    requestNecessaryPermission(activity);

                    dialog.dismiss();
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    dialog.dismiss();

                    activity.finish();
                });

        alertDialog.show();
    }

    /**
     * 定位拒绝之后显示的提示对话框
     *
     * @param activity
     */
    private static void showLocPermissionDialog(final Activity activity) {
        String msg = StringUtils.getString(R.string.permissions_loc_msg);
        String confirm = StringUtils.getString(R.string.confirm);
        String cancel = StringUtils.getString(R.string.cancel);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> {
                    // Opens this app's details settings page, and both buttons close the activity,
                    // so the flow does not resume by itself.
                    ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(activity.getPackageName()));

                    dialog.dismiss();

                    activity.finish();
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    dialog.dismiss();

                    activity.finish();
                });

        alertDialog.show();
    }

    /**
     * GPS拒绝之后显示的提示对话框
     *
     * @param activity
     */
    private static void showGPSSettingDialog(final Activity activity) {
        String msg = StringUtils.getString(R.string.permissions_locsetting_msg);
        String confirm = StringUtils.getString(R.string.confirm);
        String cancel = StringUtils.getString(R.string.cancel);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> {
                    dialog.dismiss();

                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opened with requestCodeGPS so the host can call verifyLocationPermission on
                    // return.
                    activity.startActivityForResult(intent, requestCodeGPS);

                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    dialog.dismiss();

                    activity.finish();
                });

        alertDialog.show();
    }

    /**
     * 执行关联功能
     */
    private static void finish() {
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }

    /**
     * Clears only the permission list and the callback; request codes and splashReject stay.
     * initNecessaryPermission must run again to rebuild the list before another request.
     */
    public static void release() {
        basePermission.clear();
        finishCallback = null;
    }

}

/*
 * Collects app and device helpers: a version label with a per-screen-class prefix, foreground,
 * keyguard and screen-state checks, screen wake-up, and app restart through the splash activity.
 * wakeUpAndUnlock and lockScreen share the static keyguardLock. The first may disable the keyguard
 * and keep the lock; the second re-enables it on the UI thread and clears it. System services are
 * reached through the application context from BaseApplication.
 */
package com.galdetia.pocstar.common.utils;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;

import java.util.List;

public class AppUtils {
    /**
     * Set only when wakeUpAndUnlock disables the keyguard and cleared by lockScreen, so non-null
     * means this class currently holds the keyguard disabled.
     */
    private static KeyguardManager.KeyguardLock keyguardLock;

    public synchronized static String getVersionName() {
        // The screen-class checks run in order and the first match wins; if none match, the prefix
        // stays "BSAPP_". For example, a middle-size screen yields "MSAPP_" followed by the app's
        // version name.
        String prefix = "BSAPP_";
        if (ConfigWrapper.instance().isScreenLarge()) {
            prefix = "BSAPP_";
        } else if (ConfigWrapper.instance().isScreenMiddle()) {
            prefix = "MSAPP_";
        } else if (ConfigWrapper.instance().isScreenSmallXin()) {
            // An empty prefix here means the bare version name is returned.
            prefix = "";
        } else if (ConfigWrapper.instance().isScreenSmall()) {
            prefix = "SSAPP_";
        } else if (ConfigWrapper.instance().isScreenNone()) {
            prefix = "NSAPP_";
        } else if (ConfigWrapper.instance().isScreenXinDis()) {
            prefix = "XIN_";
        }
        return prefix + com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return String 包名
     */
    public synchronized static String getPackageName(Context context) {
        try {
            // Asks the package manager for this package's own info. Any exception is printed and
            // the method falls through to return null, so callers must handle null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 判断App是否处于前台
     *
     * @return {@code true}: 处于前台<br>{@code false}: 处于后台
     */
    public static boolean isAppForeground() {
        return com.blankj.utilcode.util.AppUtils.isAppForeground();
    }

    /**
     * 判断App是否处于后台
     *
     * @return {@code true}: 处于后台<br>{@code false}: 处于前台
     */
    public static boolean isAppBackground() {
        return !isAppForeground();
    }

    /**
     * 获取手机是否上锁
     *
     * @return lock
     */
    public static boolean getLockScreen() {
        KeyguardManager km = (KeyguardManager) BaseApplication.context().getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardLocked();
    }

    /**
     * 判断屏幕是否熄灭
     *
     * @return false:屏幕亮   true:屏幕熄灭
     */
    public static boolean isScreenOff(){
        PowerManager powerManager = (PowerManager) BaseApplication.context().getSystemService(Context.POWER_SERVICE);
        // The result is inverted from isScreenOn, so true means the screen is off.
        return !powerManager.isScreenOn();
    }

    /**
     * 唤醒并解锁屏幕
     */
    public static void wakeUpAndUnlock() {
        // The Xin screen classes delegate to XinScreenUtils and skip both the wake lock and the
        // keyguard handling below.
        if (ConfigWrapper.instance().isScreenSmallXin() || ConfigWrapper.instance().isScreenXinDis() || ConfigWrapper.instance().isScreenXinNone()) {
            XinScreenUtils.getInstance().lightUpScreen();
        } else {
            PowerManager pm = (PowerManager) BaseApplication.context().getSystemService(Context.POWER_SERVICE);
            boolean screenOn;
            screenOn = pm.isScreenOn();
            // From API 20 the interactive state decides; earlier releases use the isScreenOn value
            // read above. The wake lock is only taken when the device is not awake.
            if (Build.VERSION.SDK_INT >= 20 ? !pm.isInteractive() : !screenOn) {
                @SuppressLint("InvalidWakeLockTag")
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_DIM_WAKE_LOCK, "pocstar:AppUtils-wakeUpAndUnlock");
                // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is acquired, and the
                // one-second timeout bounds how long the lock can be held.
                wl.acquire(1000); //点亮屏幕
                wl.release(); //任务结束后释放
                LogManger.print(Log.VERBOSE, "LOG_TAG_COMM", "WakeLock acquire and release");
            }
            // The keyguard is disabled only when the wake-unlock setting is on and the keyguard is
            // currently locked. The lock object is kept so lockScreen can undo it.
            if (RWWrapper.isWakeupUnlockScreen() && getLockScreen()) {
                KeyguardManager km = (KeyguardManager) BaseApplication.context().getSystemService(Context.KEYGUARD_SERVICE);
                keyguardLock = km.newKeyguardLock("unLock");
                keyguardLock.disableKeyguard();
            }

        }
    }

    public static void lockScreen() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nulling the field after re-enabling makes a second call, or a call with no
                // earlier unlock, do nothing.
                if (keyguardLock != null) {
                    keyguardLock.reenableKeyguard();
                    keyguardLock = null;
                }
            }
        });

    }

    /**
     * 判断本应用是否为home键桌面
     *
     * @param context 上下文
     * @return true: 本应用可作为桌面
     */
    public static boolean isHome(Context context) {
        String packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Lists every activity that answers the HOME intent and returns true on the first one from
        // this package. True means the app can act as a launcher, not that it is the chosen
        // default.
        List<ResolveInfo> res = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : res) {
            if (ObjectUtils.equals(resolveInfo.activityInfo.packageName, packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void rebootAPPForLate() {
        // A Handler made with no Looper argument binds to the calling thread's Looper, so this
        // must be called from a thread that has one. After one second the splash activity is
        // started and the process exits.
        new Handler().postDelayed(() -> {
            Context context = BaseApplication.context();
            Intent startActivity = new Intent();
            startActivity.setClassName(context.getPackageName(), "com.galdetia.pocstar.SplashActivity");
            // NEW_TASK together with CLEAR_TASK drops the existing task, so the splash starts on a
            // fresh stack before System.exit ends the current process.
            startActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(startActivity);
            System.exit(0);
        }, 1000);
    }

    /**
     * Same restart as rebootAPPForLate, but with no delay: it runs on the calling thread right
     * away.
     */
    public static void rebootAPPForNow() {
        Context context = BaseApplication.context();
        Intent startActivity = new Intent();
        startActivity.setClassName(context.getPackageName(), "com.galdetia.pocstar.SplashActivity");
        startActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(startActivity);
        System.exit(0);
    }

}

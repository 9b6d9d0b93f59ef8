package com.galdetia.pocstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.ixlanex.slclient.Client;
import com.ixlanex.slclient.PocEngine;
import com.ixlanex.slclient.SLPocService;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Android's part under Robolectric: the engine service is created when the program binds it, its
 * start intents are delivered, started activities are brought up (the one below stopped), finished ones
 * end as on a device, and the main looper runs.
 */
public final class AndroidHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final ServiceController<SLPocService> engine;
    private int startId;
    /** What the program asked other apps to show, oldest first */
    private final List<Intent> otherApps = new ArrayList<>();
    /** The task's activities, the one on top last */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private static final long TICK_MS = 20;

    /** The device's IMEI: the engine's data knows this terminal by it */
    public static final String IMEI = "860000000001001";
    /** The mobile network the device is registered on */
    public static final String OPERATOR = "Standin Mobile";

    public AndroidHost() {
        finishRouterStart();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setImei(IMEI);
        shadowOf(telephony).setImei(0, IMEI);
        shadowOf(telephony).setNetworkOperatorName(OPERATOR);
        // the device's media player takes any file or tone (no audio here): each lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            shadowApp.grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent bind = new Intent(app, SLPocService.class).setAction("com.ixlanex.slclient.SLPocService.bind");
        engine = Robolectric.buildService(SLPocService.class, bind).create();
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, SLPocService.class), engine.get().onBind(bind));
    }

    /** Starts the program as the launcher does: its MAIN/LAUNCHER activity in a new task. */
    public AndroidHost launch() {
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(main);
        return this;
    }

    /** Runs the main looper and delivers what the program started, until {@code done} or the timeout. */
    public boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Android's clock runs with the host's
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
            Intent service;
            while ((service = shadowApp.getNextStartedService()) != null) {
                engine.withIntent(service).startCommand(0, ++startId);
            }
            Intent activity;
            boolean started = false;
            while ((activity = shadowApp.getNextStartedActivity()) != null) {
                start(activity);
                started = true;
            }
            endFinished();
            if (!started && done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public void run(long ms) {
        runUntil(() -> false, ms);
    }

    /** The activity on top, as the user sees it. */
    public Activity top() {
        return ActivityUtils.getTopActivity();
    }

    /** The screens of other apps (system settings, ...) that the program started, oldest first */
    public List<Intent> startedInOtherApps() {
        return new ArrayList<>(otherApps);
    }

    /** The engine stand-in behind the bound service */
    public PocEngine engine() {
        return (PocEngine) engine.get().onBind(null);
    }

    public void shutdown() {
        Client.destroy();
        engine.destroy();
    }

    /**
     * On a device ARouter finds its route classes by scanning the APK's dex files; here the program
     * runs from class folders, so the host hands ARouter's own routes over as that scan would.
     */
    private static void finishRouterStart() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brings up an activity of this program; what another app would show is left to that app. */
    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            otherApps.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // the task is cleared before the activity starts
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
            endFinished();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null) {
            below.stop();
        }
    }

    /**
     * As Android ends finished activities: the finished top pauses, the one below it comes back, then the
     * finished ones stop and are destroyed (so they leave EventBus and the key handling to the one on top).
     */
    private void endFinished() {
        List<ActivityController<? extends Activity>> ended = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().isFinishing()) {
                ended.add(c);
            }
        }
        if (ended.isEmpty()) {
            return;
        }
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        boolean topEnded = ended.contains(top);
        if (topEnded) {
            top.pause();
        }
        stack.removeAll(ended);
        if (topEnded && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
        if (topEnded) {
            top.stop();
        }
        for (ActivityController<? extends Activity> c : ended) {
            c.destroy();
        }
    }

    /** The user presses Home: the launcher comes to the front, so the program's activities are paused and stopped. */
    public void home() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : ActivityUtils.getActivityList()) {
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The usual start: account 1001 configured to log in by itself, the launcher, until main shows */
    public boolean launchLoggedIn() {
        LoginWrapper.instance().setAccount("1001", "123456");
        SPStaticUtils.put("loginMode", "account");
        launch();
        return runUntil(() -> top() instanceof XinMainActivity, 10000);
    }
}

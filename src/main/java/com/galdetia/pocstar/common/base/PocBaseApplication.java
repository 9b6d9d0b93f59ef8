/*
 * Application base that runs shared setup when the process starts. In the main process only, it
 * registers one lifecycle callback that tracks created activities and calls BusyWrapper.active()
 * for each one. The tracked list is what the font-size subclass walks to recreate screens. Entries
 * are added only when the config reports a large screen and are removed on destroy. The class also
 * holds the app status constants and a recreate flag that subclasses may override.
 */
package com.galdetia.pocstar.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.AppConfig;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.CommLocationManager;
import com.galdetia.pocstar.common.biz.wrapper.BusyWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.falldown.MandownManager;
import com.galdetia.pocstar.common.helper.GlobalHandlerHelper;
import com.galdetia.pocstar.common.utils.CrashHandler;

import java.util.ArrayList;
import java.util.List;

public class PocBaseApplication extends BaseApplication {

    /**
     * Static, so one callback instance persists and the unregister-then-register pair below
     * replaces it instead of adding a second.
     */
    static Application.ActivityLifecycleCallbacks callback;

    /**
     * Null until the first activity is created; only large-screen configs add entries.
     */
    protected List<Activity> activities;

    private boolean isRecreateActivity = false;

    public boolean isRecreateActivity() {
        return isRecreateActivity;
    }

    public void setRecreateActivity(boolean isRecreateActivity) {
        this.isRecreateActivity = isRecreateActivity;
    }

    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_NORMAL = 1;

    /**
     * No initializer, so it starts at 0, the same as APP_STATUS_KILLED, until other code assigns
     * it.
     */
    public static int APP_STATUS;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalHandlerHelper.init();
        AppConfig.initConfig(this);
        CrashHandler.getInstance().init();
        CommLocationManager.init(this);
        // Lifecycle tracking runs only in the main process; every process still gets the setup
        // above and the MandownManager init below.
        if (ProcessUtils.isMainProcess()) {
            if (callback == null) {
                callback = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        if (null == activities) {
                            activities = new ArrayList<Activity>();
                        }
                        // The contains check stops a repeated create callback for the same
                        // instance from adding it twice.
                        if (ConfigWrapper.instance().isScreenLarge() && !activities.contains(activity)) {
                            activities.add(activity);
                        }
                        try {
                            // Logging is wrapped so that an exception thrown while building or
                            // printing the message cannot break activity creation.
                            LogManger.print(Log.VERBOSE, "LOG_TAG_COMM", "created:::" + activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs for every created activity, whether or not it was added to the
                        // list.
                        BusyWrapper.active();
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (activities != null) {
                            activities.remove(activity);
                        }
                        try {
                            LogManger.print(Log.VERBOSE, "LOG_TAG_COMM", "destroyed:::" + activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                };
            }
            // Removing the callback first makes registration idempotent; a callback registered
            // twice would fire twice for each lifecycle event.
            unregisterActivityLifecycleCallbacks(callback);
            registerActivityLifecycleCallbacks(callback);
        }
        MandownManager.getInstance().init(this);
    }
}

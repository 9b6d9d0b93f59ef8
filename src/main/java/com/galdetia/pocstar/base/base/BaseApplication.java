/*
 * Keeps a static reference to the running Application so any code can get a Context through
 * context() or appContext(). The reference is set in attachBaseContext before MultiDex.install.
 * Both accessors throw if the app's Application class does not extend this one, or if they are
 * called before attachBaseContext has run.
 */
package com.galdetia.pocstar.base.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * 基类 Application
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        instance = this;
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public static BaseApplication context() {
        if (instance != null)
            return instance;

        throw new RuntimeException("Application 需要继承自这个 BaseApplication");
    }

    public static Context appContext(){
        if (instance != null)
            return instance.getApplicationContext();

        throw new RuntimeException("Application 需要继承自这个 BaseApplication");
    }

}

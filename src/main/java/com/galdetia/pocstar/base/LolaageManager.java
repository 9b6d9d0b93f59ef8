/*
 * Drives a flashing police alert light through the system service obtained from the application
 * context. A single instance, built on the first getInstance call, keeps the tick interval in
 * milliseconds. startAlertLight(true) starts a worker thread that posts a message to a handler
 * once per interval, and the handler steps the shared phase counter through red, blue and dark.
 * startAlertLight(false) clears the flag, so the worker loop ends and the handler ignores any
 * messages still queued.
 */
package com.galdetia.pocstar.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lolaage.policesystem.PoliceSystemManager;
import com.galdetia.pocstar.base.base.BaseApplication;

public class LolaageManager {
    private static final String TAG = "LolaageApiManager";
    private final PoliceSystemManager mDeviceManager;
    /**
     * Read by both the worker thread and the handler, hence volatile; false stops both.
     */
    protected volatile boolean mPoliceLightFlicker;
    private volatile PoliceLightThread mPoliceLightThread;
    /**
     * Phase counter, advanced only by the handler and reset by startAlertLight; it cycles 0, 1, 2,
     * 3, then back to 0.
     */
    private int mPoliceLightState = 0;
    private int timeDuration;

    /**
     * The singleton instance
     */
    private static volatile LolaageManager instance;

    public boolean isAlertLightOn() {
        return mPoliceLightFlicker;
    }


    /**
     * Only the first call's timeDuration is used; later calls return the existing instance
     * unchanged.
     */
    public static LolaageManager getInstance(int timeDuration) {
        if (instance == null) {
            synchronized (LolaageManager.class) {
                if (instance == null) {
                    instance = new LolaageManager(timeDuration);
                }
            }
        }
        return instance;
    }


    private LolaageManager(int timeDuration) {
        this.timeDuration = timeDuration;
        mDeviceManager = (PoliceSystemManager)
                BaseApplication.context().getSystemService(PoliceSystemManager.POLICE_SYSTEM_SERVICE);
        Log.d("lolaageAlert", "timeDuration:"+this.timeDuration);
    }


    protected void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }


    /**
     * Does nothing when the service lookup in the constructor returned null.
     */
    private void setAlertLight(int lightColor, int value) {
        if (mDeviceManager != null) {
            mDeviceManager.setAlertLight(lightColor, value);
        }
    }


    private static class AlertMode {
        public static final int CLOSE_MODE = 0;
        public static final int RED_MODE = 1;//红
        public static final int BLUE_MODE = 2;//蓝
        public static final int ALL_MODE = 3;//全亮
    }

    // light 8 is red, light 32 is blue
    private final Handler mPoliceHandler = new Handler() {
        // Each message advances one phase; with timeDuration 500, red lights at 0.5 s, blue at 1
        // s, both are dark at 1.5 s, then red again.
        public void handleMessage(Message msg) {
            if (!mPoliceLightFlicker) {
                return;
            }
            mPoliceLightState++;
            if (mPoliceLightState == 1) {
                setAlertLight(8, 1);
                setAlertLight(32, 0);
                Log.d("lolaageAlert", "红灯模式");
            } else if (mPoliceLightState == 2) {
                setAlertLight(32, 1);
                setAlertLight(8, 0);
                Log.d("lolaageAlert", "蓝灯模式");
            } else if (mPoliceLightState == 3) {
                setAlertLight(32, 0);
                Log.d("lolaageAlert", "全量模式");
                mPoliceLightState = 0;
            }
        }
    };

    public class PoliceLightThread extends Thread {

        @Override
        public void run() {
            super.run();
            // Checking the reference retires an older worker after a restart, since it no longer
            // matches the newly stored thread.
            while (mPoliceLightFlicker && mPoliceLightThread == this) {
                try {
                    sleep(timeDuration);
                    mPoliceHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                }
            }
        }
    }

    public void startAlertLight(boolean on) {
        mPoliceLightFlicker = on;
        mPoliceLightState = 0;
        if (on) {
            PoliceLightThread thread = new PoliceLightThread();
            mPoliceLightThread = thread;
            thread.start();
        } else {
            mPoliceLightThread = null;
            // On stop both lights get value 1, the same value the flashing phases use to turn a
            // light on.
            setAlertLight(32, 1);
            setAlertLight(8, 1);
            Log.d("lolaageAlert", "已停止");
        }
    }
}

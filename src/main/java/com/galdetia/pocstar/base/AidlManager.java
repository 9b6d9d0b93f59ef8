/*
 * Keeps one process-wide binding to a service in another app, reached through the IEMMService AIDL
 * interface. bindIEMMService drops any earlier binding and then binds with BIND_AUTO_CREATE. When
 * the system reports the connection, the binder is wrapped as the interface and MTK logging is
 * switched on at once. enableMtkLog works only after that callback and before a disconnect or
 * unbind.
 */
package com.galdetia.pocstar.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.shuguo.emmcore.IEMMService;

/**
 * EMM服务AIDL管理
 */

public class AidlManager {
    private static AidlManager instance;

    /**
     * Proxy to the remote service; non-null only between onServiceConnected and a disconnect or
     * unbind.
     */
    private IEMMService iemmService;

    /**
     * Set once bindService has been requested, so unbindService is only called for a connection
     * that was bound; unbinding an unbound connection throws IllegalArgumentException.
     */
    private boolean isBound;

    private AidlManager() {

    }

    public static AidlManager getInstance() {
        // Double-checked locking: after the first call the outer check skips the lock.
        if (instance == null) {
            synchronized (AidlManager.class) {
                if (instance == null) {
                    instance = new AidlManager();
                }
            }
        }
        return instance;
    }

    /**
     * A single connection object is kept so that unbindService receives the same object that
     * bindService was given.
     */
    private final ServiceConnection connIEMMService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iemmService = IEMMService.Stub.asInterface(service);
            // 开启MTK日志
            AidlManager.this.enableMtkLog(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service process dies; the binding itself remains, so isBound stays
            // true.
            iemmService = null;
        }
    };

    public void bindIEMMService() {
        // Unbinding first keeps at most one binding on the shared connection object.
        unBindIEMMService();
        Intent intent = new Intent();
        ComponentName className = new ComponentName("com.shuguo.emmcore",
                "com.shuguo.emmcore.EMMService");
        // Both the action and an explicit component are set on the intent.
        intent.setAction("com.shuguo.emmcore.IEMMService");
        intent.setComponent(className);
        BaseApplication.context().bindService(intent, connIEMMService, Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    /**
     * 解绑EMM服务
     */
    public void unBindIEMMService() {
        if (isBound) {
            BaseApplication.context().unbindService(connIEMMService);
            isBound = false;
            iemmService = null;
        }
    }

    /**
     * 开启MTK日志
     */

    public boolean enableMtkLog(boolean enable) {
        try {
            if (iemmService != null) {
                return iemmService.enableMtkLog(enable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // False covers three cases: not connected, the remote call threw, or the service itself
        // returned false.
        return false;
    }
}

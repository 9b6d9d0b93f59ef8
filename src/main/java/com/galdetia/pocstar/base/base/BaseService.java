/*
 * Base started service that optionally registers with EventBus and then calls initService. Each
 * start passes a non-null intent to loadIntent before calling startCommand.
 */
package com.galdetia.pocstar.base.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.galdetia.pocstar.base.base.inf.IService;
import com.galdetia.pocstar.base.utils.EventBusUtil;

public abstract class BaseService extends Service implements IService {
    @Override
    public void onCreate() {
        super.onCreate();
        if (useEventBus()) {
            EventBusUtil.register(this);
        }
        initService();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the service without redelivering one.
        if (intent != null) {
            loadIntent(intent);
        }
        startCommand(flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }
}

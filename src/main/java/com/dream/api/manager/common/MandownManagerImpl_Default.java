/*
 * Base class for mandown managers. When built, it registers one broadcast receiver whose actions
 * the subclass chooses in addAction, and it hands every broadcast received to the subclass's
 * onAnalysisBroadcast. It also holds a plain listener list that subclasses can notify. The control
 * and query methods return fixed defaults: 0, or an all-zero config.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.MandownConfig;
import android.os.RemoteException;

import com.dream.api.bean.MandownConfigBean;
import com.dream.api.infc.MandownListener;
import com.dream.api.infc.MandownManager;
import com.dream.api.manager.SDKManager;

import java.util.ArrayList;
import java.util.List;

abstract class MandownManagerImpl_Default implements MandownManager {

    /**
     * getClass() resolves to the runtime type, so the tag names the concrete subclass.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Instance field initializers, mContext among them, run before this body, so the context is
     * set. addAction is called from here, before any subclass field initializers run, so overrides
     * must not rely on subclass instance fields.
     */
    public MandownManagerImpl_Default() {
        initReceiver();
    }

    public static final String SERVICE_NAME = "mandown_service";

    protected Context mContext = SDKManager.getApplicationContext();

    /**
     * An unsynchronized ArrayList. Null is rejected by add and remove, but adding the same
     * listener twice keeps two entries.
     */
    protected List<MandownListener> mListeners = new ArrayList<>();

    private void initReceiver() {
        // The null check keeps registration to a single receiver per instance.
        if (mandownReceiver == null) {
            mandownReceiver = new MandownReceiver();
            IntentFilter filter = new IntentFilter();
            addAction(filter);
            mContext.registerReceiver(mandownReceiver, filter);
        }
    }

    private MandownReceiver mandownReceiver;

    protected abstract void addAction(IntentFilter filter);

    protected abstract void onAnalysisBroadcast(Context context, Intent intent);

    /**
     * Registered without a handler, so onReceive runs on the main thread and each broadcast is
     * passed straight to the subclass.
     */
    protected class MandownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAnalysisBroadcast(context, intent);
        }
    }

    @Override
    public void addMandownListener(MandownListener listeners) {
        if (listeners != null)
            mListeners.add(listeners);
    }

    @Override
    public void removeMandownListener(MandownListener listeners) {
        // List.remove drops only the first matching entry, so a listener added twice needs two
        // removals.
        if (listeners != null)
            mListeners.remove(listeners);
    }

    @Override
    public int startMandown(MandownConfigBean config) throws RemoteException {
        MandownConfig config1 = new MandownConfig();
        config1.preAlertTime = config.preAlertTime;
        config1.enterDelayTime = config.enterDelayTime;
        config1.exitDelayTime = config.exitDelayTime;
        config1.tiltAngle = config.tiltAngle;
        return 0;
    }

    @Override
    public int stopMandown() throws RemoteException {
        return 0;
    }

    @Override
    public int isMandownEnabled() throws RemoteException {
        return 0;
    }

    @Override
    public int getMandownStatus() throws RemoteException {
        return 0;
    }

    @Override
    public int resetMandown() throws RemoteException {
        return 0;
    }

    @Override
    public MandownConfigBean getMandownConfig() throws RemoteException {
        return new MandownConfigBean(0, 0, 0, 0);
    }
}

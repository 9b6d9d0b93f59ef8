/*
 * Fallback CommonManager that hands out one manager per device feature. The device and battery
 * managers are real: each is built once on first request, wrapped by ProxyFactory.getProxyManager,
 * and cached in a protected field under a lock on its interface class. Every other getter returns
 * a fresh do-nothing implementation on each call. Subclasses for specific device families override
 * getters to supply working managers, reusing the protected fields as their caches.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.AccessoryManager;
import com.dream.api.infc.BatteryManager;
import com.dream.api.infc.CommonManager;
import com.dream.api.infc.DeviceManager;
import com.dream.api.infc.LedVibrationManager;
import com.dream.api.infc.MandownManager;
import com.dream.api.infc.MdmManger;
import com.dream.api.infc.RadioManager;
import com.dream.api.infc.SettingManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.infc.TFCardManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_Default implements CommonManager {
    /**
     * Caches for the lazily built proxies; this class fills only mDeviceManager and
     * mBatteryManager, and the rest serve subclasses.
     */
    protected volatile SideKeyManager mSideKeyManager;
    protected volatile DeviceManager mDeviceManager;
    protected volatile LedVibrationManager mLedVibrationManager;
    protected volatile AccessoryManager mAccessoryManager;
    protected volatile BatteryManager mBatteryManager;
    protected volatile SettingManager mSettingManager;
    protected volatile TFCardManager mTFCardManager;
    protected volatile MdmManger mMdmManger;
    protected volatile MandownManager mandownManager;
    protected volatile com.dream.api.infc.SecurityManager mSecurityManager;
    protected volatile RadioManager mRadioManager;

    @Override
    public SideKeyManager getSideKeyManager() {
        // Each call builds a new anonymous subclass whose broadcast hooks are empty, so no actions
        // are added and no data is handled; two calls never return the same object.
        return new SideKeyManagerImpl_Default() {
            @Override
            protected void dealReceiveData(Intent intent) {
            }

            @Override
            protected void addAction(IntentFilter filter) {
            }
        };
    }

    @Override
    public MandownManager getMandownManager() {
        // Same pattern as getSideKeyManager: the man-down broadcast hooks are emptied out, and
        // each call builds a new object.
        return new MandownManagerImpl_Default() {
            @Override
            protected void addAction(IntentFilter filter) {

            }

            @Override
            protected void onAnalysisBroadcast(Context context, Intent intent) {

            }
        };
    }

    @Override
    public DeviceManager getDeviceManager() {
        if (mDeviceManager == null) {
            // Double-checked so the proxy is built only once; the lock is the DeviceManager class
            // object, the same one the NB override uses.
            synchronized (DeviceManager.class) {
                if (mDeviceManager == null) {
                    mDeviceManager = ProxyFactory.newInstance().getProxyManager(new DeviceManagerImpl_Default(), DeviceManager.class);
                }
            }
        }
        return mDeviceManager;
    }

    @Override
    public LedVibrationManager getLedVibrationManager() {
        // Not cached: each call returns a new no-op instance, unlike the device and battery
        // managers.
        return new LedVibrationManagerImpl_Default();
    }

    @Override
    public AccessoryManager getAccessoryManager() {
        return new AccessoryManagerImpl_Default();
    }

    @Override
    public BatteryManager getBatteryManager() {
        if (mBatteryManager == null) {
            synchronized (BatteryManager.class) {
                if (mBatteryManager == null) {
                    mBatteryManager = ProxyFactory.newInstance().getProxyManager(new BatteryManagerImpl(), BatteryManager.class);
                }
            }
        }
        return mBatteryManager;
    }

    @Override
    public SettingManager getSettingManager() {
        return new SettingManagerImpl_Default();
    }

    @Override
    public TFCardManager getTFCardManager() {
        return new TFCardManagerImpl_Default();
    }

    @Override
    public com.dream.api.infc.SecurityManager getSecurityManager() {
        return new SecurityManagerImpl_Default();
    }

    @Override
    public RadioManager getRadioManager() {
        return new RadioManagerImpl_Default();
    }

    @Override
    public MdmManger getMdmManger() {
        return new MdmMangerImpl_Default();
    }
}

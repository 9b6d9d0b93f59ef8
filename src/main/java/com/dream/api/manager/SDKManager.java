/*
 * Holds the application context and lazily builds one proxy for each manager interface, using
 * ProxyFactory. init must run before any manager is requested, because the implementations read
 * the context through getApplicationContext. Each getter uses double-checked locking on a volatile
 * field, so concurrent first calls build exactly one proxy. The Data, Ens and Tftsb getters first
 * check device support and throw SDKException on other models.
 */
package com.dream.api.manager;

import android.content.Context;

import com.dream.api.bean.SDKLogConfig;
import com.dream.api.infc.CallManager;
import com.dream.api.infc.CommonManager;
import com.dream.api.infc.ConfigManager;
import com.dream.api.infc.DataManager;
import com.dream.api.manager.data.DataManagerImpl;
import com.dream.api.manager.ens.EnsManager;
import com.dream.api.manager.ens.EnsManagerImpl;
import com.dream.api.manager.tftsb.TftsbManager;
import com.dream.api.manager.tftsb.TftsbManagerImpl;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;
import com.dream.api.utils.ProxyFactory;
import com.dream.api.utils.SDKException;

public class SDKManager {
    /**
     * Not volatile, unlike the manager fields; it is written only by init.
     */
    private static Context mContext;
    private static volatile CallManager mCallManager;
    private static volatile ConfigManager mConfigManager;
    private static volatile CommonManager mCommonManager;
    private static volatile DataManager mDataManager;
    private static volatile EnsManager mEnsManager;
    private static volatile TftsbManager mTftsbManager;

    /**
     * Any manager built before init fails here, because the implementation constructors call this
     * method.
     */
    public static Context getApplicationContext() {
        if (mContext == null) {
            throw new SDKException("you must init SDK first");
        }
        return mContext;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the caller's context, so an Activity passed in
        // is not held.
        mContext = context.getApplicationContext();
        // Builds the CommonManager proxy during init and asks it for the side-key manager, so that
        // setup happens at startup instead of on first use.
        SDKManager.getCommonManager().getSideKeyManager();
        LogUtil.d("sdk init ...v4.21");
    }

    public static void logConfig(SDKLogConfig config) {
        LogUtil.save(config);
    }

    public static CallManager getCallManager() {
        if (mCallManager == null) {
            // Locks on the interface's Class object; the second null check stops a thread that
            // waited on the lock from building a second proxy.
            synchronized (CallManager.class) {
                if (mCallManager == null) {
                    // The call implementation is chosen by the class name ClassUtil returns,
                    // whereas Config, Data, Ens and Tftsb construct their implementation directly.
                    mCallManager = ProxyFactory.newInstance().getProxyManager(
                            ClassUtil.getCallManagerImplName(), CallManager.class);
                }
            }
        }
        return mCallManager;
    }

    public static ConfigManager getConfigManager() {
        if (mConfigManager == null) {
            synchronized (ConfigManager.class) {
                if (mConfigManager == null) {
                    mConfigManager = ProxyFactory.newInstance().getProxyManager(
                            new ConfigManagerImpl(), ConfigManager.class);
                }
            }
        }
        return mConfigManager;
    }

    public static CommonManager getCommonManager() {
        if (mCommonManager == null) {
            synchronized (CommonManager.class) {
                if (mCommonManager == null) {
                    mCommonManager = ProxyFactory.newInstance().getProxyManager(
                            ClassUtil.getCommonManagerImplName(), CommonManager.class);
                }
            }
        }
        return mCommonManager;
    }

    public static DataManager getDataManager() {
        // Checked before the cache, so on an unsupported device every call throws, not just the
        // first one.
        if (!ClassUtil.isNB()) {
            throw new SDKException(String.format(
                    "%s method is not support current mode %s", "getDataManager",
                    PropUtil.getDeviceMode()));
        }
        if (mDataManager == null) {
            synchronized (DataManager.class) {
                if (mDataManager == null) {
                    mDataManager = ProxyFactory.newInstance().getProxyManager(
                            new DataManagerImpl(), DataManager.class);
                }
            }
        }
        return mDataManager;
    }

    public static EnsManager getEnsManager() {
        // Only the three listed models pass. For example, a PTC680 gets an exception here but a
        // proxy from getTftsbManager.
        if (!PropUtil.isSupport("PDC680", "PDC760", "PDM680")) {
            throw new SDKException(String.format(
                    "%s method is not support current mode %s", "getEnsManager",
                    PropUtil.getDeviceMode()));
        }
        if (mEnsManager == null) {
            synchronized (EnsManager.class) {
                if (mEnsManager == null) {
                    mEnsManager = ProxyFactory.newInstance().getProxyManager(
                            new EnsManagerImpl(), EnsManager.class);
                }
            }
        }
        return mEnsManager;
    }

    public static TftsbManager getTftsbManager() {
        // Allows only PTC680 and PTC760; the mode string from PropUtil appears in the exception
        // message.
        if (!PropUtil.isSupport("PTC680", "PTC760")) {
            throw new SDKException(String.format(
                    "%s method is not support current mode %s", "getTftsbManager",
                    PropUtil.getDeviceMode()));
        }
        if (mTftsbManager == null) {
            synchronized (TftsbManager.class) {
                if (mTftsbManager == null) {
                    mTftsbManager = ProxyFactory.newInstance().getProxyManager(
                            new TftsbManagerImpl(), TftsbManager.class);
                }
            }
        }
        return mTftsbManager;
    }

}

/*
 * Business-model variant of the common manager. It overrides only the side-key and man-down
 * getters so they build Business implementations, wrapped by ProxyFactory and cached on first use.
 * Every other manager comes from CommonManagerImpl_Default.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.MandownManager;
import com.dream.api.infc.SideKeyManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_Business extends CommonManagerImpl_Default {
    @Override
    public SideKeyManager getSideKeyManager() {
        if (mSideKeyManager == null) {
            // Locks on the SideKeyManager class object, so only one proxy is built even when two
            // threads race through the first call.
            synchronized (SideKeyManager.class) {
                if (mSideKeyManager == null) {
                    mSideKeyManager = ProxyFactory.newInstance().getProxyManager(new SideKeyManagerImpl_Business(), SideKeyManager.class);
                }
            }
        }
        return mSideKeyManager;
    }

    @Override
    public MandownManager getMandownManager() {
        if (mandownManager == null) {
            synchronized (MandownManager.class) {
                if (mandownManager == null) {
                    mandownManager = ProxyFactory.newInstance().getProxyManager(new MandownManagerImpl_Business(), MandownManager.class);
                }
            }
        }
        return mandownManager;
    }
}

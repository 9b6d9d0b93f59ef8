/*
 * PDC550 variant: it keeps the Business side-key and man-down managers and replaces only the
 * LED/vibration manager with a cached, proxied LedVibrationManagerImpl_PDC550, built once under a
 * lock on LedVibrationManager.class.
 */
package com.dream.api.manager.common;

import com.dream.api.infc.LedVibrationManager;
import com.dream.api.utils.ProxyFactory;

class CommonManagerImpl_PDC550 extends CommonManagerImpl_Business {
    @Override
    public LedVibrationManager getLedVibrationManager() {
        if (mLedVibrationManager == null) {
            synchronized (LedVibrationManager.class) {
                if (mLedVibrationManager == null) {
                    mLedVibrationManager = ProxyFactory.newInstance().getProxyManager(new LedVibrationManagerImpl_PDC550(), LedVibrationManager.class);
                }
            }
        }
        return mLedVibrationManager;
    }
}

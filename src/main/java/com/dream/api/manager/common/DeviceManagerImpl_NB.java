/*
 * Reports the device type from the dsp_service system service, falling back to -1 when that
 * service is unavailable; the other queries are inherited.
 */
package com.dream.api.manager.common;

import android.dsp.proxy.DspManager;

class DeviceManagerImpl_NB extends DeviceManagerImpl_Default {

    private DspManager mDspManager = (DspManager) mContext.getSystemService("dsp_service");

    @Override
    public int getDeviceType() {
        return mDspManager != null ? mDspManager.getDspType() : -1;
    }
}

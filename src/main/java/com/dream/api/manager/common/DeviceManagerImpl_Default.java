/*
 * Device identity queries. The model and serial number come from PropUtil, and the IMEI comes from
 * TelephonyManager through reflection. The device type is -1 unless a subclass overrides it.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dream.api.infc.DeviceManager;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;

class DeviceManagerImpl_Default implements DeviceManager {
    protected Context mContext = SDKManager.getApplicationContext();

    @Override
    public String getCurrentDevice() {
        return PropUtil.getDeviceMode();
    }

    @Override
    public String getDeviceSN() {
        return PropUtil.getDeviceSN();
    }

    @Override
    public String getDeviceImei() {
        TelephonyManager tm = mContext.getSystemService(TelephonyManager.class);
        try {
            // getFirstImei is invoked by reflection with no parameter types or arguments; if the
            // method is missing, the error is logged and null is returned.
            String imei = (String) ClassUtil.reflectMethod(tm, "getFirstImei", null, null);
            LogUtil.d("getDeviceImei " + imei);
            return imei != null ? imei : null;
        } catch (NoSuchMethodException e) {
            LogUtil.e("NoSuchMethodError: " + e.getMessage());
        }
        return null;
    }

    @Override
    public int getDeviceType() {
        // -1 is also what DeviceManagerImpl_NB returns when the DSP service is missing.
        return -1;
    }
}

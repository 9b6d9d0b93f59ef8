/*
 * Drives the LED on PDC550 devices by calling the DSP common manager's HRCPP_Control_LED through
 * reflection with all seven arguments; vibration falls back to the no-op default.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.dsp.DspManager;
import android.dsp.common.CommonManager;

import com.dream.api.manager.SDKManager;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;

class LedVibrationManagerImpl_PDC550 extends LedVibrationManagerImpl_Default {
    protected Context mContext = SDKManager.getApplicationContext();
    private DspManager mDspManager = (DspManager) mContext.getSystemService("dsp_service");
    private CommonManager mCommonManager = mDspManager.getCommonManager();

    public LedVibrationManagerImpl_PDC550() {

    }

    @Override
    public void controlLED(int siteNum, int bus, int device, int mode, int timeON, int timeOFF, int num) {
        try {
            // The seven int parameter types select the overload, and the arguments are boxed; the
            // return value is only logged, and a missing method is logged as an error rather than
            // thrown.
            Object resut = ClassUtil.reflectMethod(mCommonManager, "HRCPP_Control_LED", new Class[]{int.class, int.class, int.class, int.class, int.class, int.class, int.class}, new Object[]{siteNum, bus, device, mode, timeON, timeOFF, num});
            LogUtil.d("controlLED: result " + resut);
        } catch (NoSuchMethodException e) {
            LogUtil.e("NoSuchMethodError: " + e.getMessage());
        }
    }

}

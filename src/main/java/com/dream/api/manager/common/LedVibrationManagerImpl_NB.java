/*
 * Sends LED and vibration commands to the DSP common manager and logs the result carried by each
 * command's reply broadcast. Each control call registers a one-shot receiver for its reply action
 * if none is pending, then sends the command. The receiver logs the result extra and unregisters
 * itself. The DSP lookup happens in field initialisers, so constructing this class requires
 * dsp_service to be available.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.proxy.CommonManager;
import android.dsp.proxy.DspManager;

import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

class LedVibrationManagerImpl_NB extends LedVibrationManagerImpl_Default {
    protected Context mContext = SDKManager.getApplicationContext();
    private DspManager mDspManager = (DspManager) mContext.getSystemService("dsp_service");
    private CommonManager mCommonManager = mDspManager.getCommonManager();
    private LedReceiver mLedReceiver = null;
    private VibrationReceiver mVibrationReceiver = null;

    LedVibrationManagerImpl_NB(){}
    
    @Override
    public void controlLED(int siteNum, int bus, int device, int mode, int timeON, int timeOFF, int num) {
        // A receiver is registered only while none is pending, so several calls made before a
        // reply share one receiver; it unregisters after the first reply, and later replies go
        // unlogged.
        if (mLedReceiver == null) {
            mLedReceiver = new LedReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.dream.action.common_led_reply");
            mContext.registerReceiver(mLedReceiver, intentFilter);
        }
        mCommonManager.sendControlLed(siteNum, bus, device, mode, timeON, timeOFF);

    }

    @Override
    public void controlVibration(int bus, int dev, int DatType, int time, int num) {

        if (mVibrationReceiver == null) {
            mVibrationReceiver = new VibrationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.dream.action.common_vibration_reply");
            // Vibration replies use their own action and receiver, so LED and vibration replies
            // are tracked independently.
            mContext.registerReceiver(mVibrationReceiver, intentFilter);
        }
        mCommonManager.sendControlVibration(bus, dev, DatType, time, num);
    }


    private class LedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resut;
            if (intent != null) {
                // A missing result extra is logged as -1.
                resut = intent.getIntExtra("result", -1);
                LogUtil.d("controlLED result: " + resut);
            }
            // Unregistering and clearing the field lets the next controlLED call register a fresh
            // receiver.
            if (mLedReceiver != null) {
                mContext.unregisterReceiver(mLedReceiver);
                mLedReceiver = null;
            }

        }
    }

    private class VibrationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int resut;
            if (intent != null) {
                resut = intent.getIntExtra("result", -1);
                LogUtil.d("VibrationReceiver result: " + resut);

            }
            if (mVibrationReceiver != null) {
                mContext.unregisterReceiver(mVibrationReceiver);
                mVibrationReceiver = null;
            }

        }
    }
}

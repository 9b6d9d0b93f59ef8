/*
 * Reports the battery level by listening for a single ACTION_BATTERY_CHANGED broadcast.
 * getBatteryLife stores the listener and registers a receiver if none is pending. The receiver
 * hands the level extra to the stored listener, then unregisters itself. As a result, each pending
 * receiver produces at most one callback.
 */
package com.dream.api.manager.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.BatteryManager;
import com.dream.api.infc.GetBatteryLevelListener;
import com.dream.api.manager.SDKManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class BatteryManagerImpl implements BatteryManager {

    private Context mContext = SDKManager.getApplicationContext();
    private List<GetBatteryLevelListener> mListeners = new CopyOnWriteArrayList<>();
    private BatteryLevelReceiver mBatteryLevelReceiver;
    /**
     * Only the most recent listener is held, so two calls made before a broadcast arrives notify
     * just the second listener.
     */
    private GetBatteryLevelListener mGetBatteryLevelListener = null;

    private class BatteryLevelReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing level extra reads as 0.
            int batteryLevel = intent.getIntExtra("level", 0);
            if (mGetBatteryLevelListener != null) {
                mGetBatteryLevelListener.onCallBack(batteryLevel);
            }
            if (mBatteryLevelReceiver != null) {
                mContext.unregisterReceiver(mBatteryLevelReceiver);
                mBatteryLevelReceiver = null;
            }
        }
    }

    private void initReceiver() {
        // Registration is skipped while a receiver is still pending; that receiver's broadcast
        // then goes to whichever listener was stored last.
        if (mBatteryLevelReceiver == null) {
            mBatteryLevelReceiver = new BatteryLevelReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            mContext.registerReceiver(mBatteryLevelReceiver, intentFilter);
        }
    }

    @Override
    public void getBatteryLife(GetBatteryLevelListener listener) {
        if (listener != null) {
            this.initReceiver();
            mGetBatteryLevelListener = listener;
        }
    }
}

/*
 * Sets and reads the device's transmit power level, and reads its current mode, through
 * `mEnsManager` from the base class. A set call is answered later. setEnsPowerLevel registers a
 * one-shot broadcast receiver for the reply action, stores the caller's listener and then sends
 * the request. The receiver passes the result and the level to that listener and then unregisters
 * itself.
 */
package com.dream.api.manager.ens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.utils.SDKException;

public class EnsCommonManagerImpl extends BaseManagerImpl implements EnsCommonManager {
    private SetEnsPowerLevelReceiver mSetEnsPowerLevelReceiver = null;
    private SetEnsPowerLevelListener mSetEnsPowerLevelListener = null;

    @Override
    public void initManager() throws SDKException {
        initEnsManager();
    }

    @Override
    public void setEnsPowerLevel(int level, SetEnsPowerLevelListener listener) {
        if (mSetEnsPowerLevelReceiver == null) {
            mSetEnsPowerLevelReceiver = new SetEnsPowerLevelReceiver();
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("com.dream.action.ens.set_power_level_reply");
            mContext.registerReceiver(mSetEnsPowerLevelReceiver, mIntentFilter);
        }
        // Only the latest listener is kept, so if two sets are sent before a reply, the first
        // listener never gets a callback.
        this.mSetEnsPowerLevelListener = listener;
        mEnsManager.setEnsPowerLevel(level);
    }

    @Override
    public int getEnsPowerLevel() {
        return mEnsManager.getEnsPowerLevel();
    }

    @Override
    public int getCurrentMode() {
        return mEnsManager.getCurrentMode();
    }

    private class SetEnsPowerLevelReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mSetEnsPowerLevelListener != null) {
                // A reply without these extras reports -1 for each.
                int result = intent.getIntExtra("result", -1);
                int level = intent.getIntExtra("power_level", -1);
                mSetEnsPowerLevelListener.onCallback(result, level);
                // The receiver is removed after the first reply it delivers. If no listener was
                // stored, the broadcast is ignored and the receiver stays registered.
                if (mSetEnsPowerLevelReceiver != null) {
                    mContext.unregisterReceiver(mSetEnsPowerLevelReceiver);
                    mSetEnsPowerLevelReceiver = null;
                }
            }
        }
    }

}

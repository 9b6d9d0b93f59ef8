/*
 * Man-down event handling for Business devices. It adds three man-down actions to the intent
 * filter it is given. For each broadcast received, it calls the matching notify method on every
 * listener in the inherited mListeners list.
 */
package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.MandownListener;
import com.dream.api.utils.LogUtil;

public class MandownManagerImpl_Business extends MandownManagerImpl_Default {
    public static final String ACTION_MANDOWN_STATE_CHANGE = "com.dream.ACTION_MANDOWN_STATE_CHANGE";
    public static final String ACTION_MANDOWN_STOPPED = "com.dream.ACTION_MANDOWN_STOPPED";
    public static final String ACTION_MANDOWN_STARTED = "com.dream.ACTION_MANDOWN_STARTED";

    @Override
    protected void addAction(IntentFilter intentFilter) {
        intentFilter.addAction(ACTION_MANDOWN_STATE_CHANGE);
        intentFilter.addAction(ACTION_MANDOWN_STOPPED);
        intentFilter.addAction(ACTION_MANDOWN_STARTED);
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.d("action: " + action);
        // The three checks are independent ifs, but an intent carries one action, so at most one
        // branch runs; any other action is logged and ignored.
        if (ACTION_MANDOWN_STATE_CHANGE.equals(action)) {
            for (MandownListener item : mListeners) {
                // The state comes from extra_kwhat_state and reads as -1 when that extra is
                // absent.
                item.notifyMandownStateChange(intent.getIntExtra("extra_kwhat_state", -1));
            }
        }
        if (ACTION_MANDOWN_STOPPED.equals(action)) {
            for (MandownListener item : mListeners) {
                item.notifyMandownStopped();
            }
        }
        if (ACTION_MANDOWN_STARTED.equals(action)) {
            for (MandownListener item : mListeners) {
                item.notifyMandownStarted();
            }
        }
    }
}

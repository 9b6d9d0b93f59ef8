/*
 * Binds the active-call hooks of the PoC arbitration to the DreamInterfaceManager singleton,
 * forwarding type and priority operations directly to its handup_ methods. It also listens for a
 * media-release broadcast and tells every registered listener to release recording or video. That
 * broadcast is handled after the base class has processed active-call-type changes, and the
 * PoC-versus-phone preference is read from a secure setting that defaults to 2.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.provider.Settings;

import com.dream.api.infc.CallManagerListener;

class CallManagerImpl_PNC550 extends CallManagerImpl_PNC {
    /**
     * This broadcast action is added to the receiver filter beside the base actions and triggers
     * recordOrVideoRelease.
     */
    private static final String ACTION_MEDIA_RELEASE = "com.media.release";
    private DreamInterfaceManager mDreamManager;

    private CallManagerImpl_PNC550() {
        mDreamManager = DreamInterfaceManager.getInstance();
    }

    @Override
    protected String getActiveCallTypeChangedBroadcastAction() {
        return "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
    }

    @Override
    protected void addBroadcastActions(IntentFilter filter) {
        super.addBroadcastActions(filter);
        filter.addAction(ACTION_MEDIA_RELEASE);
    }

    @Override
    protected void onAnalysisBroadcast(Context context, Intent intent) {
        // Runs the base handling first so active-call-type changes are still processed. The action
        // check below is independent of it.
        super.onAnalysisBroadcast(context, intent);
        if (ACTION_MEDIA_RELEASE.equals(intent.getAction())) {
            for (CallManagerListener listener : listenerList) {
                listener.recordOrVideoRelease();
            }
        }
    }

    @Override
    protected int getActiveCallType() {
        return mDreamManager.handup_getActiveCallType();
    }

    @Override
    protected int getActiveCallPriority() {
        return mDreamManager.handup_getActiveCallPriority();
    }

    @Override
    protected int setActiveCallType(int callType) {
        return mDreamManager.handup_setActiveCallType(callType);
    }

    @Override
    protected int setActiveCallTypePriority(int callType, int pcs) {
        return mDreamManager.handup_setActiveCallTypePriority(callType, pcs);
    }

    @Override
    protected void clearActiveCallType(int callType) {
        mDreamManager.handup_clearActiveCallType(callType);
    }

    @Override
    protected int getPreferredCallPriority() {
        // The default of 2 is PREFERRED_NONE, so a priority tie with a phone call is not won by
        // PoC.
        return Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode", 2);
    }
}

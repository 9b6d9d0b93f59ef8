/*
 * Call manager that answers the active-call hooks of CallManagerImpl_PNC by calling
 * DreamInterfaceManager, which is fetched once in the constructor. Priority preference comes from
 * a secure setting, and the changed-call-type action is the base class's constant.
 */
package com.dream.api.manager.call;

import android.dream.DreamInterfaceManager;
import android.provider.Settings;

class CallManagerImpl_MNC360 extends CallManagerImpl_PNC {
    private DreamInterfaceManager mDreamManager;

    /**
     * Private, so no other class can create an instance with new. It runs after the superclass
     * constructors, which set mContext and register the receiver.
     */
    private CallManagerImpl_MNC360() {
        mDreamManager = (DreamInterfaceManager) mContext
                .getSystemService("dream_interface_service");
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
    protected int setActiveCallType(int activeCallType) {
        return mDreamManager.handup_setActiveCallType(activeCallType);
    }

    @Override
    protected int setActiveCallTypePriority(int activeCallType,
                                            int activeCallPriority) {
        return mDreamManager.handup_setActiveCallTypePriority(activeCallType,
                activeCallPriority);
    }

    @Override
    protected void clearActiveCallType(int activeCallType) {
        mDreamManager.handup_clearActiveCallType(activeCallType);
    }

    @Override
    protected int getPreferredCallPriority() {
        // Falls back to 2 when the secure setting has never been written.
        return Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode",
                2);
    }

    @Override
    protected String getActiveCallTypeChangedBroadcastAction() {
        // Returns the action constant declared in CallManagerImpl.
        return ACTION_DREAM_ACTIVE_CALL_TYPE_CHANGED;
    }

}

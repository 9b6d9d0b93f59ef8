/*
 * Binds the abstract active-call hooks of the PoC arbitration to the platform service registered
 * as "dream_interface_service". Every type and priority operation is forwarded directly to that
 * manager's handup_ methods. The PoC-versus-phone preference is read from a secure setting, which
 * defaults to 2 (no preference) when unset.
 */
package com.dream.api.manager.call;

import android.dream.DreamInterfaceManager;
import android.provider.Settings;

class CallManagerImpl_PNC360S extends CallManagerImpl_PNC {
    /**
     * This initializer runs during construction and reads the inherited mContext, so that context
     * must already be available at that point.
     */
    private DreamInterfaceManager mDreamManager =
            (DreamInterfaceManager)mContext.getSystemService("dream_interface_service");

    private CallManagerImpl_PNC360S() {}

    @Override
    protected String getActiveCallTypeChangedBroadcastAction() {
        return "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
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
        // The default of 2 is PREFERRED_NONE, so on equal priority an active phone call keeps
        // precedence.
        return Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode", 2);
    }

}

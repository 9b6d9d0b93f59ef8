/*
 * Callback set that DreamCallSrvListenerStub drives on the main thread for signal strength, call
 * start and end, PTT key, top button and channel switch events.
 */
package com.dream.call.listener;

public interface DreamPhoneStateListener {
    String ILLEGAL_CONTACT_ID = "-1";

    @Deprecated
    void onSetDefaultContact(String name);

    void onNBRssiChange(int rssi);

    void onIncomingCall();

    void onPTT(boolean isPress);

    void hangUp();

    @Deprecated
    void onNewCallSetup(String callerName);

    void onCallEnd();

    void onTopButton(boolean isTrue);

    void onTopButtonShortClick();

    void onTopButtonLongClick();

    void onChannelButtonChanged(boolean isUpMode);
}

package com.hikvision.hikmultimedia;

/*
 * Stand-in for the callback of the Hikvision body camera's multimedia service: the one message
 * HikSdk handles.
 */
public interface HikMultimediaCallBack {
    void Message(int msgType, int msgCode, String msgData, int extraCode, String extraData);
}

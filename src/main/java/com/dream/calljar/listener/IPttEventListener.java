package com.dream.calljar.listener;

public interface IPttEventListener {

    void onPttEvent(int event, int callType);

}

package com.dream.calljar.listener;

public interface IPttStatusListener {

    void onPttStatus(int status, int frequency);

}

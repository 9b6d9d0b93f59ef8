package com.dream.calljar.listener;

public interface IUiModeListener {

    void onUiModeChange(String operationId, String callId, int oldMode, int newMode);

}

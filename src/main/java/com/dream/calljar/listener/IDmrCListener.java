/*
 * Callback for status changes of digital, analog normal and analog emergency calls, each delivered
 * as an IDmrCCall.
 */
package com.dream.calljar.listener;

import com.dream.calljar.bean.IDmrCCall;

public interface IDmrCListener {

    void onDigitalCallStatusChanged(IDmrCCall dmrCall);

    void onAnalogNormalCallStatusChanged(IDmrCCall dmrCall);

    void onAnalogEmergencyCallStatusChanged(IDmrCCall dmrCall);

}

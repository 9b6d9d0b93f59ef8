/*
 * Short data for the ENS C path: payloads of up to 448 bytes are validated by checkoutData and
 * sent through sendEnsCShortData, and received ENS data is copied field by field into ShortData.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;

import com.dream.api.bean.ShortData;

class ShortDataManagerImpl_NB_Ens_C extends ShortDataManagerImpl {
    private static final int DATA_LENGTH_LIMIT_ENS_C = 448;

    @Override
    protected int getLengthLimit() {
        return DATA_LENGTH_LIMIT_ENS_C;
    }

    @Override
    protected ShortData analysisReceiveData(DSEnsShortData shordataC) {
        ShortData shortData = new ShortData();
        shortData.callType = shordataC.CallType;
        shortData.destId = shordataC.DestID;
        shortData.srcId = shordataC.SrcID;
        shortData.data = shordataC.ShortData;
        return shortData;
    }

    @Override
    public void sendShortData(ShortData data) {
        if (!checkoutData(data)) {
            return;
        }
        DSEnsShortData dsEnsShortData = new DSEnsShortData();
        dsEnsShortData.CallType = data.callType;
        dsEnsShortData.DestID = data.destId;
        // DataLen is taken from the array length, which checkoutData has already limited to 1 to
        // 448.
        dsEnsShortData.DataLen = data.data.length;
        dsEnsShortData.ShortData = data.data;
        mEnsSMSManager.sendEnsCShortData(dsEnsShortData);
    }

}

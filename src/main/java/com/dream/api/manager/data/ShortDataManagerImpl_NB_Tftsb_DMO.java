/*
 * Short data for TFTSB direct mode: sends go through HRCPP_TFTSB_D_SendShortData with an E2EE flag
 * from isTftsbDmoE2ee. Received D callbacks are copied into ShortData, with the call type inferred
 * from the destination. Payloads are capped at 140 bytes.
 */
package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

/**
 * DMO implementation of short data
 */

public class ShortDataManagerImpl_NB_Tftsb_DMO extends ShortDataManagerImpl {
    private static final int DATA_LENGTH_LIMIT_TFTSB_DMO = 140;

    @Override
    protected int getLengthLimit() {
        return DATA_LENGTH_LIMIT_TFTSB_DMO;
    }

    @Override
    protected ShortData analysisReceiveData(int TFTSBE2EE, int CallingID_Type, int CallingMCC, int CallingMNC,
                                            int SRCID, int CalledID_Type, int CalledMCC, int CalledMNC, int DestORGroupID, byte[] data) {
        ShortData shortData = new ShortData();

        shortData.e2ee = TFTSBE2EE;

        shortData.srcId = SRCID;
        shortData.destId = DestORGroupID;
        shortData.data = data;

        shortData.calledIdType = CalledID_Type;
        shortData.calledMcc = CalledMCC;
        shortData.calledMnc = CalledMNC;

        shortData.callingIdType = CallingID_Type;
        shortData.callingMcc = CallingMCC;
        shortData.callingMnc = CallingMNC;

        // A destination other than this radio's ISSI is treated as a group message (1); a match,
        // or a null mTftsbManager, gives 0. Example: ISSI 1001 and destination 2001 yield 1.
        shortData.callType = (mTftsbManager != null && DestORGroupID != mTftsbManager.getTftsbISSI()) ? 1 : 0;
        return shortData;
    }

    @Override
    public void sendShortData(ShortData data) {
        //send short data
        if (!checkoutData(data))
            return;
        // calledIdType 1 requires nonzero calledMcc and calledMnc. This rejection is only logged,
        // unlike checkoutData failures, so listeners get no reply.
        if (data.calledIdType == 1 && (data.calledMcc == 0 || data.calledMnc == 0)) {
            LogUtil.e("when calledIdType = 1,you must input calledMcc and calledMnc");
            return;
        }
        mTftsbSDSManager.HRCPP_TFTSB_D_SendShortData(data.callType/*Group or Individual*/, isTftsbDmoE2ee(),
                data.calledIdType, data.calledMcc, data.calledMnc, data.destId, data.data);
    }
}

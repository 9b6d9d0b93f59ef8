/*
 * Short data for the ENS T path, converting between the phone numbers callers use and the air
 * interface IDs the DSP uses, through DspDialRulesUtils. Sending validates payloads of up to 1000
 * bytes and calls sendEnsTShortData; receiving converts the IDs back before listeners see them.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;
import android.util.DspDialRulesUtils;

import com.dream.api.bean.ShortData;

public class ShortDataManagerImpl_NB_Ens_T extends ShortDataManagerImpl {
    private static final int DATA_LENGTH_LIMIT_ENS_T = 1000;

    @Override
    protected ShortData analysisReceiveData(DSEnsShortData data) {
        ShortData shortData = new ShortData();

        // The converted source and group numbers are parsed as int. If a conversion yields a
        // non-numeric string, NumberFormatException leaves this callback and no listener is
        // notified.
        int SrcId = Integer.parseInt(DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, data.SrcID + "", 0));
        shortData.callType = data.CallType;
        shortData.destId = data.DestID;
        // For group messages (callType 1) the destination is the converted GroupID rather than
        // DestID.
        if (shortData.callType == 1) {
            shortData.destId = Integer.parseInt(DspDialRulesUtils.airInterfaceID2PhoneNumber(mContext, data.GroupID + "", 1));
        }

        shortData.srcId = SrcId;
        shortData.data = data.ShortData;
        return shortData;
    }

    @Override
    public void sendShortData(ShortData data) {
        //send short data
        if (!checkoutData(data)) {
            return;
        }
        DSEnsShortData dsEnsShortData = new DSEnsShortData();
        dsEnsShortData.CallType = data.callType;
        // callType is passed as the conversion mode, matching the 0 for individual and 1 for group
        // used on receive.
        dsEnsShortData.TargetID = DspDialRulesUtils.phoneNumber2AirInterfaceID(mContext, data.destId + "", data.callType);
        dsEnsShortData.DataLen = data.data.length;
        dsEnsShortData.ShortData = data.data;
        mEnsSMSManager.sendEnsTShortData(dsEnsShortData);
    }

    @Override
    protected int getLengthLimit() {
        return DATA_LENGTH_LIMIT_ENS_T;
    }
}

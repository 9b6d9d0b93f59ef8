/*
 * Converts between the platform's TFTSB short-data beans and the SDK's ShortData for this variant.
 * sendShortData validates the object, records its subId in the shared mSubID field, maps it with
 * transferData and passes the bean to mTftsbSDSManager. analysisReceiveData later compares each
 * incoming SubID with that stored mSubID, so only data matching the most recent send becomes a
 * ShortData; anything else yields null. The 138-byte data limit is supplied through the
 * getLengthLimit override.
 */
package com.dream.api.manager.data;

import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.dsp.tftsb.bean.DsTftsbTSendShortData;
import android.text.TextUtils;
import android.util.Log;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.LogUtil;

import java.io.UnsupportedEncodingException;

/**
 * 用于处理TMO的短数据事务
 */
public class ShortDataManagerImpl_NB_Tftsb_TMO extends ShortDataManagerImpl {

    /**
     * Byte limit returned by getLengthLimit.
     */
    private static final int DATA_LENGTH_LIMIT_TFTSB_TMO = 138;

    /**
     * Identity-type codes compared with CallingIdType on receive and calledIdType on send; any of
     * SNA, PABX or PSTN as the calling type gives callType 0.
     */
    private static final int PROTOCAL_SNA = 2;

    private static final int PROTOCAL_PABX = 3;

    /**
     * Also accepted as a SubID value in analysisReceiveData.
     */
    private static final int PROTOCAL_PSTN = 4;

    /**
     * Returns null unless the SubID filter passes; otherwise copies identities, ESNs, SNA, SubID
     * and the data array into a new ShortData and derives callType.
     */
    @Override
    protected ShortData analysisReceiveData(DsTftsbTReceivedShortData tReceivedShortData) {
        // 仅处理 SubID 为 PSTN 或大于200，且与最近一次发送的 SubID 相同的短数据
        ShortData bshortData = null;
        // Example: after sending with subId 201, mSubID is 201, so incoming SubID 201 passes;
        // incoming SubID 4 is then rejected because it differs from mSubID.
        if (((tReceivedShortData.SubID == PROTOCAL_PSTN) || (tReceivedShortData.SubID > 200))
                && (tReceivedShortData.SubID == mSubID)) {
            bshortData = new ShortData();
            bshortData.e2ee = tReceivedShortData.E2EEncryption;
            bshortData.callingIdType = tReceivedShortData.CallingIdType;
            bshortData.srcId = tReceivedShortData.CallingSsi;
            bshortData.callingMcc = tReceivedShortData.CallingMcc;
            bshortData.callingMnc = tReceivedShortData.CallingMnc;
            // An ESN is decoded as US-ASCII only when its count is positive and the array is
            // non-empty; if decoding throws, the exception is logged and callingEsn is left
            // unassigned.
            if (tReceivedShortData.NumOfCallingESN > 0) {
                if (tReceivedShortData.CallingESN != null && tReceivedShortData.CallingESN.length > 0) {
                    try {
                        bshortData.callingEsn = new String(tReceivedShortData.CallingESN, "US-ASCII");
                    } catch (UnsupportedEncodingException e) {
                        LogUtil.printException(e);
                    }
                }
            }

            if (tReceivedShortData.NumOfCalledESN > 0) {
                if (tReceivedShortData.CalledESN != null && tReceivedShortData.CalledESN.length > 0) {
                    try {
                        bshortData.calledEsn = new String(tReceivedShortData.CalledESN, "US-ASCII");
                    } catch (UnsupportedEncodingException e) {
                        LogUtil.printException(e);
                    }
                }
            }
            bshortData.calledIdType = tReceivedShortData.CalledIdType;
            bshortData.destId = tReceivedShortData.CalledSsi;
            bshortData.calledMcc = tReceivedShortData.CalledMcc;
            bshortData.calledMnc = tReceivedShortData.CalledMnc;
            bshortData.calledSna = tReceivedShortData.CalledSNA;
            bshortData.subId = tReceivedShortData.SubID;

            bshortData.data = tReceivedShortData.Data;

            // Example: CallingIdType 1, CalledSsi 1001 and local ISSI 1001 give callType 0; with
            // CalledSsi 5000 it becomes 1. Without mTftsbManager it falls back to 0.
            if ((tReceivedShortData.CallingIdType == PROTOCAL_PABX)
                    || (tReceivedShortData.CallingIdType == PROTOCAL_PSTN)
                    || (tReceivedShortData.CallingIdType == PROTOCAL_SNA)) {
                bshortData.callType = 0;
            } else {
                if (mTftsbManager != null) {
                    int tftsbIssi = mTftsbManager.getTftsbISSI();
                    if (tReceivedShortData.CalledSsi == tftsbIssi) {
                        bshortData.callType = 0;
                    } else {
                        bshortData.callType = 1;
                    }
                } else {
                    bshortData.callType = 0;
                }
            }
        }
        return bshortData;
    }

    /**
     * Each failed check logs and returns without sending; the inherited checkoutData runs first.
     */
    @Override
    public void sendShortData(ShortData sendDataObj) {
        boolean checkoutOk = checkoutData(sendDataObj);
        if (!checkoutOk) {
            return;
        }

        // Only PABX and PSTN called identities require calledEsn to pass isFormatRight.
        if (sendDataObj.calledIdType == PROTOCAL_PABX || sendDataObj.calledIdType == PROTOCAL_PSTN) {
            if (!isFormatRight(sendDataObj.calledEsn)) {
                LogUtil.e("Esn must less than 24 decimal digits");
                return;
            }
        }

        // When forwardAddressType is 3, callingEsn must pass the same isFormatRight check.
        if (sendDataObj.forwardAddressType == 3 && !isFormatRight(sendDataObj.callingEsn)) {
            LogUtil.e("ForwardESN must less than 24 decimal digits");
            return;
        }

        // Stored before the send call; analysisReceiveData filters incoming data against this
        // value.
        mSubID = sendDataObj.subId;
        DsTftsbTSendShortData tSendShortData = transferData(sendDataObj);
        mTftsbSDSManager.HRCPP_TFTSB_T_SendShortData(tSendShortData);
    }

    /**
     * Builds the native bean field by field. E2EE comes from isTftsbTmoE2ee for the called
     * identity type, and subId is sent as PID.
     */
    private DsTftsbTSendShortData transferData(ShortData sendDataObj) {
        int e2ee = isTftsbTmoE2ee(sendDataObj.calledIdType);
        Log.d("SDK", "[dev0001] transferData e2ee:" + e2ee);
        DsTftsbTSendShortData result = null;
        try {
            result = new DsTftsbTSendShortData();
            result.CallType = sendDataObj.callType;
            result.CalledIdType = sendDataObj.calledIdType;
            result.E2EE = e2ee;
            result.SSI = sendDataObj.destId;
            result.SNA = sendDataObj.calledSna;
            result.TLUsed = sendDataObj.tlUsed;
            result.Data = sendDataObj.data;
            // Length always equals the byte count of the Data array.
            result.Length = sendDataObj.data.length;
            // Example: calledEsn "12345" encodes to 5 bytes, so NumOfCalledESN is 5. A null or
            // empty calledEsn sends ESN null with count 0.
            if (!TextUtils.isEmpty(sendDataObj.calledEsn)) {
                try {
                    result.ESN = sendDataObj.calledEsn.getBytes("US-ASCII");
                    result.NumOfCalledESN = result.ESN.length;
                } catch (UnsupportedEncodingException e) {
                    LogUtil.printException(e);
                }
            } else {
                result.ESN = null;
                result.NumOfCalledESN = 0;
            }
            result.PID = sendDataObj.subId;

            result.DeliveryReportRequest = sendDataObj.deliveryReportRequest;
            result.ServiceSelection = sendDataObj.serviceSelection;
            result.StorageForwardControl = sendDataObj.storageForwardControl;

            result.ValidityPeriod = sendDataObj.validityPeriod;

            result.Mcc = sendDataObj.calledMcc;
            result.Mnc = sendDataObj.calledMnc;
            result.ForwardAddressType = sendDataObj.forwardAddressType;

        } catch (NumberFormatException e) {
            LogUtil.printException(e);
            Log.d("SDK", "transferData: " + e.getMessage());
        }
        return result;
    }

    @Override
    protected int getLengthLimit() {
        // TFTSB_TMO(TMO) 限制长度，单位：字节
        return DATA_LENGTH_LIMIT_TFTSB_TMO;
    }
}

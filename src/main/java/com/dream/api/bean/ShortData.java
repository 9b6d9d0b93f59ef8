/*
 * Mutable holder for outgoing short data. setEnsSendData fills only callType, destId and data.
 * setTftsbSendData fills those plus calledIdType, calledMcc, calledMnc, subId and tlUsed. Every
 * other field is set directly.
 */
package com.dream.api.bean;

public class ShortData {
    public int callType;
    public String calledEsn;
    public int calledIdType;
    public int calledMcc;
    public int calledMnc;
    public int calledSna;
    public String callingEsn;
    public int callingIdType;
    public int callingMcc;
    public int callingMnc;
    public int callingSna;
    public byte[] data;
    public int deliveryReportRequest;
    public int destId;
    public int e2ee;
    public int forwardAddressType;
    public int serviceSelection;
    public int srcId;
    public int storageForwardControl;
    public int subId;
    public int tlUsed;
    public int validityPeriod;

    public void setEnsSendData(int callType, int destId, byte[] data) {
        this.callType = callType;
        this.destId = destId;
        this.data = data;
    }

    /**
     * Neither setter clears the fields it does not take, so values from an earlier use stay; the
     * byte array is stored as the same reference, not copied.
     */
    public void setTftsbSendData(int callType, int destId, byte[] data, int calledIdType, int calledMcc, int calledMnc, int subId, int tlUsed) {
        this.callType = callType;
        this.destId = destId;
        this.data = data;
        this.calledIdType = calledIdType;
        this.calledMcc = calledMcc;
        this.calledMnc = calledMnc;
        this.subId = subId;
        this.tlUsed = tlUsed;
    }
}

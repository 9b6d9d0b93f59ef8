/*
 * Send result holder with two constructors for two report shapes. The first fills result,
 * callType, sourceId, targetId, reserved and msgType; the second fills result, messageStatus,
 * deliveryStatus and e2ee. Fields a constructor does not take stay 0 or null, and toString prints
 * all of them, so those show as 0 or null.
 */
package com.dream.api.bean;

public class SmsSendReport {

    public int result;
    public int callType;
    public String sourceId;
    public String targetId;
    public int reserved;
    public int msgType;
    public int messageStatus;
    public int deliveryStatus;
    public int e2ee;



    public SmsSendReport(int result, int callType, String sourceId, String targetId, int reserved, int msgType) {
        this.result = result;
        this.callType = callType;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.reserved = reserved;
        this.msgType = msgType;
    }

    public SmsSendReport(int result, int messageStatus, int deliveryStatus, int e2ee) {
        this.result = result;
        this.messageStatus = messageStatus;
        this.deliveryStatus = deliveryStatus;
        this.e2ee = e2ee;
    }

    @Override
    public String toString() {
        return "SmsSendReport{" +
                "result=" + result +
                ", callType=" + callType +
                ", sourceId='" + sourceId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", reserved=" + reserved +
                ", msgType=" + msgType +
                ", messageStatus=" + messageStatus +
                ", deliveryStatus=" + deliveryStatus +
                ", e2ee=" + e2ee +
                '}';
    }
}

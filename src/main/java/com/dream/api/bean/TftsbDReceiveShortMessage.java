/*
 * Mutable holder for a received short message: a calling and a called address, each split into id
 * type, MCC, MNC and SSI, plus an E2EEncryption value and the payload bytes. The single
 * constructor sets every field at once, and getters and setters then read or replace each one
 * independently. toString prints all fields and renders the payload byte by byte.
 */
package com.dream.api.bean;

import java.util.Arrays;

public class TftsbDReceiveShortMessage {
    /**
     * Kept as a plain int, like every numeric field here; the class applies no range check, so any
     * value the caller passes is stored unchanged.
     */
    private int E2EEncryption;
    private int CallingIdType ;
    private int CallingMcc;
    private int CallingMnc;
    private int CallingSsi;
    private int CalledIdType;
    private int CalledMcc;
    private int CalledMnc;
    private int CalledSsi;

    /**
     * Held by reference: the constructor, getData and setData all pass the same array object, so
     * later changes to its contents from outside show up in this message.
     */
    private byte[] Data;

    /**
     * Parameters run calling address first, then called address, then the payload; nine of them
     * are int, so swapping two compiles without complaint and silently misfiles an address part.
     */
    public TftsbDReceiveShortMessage(int e2EEncryption, int callingIdType, int callingMcc, int callingMnc, int callingSsi, int calledIdType, int calledMcc, int calledMnc, int calledSsi, byte[] data) {
        E2EEncryption = e2EEncryption;
        CallingIdType = callingIdType;
        CallingMcc = callingMcc;
        CallingMnc = callingMnc;
        CallingSsi = callingSsi;
        CalledIdType = calledIdType;
        CalledMcc = calledMcc;
        CalledMnc = calledMnc;
        CalledSsi = calledSsi;
        Data = data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the byte values, so a payload of {1, 2} appears as [1, 2], and a
        // null payload prints as null instead of throwing.
        return "TftsbDReceiveShortMessage{" +
                "E2EEncryption=" + E2EEncryption +
                ", CallingIdType=" + CallingIdType +
                ", CallingMcc=" + CallingMcc +
                ", CallingMnc=" + CallingMnc +
                ", CallingSsi=" + CallingSsi +
                ", CalledIdType=" + CalledIdType +
                ", CalledMcc=" + CalledMcc +
                ", CalledMnc=" + CalledMnc +
                ", CalledSsi=" + CalledSsi +
                ", Data=" + Arrays.toString(Data) +
                '}';
    }

    public int getE2EEncryption() {
        return E2EEncryption;
    }

    public void setE2EEncryption(int e2EEncryption) {
        E2EEncryption = e2EEncryption;
    }

    public int getCallingIdType() {
        return CallingIdType;
    }

    public void setCallingIdType(int callingIdType) {
        CallingIdType = callingIdType;
    }

    public int getCallingMcc() {
        return CallingMcc;
    }

    public void setCallingMcc(int callingMcc) {
        CallingMcc = callingMcc;
    }

    public int getCallingMnc() {
        return CallingMnc;
    }

    public void setCallingMnc(int callingMnc) {
        CallingMnc = callingMnc;
    }

    public int getCallingSsi() {
        return CallingSsi;
    }

    public void setCallingSsi(int callingSsi) {
        CallingSsi = callingSsi;
    }

    public int getCalledIdType() {
        return CalledIdType;
    }

    public void setCalledIdType(int calledIdType) {
        CalledIdType = calledIdType;
    }

    public int getCalledMcc() {
        return CalledMcc;
    }

    public void setCalledMcc(int calledMcc) {
        CalledMcc = calledMcc;
    }

    public int getCalledMnc() {
        return CalledMnc;
    }

    public void setCalledMnc(int calledMnc) {
        CalledMnc = calledMnc;
    }

    public int getCalledSsi() {
        return CalledSsi;
    }

    public void setCalledSsi(int calledSsi) {
        CalledSsi = calledSsi;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing into it alters this object.
     */
    public byte[] getData() {
        return Data;
    }

    public void setData(byte[] data) {
        Data = data;
    }
}

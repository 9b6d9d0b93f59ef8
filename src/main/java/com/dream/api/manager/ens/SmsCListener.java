/*
 * Holds two nested callbacks: one for received short data and the reply and result of a send, and
 * one carrying a single send status.
 */
package com.dream.api.manager.ens;

import com.dream.api.bean.DSEnsShortData;

public class SmsCListener {

    public interface ShortDataListener {

        void receiveEnsCShortData(DSEnsShortData data);

        void sendEnsCShortDataReply(int isOk);

        void sendEnsCShortDataResult(DSEnsShortData data);
    }

    public interface EnsCSendMessageListener {

        void onCallback(int isOk);
    }
}

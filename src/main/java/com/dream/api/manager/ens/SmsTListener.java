/*
 * Holds two nested callbacks: one for received short data and the reply and result of a send, and
 * one carrying a single send status.
 */
package com.dream.api.manager.ens;

import com.dream.api.bean.DSEnsShortData;

public class SmsTListener {

    public interface ShortDataListener {

        void receiveEnsTShortData(DSEnsShortData data);

        void sendEnsTShortDataReply(int isOk);

        void sendEnsTShortDataResult(DSEnsShortData data);
    }

    public interface SendEnsTMessageListener {

        void onCallback(int isOk);
    }
}

package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;

public interface ShortDataManager {

    /**
     * send short data
     *
     * @param data short data you want send
     */
    void sendShortData(ShortData data);

    /**
     * add short data send listener
     *
     * @param listener short data Send Listener
     */
    void addShortDataListener(ShortDataSendListener listener);//add short data listener

    /**
     * remove short data send listener
     *
     * @param listener short data send listener
     */
    void removeShortDataListener(ShortDataSendListener listener);

    void addShortDataListener(ShortDataSendListener listener, int subID);

}

package com.dream.api.infc;

import com.dream.api.manager.data.ShortDataManager;
import com.dream.api.manager.data.SmsManager;

/**
 * short data and sms manager
 */
public interface DataManager {

    /**
     * @return short data manager
     */
    ShortDataManager getShortDataManager();

    /**
     * @return sms manager
     */
    SmsManager getSmsManager();
}

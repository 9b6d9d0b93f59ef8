/*
 * Callback contract for short-data send results, send replies and incoming short data.
 */
package com.dream.api.manager.data;

import com.dream.api.bean.ShortData;

public interface ShortDataSendListener {
    void onSendShortDataResult(int result);

    void onSendShortDataReply(int result);

    /**
     * 接收短数据时
     *
     * @param shortData ShortData
     */
    void receiveShortData(ShortData shortData);
}

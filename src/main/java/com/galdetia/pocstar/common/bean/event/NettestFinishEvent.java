/*
 * Signals that a network test has finished, with a code.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.common.bean.entity.NettestResultEntity;
import com.galdetia.pocstar.common.biz.wrapper.NettestWrapper;

/**
 * 网络检测完毕事件
 */
public class NettestFinishEvent {

    public int code;

    public NettestFinishEvent(int code) {
        this.code = code;
    }

    /**
     * The result is read when this is called, not when the event was made, so a newer test run
     * changes what an older event returns.
     */
    public NettestResultEntity getResult(){
        return NettestWrapper.getInstance().getLastTestResult();
    }
}

/*
 * Reports a patrol check-in result; each constructor fills result plus its own fields, so jobId,
 * nfcCode and list stay null unless the matching constructor set them.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.common.bean.response.PatrolBean;

import java.util.List;

/**
 * 巡更签到事件
 */
public class PatrolCheckEvent {

    public int result;
    public String jobId;
    public String nfcCode;
    public List<PatrolBean> list;

    public PatrolCheckEvent(int result, String nfcCode, List<PatrolBean> list) {
        this.result = result;
        this.nfcCode = nfcCode;
        this.list = list;
    }

    public PatrolCheckEvent(int result, String jobId) {
        this.result = result;
        this.jobId = jobId;
    }

    public PatrolCheckEvent(int result) {
        this.result = result;
    }

    /**
     * 是否成功
     *
     * @return true-成功，false-失败
     */
    public boolean isSuccess() {
        // Only result 1 counts as success; 0 or any other value is failure.
        return result == 1;
    }

}

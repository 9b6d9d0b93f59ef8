package com.galdetia.pocstar.common.bean.response;

import java.util.List;

/**
 * 巡更打卡结果
 */
public class PatrolCheckBean {
    /**
     * 打卡结果：1 成功，7 该巡更点属于多个任务（见 list）
     */
    private int result;
    /**
     * 打卡的排班任务id
     */
    private String jobid;
    /**
     * 可选择的排班任务
     */
    private List<PatrolBean> list;

    public int getResult() {
        return result;
    }

    public String getJobId() {
        return jobid;
    }

    public List<PatrolBean> getList() {
        return list;
    }
}

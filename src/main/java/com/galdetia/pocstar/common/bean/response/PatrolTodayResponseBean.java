/*
 * Groups today's patrol jobs into four lists of PatrolBean: in progress, not yet handed over,
 * missed and finished. Each list has its own getter and setter.
 */
package com.galdetia.pocstar.common.bean.response;

import java.util.List;

public class PatrolTodayResponseBean {
    /**
     * 正常交接进行中
     */
    private List<PatrolBean> now;
    /**
     * 未交接
     */
    private List<PatrolBean> waiting;
    /**
     * 错过的交接任务
     */
    private List<PatrolBean> miss;

    /**
     * 正常交接完成
     */
    private List<PatrolBean> finish;

    /**
     * Each getter returns the stored list itself, which stays null if it was never set, so code
     * that reads a group it may lack needs a null check.
     */
    public List<PatrolBean> getNow() {
        return now;
    }

    public void setNow(List<PatrolBean> now) {
        this.now = now;
    }

    public List<PatrolBean> getWaiting() {
        return waiting;
    }

    public void setWaiting(List<PatrolBean> waiting) {
        this.waiting = waiting;
    }

    public List<PatrolBean> getMiss() {
        return miss;
    }

    public void setMiss(List<PatrolBean> miss) {
        this.miss = miss;
    }

    public List<PatrolBean> getFinish() {
        return finish;
    }

    public void setFinish(List<PatrolBean> finish) {
        this.finish = finish;
    }
}

/*
 * Holds a notice about an upcoming patrol job: job id, plan name, start time, and the minutes left
 * until it starts, all read and written through getters and setters.
 */
package com.galdetia.pocstar.common.bean.response;

public class PatrolNotifyBean {
    /**
     * 排班任务id
     */
    private String jobid;
    /**
     * 计划名称
     */
    private String planname;

    /**
     * 开始时间
     */
    private long starttime;

    /**
     * 剩余开始的分钟
     */
    private int countdownminutes;

    /**
     * Leaves every field at its default, so the strings are null and the numbers are zero until
     * set.
     */
    public PatrolNotifyBean() {
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getCountdownminutes() {
        return countdownminutes;
    }

    public void setCountdownminutes(int countdownminutes) {
        this.countdownminutes = countdownminutes;
    }
}

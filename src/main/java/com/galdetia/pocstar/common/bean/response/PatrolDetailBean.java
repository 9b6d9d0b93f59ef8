/*
 * Holds the detail of one patrol job, including its list of patrol points, and derives progress
 * from that list. getMaxProgress counts the points, and getCurrentProgress counts those whose
 * status parses to TaskStatusEnum.success; together they give the two ends of a progress value.
 * Each point is also a StepAble, which reports COMPLETE for the success value and DEFAULT
 * otherwise.
 */
package com.galdetia.pocstar.common.bean.response;

import com.galdetia.pocstar.common.biz.widget.step.entity.StepAble;

import java.util.List;
import java.util.Objects;

/**
 * 巡更任务详情
 */
public class PatrolDetailBean {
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
     * 结束时间
     */
    private long endtime;
    /**
     * 结束倒计时
     */
    private int endcountdown;
    /**
     * 任务状态
     */
    private int jobstatus;
    /**
     * 巡更点列表
     */
    private List<Locations> locations;

    public PatrolDetailBean() {
    }

    /**
     * Returns 1 when locations is null, which keeps the maximum above zero in that case; an empty
     * non-null list returns 0. For a job with 4 points, the result is 4.
     */
    public int getMaxProgress() {
        if (locations != null) return locations.size();
        return 1;
    }

    /**
     * Starts at 0 and stays 0 for a null list, so such a job reads 0 of 1. For 4 points with
     * statuses success, other, success, other, the count is 2, giving 2 of 4.
     */
    public int getCurrentProgress() {
        int count = 0;
        if (locations != null) {
            for (Locations location : locations) {
                // This check goes through TaskStatusEnum.parse, whereas Locations.getStatus
                // compares the int with success.getValue() directly.
                if (TaskStatusEnum.parse(location.getLocationstatus()) == TaskStatusEnum.success) {
                    count++;
                }
            }
        }
        return count;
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

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getEndcountdown() {
        return endcountdown;
    }

    public void setEndcountdown(int endcountdown) {
        this.endcountdown = endcountdown;
    }

    public int getJobstatus() {
        return jobstatus;
    }

    public void setJobstatus(int jobstatus) {
        this.jobstatus = jobstatus;
    }

    public List<Locations> getLocations() {
        return locations;
    }

    public void setLocations(List<Locations> locations) {
        this.locations = locations;
    }

    /**
     * One patrol point, made a StepAble so a step view can show it as complete or not.
     */
    public static class Locations implements StepAble {
        /**
         * 巡更点id
         */
        private int locationid;
        /**
         * 巡更点类型
         */
        private int locationtype;
        /**
         * 巡更点名称
         */
        private String locationname;
        /**
         * 打卡人id
         */
        private int clockinuid;
        /**
         * 打卡时间
         */
        private long clockintime;
        /**
         * 巡更状态
         */
        private int locationstatus;

        public int getLocationid() {
            return locationid;
        }

        public void setLocationid(int locationid) {
            this.locationid = locationid;
        }

        public int getLocationtype() {
            return locationtype;
        }

        public void setLocationtype(int locationtype) {
            this.locationtype = locationtype;
        }

        public String getLocationname() {
            return locationname;
        }

        public void setLocationname(String locationname) {
            this.locationname = locationname;
        }

        public int getClockinuid() {
            return clockinuid;
        }

        public void setClockinuid(int clockinuid) {
            this.clockinuid = clockinuid;
        }

        public long getClockintime() {
            return clockintime;
        }

        public void setClockintime(long clockintime) {
            this.clockintime = clockintime;
        }

        public int getLocationstatus() {
            return locationstatus;
        }

        public void setLocationstatus(int locationstatus) {
            this.locationstatus = locationstatus;
        }

        /**
         * Points are equal when locationid matches, whatever their name, status or clock-in data.
         * hashCode uses the same id, so equal points always hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Locations locations = (Locations) o;
            return locationid == locations.locationid;
        }

        @Override
        public int hashCode() {
            return Objects.hash(locationid);
        }

        /**
         * Only a locationstatus equal to TaskStatusEnum.success's value yields COMPLETE; every
         * other value yields DEFAULT.
         */
        @Override
        public Status getStatus() {
            if (locationstatus == TaskStatusEnum.success.getValue()) {
                return Status.COMPLETE;
            }
            return Status.DEFAULT;
        }
    }

}

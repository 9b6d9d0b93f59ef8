package com.galdetia.pocstar.common.bean.response;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

/**
 * 巡更历史
 */
public class PatrolHistoryResponseBean {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        /**
         * 开始时间
         */
        private long starttime;

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        /**
         * 开始日期，用于按天分组
         */
        public String getStartDate() {
            return TimeUtils.millis2String(starttime, "yyyy-MM-dd");
        }
    }
}

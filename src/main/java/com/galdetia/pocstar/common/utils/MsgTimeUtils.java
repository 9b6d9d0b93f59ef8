/*
 * Formats stored millisecond timestamps into short display strings by comparing them with the
 * current time in the device's default calendar. The year, then the month, then the difference in
 * day of month choose either a date pattern or a localized label, so the same instant renders
 * differently as time passes. Both formatters return "" for non-positive input. Two further
 * helpers compute start-of-day style cutoffs as millisecond values.
 */
package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 消息时间 dateStr
 */
public class MsgTimeUtils {

    /**
     * 信息时间 dateStr
     */
    public static String formatMsgTime(Long createTime) {
        // The Long is unboxed here, so a null argument throws before the try block is entered.
        if (createTime <= 0) {
            return "";
        }
        String dataStr;
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar historyCalendar = Calendar.getInstance();
            historyCalendar.setTimeInMillis(createTime);
            if (calendar.get(Calendar.YEAR) == historyCalendar.get(Calendar.YEAR)) {
                if (calendar.get(Calendar.MONTH) == historyCalendar.get(Calendar.MONTH)) {
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hisDay = historyCalendar.get(Calendar.DAY_OF_MONTH);
                    // This is reached only within the same year and month, so the difference
                    // counts calendar days, not 24-hour spans. For example, the 15th viewed on the
                    // 16th gives 1 and shows the yesterday label plus seconds, while the 10th
                    // gives 6 and shows "M-d HH:mm". A timestamp later in the month than today
                    // gives a negative value and falls to default.
                    switch (day - hisDay) {
                        case 1:
                            dataStr = BaseApplication.context().getString(R.string.yesterday) + " " + getTime(createTime, "HH:mm:ss");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            int w = historyCalendar.get(Calendar.DAY_OF_WEEK);
                            dataStr = getTime(createTime, "M-d HH:mm");
                            break;
                        case 0:
                            dataStr = getTime(createTime, "HH:mm:ss");
                            break;
                        default:
                            dataStr = getTime(createTime, "M-d HH:mm");
                            break;
                    }
                } else {
                    dataStr = getTime(createTime, "M-d HH:mm");
                }
            } else {
                dataStr = getTime(createTime, "yyyy-M-d HH:mm");
            }
        } catch (Exception e) {
            dataStr = "";
        }

        return dataStr;
    }
    /**
     * 巡更 信息时间 dateStr
     */
    public static String formatPatrolTime(Long createTime) {
        if (createTime <= 0) {
            return "";
        }
        String dataStr = "";
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar historyCalendar = Calendar.getInstance();
            historyCalendar.setTimeInMillis(createTime);
            if (calendar.get(Calendar.YEAR) == historyCalendar.get(Calendar.YEAR)) {
                if (calendar.get(Calendar.MONTH) == historyCalendar.get(Calendar.MONTH)) {
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hisDay = historyCalendar.get(Calendar.DAY_OF_MONTH);
                    // Only today and the previous day get a label, and neither shows a time. Other
                    // days, earlier months and earlier years fall back to numeric dates, and the
                    // year appears only when it differs from the current one.
                    switch (day - hisDay) {
                        case 0:
                            dataStr = BaseApplication.context().getString(R.string.patrol_today);
                            break;
                        case 1:
                            dataStr = BaseApplication.context().getString(R.string.patrol_yesterday);
                            break;
                        default:
                            dataStr = getTime(createTime, "MM/dd");
                            break;
                    }
                } else {
                    dataStr = getTime(createTime, "MM/dd");
                }
            } else {
                dataStr = getTime(createTime, "yyyy/MM/dd");
            }
        } catch (Exception e) {

        }
        return dataStr;
    }

    /**
     * 获取 某天前 的毫秒值
     */
    public static long day2Timestamp(int day) {
        // Callers get 0 for zero or negative input.
        long timestamp = 0;
        if (day > 0) {
            Calendar dc = Calendar.getInstance();
            dc.setTime(new Date());
            dc.set(Calendar.HOUR_OF_DAY, 0);
            dc.set(Calendar.MINUTE, 0);
            dc.set(Calendar.SECOND, 0);
            // Subtracts whole calendar days after the time fields are set, so day = 3 gives a
            // point three days before today at that set time of day.
            dc.add(Calendar.DATE, -day);
            timestamp = dc.getTime().getTime();
        }
        return timestamp;
    }

    /**
     * 获取 当天零点零时零分零秒 毫秒值
     */
    public static long getZeroClockTimestamp() {
        long timestamp;
        Calendar dc = Calendar.getInstance();
        dc.setTime(new Date());
        dc.set(Calendar.HOUR_OF_DAY, 0);
        dc.set(Calendar.MINUTE, 0);
        dc.set(Calendar.SECOND, 0);
        dc.set(Calendar.MILLISECOND, 0);
        timestamp = dc.getTimeInMillis();
        return timestamp;
    }

    /**
     * 格式化输出日期
     */
    private static String getTime(long time, String format) {
        return dateFormat(new Date(time), format);
    }

    /**
     * A new SimpleDateFormat is created on every call because that class is not thread-safe. It
     * uses the default locale and time zone.
     */
    private static String dateFormat(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

}

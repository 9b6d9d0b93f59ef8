package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.callback.JsonCallback;

import java.util.Date;

public class PatrolApi {

    private static volatile PatrolApi INSTANCE = null;
    private String baseUrl;

    private PatrolApi() {
    }

    /**
     * Every call rewrites the shared base URL, so the last host given wins; an empty host is only
     * logged.
     */
    public static PatrolApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new PatrolApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "PatrolApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * 获取当前用户当天的巡更任务列表
     *
     * @param uid 用户id
     */
    public <T> void getTodayPatrol(String uid, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // Date.getTimezoneOffset gives UTC minus local time in minutes, including any
        // daylight-saving shift in force now. So a device at UTC+8 sends -480.
        params.put("timezoneoffset", new Date().getTimezoneOffset());
        HttpWrapper.post(baseUrl + "/patrol/terminal/job/today", params, callback);
    }

    /**
     * 获取巡更任务的详细信息
     *
     * @param uid   用户id
     * @param jobId 每条巡更任务id
     */
    public <T> void getPatrolDetail(String uid, String jobId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("jobid", jobId);
        HttpWrapper.post(baseUrl + "/patrol/terminal/job/detail", params, callback);
    }

    /**
     * 获取巡更历史，根据时间段
     *
     * @param uid       用户id
     * @param startTime 巡更任务开始时间
     * @param endTime   巡更任务结束时间
     */
    public <T> void getPatrolHistory(String uid, long startTime, long endTime, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        // A page size of Integer.MAX_VALUE with page 1 asks for the whole time range in a single
        // page.
        params.put("pagesize", Integer.MAX_VALUE);
        params.put("pageno", 1);
        HttpWrapper.post(baseUrl + "/patrol/terminal/history", params, callback);
    }

    /**
     * 获取巡更历史，根据分页（1页50条）
     *
     * @param uid    用户id
     * @param pageNo 页码（1页50条）
     */
    public <T> void getPatrolHistory(String uid, int pageNo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // The page size is fixed at 50, and pageNo counts from 1, as the range overload's pageno
        // of 1 shows.
        params.put("pagesize", 50);
        params.put("pageno", pageNo);
        HttpWrapper.post(baseUrl + "/patrol/terminal/history", params, callback);
    }

    /**
     * 打卡
     *
     * @param uid     用户id
     * @param jobId   每条巡更任务id
     * @param nfcCode nfc标签的编号
     */
    public <T> void clockIn(String uid, String jobId, String nfcCode, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("jobid", jobId);
        // The NFC tag code is sent as given, together with the user and task ids.
        params.put("nfccode", nfcCode);
        HttpWrapper.post(baseUrl + "/patrol/terminal/clockin", params, callback);
    }

}

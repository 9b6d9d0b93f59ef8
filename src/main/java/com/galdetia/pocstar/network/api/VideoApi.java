/*
 * Sends the RTC video requests (message send, missed-call and missed-meeting pages, and token
 * fetch) to one base address held by a single shared instance. instance(baseUrl) creates the
 * instance on first use and replaces the address on every call, so the latest address serves all
 * holders. Each request method reads the fields it needs from a BodyVideo into fresh HttpParams
 * and passes them to HttpWrapper. The JsonCallback then parses the reply envelope.
 */
package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.body.BodyVideo;
import com.galdetia.pocstar.network.callback.JsonCallback;

public class VideoApi {
    private static volatile VideoApi INSTANCE = null;
    private String           baseUrl;

    private VideoApi() {
    }

    public static VideoApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print( Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new VideoApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print( Log.VERBOSE, "LOG_TAG_HTTP", "VideoApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 视频相关 向对方发送数据
     *
     * @param bodyVideo 封装对象
     * @param callback  JsonCallback.java 回调
     */
    public <T> void rtcSend(BodyVideo bodyVideo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("fromUid", bodyVideo.fromUid);
        // A toUid of 0, the default for an unset long, means no recipient, so "toUids" is left
        // out.
        if (bodyVideo.toUid != 0) {
            params.put("toUids", bodyVideo.toUid);
        }
        // recordId and data are each left out when null or empty, so the server only sees the ones
        // that are set.
        if (!TextUtils.isEmpty(bodyVideo.recordId)) {
            params.put("recordId", bodyVideo.recordId);
        }
        if (!TextUtils.isEmpty(bodyVideo.data)) {
            params.put("data", bodyVideo.data);
        }
        params.put("type", bodyVideo.type);
        // The clarity is sent as its getValue() result and only when one is set.
        if (bodyVideo.resolution != null) {
            params.put("resolution", bodyVideo.resolution.getValue());
        }

        HttpWrapper.post(baseUrl + "/rtc/msg/send", params, callback);
    }

    /**
     * 未接来电记录列表
     *
     * @param bodyVideo 封装对象
     * @param callback  JsonCallback.java 回调
     */
    public <T> void missedRecord(BodyVideo bodyVideo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        // Paging comes from BodyPager, page 0 and 15 rows unless the caller changes them. fromUid
        // is sent under the key uid.
        params.put("pageNum", bodyVideo.pageNum);
        params.put("pageSize", bodyVideo.pageSize);
        params.put("uid", bodyVideo.fromUid);
        params.put("fromName", bodyVideo.fromName);
        HttpWrapper.get(baseUrl + "/rtc/record/missed/pd", params, callback);
    }

    /**
     * 未接会议记录列表
     *
     * @param bodyVideo 封装对象
     * @param callback  JsonCallback.java 回调
     */
    public <T> void missedRecordMeet(BodyVideo bodyVideo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("pageNum", bodyVideo.pageNum);
        params.put("pageSize", bodyVideo.pageSize);
        params.put("uid", bodyVideo.fromUid);
        // Missed meetings use POST with the same paging and uid fields, while missed calls above
        // use GET and also send fromName.
        HttpWrapper.post(baseUrl + "/rtc/record/missed/metting", params, callback);
    }

    /**
     * 获取RTC权限 token
     *
     * @param bodyVideo 封装对象
     * @param callback  JsonCallback.java 回调
     */
    public <T> void token(BodyVideo bodyVideo, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        // Sends uid, time and ukey together, the three values the BodyVideo field notes say the
        // token is derived from.
        params.put("uid", bodyVideo.fromUid);
        params.put("time", bodyVideo.time);
        params.put("ukey", bodyVideo.uKey);

        HttpWrapper.post(baseUrl + "/rtc/auth/token", params, callback);
    }


}

package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.callback.JsonCallback;

/**
 * @description SOS调用的API
 */
public class SosApi {

    private static volatile SosApi INSTANCE = null;
    private String baseUrl;

    private SosApi() {
    }

    public static SosApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new SosApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "GpsApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * 获取SOS详情
     */
    public <T> void querySosDetail(long mgId, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        // The mgId argument is sent as the sosMsgId query parameter.
        params.put("sosMsgId", mgId);
        HttpWrapper.get(baseUrl + "/sos/mg/detail", params, callback);
    }
}

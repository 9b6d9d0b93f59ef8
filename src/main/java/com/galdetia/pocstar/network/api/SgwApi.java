package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;

public class SgwApi {

    private static volatile SgwApi INSTANCE = null;
    private String baseUrl;

    private SgwApi() {
    }

    public static SgwApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new SgwApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "SgwApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * 获取电子围栏状态
     */
    public <T> void getElectronicFenceStatus(long electronicFenceId, StringCallback callback) {
        HttpParams params = new HttpParams();
        // The fence id is a path segment, so fence 42 gives "/alarm/status/42", and no query
        // params are sent.
        HttpWrapper.get(baseUrl + "/alarm/status/" + electronicFenceId, params, callback);
    }

}

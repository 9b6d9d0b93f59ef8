package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;

public class GpsApi {

    private static volatile GpsApi INSTANCE = null;
    private String baseUrl;

    private GpsApi() {
    }

    /**
     * Every call replaces the shared base URL, so a later call with another host changes it for
     * every holder; an empty host is only logged, never rejected.
     */
    public static GpsApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new GpsApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "GpsApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * 查询用户对象位置
     */
    public <T> void getMemberLocation(String uids, String corrdinateType, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("Uids", uids);
        params.put("CorrdinateType", corrdinateType);
        HttpWrapper.post(baseUrl + "/GaldetiaAPI/galdetia/gps/api/locations/LastLocation", params, callback);
    }
}

/*
 * Turns a longitude and latitude into an address through the public Tianditu geocoder. Unlike the
 * other API classes it needs no host, so instance takes no argument. The request is a GET whose
 * postStr holds the coordinates as JSON, sent via HttpWrapper.
 */
package com.galdetia.pocstar.network.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

public class TiandituApi {

    private static volatile TiandituApi INSTANCE = null;

    private TiandituApi() {
    }

    public static TiandituApi instance() {
        if (INSTANCE == null) {
            INSTANCE = new TiandituApi();
        }
        return INSTANCE;
    }

    /**
     * 坐标转换位置信息<br/>
     */
    public <T> void getLocationGeoCoder(double Lon, double Lat, StringCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("lon", Lon);
            json.put("lat", Lat);
            json.put("ver", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("postStr", json.toString());
        params.put("type", "geocode");
        params.put("tk", "YOUR_TIANDITU_KEY");
        HttpWrapper.get("http://api.tianditu.gov.cn/geocoder", params, callback);
    }
}

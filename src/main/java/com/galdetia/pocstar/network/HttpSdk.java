package com.galdetia.pocstar.network;

import android.util.Log;

import com.galdetia.pocstar.network.api.GpsApi;
import com.galdetia.pocstar.network.api.HttpWrapper;
import com.galdetia.pocstar.network.api.MediaApi;
import com.galdetia.pocstar.network.api.PatrolApi;
import com.galdetia.pocstar.network.api.SessionApi;
import com.galdetia.pocstar.network.api.UpgradeApi;
import com.galdetia.pocstar.network.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;

/**
 * 网络模块入口：build 时取定各服务器地址，各接口在各自的服务器上
 */
public class HttpSdk {
    private static volatile HttpSdk INSTANCE;
    private final ServerOption server;

    private HttpSdk(ServerOption server) {
        this.server = server;
    }

    public static void build(HttpSdkOption option) {
        LogManger.init(option);
        INSTANCE = new HttpSdk(option.server());
        LogManger.print(Log.INFO, "LOG_TAG_HTTP", "HttpSdk build " + INSTANCE.server);
    }

    public static HttpSdk instance() {
        return INSTANCE;
    }

    public MediaApi mediaApi() {
        return MediaApi.instance(server.media);
    }

    public SessionApi sessionApi() {
        return SessionApi.instance(server.session);
    }

    public PatrolApi patrolApi() {
        return PatrolApi.instance(server.newpatrol);
    }

    public UpgradeApi upgradeApi() {
        return UpgradeApi.instance(server.upgrade);
    }

    public GpsApi locationApi() {
        return GpsApi.instance(server.gps);
    }

    /**
     * 升级服务器的地址（带 http://）
     */
    public String getUpgrade() {
        return "http://" + server.upgrade;
    }

    public void downloadFileByUrl(String url, FileCallback callback) {
        HttpWrapper.download(url, new HttpParams(), callback);
    }
}

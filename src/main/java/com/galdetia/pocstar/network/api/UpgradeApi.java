/*
 * Builds the HTTP requests for the app-center upgrade check, file download and service-list
 * lookup, all sent against one base address held by a single shared instance. Callers get the
 * instance through instance(baseUrl), which creates it on first use and on every call replaces the
 * stored address, so the most recent caller's address applies to all later requests. Each request
 * method packs its arguments into a fresh HttpParams and passes the full URL, params and callback
 * to HttpWrapper.
 */
package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.callback.FileCallback;

public class UpgradeApi {
    /**
     * Shared instance, created lazily by instance() and reused for every later call.
     */
    private static volatile UpgradeApi INSTANCE = null;
    private String           baseUrl;

    private UpgradeApi() {
    }

    public static UpgradeApi instance(String baseUrl) {
        // An empty or null value is only logged here; execution continues and the value is still
        // stored below.
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print( Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new UpgradeApi();
        }
        // Runs on every call, not only on creation, so the address passed last replaces the
        // earlier one for every holder of the instance.
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print( Log.VERBOSE, "LOG_TAG_HTTP", "UpgradeApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * 获取APP中心版本升级信息
     *
     * @param packageName        包名
     * @param currentVersionCode 当前版本
     * @param userId             账号
     * @param sign               标识
     * @param ter                终端
     * @param module             模块
     * @param programProvider    方案商
     * @param manufacturer       设备厂商
     * @param brand              设备品牌
     * @param callback           StringCallback 回调
     */
    public <T> void requestVersionUpdate(String packageName, String currentVersionCode, String userId, String sign,
                                         String ter, String module, String programProvider, String manufacturer, String brand, StringCallback callback) {

        // Keys are the server's field names rather than the argument names, e.g. ter is sent as
        // productInfo and programProvider as solution.
        HttpParams         params              = new HttpParams();
        params.put("packName", packageName);
        params.put("curVersion", currentVersionCode);
        params.put("account", userId);
        params.put("sign", sign);
        params.put("productInfo", ter);
        params.put("module", module);
        params.put("solution", programProvider);
        params.put("manufacturer", manufacturer);
        params.put("brand", brand);
        // Milliseconds since the epoch at call time, sent as a decimal string.
        params.put("timestamp", System.currentTimeMillis() + "");
        // The log lists every sent field except sign and timestamp, plus the target URL.
        LogManger.print( Log.WARN, "LOG_TAG_UPGRADE",
                "升级信息：\n包名(packName)=" + packageName
                        + "\n当前版本(curVersion)=" + currentVersionCode
                        + "\n账号(account)=" + userId
                        + "\n终端(productInfo)=" + ter
                        + "\n模块(module)=" + module
                        + "\n方案商(solution)=" + programProvider
                        + "\n设备厂商(manufacturer)=" + manufacturer
                        + "\n品牌(brand)=" + brand
                        + "\nURL=" + baseUrl + "/appCenter/api/update/getSelfUpdateVersion");
        // Sent as a POST, and the raw response text reaches the StringCallback.
        HttpWrapper.post(baseUrl + "/appCenter/api/update/getSelfUpdateVersion", params, callback);

    }

    /**
     * 下载文件
     *
     * @param path     文件路径
     * @param callback FileCallback.java 回调
     */
    public <T> void download(String path, FileCallback callback) {
        HttpParams params = new HttpParams();
        HttpWrapper.download(baseUrl + path, params, callback);
    }

    /**
     * 服务器分配
     *
     * @param name     服务名称
     * @param callback StringCallback 回调
     */
    public void serverDispatch(String name, final StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("name", name);
        // Sent as a GET, with name as the only parameter.
        HttpWrapper.get(baseUrl + "/appCenter/api/config/getServiceList", params, callback);
    }
}

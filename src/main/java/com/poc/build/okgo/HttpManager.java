/*
 * Single entry point for HTTP calls made through OkGo. The public helpers only choose the method
 * and the body form, and then pass everything to one private request method. That method builds
 * the OkGo request, attaches a JSON converter for the caller's type and runs it on the IO
 * scheduler. Results are delivered on the main thread. A map step checks the wrapper's code
 * against the listener's success code, and a SimpleObserver turns the outcome into
 * HttpStateListener callbacks. The observer also registers the subscription with the view so the
 * view can dispose it.
 */
package com.poc.build.okgo;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;
import com.poc.build.base.XinIView;
import com.poc.build.okgo.adapter.LzyResponse;
import com.poc.build.okgo.adapter.SimpleObserver;
import com.poc.build.okgo.listener.HttpStateListener;
import com.obsatra.xin.rtc.okgo.JsonConvert;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Iterator;

import okhttp3.MediaType;

import org.json.JSONObject;

public class HttpManager {

    /**
     * volatile makes sure a thread that skips the lock in getInstance sees a fully built instance.
     */
    private static volatile HttpManager instance;

    private HttpManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null. The inner check
     * stops two racing threads from each creating one.
     */
    public static HttpManager getInstance() {
        if (null == instance) {
            synchronized (HttpManager.class) {
                if (null == instance) instance = new HttpManager();
            }
        }
        return instance;
    }

    /**
     * Every request made by this manager carries this same tag object.
     */
    private final Object tag = new Object();

    //----------------------------------------------------------------------------------------------
    //公共方法
    //----------------------------------------------------------------------------------------------

    public <T, V extends XinIView> void requestPost(String url, Type type, HttpParams params, V view, HttpStateListener<T> loader) {
        // Both body flags are false, so params are attached as ordinary request parameters.
        request(HttpMethod.POST, url, type, params, false, false, null, view, loader);
    }

    public <T, V extends XinIView> void requestPostJson(String url, Type type, JSONObject jsonParams, V view, HttpStateListener<T> loader) {
        // isJson is true, so the body is the JSON text and no HttpParams are attached. jsonParams
        // must not be null, since toString is called on it here.
        request(HttpMethod.POST, url, type, null, false, true, jsonParams.toString(), view, loader);
    }

    public <T, V extends XinIView> void requestGet(String url, Type type, V view, HttpStateListener<T> loader) {
        // params is passed as null; request still hands it to request.params.
        request(HttpMethod.GET, url, type, null, false, false, null, view, loader);
    }

    public <T, V extends XinIView> void requestGet(String url, Type type, HttpParams params, V view, HttpStateListener<T> loader) {
        request(HttpMethod.GET, url, type, params, false, false, null, view, loader);
    }

    /**
     * Flattens a JSONObject into query parameters. optString turns each value into text, so a
     * nested object becomes its JSON string and 5 becomes "5".
     */
    public <T, V extends XinIView> void requestGet(String url, Type type, JSONObject params, V view, HttpStateListener<T> loader) {
        HttpParams httpParams = new HttpParams();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            httpParams.put(key, params.optString(key));
        }
        request(HttpMethod.GET, url, type, httpParams, false, false, null, view, loader);
    }

    public <T, V extends XinIView> void requestDelete(String url, Type type, HttpParams params, V view, HttpStateListener<T> loader) {
        request(HttpMethod.DELETE, url, type, params, false, false, null, view, loader);
    }

    //----------------------------------------------------------------------------------------------
    //获取返回类型
    //----------------------------------------------------------------------------------------------

    public static Type getVoidType() {
        // Use for calls whose wrapper carries no usable data. The null data then comes through as
        // the new Object() placeholder.
        return new TypeToken<LzyResponse<Void>>() {}.getType();
    }

    public static Type getStringType() {
        return new TypeToken<LzyResponse<String>>() {}.getType();
    }

    public static Type getObjectType() {
        return new TypeToken<LzyResponse<Object>>() {}.getType();
    }

    public static Type getIntegerType() {
        return new TypeToken<LzyResponse<Integer>>() {}.getType();
    }

    //----------------------------------------------------------------------------------------------
    //个性方法
    //----------------------------------------------------------------------------------------------

    /**
     * 自定义请求方法
     *
     * @param method  请求方式
     * @param url     请求路径
     * @param type    返回数据类型
     * @param params  请求参数
     * @param isForm  是否以表单字符串形式提交 json 内容（仅 POST）
     * @param isJson  是否以 json 形式提交 json 内容（仅 POST）
     * @param json    请求参数内容，一个 json 字符串
     * @param view    请求生命管理
     * @param loader  请求状态监听
     * @param <T>     泛型数据结构
     * @param <V>     生命周期实例
     */
    private <T, V extends XinIView> void request(HttpMethod method, String url, Type type, HttpParams params, boolean isForm, boolean isJson, String json, V view, HttpStateListener<T> loader) {
        //设置请求参数
        Request request;
        // PUT, HEAD, PATCH, OPTIONS and TRACE are handled here, but only GET, POST and DELETE are
        // sent by the public helpers. Any other method falls back to GET.
        if (method == HttpMethod.GET) {
            request = OkGo.get(url);
        } else if (method == HttpMethod.POST) {
            request = OkGo.post(url);
            // The form and JSON bodies apply only to POST. For other methods the flags only decide
            // whether params are skipped below.
            if (isForm) {
                ((PostRequest) request).upString(json, MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"));
            } else if (isJson) {
                ((PostRequest) request).upJson(json);
            }
        } else if (method == HttpMethod.PUT) {
            request = OkGo.put(url);
        } else if (method == HttpMethod.DELETE) {
            request = OkGo.delete(url);
        } else if (method == HttpMethod.HEAD) {
            request = OkGo.head(url);
        } else if (method == HttpMethod.PATCH) {
            request = OkGo.patch(url);
        } else if (method == HttpMethod.OPTIONS) {
            request = OkGo.options(url);
        } else if (method == HttpMethod.TRACE) {
            request = OkGo.trace(url);
        } else {
            request = OkGo.get(url);
        }
        // When a string body was set, params are not attached, so a request carries either a body
        // or parameters.
        if (!isForm && !isJson) request.params(params);
        request.tag(tag);
        if (type != null) {
            // With a type, the converter parses the response into that type. Without one, the
            // untyped converter is used.
            request.converter(new JsonConvert<T>(type));
        } else {
            request.converter(new JsonConvert());
        }
        //设置请求执行逻辑
        Observable<?> observable = ((Observable<?>) request.adapt(new ObservableBody()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        //设置开始加载状态
        if (loader != null) observable = observable.doOnSubscribe(disposable -> loader.onStart(url));
        //设置访问内容对象化逻辑
        observable = observable.map(data -> {
            // With no loader there is no code check: any parsed response passes straight to its
            // data.
            if (loader != null) {
                LzyResponse<T> response = (LzyResponse<T>) data;
                // On a match, only the count is reported here; the data itself goes on to the
                // observer.
                if (response.getCode() == loader.getSuccessCode()) loader.onCount(response.getCount());
                else {
                    // Adds the code to the message, e.g. code 500 with msg "busy" becomes "busy
                    // [500]", and an empty msg becomes "error code [500]".
                    if (ObjectUtils.isEmpty(response.getMsg()))
                        response.setMsg("error code [" + response.getCode() + "]");
                    else response.setMsg(response.getMsg() + " [" + response.getCode() + "]");
                    // The whole wrapper is serialized as the exception message, so
                    // SimpleObserver.onError can parse the code and message back out of it.
                    throw new IllegalStateException(GsonUtils.toJson(response));
                }
            }
            // A null data field is swapped for a bare Object, because RxJava's map may not return
            // null. SimpleObserver turns that placeholder back into null.
            return null == ((LzyResponse<?>) data).getData() ? new Object() : ((LzyResponse<T>) data).getData();
        });
        //设置读取与状态回调
        observable.subscribe(new SimpleObserver<T, V>(view, url, loader) {});
    }

}

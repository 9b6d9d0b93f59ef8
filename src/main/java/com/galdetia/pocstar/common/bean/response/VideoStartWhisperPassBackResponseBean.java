/*
 * Gson target for a whisper pass-back start response: code, message and a DataBean with one raw
 * urls string, not split here.
 */
package com.galdetia.pocstar.common.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 网络请求-响应Bean
 */
public class VideoStartWhisperPassBackResponseBean {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("urls")
        public String urls;
    }
}

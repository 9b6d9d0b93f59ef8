/*
 * Wraps the response to a video call request; its DataBean splits one comma-separated urls string
 * into a push URL at index 0 and a pull URL at index 1, optionally passing either through
 * BizUtil.replaceToken with a token.
 */
package com.galdetia.pocstar.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdetia.pocstar.common.utils.BizUtil;

/**
 * desc   : 视频通话-网络请求-响应Bean
 */
public class VideoCallResponseBean {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        // 推流地址与拉流地址，以逗号分隔
        @SerializedName("urls")
        public String urls;

        /**
         * "u1,u2" passes; "a,b,c" gives three parts, and "a," gives one because split drops
         * trailing empty strings, so both fail.
         */
        public boolean validUrls() {
            return !TextUtils.isEmpty(urls) && urls.contains(",") && urls.split(",").length == 2;
        }

        private String[] urls() {
            // The fallback keeps indices 0 and 1 in range, so the getters return "" instead of
            // throwing on malformed urls.
            return validUrls() ? urls.split(",") : new String[]{"", ""};
        }

        public String pushStreamUrl() {
            return urls()[0];
        }

        public String pushStreamUrl(String token) {
            return BizUtil.replaceToken(urls()[0], token);
        }

        public String pullStreamUrl() {
            return urls()[1];
        }

        public String pullStreamUrl(String token) {
            return BizUtil.replaceToken(urls()[1], token);
        }
    }
}

/*
 * Gson target for the stream URL JSON carried in an RTC message, keyed push_android, pull_web,
 * pull_android, push_web and sid. Both constructors start unset fields as empty strings. The two
 * URL getters return the Android URLs with the saved video token put in place of the placeholder.
 */
package com.obsatra.xin.rtc.bean;

import com.obsatra.xin.rtc.VideoUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class VideoInviteBean {

    // 推流url
    @SerializedName("push_android")
    private String pushAndroid;

    // 拉流 url
    @SerializedName("pull_web")
    private String pullWeb;

    // 拉流 url
    @SerializedName("pull_android")
    private String pullAndroid;

    @SerializedName("push_web")
    private String pushWeb;

    @SerializedName("sid")
    private String sId;

    public VideoInviteBean() {
        this.pushAndroid = "";
        this.pullWeb = "";
        this.pullAndroid = "";
        this.pushWeb = "";
        this.sId = "";
    }

    public VideoInviteBean(String pushAndroid, String sId) {
        this.pullWeb = "";
        this.pullAndroid = "";
        this.pushWeb = "";
        this.pushAndroid = pushAndroid;
        this.sId = sId;
    }

    /**
     * Only the Android URLs get the token; the web URLs are kept as received.
     */
    public String pushStreamUrl() {
        return VideoUtils.replaceToken(pushAndroid, XinSpUtils.getVideoToken());
    }

    public String pullStreamUrl() {
        return VideoUtils.replaceToken(pullAndroid, XinSpUtils.getVideoToken());
    }

    /**
     * An anonymous TypeToken subclass captures the type for GsonUtils.fromJson.
     */
    public static Type getType() {
        return new TypeToken<VideoInviteBean>() {
        }.getType();
    }

    public String getPushAndroid() {
        return pushAndroid;
    }

    public void setPushAndroid(String pushAndroid) {
        this.pushAndroid = pushAndroid;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getsId() {
        return sId;
    }

    @Override
    public String toString() {
        // Prints the token-substituted Android URLs, not the raw stored values.
        return "\n{\"pushAndroid\":\"" + pushStreamUrl() + "\",\n\"pullWeb\":\"" + pullWeb + "\",\n\"pullAndroid\":\"" + pullStreamUrl() + "\",\n\"pushWeb\":\"" + pushWeb + "\",\n\"sId\":\"" + sId + "\"}\n";
    }


}

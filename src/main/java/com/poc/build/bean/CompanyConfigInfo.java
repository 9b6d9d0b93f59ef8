/*
 * Gson model for a configuration response. It is itself an LzyResponse<String>, so these keys are
 * read from the same JSON object as the response wrapper's own fields. Most settings are plain int
 * flags with getters and setters, plus an account string. toString renders a JSON-like line by
 * hand.
 */
package com.poc.build.bean;

import com.google.gson.annotations.SerializedName;
import com.poc.build.okgo.adapter.LzyResponse;

/**
 * 参数配置记录类
 */
public class CompanyConfigInfo extends LzyResponse<String> {
    /** 是否降噪 **/
    @SerializedName("isDenoise")
    private int isDeNoise;
    /** 语音转文字开关 **/
    @SerializedName("speechRecognition")
    private int speechRecognition;
    /** 基站定位开关 **/
    @SerializedName("celllocationSwitch")
    private int cellLocationSwitch;
    /** 发言时长 **/
    @SerializedName("FullDuplexAudioTime")
    private int fullDuplexTime;
    /** 是否绑定 **/
    @SerializedName("isBinding")
    private int isBinding;
    /** 是否全双工 **/
    @SerializedName("isFullDuplex")
    private int isFullDuplex;
    /** 账号 */
    @SerializedName("account")
    private String account;
    /** 自建组标签 <p>1：可以自建任务组，0：不可以自建任务组 */
    @SerializedName("selfBuiltGroup")
    private int buildGroup = 0;
    /** 紧急呼叫告警开关配置项 */
    @SerializedName("sosSwitch")
    private int sosSwitch = 0;

    public int getIsDeNoise() {
        return isDeNoise;
    }

    public void setIsDeNoise(int isDeNoise) {
        this.isDeNoise = isDeNoise;
    }

    public int getSpeechRecognition() {
        return speechRecognition;
    }

    public void setSpeechRecognition(int speechRecognition) {
        this.speechRecognition = speechRecognition;
    }

    public int getCellLocationSwitch() {
        return cellLocationSwitch;
    }

    public void setCellLocationSwitch(int cellLocationSwitch) {
        this.cellLocationSwitch = cellLocationSwitch;
    }

    public int getFullDuplexTime() {
        return fullDuplexTime;
    }

    public void setFullDuplexTime(int fullDuplexTime) {
        this.fullDuplexTime = fullDuplexTime;
    }

    public int getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(int isBinding) {
        this.isBinding = isBinding;
    }

    public int getIsFullDuplex() {
        return isFullDuplex;
    }

    public void setIsFullDuplex(int isFullDuplex) {
        this.isFullDuplex = isFullDuplex;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 1 allows creating self-built task groups and 0 forbids it. The field starts at 0, so a
     * response without the key leaves group creation off.
     */
    public int getBuildGroup() {
        return buildGroup;
    }

    public void setBuildGroup(int buildGroup) {
        this.buildGroup = buildGroup;
    }

    /**
     * Starts at 0 when the JSON has no sosSwitch key.
     */
    public int getSosSwitch() {
        return sosSwitch;
    }

    public void setSosSwitch(int sosSwitch) {
        this.sosSwitch = sosSwitch;
    }

    /**
     * Builds the text by plain concatenation with no escaping. A null account prints as
     * "account":"null" inside quotes, and a quote in the account would break the JSON shape. The
     * output ends with a newline.
     */
    @Override
    public String toString() {
        return "{" +
                "\"isDeNoise\":" + isDeNoise +
                ",\"speechRecognition\":" + speechRecognition +
                ",\"cellLocationSwitch\":" + cellLocationSwitch +
                ",\"fullDuplexTime\":" + fullDuplexTime +
                ",\"isBinding\":" + isBinding +
                ",\"isFullDuplex\":" + isFullDuplex +
                ",\"account\":\"" + account + "\"" +
                ",\"buildGroup\":" + buildGroup +
                "}\n";
    }
}

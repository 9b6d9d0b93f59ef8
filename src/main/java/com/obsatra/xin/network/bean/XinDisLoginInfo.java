/*
 * Carries the login result Gson parses from an LzyResponse, mapping mixed-case server keys such as
 * "User_ID" onto camel-case fields. getType supplies the generic type for that parse, and toString
 * formats the fields for logs.
 */
package com.obsatra.xin.network.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;

public class XinDisLoginInfo {

    /**
     * Wraps a single XinDisLoginInfo rather than a list, so the response body must hold one login
     * object.
     */
    public static Type getType() {
        return new TypeToken<LzyResponse<XinDisLoginInfo>>() {
        }.getType();
    }

    /**
     * The JSON key "id" lands in uuId as a String, apart from the numeric userId read from
     * "User_ID".
     */
    @SerializedName(value = "id")
    private String uuId;
    /**
     * Every field is a boxed type with no initializer, so any key missing from the response leaves
     * its field null rather than 0.
     */
    @SerializedName(value = "User_ID")
    private Long userId;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "User_Enable")
    private Integer userEnable;
    @SerializedName(value = "User_Type")
    private Integer userType;
    @SerializedName(value = "User_CompanyID")
    private Long userCompanyId;

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getUserEnable() {
        return userEnable;
    }

    public void setUserEnable(Integer userEnable) {
        this.userEnable = userEnable;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(Long userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    /**
     * String fields are quoted as stored, so a null nickname prints as "null" inside quotes, while
     * null numbers print bare.
     */
    @Override
    public String toString() {
        return "\n{" +
                "\"uuId\":\"" + uuId + "\"" +
                ",\"userId\":" + userId +
                ",\"nickname\":\"" + nickname + "\"" +
                ",\"userEnable\":" + userEnable +
                ",\"userType\":" + userType +
                ",\"userCompanyId\":" + userCompanyId +
                '}' + "\n";
    }
}

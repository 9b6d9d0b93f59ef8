/*
 * Maps a session record from JSON through Gson: id, creator, member ids packed in one string,
 * name, and creation and update times. Every field is boxed, so each stays null when its key is
 * missing.
 */
package com.galdetia.pocstar.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class SessionResponse {
    @SerializedName("sessionId")
    public Integer sessionId;

    @SerializedName("creatorId")
    public Integer creatorId;

    @SerializedName("memberIds")
    public String memberIds;

    @SerializedName("createTime")
    public Long createTime;

    @SerializedName("name")
    public String name;

    @SerializedName("updateTime")
    public Long updateTime;
}

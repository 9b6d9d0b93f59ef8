/*
 * Gson target for a progress report; progress and duration arrive as JSON strings and are kept as
 * String.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NettestProgressEntity {
    //"{"progress":"48","duration":"5"}
    @SerializedName("duration")
    public String duration;
    @SerializedName("progress")
    public String progress;
}

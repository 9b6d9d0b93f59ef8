/*
 * Location payload that Gson reads and writes under the keys add, lat and lon. It is Serializable,
 * so it can also go through Java serialization.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class MsgLocEntity implements Serializable {
    @SerializedName("add")
    public String add;
    @SerializedName("lon")
    public double lon;
    @SerializedName("lat")
    public double lat;

    /**
     * Arguments come as (add, lat, lon) even though the fields are declared lon before lat, so
     * callers must pass lat first.
     */
    public MsgLocEntity(String add, double lat, double lon) {
        this.add = add;
        this.lon = lon;
        this.lat = lat;
    }
    public MsgLocEntity() {
    }

    @Override
    public String toString() {
        return "MsgLocEntity{" +
                "add='" + add + '\'' +
                ", lon=" + lon +
                ", lat=" + lat +
                '}';
    }
}

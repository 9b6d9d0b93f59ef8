package com.obsatra.ptt.bean;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ixlanex.slclient.Types;

public class MyMember extends Types.Member {

    /**
     * 是否选中
     */
    public int check = 0;

    protected MyMember(Parcel in) {
        super(in);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

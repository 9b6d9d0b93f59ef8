/*
 * Gives SimpleCallback defaults that treat 200 as success, set no tag or data type, and ignore
 * onGetData() and errors, so only onGetData(T) is left to implement.
 */
package com.obsatra.xin.rtc.okgo;

import java.lang.reflect.Type;

public abstract class DataCallback<T> extends SimpleCallback<T> {

    @Override
    public int successCode() {
        return 200;
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public Type getDataType() {
        return null;
    }

    @Override
    public void onGetData() {
    }

    @Override
    public void onError(String errorMsg) {
    }
}

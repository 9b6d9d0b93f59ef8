/*
 * Callback for requests with no payload, declaring Void as its data type. When built with unified
 * true, both success and error are routed into onUnified, so one override handles both outcomes.
 */
package com.obsatra.xin.rtc.okgo;

import java.lang.reflect.Type;

public abstract class VoidCallback extends SimpleCallback<Void> {

    private final boolean unified;

    public VoidCallback() {
        unified = false;
    }

    public VoidCallback(boolean unified) {
        this.unified = unified;
    }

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
        return Void.class;
    }

    @Override
    public void onGetData(Void data) {
    }

    @Override
    public void onGetData() {
        if (unified) {
            onUnified(null);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (unified) {
            // A null message becomes "NULL", so a null passed to onUnified always means success.
            onUnified(errorMsg == null ? "NULL" : errorMsg);
        }
    }

    public void onUnified(String errorMsg) {
    }
}

/*
 * Defines what a request caller receives: the status code that counts as success, an optional tag,
 * the type to parse data into, success with or without data, and an error message. Adapter
 * supplies 200, no tag and empty handlers for all but getDataType, and AdapterFull also returns
 * null for that.
 */
package com.obsatra.xin.rtc.okgo;

import java.lang.reflect.Type;

public abstract class SimpleCallback<T> {

    public abstract int successCode();

    public abstract String tag();

    public abstract Type getDataType();

    public abstract void onGetData();

    public abstract void onGetData(T data);

    public abstract void onError(String errorMsg);

    public static abstract class Adapter<T> extends SimpleCallback<T> {

        @Override
        public int successCode() {
            return 200;
        }

        @Override
        public String tag() {
            return null;
        }

        @Override
        public void onGetData() {
        }

        @Override
        public void onGetData(T data) {
        }

        @Override
        public void onError(String errorMsg) {
        }
    }

    public static abstract class AdapterFull<T> extends Adapter<T> {

        @Override
        public Type getDataType() {
            return null;
        }
    }
}

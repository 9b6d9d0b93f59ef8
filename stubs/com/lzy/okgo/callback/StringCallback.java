/*
 * Stand-in for OkGo's StringCallback (com.lzy.net:okgo, not served here): hands back the body
 * as text. Written from the callers in this tree.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            return body.string();
        } finally {
            response.close();
        }
    }
}

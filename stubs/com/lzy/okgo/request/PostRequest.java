/*
 * Stand-in for OkGo's PostRequest (com.lzy.net:okgo, not served here): a POST request (see
 * BodyRequest). Written from the callers in this tree.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T> {

    public PostRequest(String url) {
        super(url, HttpMethod.POST);
    }
}

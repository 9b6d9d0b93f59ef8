/*
 * Callback pair for an OkGo HTTP call, receiving the typed Response on success or on failure.
 */
package com.galdetia.pocstar.network.listener;

import com.lzy.okgo.model.Response;

public interface BaseHttpListener<T> {
    void onSuccess(Response<T> response);

    void onFailure(Response<T> response);
}

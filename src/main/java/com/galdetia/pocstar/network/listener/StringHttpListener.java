/*
 * Narrows the generic callback pair to String bodies, so implementers receive Response<String> in
 * both onSuccess and onFailure.
 */
package com.galdetia.pocstar.network.listener;

import com.lzy.okgo.model.Response;

public interface StringHttpListener extends BaseHttpListener<String> {
    @Override
    void onSuccess(Response<String> response);

    @Override
    void onFailure(Response<String> response);
}

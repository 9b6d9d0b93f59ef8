/*
 * Renames a message session through the media wrapper and reports the result to the view. On
 * success the view is refreshed. On failure the base callback's own failure handling runs first,
 * then the view shows a localized failure toast.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.contract.MsgSessionModifyContract;
import com.galdetia.pocstar.network.callback.JsonCallback;

public class MsgSessionModifyPresenter extends MsgSessionModifyContract.Presenter {

    public MsgSessionModifyPresenter(MsgSessionModifyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sessionNameModify(String sessionId, String name) {
        // Nothing changes in the view here; it changes only from the callback methods below, once
        // the update request answers.
        MediaWrapper.instance().sessionUpdate(sessionId, name, new JsonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mRootView.refreshResult();
            }

            @Override public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mRootView.showToastById(R.string.update_failure);
            }
        });
    }
}

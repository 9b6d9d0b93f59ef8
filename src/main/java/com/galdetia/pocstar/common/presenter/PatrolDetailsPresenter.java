/*
 * Loads one patrol record's details for the current user by id and shows them in the view, with a
 * loading indicator around the request.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.response.PatrolDetailBean;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.PatrolDetailsContract;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.JsonCallback;

public class PatrolDetailsPresenter extends PatrolDetailsContract.Presenter {

    public PatrolDetailsPresenter(PatrolDetailsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDetails(String id) {
        // The indicator is hidden on both success and failure. A failure passes nothing to the
        // view, so it keeps its current details and shows no error.
        mRootView.showLoading();
        HttpSdk.instance().patrolApi().getPatrolDetail(AccountWrapper.instance().getMyselfUidString(), id, new JsonCallback<PatrolDetailBean>() {
            @Override
            public void onSuccess(PatrolDetailBean result) {
                mRootView.refreshDetails(result);
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.hideLoading();
            }
        });
    }
}

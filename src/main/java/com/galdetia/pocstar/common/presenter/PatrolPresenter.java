/*
 * Fetches today's patrol data for the current user and passes it to the view, showing a loading
 * indicator while the request is pending.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.response.PatrolTodayResponseBean;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.PatrolContract;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.JsonCallback;

public class PatrolPresenter extends PatrolContract.Presenter {

    public PatrolPresenter(PatrolContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadData() {
        // Both callbacks hide the indicator. A failure passes nothing to the view, so it keeps
        // what it showed before.
        mRootView.showLoading();
        HttpSdk.instance().patrolApi().getTodayPatrol(AccountWrapper.instance().getMyselfUidString(), new JsonCallback<PatrolTodayResponseBean>() {
            @Override
            public void onSuccess(PatrolTodayResponseBean result) {
                mRootView.loadData(result);
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.hideLoading();
            }
        });
    }
}

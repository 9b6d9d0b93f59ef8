/*
 * Binds a view to the contract's base presenter and reports login success to the view at once,
 * with no check or request.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MvpContract;

public class MvpPresenter extends MvpContract.Presenter {

    public MvpPresenter(MvpContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login() {
        mRootView.loginSuccess();
    }

}

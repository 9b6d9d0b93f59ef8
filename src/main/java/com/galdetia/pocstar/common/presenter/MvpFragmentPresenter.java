/*
 * Binds the given view to the contract's base presenter and provides the login operation the
 * contract requires.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MvpFragmentContract;

public class MvpFragmentPresenter extends MvpFragmentContract.Presenter {

    public MvpFragmentPresenter(MvpFragmentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login() {
    }
}

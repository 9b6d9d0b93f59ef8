/*
 * Binds a MiscallContract view to its presenter base; loadDataBySdk is empty, so loading sends the
 * view no data.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MiscallContract;

public class MiscallPresenter extends MiscallContract.Presenter {

    public MiscallPresenter(MiscallContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDataBySdk() {
    }
}

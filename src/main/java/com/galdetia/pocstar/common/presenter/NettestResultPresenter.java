/*
 * Only binds the given view to the contract's base presenter and adds no behavior of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.NettestResultContract;

public class NettestResultPresenter extends NettestResultContract.Presenter {

    public NettestResultPresenter(NettestResultContract.View rootView) {
        super(rootView);
    }

}

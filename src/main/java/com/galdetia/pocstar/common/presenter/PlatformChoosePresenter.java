/*
 * Only binds the given view to the contract's base presenter and declares no behavior of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.PlatformChooseContract;

public class PlatformChoosePresenter extends PlatformChooseContract.Presenter {

    public PlatformChoosePresenter(PlatformChooseContract.View rootView) {
        super(rootView);
    }
}

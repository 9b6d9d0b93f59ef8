/*
 * Binds the given view to the empty contract's base presenter and adds nothing else.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.EmptyContract;

public class PatrolNotifyPresenter extends EmptyContract.Presenter {

    public PatrolNotifyPresenter(EmptyContract.View rootView) {
        super(rootView);
    }
}

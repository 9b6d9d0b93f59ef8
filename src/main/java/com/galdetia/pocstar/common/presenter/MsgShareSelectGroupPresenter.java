/*
 * Only binds the given view to the contract's base presenter and declares no behavior of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MsgShareSelectGroupContract;

public class MsgShareSelectGroupPresenter extends MsgShareSelectGroupContract.Presenter {

    public MsgShareSelectGroupPresenter(MsgShareSelectGroupContract.View rootView) {
        super(rootView);
    }
}

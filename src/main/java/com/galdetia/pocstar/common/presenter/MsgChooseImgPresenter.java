/*
 * Binds a MsgChooseImgContract view to its presenter base and adds no behaviour of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MsgChooseImgContract;

public class MsgChooseImgPresenter extends MsgChooseImgContract.Presenter {

    public MsgChooseImgPresenter(MsgChooseImgContract.View rootView) {
        super(rootView);
    }
}

/*
 * Binds a MsgChooseImgPreviewContact view to its presenter base and adds no behaviour of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.MsgChooseImgPreviewContact;

public class MsgChooseImgPreviewPresenter extends MsgChooseImgPreviewContact.Presenter {

    public MsgChooseImgPreviewPresenter(MsgChooseImgPreviewContact.View rootView) {
        super(rootView);
    }
}

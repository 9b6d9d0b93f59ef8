package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinMainContract;

public class XinMainPresenter extends XinMainContract.Presenter {
    public XinMainPresenter(XinMainContract.View rootView) {
        super(rootView);
    }

}

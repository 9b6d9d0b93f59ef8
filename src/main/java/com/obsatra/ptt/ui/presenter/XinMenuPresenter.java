/*
 * Presenter for the menu screen with no logic of its own beyond returning false from
 * useXinEventBus.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinMenuContract;

public class XinMenuPresenter extends XinMenuContract.Presenter {
    public XinMenuPresenter(XinMenuContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

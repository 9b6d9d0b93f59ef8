/*
 * Presenter for the list selector screen with no logic of its own beyond returning false from
 * useXinEventBus.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinListSelectorContract;

public class XinListSelectorPresenter extends XinListSelectorContract.Presenter {
    public XinListSelectorPresenter(XinListSelectorContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

/*
 * Presenter for the group-menu view that adds no behaviour of its own and opts out of the Xin
 * event bus.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinGroupMenuContract;

public class XinGroupMenuPresenter extends XinGroupMenuContract.Presenter {
    public XinGroupMenuPresenter(XinGroupMenuContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

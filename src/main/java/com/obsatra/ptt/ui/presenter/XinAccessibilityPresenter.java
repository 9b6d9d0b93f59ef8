/*
 * Presenter for the accessibility view that adds no behaviour of its own and opts out of the Xin
 * event bus.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinAccessibilityContract;

public class XinAccessibilityPresenter extends XinAccessibilityContract.Presenter {
    public XinAccessibilityPresenter(XinAccessibilityContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

/*
 * Reads the stored custom PTT key code from static shared preferences, returning -1 when none is
 * saved, and opts out of the Xin event bus.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.obsatra.ptt.ui.contract.XinCustomContract;

public class XinCustomPresenter extends XinCustomContract.Presenter {
    public XinCustomPresenter(XinCustomContract.View rootView) {
        super(rootView);
    }
    public int getCustomPtt() {
        return SPStaticUtils.getInt("CUSTOM_PTT_KEYCODE",-1);
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

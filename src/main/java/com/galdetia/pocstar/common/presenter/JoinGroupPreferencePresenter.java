/*
 * Lets the view read and change the "auto-join default group" preference. Both methods delegate
 * directly to RWWrapper, and the presenter keeps no copy of the value.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.contract.JoinGroupPreferenceContract;

public class JoinGroupPreferencePresenter extends JoinGroupPreferenceContract.Presenter {

    public JoinGroupPreferencePresenter(JoinGroupPreferenceContract.View rootView) {
        super(rootView);
    }

    public boolean isDefaultEnterDefaultGroup() {
        return RWWrapper.autoJoinDefaultGroup();
    }

    public void setAutoJoinDefaultGroup(boolean autoJoin) {
        RWWrapper.setAutoJoinDefaultGroup(autoJoin);
    }
}

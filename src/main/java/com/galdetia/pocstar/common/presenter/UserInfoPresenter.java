/*
 * Pulls the signed-in user's account, name and role from the account wrapper and pushes them to
 * the view. It subscribes to self events on the event bus and reloads when event id 27 or 32
 * arrives, so the view is refreshed both when asked and on those updates.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.UserInfoContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.Types;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it ends in view calls; any other event id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SelfEvent accountEvent) {
        switch (accountEvent.slEvent().id()) {
            case 27:
            case 32:
                loadUserInfo();
                loadAccountExpirationTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadUserInfo() {
        String name = "";
        String role = "";
        Types.User user = AccountWrapper.instance().getMyself();
        String account = AccountWrapper.instance().getAccount();
        // With no user yet, name and role stay empty strings, but the account is still sent to the
        // view.
        if (user != null) {
            name = user.name;
            role = BizUtil.getRole(user.role);
        }

        mRootView.refreshUserInfo(account, name, role);
    }

    @Override
    public void loadAccountExpirationTime() {
    }
}

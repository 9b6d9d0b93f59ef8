/*
 * Presenter for the group list. Beyond passing its view up, its only logic is returning true from
 * useEventBus so that it takes part in EventBus.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.GroupContract;

/**
 * @desc :        群组列表业务处理
 */
public class GroupPresenter extends GroupContract.Presenter {

    public GroupPresenter(GroupContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}

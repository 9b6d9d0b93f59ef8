/*
 * Presenter for the lock-screen notification view; it adds nothing beyond passing the view to its
 * base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.LockScreenNotificationContract;

public class LockScreenNotificationPresenter extends LockScreenNotificationContract.Presenter {

    public LockScreenNotificationPresenter(LockScreenNotificationContract.View rootView) {
        super(rootView);
    }
}

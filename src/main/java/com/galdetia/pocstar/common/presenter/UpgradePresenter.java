/*
 * Presenter that binds its view to the upgrade contract base class and adds nothing of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.UpgradeContract;

public class UpgradePresenter extends UpgradeContract.Presenter {

    public UpgradePresenter(UpgradeContract.View view) {
        super(view);
    }
}

/*
 * Presenter that only binds its view to the storage-path contract base class and adds no behavior
 * of its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.SwitchStoragePathContract;

public class SwitchStoragePathPresenter extends SwitchStoragePathContract.Presenter {

    public SwitchStoragePathPresenter(SwitchStoragePathContract.View view) {
        super(view);
    }
}

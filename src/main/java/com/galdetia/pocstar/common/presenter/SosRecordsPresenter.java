/*
 * Presenter that binds its view to the SOS records contract base class and adds no behavior of its
 * own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.SosRecordsContract;

public class SosRecordsPresenter extends SosRecordsContract.Presenter {

    public SosRecordsPresenter(SosRecordsContract.View view) {
        super(view);
    }
}

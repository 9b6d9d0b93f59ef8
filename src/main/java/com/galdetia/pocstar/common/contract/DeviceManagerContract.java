/*
 * Declares an empty View and an abstract Presenter whose constructor only forwards the view to
 * BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface DeviceManagerContract {

    interface View extends IView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

    }

}

/*
 * Declares an empty View and an abstract Presenter for the mobile dispatcher screen; the
 * constructor only forwards the view.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 手机调度台
 */
public interface VideoStreamingContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}

/*
 * Declares an empty View and an abstract Presenter for receiving a stream; the Presenter only
 * hands its view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 接受推流
 */
public interface VideoStreamingReceivedContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}

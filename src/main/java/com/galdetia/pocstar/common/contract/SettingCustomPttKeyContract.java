/*
 * Pairs an empty View with an abstract Presenter for the custom PTT key screen; the Presenter only
 * passes its view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 自定义PTT按键
 */
public interface SettingCustomPttKeyContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}

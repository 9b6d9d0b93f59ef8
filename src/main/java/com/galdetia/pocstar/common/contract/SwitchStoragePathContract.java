/*
 * Declares an empty View and an abstract Presenter for switching the storage path; the Presenter
 * only passes its view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 切换存储路径
 */
public interface SwitchStoragePathContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}

/*
 * Declares an empty View and an abstract Presenter for the upgrade dialog; the Presenter's
 * constructor only hands the view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 版本更新对话框
 */
public interface UpgradeContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}

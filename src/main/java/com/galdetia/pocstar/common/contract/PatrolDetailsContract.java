/*
 * Patrol detail screen: the presenter loads one patrol by its id, and the view shows and hides
 * loading and displays the resulting detail bean.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.response.PatrolDetailBean;

public interface PatrolDetailsContract {
    interface View extends IView {

        void refreshDetails(PatrolDetailBean patrolBean);

        void showLoading();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadDetails(String patrolId);
    }
}

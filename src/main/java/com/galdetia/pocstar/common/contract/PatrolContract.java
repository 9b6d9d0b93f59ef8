/*
 * Today's patrol screen: the presenter loads data, and the view shows a loading indicator,
 * receives today's response bean and hides the indicator.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.response.PatrolTodayResponseBean;

public interface PatrolContract {
    interface View extends IView {
        void loadData(PatrolTodayResponseBean data);

        void showLoading();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadData();
    }
}

/*
 * Patrol history contract: the presenter loads records, and the view receives them as a list of
 * item lists, along with loading indicator calls.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.response.PatrolHistoryResponseBean;

import java.util.List;

public interface PatrolRecordContract {
    interface View extends IView {

        /**
         * Each inner list holds history items; isMore and canLoadMore are two separate flags
         * passed alongside.
         */
        void refreshList(List<List<PatrolHistoryResponseBean.Item>> beanList, boolean isMore, boolean canLoadMore);

        void showLoading();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadData(boolean canLoadMore);
    }
}

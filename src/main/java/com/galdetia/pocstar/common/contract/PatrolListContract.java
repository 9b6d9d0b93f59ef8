/*
 * Patrol list paging contract: the presenter loads a page, and the view receives the beans
 * together with a canLoadMore flag.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.response.PatrolBean;

import java.util.List;

public interface PatrolListContract {
    interface View extends IView {

        void refreshList(List<PatrolBean> beanList, boolean canLoadMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadData(boolean canLoadMore);
    }

}

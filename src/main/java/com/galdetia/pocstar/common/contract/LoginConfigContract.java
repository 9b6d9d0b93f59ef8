/*
 * Declares a View that displays a ServerOption and can finish its activity. The Presenter must
 * implement init, restore, and commit, which receives the edited ServerOption.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.network.ServerOption;

public interface LoginConfigContract {

    interface View extends IView {

        void refreshConfig(ServerOption option);

        void finishActivity();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void init();

        public abstract void restore();

        public abstract void commit(ServerOption opt);

    }

}

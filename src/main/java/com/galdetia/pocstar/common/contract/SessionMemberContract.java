/*
 * Session member contract: the presenter loads members, taking a boolean flag, and the view shows
 * or dismisses progress and receives the member list.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface SessionMemberContract {
    interface View extends IView {
        void showProgressDialog();

        void dismissProgressDialog();

        void refreshRecyclerData(List<Types.Member> members);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadData(boolean show);
    }
}

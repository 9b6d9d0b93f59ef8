/*
 * Mirrors the all-members contract with the same View callbacks. Its Presenter declares
 * syncContacts in place of syncMemberData, alongside the choose-type setter and loadData.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface MemberContactsFgContract {

    interface View extends IView {

        void refreshRecyclerData(List<Types.Member> memberList);

        void refreshCallInviteRemind(Types.Invite invite);

        void refreshCallInviteRemind();

        void showProgressDialog();

        void dismissProgressDialog();

        void clearRecyclerChecked();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void setUiChooseType(int chooseType);

        public abstract void syncContacts();

        public abstract void loadData(boolean isScrollToTop);

    }

}

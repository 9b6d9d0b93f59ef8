/*
 * Declares an empty view and a presenter for choosing members. The presenter takes a fragment
 * type, reacts to page changes and hands back the checked members.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

/**
 * 选择成员
 */
public interface VideoChooseMemberContract {

    interface View extends IView {


    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        public abstract void refreshFragmentType(int fragmentType);

        public abstract void refreshPageChange();

        /**
         * Returns a List of Types.Member, so callers can read the selection without the view being
         * involved.
         */
        public abstract List<Types.Member> getCheckMembers();

    }

}

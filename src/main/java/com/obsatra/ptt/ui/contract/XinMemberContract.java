/*
 * Declares the member-list view, which shows MyMember rows, refreshes its own entry and the group,
 * and supplies the group and its own id; the remove and sell contracts extend both types.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.ptt.bean.MyMember;
import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface XinMemberContract {
    interface View extends IView{

        void updateMySelf();

        void refreshRecyclerData(List<MyMember> list);

        void updateGroup();

        Types.Group getGroup();

        long getMyId();
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}

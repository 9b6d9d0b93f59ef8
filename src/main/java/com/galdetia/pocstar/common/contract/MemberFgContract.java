/*
 * Defines the view and abstract presenter for a member list fragment. The presenter loads member
 * data from the SDK and sets the check-box mode. The view receives the member list, invite
 * reminders, current group number and name, and progress dialog calls.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface MemberFgContract {
    interface View extends IView {

        //设置数据
        void refreshRecyclerData(List<Types.Member> list);

        //设置对讲提醒、所在分组提醒数据
        void refreshCallInviteRemind(Types.Invite invite);

        /**
         * No-argument overload, kept alongside the variant that takes an invite.
         */
        void refreshCallInviteRemind();

        void refreshGroupData(String num, String name);

        //清除单选按钮勾选
        void clearRecyclerChecked();

        void showProgressDialog();

        void dismissProgressDialog();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(MemberFgContract.View view) {
            super(view);
        }

        //刷新sdk数据
        public abstract void loadDataBySdk(boolean group);

        //设置复选框类型
        public abstract void setUiChooseType(int type);
    }
}

/*
 * Member selection for a session: the presenter tracks checked SDK members and can be reset with a
 * default checked list. It also relays choice type, fragment type and page swipe changes. The view
 * shows how many members are checked.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

/**
 * 类描述：会话成员选择
 */
public interface SessionChooseMemberContract {
    interface View extends IView {
        void refreshCheckedMemberNum(int num);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 已经选中的成员
         */
        public abstract List<Types.Member> getCheckMembers();

        public abstract void setUiChooseType(int type);

        /**
         * 重新设置已选中成员信息
         */
        public abstract void refreshDefCheckMembers(List<Types.Member> defCheckList);

        public abstract void refreshFragmentType(int type);

        /**
         * 通知fragment页卡滑动
         */
        public abstract void refreshPageChange();
    }
}

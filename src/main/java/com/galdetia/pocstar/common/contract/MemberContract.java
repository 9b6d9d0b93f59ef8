/*
 * Pairs a member-list view with an abstract presenter that starts, cancels and ends talk calls
 * with selected SDK members. The presenter gets the view in its constructor and hands it to the
 * shared base presenter. Implementations report back through the view's call-button states, call
 * dialog, selection refresh and exit callbacks.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface MemberContract {
    interface View extends IView {

        //清除单选按钮勾选
        void clearRecyclerChecked();

        //对讲按钮
        void refreshCallBtn(boolean enableCall, boolean enableHangCall, boolean enableCancelInvite);

        //根据回调状态设置数据
        void setFgTypeData(boolean disableSelect);

        //开始对讲后调用
        void callMember(List<Types.Member> list);

        void dismissCallDialog();

        void showCallDialog();

        //刷新选中数据
        void refreshCheckMember(List<Types.Member> list);

        void exitActivity();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(MemberContract.View view) {
            super(view);
        }

        //刷新sdk数据
        public abstract void loadDataBySdk();

        //设置是否为全部成员
        public abstract void setFragmentType(int type);

        //设置复选框类型
        public abstract void setUiChooseType(int type);

        //对选中成员发起对讲
        public abstract void call(List<Types.Member> list);

        //发送取消请求
        public abstract void cancelInvite();

        //发送退出请求
        public abstract void exitCall();

        /**
         * Returns a boolean result for hanging up; what true or false means is left to the
         * implementing presenter.
         */
        public abstract boolean hangUp();

    }
}

/*
 * Hands group leadership to one chosen member of the group shown by the view, acting as the
 * signed-in account, then closes the menu screens once the call answers. Member-list handling is
 * inherited from XinMemberPresenter.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinGroupSellActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;
import com.obsatra.ptt.ui.contract.XinGroupSellContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class XinGroupSellPresenter extends XinMemberPresenter {
    public XinGroupSellPresenter(XinGroupSellContract.View rootView) {
        super(rootView);
    }

    public void sellGroup(MyMember member) {
        // Sends the caller's own uid, the view's group gid and the new leader's uid; a null member
        // or member.user throws before any request is made.
        GroupBuildWrapper.getInstance().changeGroupLeader(mRootView, AccountWrapper.instance().getMyselfUid(),
                mRootView.getGroup().gid,
                member.user.uid, new OnGroupListener.Adapter<String>() {
                    @Override
                    public void onGetData(String jsonObject) {
                        // All three menu screens close together when the leader change replies.
                        ActivityUtils.finishActivity(XinMenuActivity.class);
                        ActivityUtils.finishActivity(XinGroupMenuActivity.class);
                        ActivityUtils.finishActivity(XinGroupSellActivity.class);
                    }
                });
    }
}

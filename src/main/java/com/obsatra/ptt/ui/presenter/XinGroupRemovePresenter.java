/*
 * Removes a chosen set of members from the group shown by the view, acting as the signed-in
 * account, and closes the menu screens once the call answers. Member-list loading and refreshing
 * come from XinMemberPresenter; this class adds only the removal call.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinGroupRemoveActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;
import com.obsatra.ptt.ui.contract.XinGroupRemoveContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

import java.util.List;

public class XinGroupRemovePresenter extends XinMemberPresenter {
    public XinGroupRemovePresenter(XinGroupRemoveContract.View rootView) {
        super(rootView);
    }

    public void removeMember(List<MyMember> selectedMembers) {
        // Flattens the selected members into a uid array in list order; an empty list gives an
        // empty array, which is still sent.
        long[] uids = new long[selectedMembers.size()];
        for (int i = 0; i < selectedMembers.size(); i++) {
            MyMember member = selectedMembers.get(i);
            uids[i] = member.user.uid;
        }
        GroupBuildWrapper.getInstance().removeGroupMember(
                mRootView,
                AccountWrapper.instance().getMyselfUid(),
                mRootView.getGroup().gid,
                new OnGroupListener.Adapter<String>() {
                    @Override
                    public void onGetData(String s) {
                        // The main menu, the group menu and this removal screen are all closed
                        // together when the reply arrives.
                        ActivityUtils.finishActivity(XinMenuActivity.class);
                        ActivityUtils.finishActivity(XinGroupMenuActivity.class);
                        ActivityUtils.finishActivity(XinGroupRemoveActivity.class);
                    }
                },
                uids);
    }
}

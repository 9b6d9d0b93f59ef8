/*
 * Starts group creation for the current user through GroupBuildWrapper and reports the outcome to
 * the creation view. On success it first opens the share screen with only the new invite code and
 * group name, then tells the view creation finished; on error it passes the error message instead.
 * Unlike most presenters here it keeps the Xin event bus enabled.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.activity.XinGroupShareActivity;
import com.obsatra.ptt.ui.contract.XinGroupCreateContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.bean.CreateGroupInfo;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class XinGroupCreatePresenter extends XinGroupCreateContract.Presenter {
    public XinGroupCreatePresenter(XinGroupCreateContract.View rootView) {
        super(rootView);
    }
    public void createGroup() {
        GroupBuildWrapper.getInstance().createGroup(mRootView,
                AccountWrapper.instance().getMyselfUid(), null, new OnGroupListener<CreateGroupInfo>() {
                    @Override
                    public void onGetData(CreateGroupInfo data) {
                        XinGroupShareActivity.showOnlyCode(data.getInviteCode(),data.getGroupName());
                        // mRootView is checked when the callback runs rather than when the request
                        // starts, since it may already be null by then.
                        if (mRootView!=null) {
                            mRootView.onCreateFinish(true,null);
                        }
                    }
                    @Override
                    public void onError(int code, String errMsg) {
                        if (mRootView!=null) {
                            mRootView.onCreateFinish(false,errMsg);
                        }
                    }
                });
    }

    @Override
    protected boolean useXinEventBus() {
        return true;
    }
}

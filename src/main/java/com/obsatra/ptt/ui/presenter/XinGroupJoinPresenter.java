/*
 * Joins a group by invite code for the current user and supplies a layout helper for the code
 * entry. joinInviteGroup reads the code from the view and does nothing when the view is null. On
 * success it closes the join and group-menu screens; on error it logs the code and message and
 * hands the message to the view.
 */
package com.obsatra.ptt.ui.presenter;

import android.util.Log;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.ui.activity.XinGroupJoinActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.contract.XinGroupJoinContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class XinGroupJoinPresenter extends XinGroupJoinContract.Presenter {
    public XinGroupJoinPresenter(XinGroupJoinContract.View rootView) {
        super(rootView);
    }

    public void joinInviteGroup() {
        if(null != mRootView){
            GroupBuildWrapper.getInstance().joinGroupByCode(mRootView,
                    AccountWrapper.instance().getMyselfUid(),
                    mRootView.getInviteCode(), new OnGroupListener<String>() {
                        @Override
                        public void onGetData(String data) {
                            ActivityUtils.finishActivity(XinGroupJoinActivity.class);
                            ActivityUtils.finishActivity(XinGroupMenuActivity.class);
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            if (mRootView!=null){
                                Log.d("AAA", "onError: errMsg = "+errMsg +" code = "+code);
                                mRootView.onJoinError(errMsg);
                            }
                        }
                    });
        }
    }

    /**
     * Returns a new params object each call with WRAP_CONTENT width (-2), MATCH_PARENT height (-1)
     * and weight 1, so views given it split the free row width equally.
     */
    public LinearLayout.LayoutParams getNumParams() {
        LinearLayout.LayoutParams numParams= new LinearLayout.LayoutParams(
                -2, -1);
        numParams.weight=1;
        return numParams;
    }

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

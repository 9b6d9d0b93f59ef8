/*
 * Leaves or deletes a group for the current user, then moves the user into another group. The
 * target gid is stored before the request so the one shared listener can skip it later. On success
 * the listener closes the menu, group-menu and exit screens and joins the first non-null group
 * whose gid differs; onError is not overridden here.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.ui.activity.XinGroupExitActivity;
import com.obsatra.ptt.ui.activity.XinGroupMenuActivity;
import com.obsatra.ptt.ui.activity.XinMenuActivity;
import com.obsatra.ptt.ui.contract.XinGroupExitContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.Types;

public class XinGroupExitPresenter extends XinGroupExitContract.Presenter {
    /**
     * Gid of the group being left or deleted; each call overwrites it, so a second call before the
     * first finishes changes which group the listener skips.
     */
    private long exitDisGroup;
    public XinGroupExitPresenter(XinGroupExitContract.View rootView) {
        super(rootView);
    }
    public void exitDisGroup(long gid,boolean isExitGroup) {
        exitDisGroup = gid;
        // true sends an exit request and false a delete request; both report to buildListener.
        if (isExitGroup) {
            GroupBuildWrapper.getInstance().exitGroup(mRootView,AccountWrapper.instance().getMyselfUid(),gid,buildListener);
        }else{
            GroupBuildWrapper.getInstance().deleteGroup(mRootView,AccountWrapper.instance().getMyselfUid(),gid,buildListener);

        }
    }
    private final OnGroupListener<String> buildListener=new OnGroupListener.Adapter<String>(){
        @Override
        public void onGetData(String data) {
            ActivityUtils.finishActivity(XinMenuActivity.class);
            ActivityUtils.finishActivity(XinGroupMenuActivity.class);
            ActivityUtils.finishActivity(XinGroupExitActivity.class);
            // Stops at the first match; if the list is empty or holds only the left group, no
            // group is joined.
            for (Types.Group group:GroupWrapper.instance().getGroupList()){
                if (group!=null&& group.gid!=exitDisGroup){
                    GroupWrapper.instance().joinGroup(group);
                    return;
                }
            }
        }
    };

    @Override
    protected boolean useXinEventBus() {
        return false;
    }
}

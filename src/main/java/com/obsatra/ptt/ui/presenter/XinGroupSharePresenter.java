/*
 * Requests an invite code for the current group and passes it to the view when it arrives;
 * useXinEventBus returns false.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinGroupShareContract;
import com.poc.build.GroupBuildWrapper;
import com.poc.build.listener.OnGroupListener;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;

public class XinGroupSharePresenter extends XinGroupShareContract.Presenter {
  public XinGroupSharePresenter(XinGroupShareContract.View rootView) {
    super(rootView);
  }

  public void queryGroupCode(){

    GroupBuildWrapper.getInstance().questInviteCode(mRootView,
            AccountWrapper.instance().getMyselfUid(),
            GroupWrapper.instance().getCurrentGroupGid(),
            new OnGroupListener.Adapter<String>(){
              @Override
              public void onGetData(String code) {
                // mRootView can be null by the time the reply arrives, and the code is then
                // dropped.
                if(mRootView != null){
                  mRootView.onGetCode(code);
                }
              }
            });
  }

  @Override
  protected boolean useXinEventBus() {
    return false;
  }
}

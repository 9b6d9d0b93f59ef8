/*
 * Reuses the member contract unchanged: its view and presenter only narrow XinMemberContract's
 * types.
 */
package com.obsatra.ptt.ui.contract;

public interface XinGroupSellContract {
    interface View extends XinMemberContract.View{

    }
    abstract class Presenter extends XinMemberContract.Presenter {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}

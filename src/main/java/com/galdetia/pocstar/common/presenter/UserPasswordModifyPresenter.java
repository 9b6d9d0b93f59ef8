/*
 * Validates a password-change form in a fixed order, showing one toast and stopping at the first
 * failed check, then asks the account wrapper to change the password. The outcome comes back later
 * as a self event on the bus, and id 29 is reported to the view as success.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.contract.UserPasswordModifyContract;
import com.galdetia.pocstar.common.utils.StringCheckUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPasswordModifyPresenter extends UserPasswordModifyContract.Presenter{


    public UserPasswordModifyPresenter(UserPasswordModifyContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void submitPasswordModify(String oldPwd, String newPwd, String rePwd) {

        // isTrimEmpty treats null and whitespace-only input as empty.
        if (StringUtils.isTrimEmpty(oldPwd)) {
            mRootView.showToastById(R.string.account_manager_old_password_input);
            return;
        }

        if (StringUtils.isTrimEmpty(newPwd)) {
            mRootView.showToastById(R.string.account_manager_new_password_input);
            return;
        }

        if(StringUtils.isTrimEmpty(rePwd)){
            mRootView.showToastById(R.string.account_manager_new_password_confirm);
            return;
        }
        if(!StringUtils.equals(newPwd,rePwd)){
            mRootView.showToastById(R.string.account_manager_new_password_warning);
            return;
        }

        // The old password must equal the one held by the login wrapper, so a wrong entry is
        // caught locally before any request is made.
        if(!StringUtils.equals(oldPwd,LoginWrapper.instance().getPassword())){
            mRootView.showToastById(R.string.account_manager_old_password_err);
            return;
        }

        // Length counts raw characters, 6 to 16 inclusive: "abc12" (5) is rejected, while
        // "abc_123" (7) passes on to the character check.
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            mRootView.showToastById(R.string.account_manager_no_match);
            return;
        }

        // Only letters, digits and underscore are allowed, so "abc 123" fails here.
        if (!StringCheckUtils.isMatch(newPwd, "^[A-Za-z0-9_]+$")) {
            mRootView.showToastById(R.string.input_limit);
            return;
        }

        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "commit change pwd");

        // 提交数据
        AccountWrapper.instance().changePassword(oldPwd, newPwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selfEvent(SelfEvent event) {
        // Only this id reaches the view, and always with true; this class never reports a failed
        // change.
        if (event.slEvent().id() == 29) {
            mRootView.submitPasswordModifyResult(true);
        }
    }
}

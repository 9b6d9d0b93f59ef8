/*
 * Edits the user's display name. loadUsername fetches the current name, shows it and remembers it.
 * submitUserNameModify checks a new name before asking AccountWrapper to change it. The true
 * result reaches the view through a main-thread event subscription, not from the submit call.
 */
package com.galdetia.pocstar.common.presenter;

import android.text.TextUtils;

import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.UserInfoModifyContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoModifyPresenter extends UserInfoModifyContract.Presenter {
    /**
     * Empty until loadUsername runs; used to reject a name equal to the current one.
     */
    String preUserName = "";
    public UserInfoModifyPresenter(UserInfoModifyContract.View view) {
        super(view);
    }

    @Override
    public void loadUsername() {
        preUserName = AccountWrapper.instance().getMyselfName();
        mRootView.refreshUsername(preUserName);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(SelfEvent event) {
        int id = event.slEvent().id();
        // Events with id 27 or 32 are passed to the view as a true result; other ids are ignored.
        switch (id) {
            case 27:
            case 32:
                mRootView.submitUserNameModifyResult(true);
                break;
            default:
                break;
        }
    }

    /**
     * 提交用户姓名更改
     *
     * @param newName 新用户姓名
     */
    @Override
    public void submitUserNameModify(String newName) {
        // Checks run in order: empty, then a length outside 2 to 16 characters (so "A" is rejected
        // and 16 characters pass), then equal to the loaded name. Only a name that passes all
        // three is sent.
        if (TextUtils.isEmpty(newName)) {
            mRootView.showToastById(R.string.name_null);
        } else if (newName.length() < 2 || newName.length() > 16) {
            mRootView.showToastById(R.string.password_no_match);
        } else if (newName.equals(preUserName)) {
            mRootView.showToastById(R.string.name_re);
        } else {
            AccountWrapper.instance().changeName(newName);
        }
    }
}

/*
 * Declares the login screen's View callbacks for progress, result, default form values and a
 * device slot save. The abstract Presenter offers IMEI-based, ICCID-based and account login, plus
 * initDefData, which reads defaults from the Intent that opened the activity.
 */
package com.galdetia.pocstar.common.contract;

import android.content.Intent;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface LoginContract {

    interface View extends IView {

        void showLoginProgressDialog();

        void loginResult(boolean success);

        /**
         * All the defaults arrive in one call: name, password, server and two boolean options.
         */
        void setDefData(String currentName, String currentPassword, String server, boolean rememberCheck, boolean loginCheck);

        void saveLoginDeviceSlot();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void imeiLogin();

        public abstract void iccidLogin();

        public abstract void loginWithAccount(String currentName, String currentPassword, boolean lastLoginServerIsV3);

        public abstract void initDefData(Intent activityIntent);
    }

}

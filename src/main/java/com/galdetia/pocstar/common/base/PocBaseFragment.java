/*
 * Base fragment that gives subclasses a lazily created loading dialog, dismisses that dialog when
 * the fragment is destroyed, and logs start, stop, pause and resume at verbose level under
 * "LOG_TAG_COMM".
 */
package com.galdetia.pocstar.common.base;

import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.base.BaseFragment;
import com.galdetia.pocstar.base.mvp.IPresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.biz.dialog.LoadingDialog;
import com.galdetia.pocstar.common.biz.log.LogManger;

public abstract class PocBaseFragment<P extends IPresenter, V extends ViewBinding> extends BaseFragment<P, V> implements IView {

    LoadingDialog loadingDialog;

    /**
     * Unlike the activity version, this runs on the calling thread rather than posting to the UI
     * thread. The dialog is built from getContext() on first use and reused afterwards.
     */
    protected void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.showDialog();
    }

    protected void dismissProgressDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before the parent's teardown so a dialog that is still showing does not
        // outlive the fragment.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogManger.verbose("LOG_TAG_COMM", "onStart:::" + this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogManger.verbose("LOG_TAG_COMM", "onStop:::" + this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogManger.verbose("LOG_TAG_COMM", "onPause:::" + this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogManger.verbose("LOG_TAG_COMM", "onResume:::" + this);
    }

}

/*
 * Builds a centered confirm dialog around a shared frame. onCreate inflates the base layout, then
 * initViews wires the close, cancel and confirm buttons and inserts the view returned by the
 * subclass's customView(). It then calls bindEvent() so the subclass can look up its own views.
 * The window is sized to the screen width less 66dp and cannot be dismissed by back or an outside
 * touch. The fluent setters touch views that only exist after onCreate, so they must run after
 * show().
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;

import java.lang.ref.WeakReference;

/**
 * 自定义数据的Dialog
 */
public abstract class CommonConfirmBaseDialog extends AlertDialog {
    public View iv_colse;
    protected View mCustomView, mContentView;
    private FrameLayout flContainer;
    protected TextView tvCancel, tvConfirm;

    /**
     * Held weakly so the dialog does not keep the context alive; obtainContext returns null once
     * it has been collected.
     */
    protected WeakReference<Context> weakReference;
    private ConfrimAction mAction, cancelAction;

    /**
     * One listener receives both outcomes; the close icon reports neither.
     */
    public interface ConfrimAction {
        void confirm(CommonConfirmBaseDialog dialog);

        void cancel(CommonConfirmBaseDialog dialog);
    }

    protected CommonConfirmBaseDialog(Context context) {
        super(context, R.style.CommDialog);
        // An Application context has no activity window token, so the window is switched to a
        // system alert type for it to be shown at all.
        if (context instanceof Application)
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        weakReference = new WeakReference<>(context);
    }

    protected Context obtainContext() {
        if (weakReference != null && weakReference.get() != null) {
            return weakReference.get();
        } else {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = LayoutInflater.from(obtainContext()).inflate(R.layout.layout_common_confirm_base_dialog, null);
        initViews();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);// 边距
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Leaves 33dp on each side; for example a 1080px wide screen at density 3 gives 1080 - 198
        // = 882px.
        attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Only the buttons and the close icon can end the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(mContentView);
        // Volume keys then adjust whichever stream AudioChannelManager reports.
        setVolumeControlStream(AudioChannelManager.getLocalVolumeType());
    }

    private void initViews() {
        flContainer = mContentView.findViewById(R.id.fl_container);
        iv_colse = mContentView.findViewById(R.id.iv_colse);
        tvCancel = mContentView.findViewById(R.id.tvCancel);
        tvConfirm = mContentView.findViewById(R.id.tvConfirm);
        // Called here, before bindEvent, so the subclass's bindEvent can find views inside
        // mCustomView.
        mCustomView = customView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mCustomView.setLayoutParams(layoutParams);
        if (mCustomView != null) {
            flContainer.addView(mCustomView);
        }
        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            // Dismissed before the callback runs, so the listener sees a closed dialog and may
            // open another.
            dismiss();
            if (mAction != null) {
                mAction.confirm(this);
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mAction != null) {
                mAction.cancel(this);
            }
        });
        bindEvent();
    }

    protected abstract View customView();

    protected abstract void bindEvent();


    /**
     * tvConfirm is assigned in initViews during onCreate, so calling this before the first show()
     * finds it null.
     */
    public CommonConfirmBaseDialog confirmText(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public CommonConfirmBaseDialog cancelText(String text) {
        tvCancel.setText(text);
        return this;
    }

    public CommonConfirmBaseDialog action(ConfrimAction action) {
        mAction = action;
        return this;
    }

    public CommonConfirmBaseDialog hideCance(){
        tvCancel.setVisibility(View.GONE);
        return this;
    }

    public CommonConfirmBaseDialog hideConfirm(){
        tvConfirm.setVisibility(View.GONE);
        return this;
    }

    public CommonConfirmBaseDialog hideClose(){
        iv_colse.setVisibility(View.GONE);
        return this;
    }
}

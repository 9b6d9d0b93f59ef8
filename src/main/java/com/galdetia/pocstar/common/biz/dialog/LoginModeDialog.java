/*
 * Lets the user pick a login mode of account, IMEI or ICCID. On creation the highlighted button
 * comes from getSelectIndex, which reads the stored mode. Tapping a button highlights it, closes
 * the dialog and calls the matching OnCheckListener method. The dialog sits at the bottom on large
 * screens and at the top otherwise, full width on a transparent background.
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.databinding.DialogLoginModeBinding;

public class LoginModeDialog extends Dialog {
    private OnCheckListener checkListener;
    private DialogLoginModeBinding binding;

    public LoginModeDialog(Context context, OnCheckListener listener) {
        super(context, R.style.CommBottomDialog);
        checkListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            if (ConfigWrapper.instance().isScreenLarge()) {
                getWindow().setGravity(Gravity.BOTTOM);
            } else {
                getWindow().setGravity(Gravity.TOP);
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = DialogLoginModeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        binding.ibCloseLoginSet.setOnClickListener(v -> dismiss());
        setBtnStatus(getSelectIndex());
        binding.tvAccount.setOnClickListener(v -> {
            setBtnStatus(1);
            dismiss();
            if (null != checkListener) {
                checkListener.account();
            }
        });
        binding.tvImei.setOnClickListener(v -> {
            setBtnStatus(2);
            if (null != checkListener) {
                dismiss();
                checkListener.imei();
            }
        });
        binding.tvIccid.setOnClickListener(v -> {
            setBtnStatus(3);
            dismiss();
            LogManger.info("LOG_TAG_LOGIN", "tvIccid点击了");
            if (null != checkListener) {
                checkListener.iccid();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams params;
        Window window = getWindow();
        if (window != null) {
            params = window.getAttributes();
            // Width is reapplied in onStart, after the content has been set, so each display spans
            // the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * Maps the mode stored under "loginMode" to a button index, falling back to the value from
     * RWWrapper when nothing is stored. Null or empty, or "account", gives 1; "serial" gives 2;
     * "iccid" gives 3; any other string keeps the default 1. For example, a stored "serial"
     * selects the IMEI button.
     */
    private int getSelectIndex() {
        int index = 1;
        String rwLoginMode = RWWrapper.getLoginModel();
        String loginMode = SPStaticUtils.getString("loginMode", rwLoginMode);
        LogManger.info("LOG_TAG_LOGIN", "getSelectIndex:loginMode:" + loginMode + "  rwLoginMode:" + rwLoginMode);

        if (StringUtils.isEmpty(loginMode) || "account".equals(loginMode)) index = 1;
        else if ("serial".equals(loginMode)) index = 2;
        else if ("iccid".equals(loginMode)) index = 3;
        return index;
    }


    /**
     * Rereads the stored mode and updates the highlight; binding exists only after onCreate, so
     * call this once the dialog has been created.
     */
    public void refreshModel() {
        setBtnStatus(getSelectIndex());
    }

    private void setBtnStatus(int type) {
        LogManger.info("LOG_TAG_LOGIN", "setBtnStatus:" + type);
        // All three are cleared first so at most one button stays selected; an index outside 1 to
        // 3 leaves none selected.
        binding.tvAccount.setSelected(false);
        binding.tvImei.setSelected(false);
        binding.tvIccid.setSelected(false);
        if (type == 1) binding.tvAccount.setSelected(true);
        if (type == 2) binding.tvImei.setSelected(true);
        if (type == 3) binding.tvIccid.setSelected(true);
        // Focus can only move once the window is showing, so the request is deferred to the show
        // listener. Each call replaces the previous listener, including any set by a caller.
        setOnShowListener(dialog -> {
            if (type == 1) binding.tvAccount.requestFocus();
            if (type == 2) binding.tvImei.requestFocus();
            if (type == 3) binding.tvIccid.requestFocus();
        });
    }

    public interface OnCheckListener {
        void account();

        void imei();

        void iccid();
    }
}

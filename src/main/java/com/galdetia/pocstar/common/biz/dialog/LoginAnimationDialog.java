/*
 * Centered, dimmed progress dialog for login with a spinning icon and an optional message. The
 * static show() only builds and configures it, while the instance show() displays it. The message
 * and animation are applied only after super.show() has run onCreate and created the binding. A
 * repeat call while already visible does nothing.
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;
import com.galdetia.pocstar.common.databinding.DialogLoadingAnimationBinding;

/**
 * 描述:登录加载界面
 */
public class LoginAnimationDialog extends Dialog {
    private String message;

    private Context context;

    private DialogLoadingAnimationBinding binding;

    public LoginAnimationDialog(Context context, String message) {
        super(context, R.style.CommCDialog);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingAnimationBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setVolumeControlStream(AudioChannelManager.getLocalVolumeType());
    }

    /**
     * Returns the configured dialog without displaying it; the caller still calls show() on the
     * result. cancelable controls both back and outside touch, and cancelListener runs when either
     * cancels the dialog.
     */
    public static LoginAnimationDialog show(final Context context, final String message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        LoginAnimationDialog dialog = new LoginAnimationDialog(context, message);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);

        if (dialog.getWindow() != null) {
            // Changes the window's own attribute object in place; it takes effect when
            // setAttributes writes the same object back below.
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            // Sets how dark the area behind the dialog becomes, on a scale from 0 for none to 1
            // for fully dark.
            wmlp.dimAmount = 0.6F;
            dialog.getWindow().setAttributes(wmlp);
        }
        return dialog;
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
        showMessage();

        showAnimation();
    }

    private void showMessage() {
        if (binding == null) return;
        // A null or empty message hides the text view rather than showing an empty line.
        if (TextUtils.isEmpty(message)) {
            binding.tvProgressMessage.setVisibility(View.GONE);
        } else {
            binding.tvProgressMessage.setText(message);
        }
    }

    private void showAnimation() {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_recycler);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (binding != null) {
            binding.ivProgressSpinner.setAnimation(operatingAnim);
        }
    }


}

/*
 * Builds and shows a blocking progress dialog with a spinning image and an optional message, using
 * a style looked up by name at runtime, and returns the shown dialog so the caller can dismiss it.
 */
package com.obsatra.xin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.obsatra.xin.R;

public class DialogUtil {
    public static Dialog showWait(Context context, CharSequence message) {
        Dialog dialog = new Dialog(context, ResourceUtils.getStyleIdByName("Custom_Progress"));
        dialog.setContentView(R.layout.progress_custom);
        dialog.setTitle("");
        TextView tv = (TextView) dialog.findViewById(R.id.tv_progress_message);
        // A null or empty message hides the text view, so only the spinner shows.
        if (message == null || message.length() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(message);
        }
        ImageView iv_spinner = (ImageView) dialog.findViewById(R.id.iv_progress_spinner);
        Animation mAnimation = AnimationUtils.loadAnimation(context, R.anim.spinner);
        iv_spinner.setAnimation(mAnimation);

        // Back presses and outside taps cannot close it, so the caller must dismiss the returned
        // dialog.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Dims the screen behind the dialog to 60 percent and centers the dialog.
            layoutParams.dimAmount = 0.6f;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }

        dialog.show();
        return dialog;
    }
}

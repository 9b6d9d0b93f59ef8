/*
 * Small wrap-content dialog showing a spinning image. onCreate inflates the layout and starts a
 * linear rotation. showDialog shows the dialog only when it is not already visible, then restarts
 * the rotation. Back cancels it but an outside touch does not.
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.galdetia.pocstar.common.R;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private Animation operatingAnim;
    private ImageView loading;
    private View view;


    public LoadingDialog(Context context) {
        super(context, R.style.selectorDialog);
        this.mContext = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, R.layout.dialog_loading, null);
        setContentView(view);
        loading = (ImageView) findViewById(R.id.loading);


        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // Linear interpolation keeps the rotation at a steady speed instead of easing at each
        // turn.
        operatingAnim.setInterpolator(lin);
        loading.startAnimation(operatingAnim);

        setAttribute();
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    private void setAttribute() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    public void showDialog() {

        if (this.isShowing()) {
            return;
        }
        // On the first call this runs onCreate, which assigns loading, so the next line can use
        // it.
        super.show();

        // Restarts the rotation from the beginning each time the dialog is shown again.
        loading.startAnimation(operatingAnim);

    }

}

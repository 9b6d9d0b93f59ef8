/*
 * Confirm dialog whose custom area holds a title and a message. The static build() shows the
 * dialog first, which runs onCreate and bindEvent, so the title and message setters chained after
 * it find their views.
 */
package com.galdetia.pocstar.common.biz.dialog;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdetia.pocstar.common.R;

/**
 * 描述: 通用的提示对话框，选择确认或取消
 */
public class CommonConfirmTitleDialog extends CommonConfirmBaseDialog {

    protected TextView tvTitle, tvMsg;

    public CommonConfirmTitleDialog(Context context) {
        super(context);
    }

    @Override
    protected View customView() {
        // From Android 8.0, apps must use the application overlay type for windows drawn over
        // other apps. With overlay permission granted, the window type set in the base constructor
        // is replaced here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(getContext())) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        // The decor view only supplies layout parameters; false keeps the view unattached so the
        // base class can add it to its container.
        return LayoutInflater.from(obtainContext()).inflate(R.layout.layout_confirm_title_dialog, (ViewGroup) getWindow().getDecorView(), false);

    }

    @Override
    protected void bindEvent() {
        tvTitle = mCustomView.findViewById(R.id.tvTitle);
        tvMsg = mCustomView.findViewById(R.id.tvContent);
    }

    public static CommonConfirmTitleDialog build(Context context) {
        CommonConfirmTitleDialog dialog = new CommonConfirmTitleDialog(context);
        dialog.show();
        return dialog;
    }

    public CommonConfirmTitleDialog title(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public CommonConfirmTitleDialog msg(String msg) {
        tvMsg.setVisibility(View.VISIBLE);
        tvMsg.setText(msg);
        return this;
    }

    public CommonConfirmTitleDialog msgColor(int color) {
        tvMsg.setVisibility(View.VISIBLE);
        tvMsg.setTextColor(color);
        return this;
    }
}

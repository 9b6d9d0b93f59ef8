package com.galdetia.pocstar.common.biz.widget.voicebutton;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdetia.pocstar.common.R;

/**
 * 按住录音时的提示框：录音中显示音量等级，上滑显示松开取消，太短时提示重新按住录音
 */
public class VoiceDialogWrapper {
    private static final int MAX_LEVEL = 7;

    private final Context context;
    private Dialog dialog;
    private TextView tipView;
    private ProgressBar levelView;

    public VoiceDialogWrapper(Context context) {
        this.context = context;
    }

    public void showDialogRecord() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            levelView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            levelView.setMax(MAX_LEVEL);
            root.addView(levelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tipView = new TextView(context);
            tipView.setGravity(Gravity.CENTER);
            root.addView(tipView);
            dialog = new Dialog(context);
            dialog.setContentView(root);
        }
        showRecording();
        dialog.show();
    }

    public void showRecording() {
        if (dialog != null) {
            levelView.setVisibility(ProgressBar.VISIBLE);
            tipView.setText(R.string.release_end);
        }
    }

    public void showDialogWantCancel() {
        if (dialog != null) {
            levelView.setVisibility(ProgressBar.INVISIBLE);
            tipView.setText(R.string.release_cancel);
        }
    }

    public void showDialogToShort() {
        if (dialog != null) {
            levelView.setVisibility(ProgressBar.INVISIBLE);
            tipView.setText(R.string.press_record);
        }
    }

    public void updateVoiceLevel(int level) {
        if (levelView != null) {
            levelView.setProgress(level);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

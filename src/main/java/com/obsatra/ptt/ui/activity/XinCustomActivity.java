/*
 * Lets the user pick a hardware key as a custom PTT shortcut, or clear the current one. The
 * current shortcut is read from the presenter in initView, and each key press is then sorted. The
 * group cancel key closes the screen. A fresh press of the current shortcut key starts a
 * two-second timer that clears it unless the key is released first. Any other key outside the
 * D-pad keys and the extra exclusion list is saved under "CUSTOM_PTT_KEYCODE". Saving and clearing
 * both announce the result by TTS and close the screen.
 */
package com.obsatra.ptt.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityCustomBinding;
import com.obsatra.ptt.ui.contract.XinCustomContract;
import com.obsatra.ptt.ui.presenter.XinCustomPresenter;
import com.obsatra.ptt.utils.HandlerUtils;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.TtsWrapper;
import com.galdetia.pocstar.common.manager.SingleConstantUtils;

public class XinCustomActivity extends XinSmallBaseActivity<XinCustomPresenter, SmallXinActivityCustomBinding> implements XinCustomContract.View {

    /**
     * Handler tag for the pending long-press clear; onKeyDown posts under this name, and onKeyUp
     * and onDestroy cancel by it.
     */
    private final static String REMOVE_NAME = "SHORT_REMOVE";
    /**
     * Key code of the shortcut already stored, -1 until initView loads it; both key handlers
     * compare against it.
     */
    private int curtPtt = -1;

    @Override
    public SmallXinActivityCustomBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityCustomBinding.inflate(inflater);
    }

    @Override
    public XinCustomPresenter createPresenter() {
        return new XinCustomPresenter(this);
    }

    @Override
    public void initView() {
        curtPtt = mPresenter.getCustomPtt();

        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        setViewBackColorByName(viewBinding.xinSmallCusLine, "xin_small_theme_text");
        resetTextSize(XinRwWrapper.getCusPttSize(), viewBinding.xinSmallCusTip);
        XinCommonUtils.setTextByName(viewBinding.xinSmallCusTip, "xin_set_custom_tip");
        setTextColorByName(viewBinding.xinSmallCusTip, "xin_small_theme_text");
        // Scrolling movement lets the tip text scroll when it is longer than the view.
        viewBinding.xinSmallCusTip.setMovementMethod(ScrollingMovementMethod.getInstance());

        XinCommonUtils.setTextByName(viewBinding.xinSmallCusRemove, "xin_set_custom_remove");
        setTextColorByName(viewBinding.xinSmallCusRemove, "xin_small_status_disable_bg");
        XinCommonUtils.setTextByName(viewBinding.xinSmallCusClose, "back");
        setTextColorByName(viewBinding.xinSmallCusClose, "xin_small_status_disable_tv");

        addSingleScaleClick(viewBinding.xinSmallCusRemove);
        addSingleScaleClick(viewBinding.xinSmallCusClose);
        resetTextSize(viewBinding.xinSmallCusRemove, viewBinding.xinSmallCusClose);
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);

        if (view.getId() == R.id.xinSmallCusRemove) {
            LogManger.print(Log.INFO, "LOG_TAG_COMM", "删除ptt快捷键");

            // Removing the stored key code is what clears the shortcut; the TTS line then confirms
            // it and the screen closes.
            SPStaticUtils.remove("CUSTOM_PTT_KEYCODE");
            TtsWrapper.instance().playTts(10, StringUtils.getString(R.string.xin_set_custom_tts_cancel), true);
            ActivityUtils.finishActivity(this);
        } else if (view.getId() == R.id.xinSmallCusClose) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onResume() {
        // 设置标记, 用来标记展示的是自定义PTT页面
        SingleConstantUtils.getInstance().setShowCusPtt(true);

        // The flag is set before calling super, so it is already true while the base class
        // resumes.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 清除标记
        SingleConstantUtils.getInstance().setShowCusPtt(false);
        // Cancels a pending clear so it cannot fire after the screen is gone, for example when the
        // shortcut key is still held as the activity is destroyed.
        HandlerUtils.getInstance().removeHan(REMOVE_NAME);

        super.onDestroy();
    }

    @Override
    public void onInputJsonEvent(InputJsonEvent event) {
        super.onInputJsonEvent(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a press is acted on, so holding the shortcut key does not
        // re-post the two-second timer on each auto-repeat.
        if (event.getRepeatCount() == 0) {
            if (keyCode == XinCommandWrapper.getGroupCancelKey()) {
                onViewClicked(viewBinding.xinSmallCusClose);
            } else if (keyCode == curtPtt) {
                // ptt 物理键, ptt按下, 按下2秒后清除快捷键
                HandlerUtils.getInstance().postDelay(REMOVE_NAME, () -> {
                    // The clear is routed back to the UI thread before it finishes the activity.
                    // Pressing at 0 ms and releasing at 1500 ms lets onKeyUp cancel it; holding
                    // past 2000 ms clears the shortcut. Because this branch comes before the save
                    // branch, pressing the current shortcut never re-saves it.
                    runOnUiThread(() -> onViewClicked(viewBinding.xinSmallCusRemove));
                }, 2000);
            } else if (!(keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                    || keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || XinRwWrapper.getExtraCustom().contains(keyCode))) {
                // 非方向键、确认键及额外排除的按键, 设置快捷键为按下的键
                LogManger.print(Log.INFO, "LOG_TAG_COMM", "设置ptt快捷键为 " + keyCode);

                // The raw Android key code is stored, so pressing a key with code 131 saves 131.
                SPStaticUtils.put("CUSTOM_PTT_KEYCODE", keyCode);
                TtsWrapper.instance().playTts(10, StringUtils.getString(R.string.xin_set_custom_tts_set), true);
                ActivityUtils.finishActivity(this);
            }
        }

        // Every key-down is consumed here, including D-pad keys and repeats, so none reach the
        // default handling.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == curtPtt) {
            // Releasing the shortcut key within two seconds cancels the pending clear; other key
            // releases go straight to super.
            HandlerUtils.getInstance().removeHan(REMOVE_NAME);
        }
        return super.onKeyUp(keyCode, event);
    }
}

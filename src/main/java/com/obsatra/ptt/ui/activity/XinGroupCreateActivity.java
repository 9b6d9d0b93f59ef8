/*
 * Confirmation screen for creating a group, with a scrollable tip, a confirm button and a close
 * button. Confirm asks the presenter to create the group once. The presenter reports back through
 * onCreateFinish, which closes the screen on success, or on failure swaps the tip for an error
 * text and hides confirm. The tip is scrolled by hand from dispatchKeyEvent, so the screen tracks
 * its own scroll state in curScroll, kept between minHeight and maxHeight, which are measured
 * after the first layout.
 */
package com.obsatra.ptt.ui.activity;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupCreateBinding;
import com.obsatra.ptt.ui.contract.XinGroupCreateContract;
import com.obsatra.ptt.ui.presenter.XinGroupCreatePresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;

/**
 * 组创建界面
 */
public class XinGroupCreateActivity extends XinSmallBaseActivity<XinGroupCreatePresenter, SmallXinActivityGroupCreateBinding> implements XinGroupCreateContract.View {

    /**
     * Set on the first confirm and never reset, so at most one create request is sent from this
     * screen, even after a failure.
     */
    private boolean hasCreate = false;

    /**
     * maxHeight and minHeight are both -1 until measured; the -1 check in initView keeps the
     * measurement to the first call.
     */
    private int maxHeight = -1;
    private int minHeight = -1;
    /**
     * Holds minHeight plus the current scroll offset, so it starts at the view height and moves by
     * exactly what the view is scrolled.
     */
    private int curScroll = 0;

    @Override
    public SmallXinActivityGroupCreateBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupCreateBinding.inflate(inflater);
    }

    @Override
    public XinGroupCreatePresenter createPresenter() {
        return new XinGroupCreatePresenter(this);
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        resetTextSize(XinRwWrapper.getBuildTextValue(), viewBinding.groupCreateName);
        resetTextSize(XinRwWrapper.getBuildTextBtn(), viewBinding.groupCreateSure, viewBinding.groupCreateClose);
        XinCommonUtils.setTextColorByName(viewBinding.groupCreateName, "xin_small_theme_text", Color.rgb(0, 0, 0));
        XinCommonUtils.setTextColorByName(viewBinding.groupCreateSure, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setTextColorByName(viewBinding.groupCreateClose, "xin_small_group_bottom", Color.rgb(38, 80, 242));

        XinCommonUtils.setViewBackColorByName(viewBinding.groupCreateLine, "xin_small_theme_text", Color.rgb(255, 255, 255));

        XinCommonUtils.setTextByName(viewBinding.groupCreateClose, "xin_set_access_close");
        XinCommonUtils.setTextByName(viewBinding.groupCreateSure, "confirm");
        XinCommonUtils.setTextByName(viewBinding.groupCreateName, "xin_group_create_tip");

        viewBinding.groupCreateName.setMovementMethod(new ScrollingMovementMethod());
        // Starting at the top keeps the real offset of zero in step with curScroll, which starts
        // at the view height.
        viewBinding.groupCreateName.scrollTo(0, 0);

        if (maxHeight == -1) {
            // Posting defers measurement until after layout, when getHeight and getLineCount
            // return real values. For example, 8 lines of 30 px give a maxHeight of 240.
            viewBinding.groupCreateName.post(() -> {
                maxHeight = viewBinding.groupCreateName.getLineCount() * XinCommonUtils.getTextViewHeight(viewBinding.groupCreateName.getTextSize(), viewBinding.groupCreateName.getIncludeFontPadding());
                minHeight = viewBinding.groupCreateName.getHeight();
                curScroll = viewBinding.groupCreateName.getHeight();
            });
        }

        addSingleScaleClick(viewBinding.groupCreateSure);
        addSingleScaleClick(viewBinding.groupCreateClose);
    }

    @Override
    public void onCreateFinish(boolean success, String msg) {
        if (!success) {
            // 创建失败, 显示错误信息
            if (viewBinding != null) {
                // Only close is left, since hasCreate already blocks a second create.
                viewBinding.groupCreateSure.setVisibility(View.GONE);

                XinCommonUtils.setTextByName(viewBinding.groupCreateClose, "xin_set_access_close");
                XinCommonUtils.setTextByName(viewBinding.groupCreateName, "xin_group_create_error");
            }
        } else {
            // 创建组成功, 关闭该页面
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);

        if (view.getId() == R.id.groupCreateClose) {
            ActivityUtils.finishActivity(this);
        } else if (view.getId() == R.id.groupCreateSure) {
            if (!hasCreate) {
                // The flag is set before calling the presenter, so a repeated click or sure key
                // during the request is ignored.
                hasCreate = true;
                // 确认按钮
                mPresenter.createGroup();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_RIGHT) {
                // 上键, 滚动信息
                int disParent = Math.min(curScroll - minHeight, XinCommonUtils.getSingleHeight());
                // Up moves at most one step and never above the top. With minHeight 120, a step of
                // 30 and curScroll 150, it scrolls 30 up to 120; the next press computes 0 and
                // nothing moves.
                if (disParent > 0) {
                    viewBinding.groupCreateName.scrollBy(0, -disParent);
                    curScroll -= disParent;
                }
                // Up and down are consumed even when nothing scrolls, so they never move focus
                // between the buttons.
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT) {
                // 下键
                int disParent = Math.min(maxHeight - curScroll, XinCommonUtils.getSingleHeight());
                // Down stops at maxHeight. With maxHeight 240, a step of 30 and curScroll 120, it
                // scrolls 30 down to 150, and a press at 240 computes 0.
                if (disParent > 0) {
                    viewBinding.groupCreateName.scrollBy(0, disParent);
                    curScroll += disParent;
                }

                return true;
            } else if (event.getKeyCode() == XinCommandWrapper.getGroupCancelKey()) {
                // 返回键
                onViewClicked(viewBinding.groupCreateClose);

                return true;
            } else if (XinCommandWrapper.getInstance().checkGroupSureKey(event.getKeyCode()) && !hasCreate) {
                // 确认按钮
                onViewClicked(viewBinding.groupCreateSure);

                // After a create, the sure key fails the hasCreate check and falls through to
                // default dispatch.
                return true;
            }
        }

        // Key-up events and any other keys get the default dispatch.
        return super.dispatchKeyEvent(event);
    }
}

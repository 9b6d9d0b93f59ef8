/*
 * Collects a six-digit invite code and asks the presenter to join the matching group. Six digit
 * cells are inflated once into numBindList, each holding its value in the TextView tag. index
 * marks the cell being edited, and setNumInfoLay redraws the highlight, arrows and button labels
 * whenever index changes. Buttons, arrows and device keys move index or step the selected digit;
 * at the last cell they set hasJoin and call the presenter, which reads the code through
 * getInviteCode. On failure onJoinError swaps the digits for a scrollable error text, which the
 * direction keys then scroll, while the left button restores the digit row for a retry.
 */
package com.obsatra.ptt.ui.activity;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupJoinBinding;
import com.obsatra.ptt.databinding.SmallXinLayoutGroupJoinNumBinding;
import com.obsatra.ptt.ui.contract.XinGroupJoinContract;
import com.obsatra.ptt.ui.presenter.XinGroupJoinPresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinImgUtils;
import com.obsatra.xin.utils.XinRwWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入群组
 */
public class XinGroupJoinActivity extends XinSmallBaseActivity<XinGroupJoinPresenter, SmallXinActivityGroupJoinBinding> implements XinGroupJoinContract.View {

    /**
     * Selected digit cell, kept between 0 and 5 by the buttons and keys; 5 is the last cell, where
     * the left button becomes Confirm.
     */
    protected int index = 0;
    /**
     * Digit cell bindings in display order; filled once and reused, so entered digits survive the
     * row being rebuilt.
     */
    protected final List<SmallXinLayoutGroupJoinNumBinding> numBindList = new ArrayList<>();
    /**
     * Set when a join request is sent. While true, digits can't be changed, direction keys scroll
     * the error text and the left button means retry.
     */
    private boolean hasJoin = false;

    /**
     * Scroll bounds for the error text, measured after layout in onJoinError and -1 until then.
     * curScroll tracks the bottom of the visible area in pixels and starts at the view's own
     * height.
     */
    private int maxHeight = -1;
    private int minHeight = -1;
    private int curScroll = 0;

    @Override
    public SmallXinActivityGroupJoinBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupJoinBinding.inflate(inflater);
    }

    @Override
    public XinGroupJoinPresenter createPresenter() {
        return new XinGroupJoinPresenter(this);
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        // The digit row is built before the buttons are styled; through setNumInfoLay it also sets
        // the initial button labels.
        addNumInfoLay();

        resetTextSize(XinRwWrapper.getBuildTextBtn(), viewBinding.groupJoinLeft, viewBinding.groupJoinRight);

        XinCommonUtils.setTextColorByName(viewBinding.groupJoinLeft, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setTextColorByName(viewBinding.groupJoinRight, "xin_small_group_bottom", Color.rgb(38, 80, 242));

        XinCommonUtils.setViewBackColorByName(viewBinding.groupJoinLine, "xin_small_theme_text", Color.rgb(255, 255, 255));


        addSingleScaleClick(viewBinding.groupJoinLeft);
        addSingleScaleClick(viewBinding.groupJoinRight);
    }

    /**
     * Rebuilds the digit row. The first call inflates six cells, each showing its tag value or 5;
     * later calls, after an error, re-add the same cells with their digits kept. Either way it
     * then redraws for the current index.
     */
    protected void addNumInfoLay() {
        // Clearing the row first also drops any error text added by onJoinError.
        viewBinding.groupJoinNumLay.removeAllViews();
        if (ObjectUtils.isEmpty(numBindList)) {
            for (int i = 0; i < 6; i++) {
                SmallXinLayoutGroupJoinNumBinding itemBind = SmallXinLayoutGroupJoinNumBinding.inflate(getLayoutInflater());
                resetTextSize(1.2f, itemBind.groupJoinNumValue);
                itemBind.groupJoinNumValue.setText(getTextTag(itemBind.groupJoinNumValue));

                addSingleDarkScaleClick(itemBind.groupJoinNumTop);
                addSingleDarkScaleClick(itemBind.groupJoinNumBottom);
                viewBinding.groupJoinNumLay.addView(itemBind.getRoot(), mPresenter.getNumParams());
                numBindList.add(itemBind);
            }
        } else {
            for (SmallXinLayoutGroupJoinNumBinding itemBind : numBindList) {
                viewBinding.groupJoinNumLay.addView(itemBind.getRoot(), mPresenter.getNumParams());
            }
        }

        setNumInfoLay();
    }

    /**
     * Reads a cell's digit from its tag, which is the source of truth for the invite code; an
     * empty tag or any exception yields "5".
     */
    protected String getTextTag(TextView textView) {
        try {
            return ObjectUtils.isEmpty(textView.getTag()) ? "5" : String.valueOf(textView.getTag());
        } catch (Exception e) {
            return "5";
        }

    }

    /**
     * Redraws every cell for the current index: only the selected cell shows its arrows and the
     * selected colours. Labels follow the position: index 0 gives Next/Back, 5 gives
     * Confirm/Previous, and 1 to 4 give Next/Previous.
     */
    protected void setNumInfoLay() {
        for (int i = 0; i < numBindList.size(); i++) {
            SmallXinLayoutGroupJoinNumBinding itemBind = numBindList.get(i);
            itemBind.groupJoinNumTop.setVisibility(i == index ? View.VISIBLE : View.GONE);
            itemBind.groupJoinNumBottom.setVisibility(i == index ? View.VISIBLE : View.GONE);
            XinCommonUtils.setTextColorByName(itemBind.groupJoinNumValue, i == index ? "xin_small_group_join_select_text" : "xin_small_group_join_normal_text", i == index ? Color.rgb(255, 255, 255) : Color.rgb(0, 0, 0));
            XinCommonUtils.setViewBackColorByName(itemBind.groupJoinNumValue, i == index ? "xin_small_group_join_select_back" : "xin_small_group_join_normal_back", i == index ? Color.rgb(38, 80, 242) : Color.rgb(164, 164, 164));

            XinImgUtils.loadSvgTint(this, itemBind.groupJoinNumTop, R.drawable.small_xin_group_arrow_down, i == index ? "xin_small_group_join_select_back" : "xin_small_group_join_normal_back");
            XinImgUtils.loadSvgTint(this, itemBind.groupJoinNumBottom, R.drawable.small_xin_group_arrow_down, i == index ? "xin_small_group_join_select_back" : "xin_small_group_join_normal_back");
        }

        if (index == 0) {
            XinCommonUtils.setTextByName(viewBinding.groupJoinLeft, "xin_group_next");
            XinCommonUtils.setTextByName(viewBinding.groupJoinRight, "back");
        } else if (index == 5) {
            XinCommonUtils.setTextByName(viewBinding.groupJoinLeft, "confirm");
            XinCommonUtils.setTextByName(viewBinding.groupJoinRight, "xin_group_previous");
        } else {
            XinCommonUtils.setTextByName(viewBinding.groupJoinLeft, "xin_group_next");
            XinCommonUtils.setTextByName(viewBinding.groupJoinRight, "xin_group_previous");
        }
    }

    @Override
    public String getInviteCode() {
        // Joins the cells' tag values in order; six untouched cells with empty tags give "555555".
        StringBuilder code = new StringBuilder();
        for (SmallXinLayoutGroupJoinNumBinding itemBind : numBindList) {
            code.append(getTextTag(itemBind.groupJoinNumValue));
        }
        return code.toString();
    }

    @Override
    public void onJoinError(String error) {
        // The callback may arrive after the view is gone, in which case there is nothing to show.
        if (viewBinding == null) {
            return;
        }
        XinCommonUtils.setTextByName(viewBinding.groupJoinLeft, "xin_group_retry");
        XinCommonUtils.setTextByName(viewBinding.groupJoinRight, "back");
        // Replaces the digit row with a single centred error text that can scroll; the buttons
        // become Retry and Back.
        viewBinding.groupJoinNumLay.removeAllViews();
        int margin = XinCommonUtils.getDimen(R.dimen.d10);
        errView = new TextView(this);
        errView.setGravity(Gravity.CENTER);
        errView.setPadding(margin, 0, margin, 0);
        errView.setIncludeFontPadding(false);
        errView.setMovementMethod(new ScrollingMovementMethod());
        resetTextSize(XinRwWrapper.getBuildTextValue(), errView);
        XinCommonUtils.setTextByName(errView, "xin_group_error_tip");
        XinCommonUtils.setTextColorByName(errView, "xin_small_theme_text", Color.rgb(0, 0, 0));
        viewBinding.groupJoinNumLay.addView(errView);
        // Heights are only known after layout, so they are measured in a posted task. Example: 10
        // lines at 30 px give maxHeight 300, and a 90 px tall view gives minHeight 90 and
        // curScroll 90.
        errView.post(() -> {
            if (errView != null) {
                maxHeight = errView.getLineCount() * XinCommonUtils.getTextViewHeight(errView.getTextSize(), errView.getIncludeFontPadding());
                minHeight = errView.getHeight();
                curScroll = errView.getHeight();
            }
        });
    }

    private TextView errView;

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        // Left button: retry after a join attempt, Confirm on the last cell, otherwise Next.
        if (v.getId() == R.id.groupJoinLeft) {
            if (hasJoin) {
                hasJoin = false;
                // Retry keeps index at 5, so the restored row shows Confirm again with the same
                // digits.
                addNumInfoLay();
            } else {
                if (index == 5) {
                    // hasJoin is set before the request, so digit edits and repeated confirms are
                    // blocked while it runs.
                    hasJoin = true;
                    mPresenter.joinInviteGroup();
                } else {
                    index++;
                    setNumInfoLay();
                }
            }
        } else if (v.getId() == R.id.groupJoinRight) {
            // The right button closes the screen on the first cell or after a join attempt;
            // otherwise it steps back one cell.
            if (index == 0 || hasJoin) {
                ActivityUtils.finishActivity(this);
            } else {
                index--;
                setNumInfoLay();
            }
        } else if (v.getId() == R.id.groupJoinNumTop) {
            onNumClick(true);

        } else if (v.getId() == R.id.groupJoinNumBottom) {
            onNumClick(false);
        }
    }


    /**
     * Steps the selected cell's digit cyclically, storing the new value in both tag and text. Up
     * lowers it (0 wraps to 9) and down raises it (9 wraps to 0). It does nothing once a join was
     * sent, and Integer.parseInt throws if the tag is not a number.
     */
    private void onNumClick(boolean up) {
        if (!hasJoin) {
            if (up) {
                SmallXinLayoutGroupJoinNumBinding itemBind = numBindList.get(index);
                int value = Integer.parseInt(getTextTag(itemBind.groupJoinNumValue));
                final int tagValue = value == 0 ? 9 : value - 1;
                itemBind.groupJoinNumValue.setTag(tagValue);
                itemBind.groupJoinNumValue.setText(String.valueOf(tagValue));
            } else {
                SmallXinLayoutGroupJoinNumBinding itemBind = numBindList.get(index);
                int value = Integer.parseInt(getTextTag(itemBind.groupJoinNumValue));
                final int tagValue = value == 9 ? 0 : value + 1;
                itemBind.groupJoinNumValue.setTag(tagValue);
                itemBind.groupJoinNumValue.setText(String.valueOf(tagValue));
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (hasJoin && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_RIGHT)
            ) {
                // Scrolls the error text up by at most one line height without going above the
                // start. Example: with curScroll 120, minHeight 90 and a 30 px line, it moves 30
                // px and curScroll returns to 90; after that, further presses do nothing.
                final int height = XinCommonUtils.getSingleHeight();
                final int leftHeight = curScroll - minHeight;
                final int scrollHeight = Math.min(leftHeight, height);
                if (scrollHeight > 0 && errView != null) {
                    errView.scrollBy(0, -scrollHeight);
                    curScroll -= scrollHeight;
                }
                return true;
            } else if (hasJoin && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT)
            ) {
                // Scrolls down by at most one line height and stops where curScroll reaches
                // maxHeight; for example, curScroll 270 of 300 allows only 30 px more.
                final int height = XinCommonUtils.getSingleHeight();
                final int leftHeight = maxHeight - curScroll;
                final int scrollHeight = Math.min(leftHeight, height);
                if (scrollHeight > 0 && errView != null) {
                    errView.scrollBy(0, scrollHeight);
                    curScroll += scrollHeight;
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (index < 5) {
                    index++;
                    setNumInfoLay();
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (index > 0) {
                    index--;
                    setNumInfoLay();
                    return true;
                }
            } else if (event.getKeyCode() == XinCommandWrapper.getGroupDownKey()&& !hasJoin) {
                try {
                    onNumClick(true);
                    return true;
                } catch (Exception e) {
                    // fall through to the default key handling
                }
            } else if (event.getKeyCode() == XinCommandWrapper.getGroupUpKey()&& !hasJoin) {
                try {
                    onNumClick(false);
                    return true;
                } catch (Exception e) {
                    // fall through to the default key handling
                }
            } else if (event.getKeyCode() == XinCommandWrapper.getGroupCancelKey()) {
                onViewClicked(viewBinding.groupJoinRight);
                return true;
            } else if (XinCommandWrapper.getInstance().checkGroupSureKey(event.getKeyCode())

            ) {
                onViewClicked(viewBinding.groupJoinLeft);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Screen where a single group member is picked and, after a confirmation step, passed to the
 * presenter's sellGroup. It reuses the removal screen's layout binding and changes only the title
 * and tip texts. initView syncs and loads the members; taps keep at most one row checked and
 * record it in lastMember. The left button first switches isConfirm on to show the scrolling tip,
 * then sends lastMember to the presenter. The right button, and the hardware keys in
 * dispatchKeyEvent, either back out of confirm mode or close the screen, while up/down keys scroll
 * the tip within the bounds resetLay measures.
 */
package com.obsatra.ptt.ui.activity;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.databinding.SmallXinActivityGroupRemoveBinding;
import com.obsatra.ptt.ui.adapter.MemberListAdapter;
import com.obsatra.ptt.ui.contract.XinGroupSellContract;
import com.obsatra.ptt.ui.presenter.XinGroupSellPresenter;
import com.obsatra.xin.utils.XinCommandWrapper;
import com.obsatra.xin.utils.XinCommonUtils;
import com.obsatra.xin.utils.XinRwWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.ixlanex.slclient.Types;

import java.util.List;

public class XinGroupSellActivity extends XinSmallBaseActivity<XinGroupSellPresenter,
        SmallXinActivityGroupRemoveBinding> implements XinGroupSellContract.View {
    /**
     * Cached local account, set by updateMySelf or lazily by getMyId.
     */
    private Types.User mySelf = null;
    protected Types.Group currentGroup;
    protected MemberListAdapter memberAdapter;
    /**
     * Row most recently tapped, kept even after it is unchecked; it is the only member the confirm
     * step can act on.
     */
    protected MyMember lastMember = null;
    /**
     * True while the tip text replaces the title and list; resetLay and both buttons branch on it.
     */
    protected boolean isConfirm = false;
    /**
     * Pixel scroll bounds of the tip, -1 until measured once; minHeight is the visible box height
     * and maxHeight the full text height.
     */
    protected int maxHeight = -1, minHeight = -1;
    /**
     * Bottom edge of the visible tip window, kept within minHeight and maxHeight by
     * dispatchKeyEvent.
     */
    protected int curScroll = 0;

    @Override
    public SmallXinActivityGroupRemoveBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupRemoveBinding.inflate(inflater);
    }

    @Override
    public XinGroupSellPresenter createPresenter() {
        return new XinGroupSellPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        initGroup();
        // initGroup may leave currentGroup null, so the member sync is only requested when a group
        // exists.
        if (currentGroup != null) {
            CommandSetWrapper.syncMember(currentGroup.gid);
        }
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");
        resetTextSize(XinRwWrapper.getBuildTextValue(), new TextView[]{viewBinding.groupRemoveConfirm});
        resetTextSize(XinRwWrapper.getBuildTextBtn(), new TextView[]{viewBinding.groupRemoveLeft, viewBinding.groupRemoveRight});
        // The removal layout is reused, so only the title text is swapped here.
        viewBinding.groupRemoveTittle.setStatesText(R.string.xin_group_sell);
        resetLay();

        memberAdapter = new MemberListAdapter(XinGroupSellActivity.this, 2);
        viewBinding.groupRemoveList.setLayoutManager(new LinearLayoutManager(XinGroupSellActivity.this));
        viewBinding.groupRemoveList.setAdapter(memberAdapter);
        setRecyclerInfo(true, true, true, viewBinding.groupRemoveList, memberAdapter);
        addOnGlobalLayoutListener(viewBinding.groupRemoveList, memberAdapter);
        memberAdapter.setOnItemClickListener((position, model) -> {
            // Taps do nothing in confirm mode, for rows without a user, or for a temporary group.
            if (isConfirm || model == null || model.user == null || GroupWrapper.instance().isTempGroup(currentGroup)) {
                return;
            }
            if (model.check == 1) {
                model.check = 2;
                memberAdapter.refreshByModel(model);
                // Single selection: checking a new row unchecks the previous one. Example: tap A
                // (A=2), tap B (B=2, A back to 1), tap B again (B=1); lastMember is then B,
                // unchecked, so the left button does nothing.
                if (lastMember != null && !ObjectUtils.equals(lastMember, model)) {
                    lastMember.check = 1;
                    memberAdapter.refreshByModel(lastMember);
                }
            } else if (model.check == 2) {
                model.check = 1;
                memberAdapter.refreshByModel(model);
            }
            lastMember = model;
        });

        XinCommonUtils.setTextColorByName(viewBinding.groupRemoveLeft, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setTextColorByName(viewBinding.groupRemoveRight, "xin_small_group_bottom", Color.rgb(38, 80, 242));
        XinCommonUtils.setTextColorByName(viewBinding.groupRemoveConfirm, "xin_small_theme_text", Color.rgb(255, 255, 255));
        XinCommonUtils.setViewBackColorByName(viewBinding.groupRemoveLine, "xin_small_theme_text", Color.rgb(255, 255, 255));
        XinCommonUtils.setTextByName(viewBinding.groupRemoveConfirm, "xin_group_sell_tip");
        // The movement method allows scrollBy from dispatchKeyEvent; scrollTo(0, 0) starts the tip
        // at its top line.
        viewBinding.groupRemoveConfirm.setMovementMethod(new ScrollingMovementMethod());
        viewBinding.groupRemoveConfirm.scrollTo(0, 0);

        addSingleScaleClick(viewBinding.groupRemoveLeft);
        addSingleScaleClick(viewBinding.groupRemoveRight);

        // getMyId returns 0 without an account; the loaded members arrive through
        // refreshRecyclerData.
        mPresenter.loadDataBySdk(currentGroup, getMyId());
    }

    /**
     * Calls setCurrentGroup(null) and then reads back what GroupWrapper reports as current, which
     * may be null.
     */
    protected void initGroup() {
        GroupWrapper.instance().setCurrentGroup(null);
        currentGroup = GroupWrapper.instance().getCurrentGroup();
    }

    protected void resetLay() {
        viewBinding.groupRemoveTittle.setVisibility(isConfirm ? View.GONE : View.VISIBLE);
        viewBinding.groupRemoveList.setVisibility(isConfirm ? View.GONE : View.VISIBLE);
        viewBinding.groupRemoveConfirm.setVisibility(isConfirm ? View.VISIBLE : View.GONE);
        // Bounds are measured once, on the first switch into confirm mode. post waits for layout
        // so that line count and height are real. Example: 6 lines of 40 px in a 160 px box give
        // maxHeight 240, minHeight 160 and curScroll 160. Leaving and re-entering confirm mode
        // keeps them.
        if (isConfirm && maxHeight == -1) {
            viewBinding.groupRemoveConfirm.post(() -> {
                maxHeight = viewBinding.groupRemoveConfirm.getLineCount() * XinCommonUtils.getTextViewHeight(viewBinding.groupRemoveConfirm.getTextSize(),
                        viewBinding.groupRemoveConfirm.getIncludeFontPadding());
                minHeight = viewBinding.groupRemoveConfirm.getHeight();
                curScroll = (int) viewBinding.groupRemoveConfirm.getHeight();
            });
        }
        XinCommonUtils.setTextByName(viewBinding.groupRemoveLeft, isConfirm ? "confirm" : "xin_group_sell_btn");
        XinCommonUtils.setTextByName(viewBinding.groupRemoveRight, isConfirm ? "cancel" : "back");
    }

    @Override
    public void updateMySelf() {
        mySelf = AccountWrapper.instance().getMyself();
    }

    @Override
    public void updateGroup() {
        initGroup();
    }

    @Override
    public long getMyId() {
        // The account is fetched only while the cache is empty; 0 stands in for no account.
        if (mySelf == null) {
            mySelf = AccountWrapper.instance().getMyself();
        }
        return mySelf == null ? 0 : mySelf.uid;
    }

    @Override
    public Types.Group getGroup() {
        return currentGroup;
    }

    @Override
    public void refreshRecyclerData(List<MyMember> list) {
        // memberAdapter exists only after initView; data delivered earlier is dropped.
        if (memberAdapter != null) {
            memberAdapter.addAllData(list);
        }
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
        if (view.getId() == R.id.groupRemoveLeft) {
            // Acts only while the last tapped row is still checked (check 2), since lastMember is
            // also set when a row is unchecked. The first press enters confirm mode and the second
            // sends the member to the presenter.
            if (lastMember != null && lastMember.check == 2) {
                if (!isConfirm) {
                    isConfirm = true;
                    resetLay();
                } else {
                    mPresenter.sellGroup(lastMember);
                }
            }
        } else if (view.getId() == R.id.groupRemoveRight) {
            // Outside confirm mode the right button closes the screen; inside it, the button
            // returns to the list.
            if (!isConfirm) {
                ActivityUtils.finishActivity(this);
            } else {
                isConfirm = false;
                resetLay();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_RIGHT) {
                // Moves up by at most one line height until curScroll is back at minHeight.
                // Example with minHeight 160, maxHeight 240 and a line height of 50: from 240 the
                // steps are 50, then 30. The key is not consumed, so super still handles it.
                int scrollHeight = Math.min((int) ((curScroll - minHeight)), (int) XinCommonUtils.getSingleHeight());
                if (scrollHeight > 0) {
                    viewBinding.groupRemoveConfirm.scrollBy(0, -scrollHeight);
                    curScroll -= scrollHeight;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT) {
                // Moves down by at most one line height until curScroll reaches maxHeight: from
                // 160 the steps are 50, then 30, and then scrollHeight is 0.
                int scrollHeight = Math.min((int) ((maxHeight - curScroll)), (int) XinCommonUtils.getSingleHeight());
                if (scrollHeight > 0) {
                    viewBinding.groupRemoveConfirm.scrollBy(0, scrollHeight);
                    curScroll += scrollHeight;
                }
            } else {
                if (XinCommandWrapper.getInstance().checkGroupSureKey((event.getKeyCode()))) {
                    // Center/enter only trigger after a long press
                    if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                        // Repeats under 20 reach super. From 20 on the event is consumed, and the
                        // click runs only at exactly 20, so one long hold confirms once.
                        if (event.getRepeatCount() >= 20) {
                            if (event.getRepeatCount() == 20)
                                onViewClicked(viewBinding.groupRemoveLeft);
                            return true;
                        }
                    } else {
                        // Other sure keys fire on the first press and on each repeat.
                        onViewClicked(viewBinding.groupRemoveLeft);
                        return true;
                    }
                } else if (event.getKeyCode() == XinCommandWrapper.getGroupCancelKey()) {
                    // The configured cancel key acts as the right button.
                    onViewClicked(viewBinding.groupRemoveRight);
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

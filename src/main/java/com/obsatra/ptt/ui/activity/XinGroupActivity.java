/*
 * Shows the group list and lets the user join a group by tapping an item. The presenter loads
 * groups and hands them back through refreshRecyclerData. Group events arrive in
 * handleGroupChangedEvent, which reloads the list or, when the join for the tapped group succeeds,
 * closes every activity except XinMainActivity. A join is requested only when the user is online,
 * logged in and has audio enabled. The tapped group is kept in clickGroup so the later event can
 * be matched by gid.
 */
package com.obsatra.ptt.ui.activity;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obsatra.ptt.R;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.databinding.SmallXinActivityGroupBinding;
import com.obsatra.ptt.ui.adapter.GroupListAdapter;
import com.obsatra.ptt.ui.contract.XinGroupContract;
import com.obsatra.ptt.ui.presenter.XinGroupPresenter;
import com.obsatra.ptt.utils.XinToastUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CoreUiWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.ixlanex.slclient.Types;

import java.util.List;

public class XinGroupActivity extends XinSmallBaseActivity<XinGroupPresenter, SmallXinActivityGroupBinding> implements XinGroupContract.View {

    /**
     * Last group a join was requested for; it is set before the join call so the success event can
     * compare its gid, and it is not cleared in this class.
     */
    private Types.Group clickGroup;

    protected GroupListAdapter groupAdapter;

    @Override
    public SmallXinActivityGroupBinding initViewBinding(LayoutInflater inflater) {
        return SmallXinActivityGroupBinding.inflate(inflater);
    }


    @Override
    public XinGroupPresenter createPresenter() {
        return new XinGroupPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        // 列表页面需要音量条
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        setViewBackColorByName(viewBinding.mainLay, "xin_small_theme_bg");

        groupAdapter = new GroupListAdapter(this);
        viewBinding.groupList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.groupList.setAdapter(groupAdapter);

        setRecyclerInfo(true, true, true, viewBinding.groupList, groupAdapter);

        // Item clicks go straight to doJoinGroup with the tapped group.
        groupAdapter.setOnItemClickListener((pos, data) -> {
            doJoinGroup(data);
        });

        addOnGlobalLayoutListener(viewBinding.groupList, groupAdapter);
    }

    @Override
    public void initData() {
        if (mPresenter != null) {
            // The first load passes true, while reloads triggered by group events pass false.
            mPresenter.loadDataBySdk(true);
        }
    }

    /**
     * 执行进组操作
     *
     * @param group 群组信息
     */
    protected void doJoinGroup(Types.Group group) {
        if (group != null) {
            Types.User user = AccountWrapper.instance().getMyself();
            // Online needs all three checks: a non-null user, its online flag and
            // isLogined(false). Because canSpeaker starts with isOnline, audio_enabled is read
            // only after the user is known to be non-null.
            boolean isOnline = user != null && user.online && AccountWrapper.instance().isLogined(false);
            boolean canSpeaker = isOnline && user.audio_enabled;
            if (!isOnline) {
                // An offline user is only logged with no toast, unlike the no-audio case, which
                // shows one in joinGroup.
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "用户为null或者不在线，进组失败，组id：" + group.gid);
            } else {
                joinGroup(group, canSpeaker);
            }
        }
    }

    private void joinGroup(Types.Group group, boolean canSpeaker) {
        if (canSpeaker) {
            clickGroup = group;

            // The return value only says whether the request started; the real outcome comes later
            // as an event to handleGroupChangedEvent.
            boolean ret = GroupWrapper.instance().joinGroup(group.gid);
            if (ret) {
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "开始进组：" + group.gid);
            } else {
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "进组失败：" + group.gid);
            }
        } else {
            // 不能进组
            XinToastUtils.showToast(R.string.small_xin_group_nopermit);
        }
    }

    /**
     * 点击进组后跳转成员列表
     */
    public void gotoMemberListActivity() {
        // 先判断是不是当前页面
        if (ActivityUtils.getTopActivity() != this) {
            // Returns when another activity is on top, so a join result that arrives while this
            // screen is covered does not close the stack.
            return;
        }

        // 关闭除主界面外的其他页面
        ActivityUtils.finishOtherActivities(XinMainActivity.class);
    }

    @Override
    public void handleGroupChangedEvent(int event, long gid) {
        switch (event) {
            case 37:// 组列表刷新
                if (mPresenter != null) {
                    // Refreshes pass false, unlike the first load in initData.
                    mPresenter.loadDataBySdk(false);
                } else {
                    LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "群组列表刷新");
                }
                break;
            case 34: {
                // 进组结果
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "成功进入群组" + gid);
                // A success for another gid, or with nothing tapped yet, only reloads the list.
                if (clickGroup != null && clickGroup.gid == gid) {
                    gotoMemberListActivity();
                } else {
                    mPresenter.loadDataBySdk(false);
                }
            }
            break;
            case 35:// 离开组
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "开始离开群组" + gid);
                break;
            case 61: {
                LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "进入群组错误" + gid);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void refreshRecyclerData(List<Types.Group> groups) {
        if (groupAdapter != null) {
            groupAdapter.addAllData(groups);
        }
        // groups.size() is read even when the adapter is null, so the list passed in must not be
        // null.
        LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "群组列表刷新：" + groups.size());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The group iterator state is entered on every resume and reset in onDestroy.
        CoreUiWrapper.enterGroupIterator();
        VariableWrapper.setTtsFocusMemberClose(false);
    }

    @Override
    protected void onDestroy() {
        CoreUiWrapper.resetNormalStatus();
        super.onDestroy();
    }
}

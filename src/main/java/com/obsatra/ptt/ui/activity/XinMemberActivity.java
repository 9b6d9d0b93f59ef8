/*
 * Lists the members of the current group and lets the user pick online members to call with the
 * PTT key. initView resolves the group, asks the SDK client to sync its members and wires up the
 * adapter. It then hands the group and its own uid to the presenter, which pushes rows back
 * through refreshRecyclerData. Clicking a row toggles its selection; pressing PTT then starts a
 * group talk, a single call or a multi-call depending on the selection, and releasing the key
 * stops talking. On exit a temporary group is left, and on destroy CoreUiWrapper is reset to
 * normal status.
 */
package com.obsatra.ptt.ui.activity;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.ptt.base.XinSmallBaseActivity;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.databinding.SmallXinActivityMemberBinding;
import com.obsatra.ptt.ui.adapter.MemberListAdapter;
import com.obsatra.ptt.ui.contract.XinMemberContract;
import com.obsatra.ptt.ui.presenter.XinMemberPresenter;
import com.obsatra.ptt.utils.XinToastUtils;
import com.obsatra.xin.utils.XinCommonUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CoreUiWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TalkWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallWrapper;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XinMemberActivity extends XinSmallBaseActivity<XinMemberPresenter, SmallXinActivityMemberBinding> implements XinMemberContract.View {
    /**
     * The user's own account, null until updateMySelf or getMyId loads it; PTT handling does
     * nothing while it stays null.
     */
    protected Types.User mySelf;
    /**
     * Group shown here, set by initGroup; it may be null, in which case the member sync is
     * skipped.
     */
    protected Types.Group currentGroup;
    /**
     * Set by initGroup from isTempGroup; it decides whether leaving the screen also leaves the
     * group.
     */
    protected Boolean isTemplateGroup;
    protected MemberListAdapter memberAdapter;

    @Override
    public SmallXinActivityMemberBinding initViewBinding(LayoutInflater layoutInflater) {
        return SmallXinActivityMemberBinding.inflate(layoutInflater);
    }

    public XinMemberActivity() {
        this.mySelf = null;
        this.isTemplateGroup = false;
    }

    @Override
    public XinMemberPresenter createPresenter() {
        return new XinMemberPresenter(this);
    }

    @Override
    protected boolean needVolume() {
        return ClientAssetsUtils.getInstance().needVolumeList();
    }

    @Override
    public void initView() {
        this.initGroup();
        if (this.currentGroup != null) {
            try {
                // Sync failures are swallowed so the list still builds from whatever the presenter
                // loads.
                SLPocWrapper.instance().client().synchMember(this.currentGroup.gid, true);
            } catch (Exception e) {
            }
        }

        this.setViewBackColorByName(this.viewBinding.mainLay, "xin_small_theme_bg");
        this.memberAdapter = new MemberListAdapter(this);
        this.viewBinding.memberList.setLayoutManager(new LinearLayoutManager(this));
        this.viewBinding.memberList.setAdapter(this.memberAdapter);
        this.setRecyclerInfo(true, true, true, this.viewBinding.memberList, this.memberAdapter);
        this.addOnGlobalLayoutListener(this.viewBinding.memberList, this.memberAdapter);
        // Selection changes only for an online member outside a temporary group, flipping check
        // between 1 and 2; any other check value stays as it is. The presenter's core UI model is
        // refreshed after every click, even one that changed nothing.
        this.memberAdapter.setOnItemClickListener((position, model) -> {
            if (model != null && model.user != null) {
                if (model.user.online) {
                    if (!GroupWrapper.instance().isTempGroup(this.currentGroup)) {
                        // Toggle the selection state of an online member
                        if (model.check == 1) {
                            model.check = 2;
                            this.memberAdapter.refreshByModel(model);
                        } else if (model.check == 2) {
                            model.check = 1;
                            this.memberAdapter.refreshByModel(model);
                        }
                    }

                }
            }
            if (this.mPresenter != null) {
                ((XinMemberPresenter)this.mPresenter).setCoreUiModel();
            }
        });
        // Runs last so the adapter exists when the presenter delivers rows; getMyId passes 0 when
        // no own user is known.
        this.mPresenter.loadDataBySdk(this.currentGroup, this.getMyId());
    }

    protected void initGroup() {
        // Passes null to setCurrentGroup first, then reads back whatever group GroupWrapper
        // reports as current.
        GroupWrapper.instance().setCurrentGroup(null);
        this.currentGroup = GroupWrapper.instance().getCurrentGroup();
        this.isTemplateGroup = GroupWrapper.instance().isTempGroup(this.currentGroup);
    }

    public void updateMySelf() {
        this.mySelf = AccountWrapper.instance().getMyself();
    }

    public void updateGroup() {
        this.initGroup();
    }

    /**
     * Loads the own user lazily on the first call and returns 0 if AccountWrapper still has none.
     */
    public long getMyId() {
        if (this.mySelf == null) {
            this.mySelf = AccountWrapper.instance().getMyself();
        }

        return this.mySelf == null ? 0L : this.mySelf.uid;
    }

    public Types.Group getGroup() {
        return this.currentGroup;
    }

    public void refreshRecyclerData(List<MyMember> pageContents) {
        // Rows that arrive before initView has created the adapter are dropped.
        if (this.memberAdapter != null) {
            this.memberAdapter.addAllData(pageContents);
        }

    }

    protected void onStdPttDown(String keyId) {
        // Acts only when the key matches the member iterator reported by CoreUiWrapper, the
        // adapter exists and the own user is known; a user with audio disabled gets a toast
        // instead.
        if (this.memberAdapter != null && CoreUiWrapper.currentIsMemberIterator(keyId)) {
            if (this.mySelf != null) {
                if (!this.mySelf.audio_enabled) {
                    XinToastUtils.showToast(XinCommonUtils.getStringByName("xin_call_disable"));
                } else {
                    List<MyMember> originSelects = this.memberAdapter.getSelectMember();
                    // No selection means a plain group talk under the pttSpeak tag, which
                    // onStdPttUp later stops.
                    if (!ObjectUtils.isNotEmpty(originSelects)) {
                        TalkWrapper.instance().startSpeak("pttSpeak");
                    } else {
                        ArrayList<MyMember> selects = new ArrayList();
                        Iterator iterator = originSelects.iterator();

                        // Keeps only selected members who can take audio; if none remain, nothing
                        // starts, not even a group talk.
                        while(iterator.hasNext()) {
                            MyMember item = (MyMember)iterator.next();
                            if (item.user.audio_enabled) {
                                selects.add(item);
                            }
                        }

                        if (selects.isEmpty()) {
                            return;
                        }

                        // The call type follows the raw selection count. For example, three
                        // selected members with one audio-disabled give two uids for callMany,
                        // while one selected member gives a singleCall to that member. Each path
                        // first checks its permission and, when it is off, only logs and returns.
                        if (originSelects.size() == 1) {
                            if (!AccountPermissionWrapper.instance().isMemberCreateSingleEnable()) {
                                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "单呼权限被关闭");
                                return;
                            }

                            long uid = ((MyMember)originSelects.get(0)).user.uid;
                            // The selection is cleared only when the call request reports success,
                            // so a failed call keeps the picks for another try.
                            if (VoiceCallWrapper.instance().singleCall(uid)) {
                                this.memberAdapter.clearSelect();
                            }
                        } else {
                            if (!AccountPermissionWrapper.instance().isMemberCreateTempEnable()) {
                                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "多呼权限被关闭");
                                return;
                            }

                            long[] uids = new long[selects.size()];

                            for(int i = 0; i < selects.size(); ++i) {
                                uids[i] = ((MyMember)selects.get(i)).user.uid;
                            }

                            if (VoiceCallWrapper.instance().callMany(uids)) {
                                this.memberAdapter.clearSelect();
                            }
                        }
                    }
                }
            }
        }
    }

    protected void onStdPttUp(String keyId) {
        // Stops the same pttSpeak tag that a key-down group talk starts, whichever branch ran on
        // key down.
        TalkWrapper.instance().stopSpeak("pttSpeak");
    }

    public void onReturnFinishActivity() {

        Log.d("AAA", "onReturnFinishActivity: ");
        // Leaves a temporary group before the base class finishes, using the flag captured by
        // initGroup.
        if (this.isTemplateGroup) {
            GroupWrapper.instance().leaveGroup();
        }
        super.onReturnFinishActivity();
    }

    protected void onResume() {
        super.onResume();
        // Refreshes the core UI model each time the screen returns to the foreground.
        if (this.mPresenter != null) {
            ((XinMemberPresenter)this.mPresenter).setCoreUiModel();
        }

    }

    protected void onStop() {
        super.onStop();
        // Sets the base class's std handling flag back to true once the screen stops.
        this.setCanDealStd(true);
    }

    protected void onDestroy() {
        Log.d("AAA", "onDestroy: ");
        // Resets CoreUiWrapper to normal status before the base teardown runs.
        CoreUiWrapper.resetNormalStatus();
        super.onDestroy();

    }
}

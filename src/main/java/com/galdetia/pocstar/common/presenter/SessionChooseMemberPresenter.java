/*
 * Tracks which members are checked while people are picked for a session, keeping one selection
 * for the contacts page, one for the current-group page and one for any other page. The view sets
 * the page and choose type, memberChooseEvent replaces the active page's selection,
 * refreshPageChange reports its count, and getCheckMembers returns it. In add-member mode the
 * session's existing members are preloaded into every selection and left out of the shown count.
 */
package com.galdetia.pocstar.common.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.MemberCheckChangeEvent;
import com.galdetia.pocstar.common.contract.SessionChooseMemberContract;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionChooseMemberPresenter extends
		SessionChooseMemberContract.Presenter {
	
	//选择页面
	private int uiFragmentType = 1;
	// 选择类型
	private int uiChooseType = 1;
	
	//已选默认成员
	private final List<Types.Member> defCheckedMember = new ArrayList<>();
	//本组选择
	private final List<Types.Member> checkedMembersCurrent = new
			ArrayList<>();
	//全部本组选择
	private final List<Types.Member> checkedMembersAll = new ArrayList<>();
	//通讯录选择
	private final List<Types.Member> checkedContacts = new ArrayList<>();
	//临时保存总选择
	private final List<Types.Member> checkedMembers = new ArrayList<>();
	
	
	public SessionChooseMemberPresenter(SessionChooseMemberContract.View rootView) {
		super(rootView);
	}
	
	@Override
	public void refreshFragmentType(int type) {
		uiFragmentType = type;
	}
	
	@Override
	public void setUiChooseType(int chooseType) {
		uiChooseType = chooseType;
	}
	
	/**
	 * @param defaultCheckMembers 会话默认已选中的成员
	 */
	@Override
	public void refreshDefCheckMembers(List<Types.Member> defaultCheckMembers) {
		// A null list keeps the previous defaults and selections unchanged.
		if (defaultCheckMembers == null) {
			return;
		}
		defCheckedMember.clear();
		defCheckedMember.addAll(defaultCheckMembers);
		// setUiChooseType(4) must come first; only then is each page's selection seeded with the
		// existing members so they start out checked.
		if (isSessionMemberAddChoose()) {
			checkedMembersCurrent.clear();
			checkedMembersAll.clear();
			checkedContacts.clear();
			
			checkedContacts.addAll(defaultCheckMembers);
			checkedMembersCurrent.addAll(defaultCheckMembers);
			checkedMembersAll.addAll(defaultCheckMembers);
		}
		
	}
	
	@Override
	public void refreshPageChange() {
		
		// checkedMembers is a scratch list rebuilt from the active page's selection on every
		// refresh or fetch.
		checkedMembers.clear();
		
		if (isFragmentCurrentContact()) {
			checkedMembers.addAll(checkedContacts);
		} else if (isFragmentCurrentGroupMember()) {
			checkedMembers.addAll(checkedMembersCurrent);
		} else {
			checkedMembers.addAll(checkedMembersAll);
		}
		
		int size = getCheckedSize(checkedMembers);
		
		mRootView.refreshCheckedMemberNum(size);
	}
	
	
	@Override
	public List<Types.Member> getCheckMembers() {
		
		int size;
		checkedMembers.clear();
		
		if (isFragmentCurrentContact()) {
			checkedMembers.addAll(checkedContacts);
		} else if (isFragmentCurrentGroupMember()) {
			checkedMembers.addAll(checkedMembersCurrent);
		} else {
			checkedMembers.addAll(checkedMembersAll);
		}
		
		// The raw size is used here, defaults included, unlike the count shown on the page.
		size = checkedMembers.size();
		if (size > 0) {
			if (isSessionAdd()) {
				// When creating a session at most 199 picks pass; 200 or more shows the limit
				// message formatted with 200 and returns null.
				if (size > 199) {
					mRootView.showMessage(StringUtils.getString(R.string
							.tip_session_add_support_count, 200));
					return null;
				}
			}
			
			// This is the scratch list itself, so the next refresh or fetch clears and refills it.
			return checkedMembers;
		} else {
			// With nothing checked the view shows a warning and null is returned.
			mRootView.showToastById(R.string.member_list_warning);
		}
		
		return null;
	}
	
	/**
	 * 成员选择页面的变化情况
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void memberChooseEvent(MemberCheckChangeEvent event) {
		// Only events with code 1 are handled; their list replaces the active page's selection.
		if (event.code == 1) {
			List<Types.Member> members = event.getCheckedMembers();
			
			if (isFragmentCurrentContact()) {
				checkedContacts.clear();
				checkedContacts.addAll(members);
			} else if (isFragmentCurrentGroupMember()) {
				checkedMembersCurrent.clear();
				checkedMembersCurrent.addAll(members);
			} else {
				checkedMembersAll.clear();
				checkedMembersAll.addAll(members);
			}
			
			int size = getCheckedSize(members);
			
			// Example: in add-member mode with 3 defaults and 1 checked member the difference is
			// -2, which is shown as 0.
			size = size < 0 ? 0 : size;
			
			mRootView.refreshCheckedMemberNum(size);
		}
	}
	
	
	
	/**
	 * Example: in add-member mode with 3 defaults and a list of 5 the count is 2; in other modes
	 * it is the full size.
	 */
	private int getCheckedSize(List<Types.Member> list) {
		int size = list.size();
		if (isSessionMemberAddChoose()) {
			int defSize = defCheckedMember.size();
			size = list.size() - defSize;
		}
		return size;
	}
	
	/**
	 * 是否是群成员删除选择
	 */
	private boolean isSessionMemberDelChoose() {
		return uiChooseType == 5;
	}
	
	/**
	 * 是否是群成员添加选择
	 */
	private boolean isSessionMemberAddChoose() {
		return uiChooseType == 4;
	}
	
	/**
	 * 是否是会话创建选择
	 */
	private boolean isSessionAdd() {
		return uiChooseType == 3;
	}
	/**
	 * 是否是群成员分页
	 */
	private boolean isFragmentCurrentGroupMember() {
		return uiFragmentType == 1;
	}
	
	/**
	 * 是否是通讯录分页
	 */
	private boolean isFragmentCurrentContact() {
		return uiFragmentType == 0;
	}
	
	
}

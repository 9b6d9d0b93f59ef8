/*
 * Loads the members of one session from MediaWrapper, sorts them and hands the list to the view,
 * then reloads whenever a user event with id 32 or 33 arrives. setSessionId must be called before
 * loadData, or the session id stays 0.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.contract.SessionMemberContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionMemberPresenter extends SessionMemberContract.Presenter {
	
	public SessionMemberPresenter(SessionMemberContract.View rootView) {
		super(rootView);
	}
	
	private long sessionId;
	
	
	@Override
	protected boolean useEventBus() {
		return true;
	}
	
	@Override
	public void loadData(boolean isRefresh) {
		
		// isRefresh is not read; every call fetches and sorts the whole list again.
		ArrayList<Types.Member> sessionMembers = MediaWrapper
				.instance().slClientSessionMembers(sessionId);
		
		// 在线成员在前，其余按名称排序
		Collections.sort(sessionMembers, new Comparator<Types.Member>() {
			@Override
			public int compare(Types.Member member, Types.Member t1) {
				boolean onlineStatus = member.user.online;
				boolean onlineStatus1 = t1.user.online;
				// Example: member online and t1 offline gives 0 - 1 = -1, so the online member
				// sorts first; equal status falls back to comparing names.
				int status = (onlineStatus1 ? 1 : 0) - (onlineStatus ? 1 : 0);
				if (status == 0) {
					status = member.user.name.compareTo(t1.user.name);
				}
				return status;
			}
		});
		
		((SessionMemberContract.View) mRootView).refreshRecyclerData(sessionMembers);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void userEvent(UserEvent userEvent) {
		int id = userEvent.slEvent().id();
		boolean member = (id == 32);
		boolean condition = member || (id == 33);
		// Other event ids are ignored.
		if (condition) {
			LogManger.print("LOG_TAG_MEMBER", "用户数据更新 by " + BizUtil.convertSLEventJson(userEvent
					.slEvent()));
			// Reload through the same path as the first load, so the view gets a freshly sorted
			// list.
			loadData(false);
		}
	}
	
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
	
	
}

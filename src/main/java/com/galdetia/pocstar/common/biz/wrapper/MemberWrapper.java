/*
 * Caches the current group's in-group and total member counts and turns the SLPoc client's group,
 * user and contact data into Types.Member lists. Group ids and status come from GroupWrapper, and
 * users come from AccountWrapper or the client. refreshCurrentGroupMemberCount fills the two
 * counts, currentGroupOnlineAndTotalMembersCountStr reads them lazily, and restart zeroes them, so
 * a zero count marks the cache as stale. Each list getter returns an empty list rather than null
 * when the client is absent, and a RemoteException is only logged.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public class MemberWrapper {

	/**
	 * Page size for the whole-group fetch: getMemberList(gid, isRefresh) asks for members from
	 * position 0 with a size of 65536, so one call covers a group of up to that many members.
	 */
	private static final int ONE_PAGE_COUNT = 64 * 1024;
	/**
	 * Volatile so that the double-checked locking in instance() cannot hand out a reference to a
	 * partly constructed object.
	 */
	private static volatile MemberWrapper instance;

	private MemberWrapper() {
	}

	/**
	 * Lazily creates the single instance; the second null check inside the lock stops two threads
	 * that both saw null from each creating one.
	 */
	public static MemberWrapper instance() {
		if (instance == null) {
			synchronized (MemberWrapper.class) {
				if (instance == null) {
					instance = new MemberWrapper();
				}
			}
		}
		return instance;
	}

	//当前群组的在组和总人数
	private int currentGroupOnlineMemberCount = 0;
	/**
	 * Zero in either field means the counts are unknown: restart clears both, and
	 * currentGroupOnlineAndTotalMembersCountStr refreshes whenever it sees a zero.
	 */
	private int currentGroupTotalMemberCount = 0;

	public void setCurrentGroupOnlineMemberCount(int currentGroupOnlineMemberCount) {
		this.currentGroupOnlineMemberCount = currentGroupOnlineMemberCount;
	}

	public void setCurrentGroupTotalMemberCount(int currentGroupTotalMemberCount) {
		this.currentGroupTotalMemberCount = currentGroupTotalMemberCount;
	}

	/**
	 * With a current group id above zero, takes ingroup_num and member_num from the first
	 * GroupStatus entry. A null or empty status list leaves the cached values unchanged, and with
	 * no current group (id zero or less) both counts drop to zero.
	 */
	public void refreshCurrentGroupMemberCount() {
		long groupId = GroupWrapper.instance().getCurrentGroupGid(true);
		if (groupId > 0) {
			List<Types.GroupStatus> list = GroupWrapper.instance().getGroupStatus(groupId, true);
			if (list != null && list.size() > 0) {
				Types.GroupStatus status = list.get(0);
				setCurrentGroupOnlineMemberCount(status.ingroup_num);
				setCurrentGroupTotalMemberCount(status.member_num);
				LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "更新 当前群组的在组/总人数 =" + currentGroupOnlineMemberCount + "/" + currentGroupTotalMemberCount + "/" + status.online_num);
			} else {
				LogManger.print(Log.WARN, "LOG_TAG_MEMBER", "当前群组的在组/总人数  获取失败/ getGroupStatus() 列表对象为空或者size为0 不更新上层缓存的人数数据  ");
			}
		} else {
			setCurrentGroupOnlineMemberCount(0);
			setCurrentGroupTotalMemberCount(0);
		}
	}

	/**
	 * 获取当前群组的在线和总人数
	 *
	 * @return
	 */
	public String currentGroupOnlineAndTotalMembersCountStr() {
		// A refresh happens only when a count is zero. For example, cached 3/10 returns at once
		// while 0/10 queries again, so a group with nobody in it triggers a refresh on every call.
		if (currentGroupOnlineMemberCount == 0 || currentGroupTotalMemberCount == 0) {
			refreshCurrentGroupMemberCount();
		}
		LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "当前群组的在组/总人数 =" + currentGroupOnlineMemberCount + "/" + currentGroupTotalMemberCount);
		return BizUtil.groupOnlineAndTotalMembersCountStr(currentGroupOnlineMemberCount, currentGroupTotalMemberCount);
	}

	/**
	 * 获取当前群组的成员
	 *
	 * @param isRefresh
	 * @return
	 */
	public List<Types.Member> getCurrentGroupMemberList(boolean isRefresh) {
		// Without a current group this returns a fresh empty list instead of querying the client.
		Types.Group group = GroupWrapper.instance().getCurrentGroup();
		if (group == null) {
			LogManger.print("LOG_TAG_MEMBER", "currentGroup == null");
			return new ArrayList<>();
		}
		return getMemberList(group.gid, isRefresh);
	}

	/**
	 * 获取群组所有的成员
	 *
	 * @param gid
	 * @param isRefresh
	 * @return
	 */
	public List<Types.Member> getMemberList(long gid, boolean isRefresh) {
		return getMemberList(gid, 0, ONE_PAGE_COUNT, isRefresh);
	}

	/**
	 * 获取群组某个成员
	 *
	 * @param userId
	 * @return
	 */
	public Types.Member getMemberByUserId(long userId) {
		SLPoc client = SLPocWrapper.instance().client();
		if (client == null) {
			return null;
		}
		Types.Member member = null;
		try {
			Types.User user = AccountWrapper.instance().getUser(userId);
			String json = "{}";
			// Gson builds a Member from an empty JSON object, so only user is set here and the
			// other fields keep whatever construction gives them. The method returns null if the
			// client is missing or if any step throws.
			member = GsonUtils.fromJson(json, Types.Member.class);
			member.user = user;
		} catch (Exception e) {
			e.printStackTrace();
			LogManger.print("LOG_TAG_CLIENT", e.getMessage());
		}
		return member;
	}

	/**
	 * 是否登录状态
	 *
	 * @param isRefresh
	 * @return
	 */
	public boolean isMeOnline(boolean isRefresh) {
		return AccountWrapper.instance().isLogined(isRefresh);
	}

	/**
	 * 我被禁言了
	 *
	 * @return
	 */
	public boolean isMeAudioDisable() {
		Types.User user = AccountWrapper.instance().getMyself();
		//audioEnabled  false 禁止语音  true 开放语音
		return user != null && !user.audio_enabled;
	}

	/**
	 * 获取所有终端
	 *
	 * @return
	 */
	public List<Types.Member> getAllMemberList() {
		List<Types.Member> list = new ArrayList<>();
		SLPoc slPoc = SLPocWrapper.instance().client();
		if (null == slPoc) {
			return list;
		}
		try {
			List<Types.User> userList = SLPocWrapper.instance().client().getAllUser(false);
			for (Types.User user : userList) {
				String json = "{}";
				Types.Member member = GsonUtils.fromJson(json, Types.Member.class);
				member.user = user;
				// These members come from the full user list rather than from a group, so ingroup
				// is forced to false and the audio flag is copied from the user.
				member.audio_enabled = user.audio_enabled;
				member.ingroup = false;
				list.add(member);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			LogManger.print("LOG_TAG_CLIENT", e.getMessage());
		}
		return list;
	}

	/**
	 * 获取群组成员  分页
	 *
	 * @param gid
	 * @param pos
	 * @param size
	 * @param isRefresh
	 * @return
	 */
	public List<Types.Member> getMemberList(long gid, int pos, int size, boolean isRefresh) {
		List<Types.Member> list = new ArrayList<>();
		SLPoc slPoc = SLPocWrapper.instance().client();
		if (null == slPoc) {
			return list;
		}
		try {
			// The client's result replaces the list; on RemoteException the empty list created
			// above is kept.
			list = SLPocWrapper.instance().client().getMemberList(gid, pos, size, isRefresh);
		} catch (RemoteException e) {
			e.printStackTrace();
			LogManger.print("LOG_TAG_CLIENT", e.getMessage());
		}
		// A null from the client becomes a new empty list, so callers never receive null from this
		// method.
		if (null != list) {
			LogManger.print(Log.VERBOSE, "LOG_TAG_MEMBER", "len=" + list.size() + "/getMemberList=" + list.size());
			return list;
		} else {
			LogManger.print(Log.VERBOSE, "LOG_TAG_MEMBER", "getMemberList is null");
			return new ArrayList<>();
		}
	}

	/**
	 * 获取联系人
	 *
	 * @return
	 */
	public List<Types.Member> getContactList() {
		List<Types.Member> list = new ArrayList<>();
		SLPoc slPoc = SLPocWrapper.instance().client();
		if (null == slPoc) {
			return list;
		}
		try {
			List<Types.User> userList = SLPocWrapper.instance().client().getContactList(false);
			for (Types.User user : userList) {
				String json = "{}";
				Types.Member member = GsonUtils.fromJson(json, Types.Member.class);
				member.user = user;
				// Unlike getAllMemberList, ingroup is not set here, so it keeps the value the
				// Gson-built member starts with.
				member.audio_enabled = user.audio_enabled;
				list.add(member);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			LogManger.print("LOG_TAG_CLIENT", e.getMessage());
		}
		return list;
	}

	public void syncContacts() {
		SLPoc slPoc = SLPocWrapper.instance().client();
		if (null == slPoc) {
			return;
		}
		try {
			// Asks the client to synchronize contacts; nothing is returned, and a failure is only
			// logged.
			SLPocWrapper.instance().client().synchContacts(false);
		} catch (RemoteException e) {
			e.printStackTrace();
			LogManger.print("LOG_TAG_CLIENT", e.getMessage());
		}
	}

	/**
	 * Zeroing both counts makes the next currentGroupOnlineAndTotalMembersCountStr call fetch
	 * fresh values.
	 */
	public void restart() {
		currentGroupOnlineMemberCount = 0;
		currentGroupTotalMemberCount = 0;
	}
}

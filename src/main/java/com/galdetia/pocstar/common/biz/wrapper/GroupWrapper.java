/*
 * Group operations for the app, kept in one lazily created singleton that forwards to the remote
 * client from SLPocWrapper: permission checks, type tests, group and watch lists, joining, leaving
 * and watching. The current group is cached in a field. getCurrentGroup asks the client only while
 * that field is null, so setCurrentGroup decides when a fresh fetch happens. Every remote call
 * first returns an empty list, null, false or -1 when no client is bound. A RemoteException is
 * logged and swallowed, leaving that same fallback value. The type tests treat type 1 as normal, 2
 * as temporary and 4 as area groups.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;
import android.util.Log;

import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.base.PocBaseApplication;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.CollectionUtil;
import com.galdetia.pocstar.common.utils.ConvertUtil;
import com.galdetia.pocstar.common.utils.LocaleUtil;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public class GroupWrapper {

    /**
     * volatile makes double-checked locking work: without it another thread could see a non-null
     * reference to a GroupWrapper whose construction has not finished.
     */
    private static volatile GroupWrapper instance;
    /**
     * Cached current group. Null means unknown, and the next getCurrentGroup call fetches it from
     * the client; once set, it is returned as is until setCurrentGroup replaces it.
     */
    private Types.Group currentGroup = null;

    private GroupWrapper() {
    }

    /**
     * Double-checked locking: only the first callers take the class lock, and the second null test
     * stops two threads that both passed the first test from each creating an instance.
     */
    public static GroupWrapper instance() {
        if (null == instance) {
            synchronized (GroupWrapper.class) {
                if (null == instance) {
                    instance = new GroupWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Passing null clears the cache and refetches at once with checkCache true, so the field ends
     * up null only if no client is bound or the client returns null.
     */
    public void setCurrentGroup(Types.Group group) {
        this.currentGroup = group;
        if (null == group) {
            getCurrentGroup(true);
        }
    }

    public boolean isChGroupEnable() {
        // The other permission checks below AND with this one, so when it is false every group
        // feature reports false without asking AccountPermissionWrapper about the specific
        // permission.
        boolean ret = AccountPermissionWrapper.instance().isChGroupEnable();
        LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "isChGroupEnable=" + ret);
        return ret;
    }

    public boolean isGroupListEnable() {
        boolean ret = isChGroupEnable() && AccountPermissionWrapper.instance().isGroupListEnable();
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "isGroupListEnable=" + ret);
        return ret;
    }

    public boolean isCallRecordEnable() {
        boolean ret = isChGroupEnable() && AccountPermissionWrapper.instance().isCallRecordEnable();
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "isCallRecordEnable=" + ret);
        return ret;
    }

    public boolean isGroupAudioEnable() {
        boolean ret = isChGroupEnable() && AccountPermissionWrapper.instance().isGroupAudioEnable();
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "isGroupAudioEnable=" + ret);
        return ret;
    }

    public boolean isGroupListenerEnable() {
        boolean ret = isChGroupEnable() && AccountPermissionWrapper.instance().isGroupListenerEnable();
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "isGroupListenerEnable=" + ret);
        return ret;
    }

    public void receivedAreaGroupTransmitMsg(String jsonString) {

        // nullIfEmpty folds an empty type into the missing case, so both return before the switch;
        // a switch on a null String would throw NullPointerException.
        String type = StringUtil.nullIfEmpty(StringUtil.getStringValue(jsonString, "type"));
        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "区域群组 type=" + type + "/json=" + jsonString);
        if (null == type) {
            return;
        }
        switch (type) {
            case "speaker":

                break;
            case "audio":

                break;
            case "notify":

                break;
            case "card":

                break;
        }
    }

    /**
     * me must not be null whenever the current group is temporary, because its uid is read then;
     * for any other current group the result is false without touching me.
     */
    public boolean isTempGroupCreator(Types.User me) {
        boolean ret = false;
        if (isCurrentTempGroup(true)) {
            // Not null here: isTempGroup is false for null, and the check above has already filled
            // the cached field that this call returns.
            Types.Group group = GroupWrapper.instance().getCurrentGroup(true);
            ret = group.creator == me.uid;
        }
        return ret;
    }

    public boolean isMyTempGroup() {
        return isTempGroupCreator(AccountWrapper.instance().getMyself(true));
    }

    /**
     * A temporary group counts as single when the first status entry reports exactly 2 members;
     * e.g. member_num 2 gives true and 3 gives false. A null or empty status list leaves size at
     * 0, so the result is false.
     */
    public boolean isSingleGroup(Types.Group group, boolean fillList) {
        if (null == group) {
            return false;
        }

        boolean ret = false;
        if (isTempGroup(group)) {
            List<Types.GroupStatus> statuses = GroupWrapper.instance().getGroupStatus(group.gid, fillList);
            int size = 0;
            if (null != statuses && statuses.size() > 0) {
                size = statuses.get(0).member_num;
            }
            ret = 2 == size;
        }
        return ret;
    }

    public boolean isTempGroup(Types.Group group) {
        if (null == group) {
            return false;
        }
        return group.type == 2;
    }

    public boolean isAreaGroup(Types.Group group) {
        if (null == group) {
            return false;
        }
        return group.type == 4;
    }

    /**
     * Looks the group up without the cache flag; an unknown gid or a missing client yields null
     * and therefore false.
     */
    public boolean isTempGroup(long gid) {
        return isTempGroup(getGroup(gid));
    }

    public boolean isCurrentSingleGroup(boolean fillMember) {
        // getCurrentGroup() always passes checkCache true here; fillMember only reaches the group
        // status query.
        return isSingleGroup(getCurrentGroup(), fillMember);
    }

    public boolean isCurrentTempGroup(boolean fillMember) {
        // fillMember is passed on as the checkCache argument of getCurrentGroup.
        return isTempGroup(getCurrentGroup(fillMember));
    }

    public boolean isCurrentNormalGroup(boolean fillMember) {
        Types.Group group = GroupWrapper.instance().getCurrentGroup(fillMember);
        return null != group && group.type == 1;
    }

    /**
     * Tests the group passed in, not the cached field: true for a temporary group whose status
     * does not report exactly 2 members, including one whose status could not be read.
     */
    public boolean isCurrentTempAndNotSingleGroup(Types.Group currentGroup, boolean fillMember) {
        /*
        isTempGroup是否临时群组
        isSingleGroup是否是一对一通话临时群组
         */
        return isTempGroup(currentGroup) && !isSingleGroup(currentGroup, fillMember);
    }

    public boolean isCurrentGroup(Types.Group group) {
        Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
        // Compares by gid rather than by reference, so a fresh copy of the current group from the
        // client still matches; false when either side is null.
        return null != group && null != currentGroup && group.gid == currentGroup.gid;
    }

    public boolean isInSameGroup(long memberId, long anotherMemberId) {
        Types.User user = AccountWrapper.instance().getUser(memberId);
        Types.User anotherUser = AccountWrapper.instance().getUser(anotherMemberId);
        // Both users must be resolvable; if either lookup returns null the answer is false, even
        // for equal ids.
        boolean isInSameGroup = user != null && anotherUser != null && user.current_group == anotherUser.current_group;
        LogManger.print("LOG_TAG_GROUP", "isInSameGroup /memberId=" + memberId + "/anotherMemberId=" + anotherMemberId + "/isInSameGroup=" + isInSameGroup);
        return isInSameGroup;
    }

    public boolean isInThatGroup(long uid, long gid) {
        Types.User theUsr = AccountWrapper.instance().getUser(uid);
        boolean isInThatGroup = theUsr != null && theUsr.current_group == gid;
        LogManger.print("LOG_TAG_GROUP", "isInThatGroup /memberId=" + uid + "/gid=" + gid + "/isInThatGroup=" + isInThatGroup);
        return isInThatGroup;
    }

    /**
     * indexOf relies on Types.Group equality. A current group that is missing from the list gives
     * -1, which falls into the else branch like index 0. Example with 3 groups: index 2 joins
     * index 1, and index 0 with looping joins index 2. The cached current group is not changed
     * here.
     */
    public void joinPrevGroup(boolean enableLoop) {

        List<Types.Group> list = getGroupList();
        Types.Group currentGroup = getCurrentGroup();
        int currentIndex = list.indexOf(currentGroup);
        if (list.isEmpty()) {
            return;
        }
        if (currentIndex > 0) {
            currentIndex--;
            Types.Group item = list.get(currentIndex);
            GroupWrapper.instance().joinGroup(item);
        } else {
            if (enableLoop) {
                Types.Group item = list.get(list.size() - 1);
                GroupWrapper.instance().joinGroup(item);
            } else {
                LogManger.print(Log.ERROR, "LOG_TAG_GROUP", "当前群组已经是第一个, 并且不是循环模式!");
            }
        }
    }

    /**
     * For a non-empty list, -1 (current group not found) never equals size - 1, so it is
     * incremented to 0 and the first group is joined. Example with 3 groups: index 1 joins 2, and
     * index 2 with looping joins 0.
     */
    public void joinNextGroup(boolean enableLoop) {

        List<Types.Group> list = getGroupList();
        Types.Group currentGroup = getCurrentGroup();
        int currentIndex = list.indexOf(currentGroup);
        if (list.isEmpty()) {
            return;
        }
        if (list.size() - 1 != currentIndex) {
            currentIndex++;
            Types.Group item = list.get(currentIndex);
            GroupWrapper.instance().joinGroup(item);
        } else {
            if (enableLoop) {
                Types.Group item = list.get(0);
                GroupWrapper.instance().joinGroup(item);
            } else {
                LogManger.print(Log.ERROR, "LOG_TAG_GROUP", "当前群组已经是最后一个, 并且不是循环模式!");
            }
        }
    }

    public String getCurrentGroupName(boolean tryFetchWhenEmpty) {
        // The localized placeholder is returned when there is no current group.
        String groupName = PocBaseApplication.context().getResources().getString(R.string.status_group_current_none);
        Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup(tryFetchWhenEmpty);
        if (null == currentGroup) {
            LogManger.print(Log.VERBOSE, "LOG_TAG_GROUP", "currentGroup == null");
        } else {
            groupName = currentGroup.name;
        }
        return groupName;
    }

    /**
     * Drops nulls, the given gid and every type 2 group, and returns an empty list for gid 0. The
     * -1 from getCurrentGroupGid is not caught by the gid guard, so it returns the whole list
     * minus temporary groups.
     */
    public List<Types.Group> getGroupListExceptCurrent(long gid) {
        List<Types.Group> list = new ArrayList<>();
        List<Types.Group> originList = getGroupList();
        if (0 != gid && CollectionUtil.isNotEmpty(originList)) {
            for (Types.Group group : originList) {
                if (null != group && gid != group.gid && group.type != 2) {
                    list.add(group);
                }
            }
        }
        return list;
    }

    public List<Types.Group> getGroupList() {
        return getGroupList(false);
    }

    /**
     * Always returns a new list, empty when no client is bound or the call fails. Groups with a
     * null or empty name are logged and skipped. Type 4 groups are also dropped while
     * areaGroupServiceEnable is false.
     */
    public List<Types.Group> getGroupList(boolean trace) {
        List<Types.Group> groups = new ArrayList<>();
        if (null == SLPocWrapper.instance().client()) {
            return groups;
        }
        try {
            groups = SLPocWrapper.instance().client().getGroupList(trace);
            LogManger.print(Log.VERBOSE, "LOG_TAG_CLIENT", "groupList=" + groups);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        List<Types.Group> ret = new ArrayList<>();
        if (null != groups && groups.size() > 0) {
            for (Types.Group group : groups) {
                if (null != group && null != group.name && group.name.length() > 0) {
                    if (ServiceAvailableWrapper.instance().areaGroupServiceEnable) {
                        ret.add(group);
                    } else {
                        //区域群组服务不可用时 过滤掉区域群组类型
                        if (isAreaGroup(group)) {
                            LogManger.print("LOG_TAG_GROUP", "area group disable, " + group.name + "is AreaGroup");
                        } else {
                            ret.add(group);
                        }
                    }
                } else {
                    LogManger.print("LOG_TAG_GROUP", "error group " + group);
                }
            }
        }
        return ret;
    }

    public String getCurrentGroupGidString() {
        // Gives "-1" when there is no current group.
        return String.valueOf(getCurrentGroupGid(false));
    }

    public long getCurrentGroupGid() {
        // Passes false, unlike getCurrentGroup(), which passes true; the flag only matters while
        // the cached field is null.
        return getCurrentGroupGid(false);
    }

    public long getCurrentGroupGid(boolean tryFetchWhenEmpty) {
        long gid;
        Types.Group group = getCurrentGroup(tryFetchWhenEmpty);
        if (null == group) {
            // -1 marks "no current group" for callers comparing gids.
            gid = -1;
        } else {
            gid = group.gid;
        }
        return gid;
    }

    public Types.Group getCurrentGroup() {
        return getCurrentGroup(true);
    }

    /**
     * The missing-client check comes before the cache, so null is returned without a client even
     * when a group is cached. checkCache reaches the client only while the field is null.
     */
    public Types.Group getCurrentGroup(boolean checkCache) {
        if (null == SLPocWrapper.instance().client()) {
            return null;
        }
        if (null == currentGroup) {
            try {
                currentGroup = SLPocWrapper.instance().client().getCurrentGroup(checkCache);
            } catch (RemoteException e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            }
        }
        return currentGroup;
    }

    public String groupName(long gid) {
        return ConvertUtil.groupName(GroupWrapper.instance().getGroup(gid));
    }

    public Types.Group getGroup(long gid) {
        return getGroup(gid, false);
    }

    /**
     * Reads one group straight from the client and never updates the cached current group.
     */
    public Types.Group getGroup(long gid, boolean checkCache) {
        if (null == SLPocWrapper.instance().client()) {
            return null;
        }
        Types.Group result = null;
        try {
            result = SLPocWrapper.instance().client().getGroup(gid, checkCache);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return result;
    }

    public List<Types.GroupStatus> getGroupStatus(long gid, boolean fillMember) {
        if (null == SLPocWrapper.instance().client()) {
            return null;
        }
        try {
            // A null list from the client makes size() throw, and the Throwable catch turns that
            // into a null return just like a remote failure.
            List<Types.GroupStatus> ltsRet = SLPocWrapper.instance().client().getGroupStatus(gid, fillMember);
            LogManger.print(Log.INFO, "LOG_TAG_GROUP", "获取群状态列表 groupId=" + gid + "/list=" + ltsRet.size());
            return ltsRet;
        } catch (Throwable e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            return null;
        }
    }

    public boolean joinGroup(Types.Group group) {
        if (null == group) {
            return false;
        }
        return joinGroup(group.gid);
    }

    /**
     * The cached current group is left untouched here, so after a successful join getCurrentGroup
     * keeps returning the old group until setCurrentGroup is called.
     */
    public boolean joinGroup(long gid) {
        if (null == SLPocWrapper.instance().client()) {
            return false;
        }
        boolean result = false;
        try {
            result = SLPocWrapper.instance().client().joinGroup(gid, false);
            LogManger.print("LOG_TAG_CLIENT", "joinGroup ret=" + result);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        return result;
    }

    public void leaveGroup() {
        if (null == SLPocWrapper.instance().client()) {
            return;
        }
        boolean result = false;
        try {
            // The result is only logged; callers cannot tell whether leaving succeeded, and the
            // cache is not cleared.
            result = SLPocWrapper.instance().client().leaveGroup(false);
            LogManger.print("LOG_TAG_CLIENT", "leaveGroup ret=" + result);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    public void stopWatchGroup(List<Types.Group> groups) {
        // An empty or null list stops here; otherwise the groups become an array and then, through
        // ConvertUtil.groups, the long[] the client takes.
        if (CollectionUtil.isEmpty(groups)) {
            return;
        }
        stopWatchGroup(groups.toArray(new Types.Group[0]));
    }

    public void stopWatchGroup(Types.Group... groups) {
        stopWatchGroup(ConvertUtil.groups(groups));
    }

    public void stopWatchGroup(long[] groups) {
        // The client call runs inside the callback given to LocaleUtil.runOnEnglishLocale, which
        // captures the groups array.
        if (CollectionUtil.isEmpty(groups)) {
            return;
        }
        if (null == SLPocWrapper.instance().client()) {
            return;
        }

        LocaleUtil.runOnEnglishLocale(() -> {
            boolean result = false;
            try {
                result = SLPocWrapper.instance().client().stopWatchGroup(groups, false);
                LogManger.print("LOG_TAG_CLIENT", "stopWatchGroup ret=" + result);
            } catch (RemoteException e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            }
        });
    }

    public void watchGroup(List<Types.Group> groups) {
        if (CollectionUtil.isEmpty(groups)) {
            return;
        }
        watchGroup(groups.toArray(new Types.Group[0]));
    }

    public void watchGroup(Types.Group... groups) {
        watchGroup(ConvertUtil.groups(groups));
    }

    public void watchGroup(long[] groups) {
        // Same order as stopWatchGroup: an empty array and then a missing client each return
        // before any remote call, and the call runs inside runOnEnglishLocale.
        if (CollectionUtil.isEmpty(groups)) {
            return;
        }
        if (null == SLPocWrapper.instance().client()) {
            return;
        }

        LocaleUtil.runOnEnglishLocale(() -> {
            boolean result = false;
            try {
                result = SLPocWrapper.instance().client().watchGroup(groups, false);
                LogManger.print("LOG_TAG_CLIENT", "watchGroup ret=" + result);
            } catch (RemoteException e) {
                e.printStackTrace();
                LogManger.print("LOG_TAG_CLIENT", e.getMessage());
            }
        });

    }

    /**
     * Applies the same empty-name filter as getGroupList but, unlike it, keeps type 4 groups
     * whatever the area group service state.
     */
    public List<Types.Group> getWatchGroupList() {
        List<Types.Group> groups = new ArrayList<>();
        if (null == SLPocWrapper.instance().client()) {
            return groups;
        }
        try {
            groups = SLPocWrapper.instance().client().getWatchGroupList(false);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
        List<Types.Group> ret = new ArrayList<>();
        if (null != groups && groups.size() > 0) {
            for (Types.Group group : groups) {
                if (null != group && null != group.name && group.name.length() > 0) {
                    ret.add(group);
                } else {
                    LogManger.print("LOG_TAG_GROUP", "error watch group " + group);
                }
            }
        }
        return ret;
    }

     /*
     设置当前群组
     传false时直接覆盖原来的值，为空时不会重新获取
     */
    public void setCurrentGroup(Types.Group group, boolean fetchWhenEmpty) {
        // With true, a null group triggers an immediate refetch through the one-argument setter.
        // With false, null is stored as is, though the next getCurrentGroup call still fetches
        // because the field is null.
        LogManger.print("LOG_TAG_GROUP", "setCurrentGroup fetchWhenEmpty:" + fetchWhenEmpty);
        if (fetchWhenEmpty) {
            setCurrentGroup(group);
        } else {
            this.currentGroup = group;
        }
    }

    public boolean illegalGroupType(long gid) {
        // Despite the parameter name, this is a range test: values below 0 or from 5 upward are
        // illegal. For example, 4 gives false, while 5 and -1 give true.
        return gid < 0 || gid >= 5;
    }

}

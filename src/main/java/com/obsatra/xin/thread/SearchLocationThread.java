/*
 * Background task that builds a comma-separated uid string and leaves handling of the result to
 * subclasses. A dispatcher gets every member of the given group plus their own uid, or else the
 * single given user. Any other account gets only its own uid.
 */
package com.obsatra.xin.thread;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchLocationThread extends ThreadUtils.SimpleTask<String> {

    private final Types.Group group;
    private final Types.User user;

    public SearchLocationThread(Types.Group group, Types.User user) {
        this.group = group;
        this.user = user;
    }

    @Override
    public String doInBackground() {
        List<Long> uids = new ArrayList<>();
        // The group wins when both group and user are set. A dispatcher with neither returns null
        // rather than a string.
        if (AccountWrapper.instance().isDispatcher()) {
            if (group != null) {
                List<Types.Member> memberList = MemberWrapper.instance().getMemberList(group.gid, true);
                if (ObjectUtils.isNotEmpty(memberList)) {
                    for (Types.Member temp : memberList) {
                        if (temp != null && temp.user != null) {
                            // A linear contains check skips duplicates, so a user listed twice
                            // appears once.
                            if (!uids.contains(temp.user.uid)) {
                                uids.add(temp.user.uid);
                            }
                        }
                    }
                    // Own uid is added only for a non-empty member list; an empty list yields an
                    // empty string.
                    Types.User myself = AccountWrapper.instance().getMyself();
                    if (myself != null && !uids.contains(myself.uid)) {
                        uids.add(myself.uid);
                    }
                }
            } else if (user != null) {
                uids.add(user.uid);
            } else {
                return null;
            }
        } else {
            uids.add(AccountWrapper.instance().getMyselfUid());
        }

        // A comma goes before each uid but the first: uids 7 and 9 give "7,9".
        String uidsStr = "";
        for (Long uid : uids) {
            if (ObjectUtils.isNotEmpty(uidsStr)) {
                uidsStr += ",";
            }
            uidsStr += uid;
        }
        return uidsStr;
    }

}

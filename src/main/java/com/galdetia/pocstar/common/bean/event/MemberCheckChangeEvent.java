/*
 * Reports a change in checked members along with a code.
 */
package com.galdetia.pocstar.common.bean.event;

import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员选中改变-事件
 */
public class MemberCheckChangeEvent {
    public int code = 0;
    private List<Types.Member> members = new ArrayList<>();

    public MemberCheckChangeEvent(int code, List<Types.Member> members) {
        this.code = code;
        this.members = members;
    }

    public List<Types.Member> getCheckedMembers() {
        // A null list from the constructor becomes a stored empty list, so callers never get null;
        // the field itself is returned.
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }
}

/*
 * Says which unread markers to clear: it is built by chaining addModes and addTypes and queried
 * with all-of or any-of checks.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//消息未读清除事件
public class MsgUnreadClearEvent {

    // 模式
    public List<MsgModeEnum> clearMode = new ArrayList<>();
    // 类型
    public List<MsgTypeEnum> clearType = new ArrayList<>();

    public MsgUnreadClearEvent() {
        super();
    }

    public MsgUnreadClearEvent addModes(MsgModeEnum... mmes) {
        clearMode.addAll(Arrays.asList(mmes));
        return this;
    }

    public MsgUnreadClearEvent addTypes(MsgTypeEnum... mtes) {
        clearType.addAll(Arrays.asList(mtes));
        return this;
    }

    /**
     * Returns false at the first mode missing from clearMode, and true with no arguments. If
     * clearMode holds m1 and m2, modesContains(m1, m3) is false.
     */
    public boolean modesContains(MsgModeEnum... mmes) {
        for (MsgModeEnum mme : mmes) {
            if (!clearMode.contains(mme)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first mode found, and false with no arguments; for that same list,
     * modesContainsAnyOne(m3, m2) is true.
     */
    public boolean modesContainsAnyOne(MsgModeEnum... mmes) {
        for (MsgModeEnum mme : mmes) {
            if (clearMode.contains(mme)) {
                return true;
            }
        }
        return false;
    }

    public boolean typesContains(MsgTypeEnum... mtes) {
        for (MsgTypeEnum mte : mtes) {
            if (!clearType.contains(mte)) {
                return false;
            }
        }
        return true;
    }

    public boolean typesContainsAnyOne(MsgTypeEnum... mtes) {
        for (MsgTypeEnum mte : mtes) {
            if (clearType.contains(mte)) {
                return true;
            }
        }
        return false;
    }
}

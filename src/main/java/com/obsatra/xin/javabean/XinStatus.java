/*
 * Immutable pair of a string resource id and an integer time; getString resolves the id to text on
 * each call.
 */
package com.obsatra.xin.javabean;

import com.blankj.utilcode.util.StringUtils;

public class XinStatus {
    private final int stringId;
    private final int time;

    public XinStatus(int stringId, int time) {
        this.stringId = stringId;
        this.time = time;
    }

    public int getStringId() {
        return stringId;
    }

    public int getTime() {
        return time;
    }

    public String getString() {
        return StringUtils.getString(stringId);
    }
}
